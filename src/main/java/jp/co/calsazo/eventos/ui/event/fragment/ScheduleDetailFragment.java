/*
 * Shows one schedule entry: its title, start and end time, place and HTML body, each as a row. It
 * also adds a favorite toggle to the title bar. The entry is found by content id and the schedule
 * id passed in the arguments. If no entry is found, the page stays empty and no toggle is added.
 * Toggling flips the button state and posts an UpdateFavoriteHandler with the new state.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.handler.UpdateFavoriteHandler;
import jp.co.calsazo.eventos.common.module.EVDate;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.UserDatabase;
import jp.co.calsazo.eventos.db.event.entity.PlaceEntity;
import jp.co.calsazo.eventos.db.event.entity.ScheduleContentsEntity;
import jp.co.calsazo.eventos.page.event.SchedulePageInfo;

import xyz.hanks.library.bang.SmallBangView;

/**
 * スケジュール詳細のフラグメント。開始時刻と場所を表示し、タイトルバーでお気に入り（開始前の通知）を切り替える
 */
public class ScheduleDetailFragment extends SimpleListFragment {

    /**
     * Argument key for the schedule id, set by newInstance and read back in loadList.
     */
    private static final String ARGS_KEY_SCHEDULE_ID = "schedule_id";

    public static ScheduleDetailFragment newInstance(SchedulePageInfo pageInfo) {
        ScheduleDetailFragment fragment = new ScheduleDetailFragment();
        Bundle args = createArgs(pageInfo.contentId);
        args.putInt(ARGS_KEY_SCHEDULE_ID, pageInfo.scheduleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadList() {
        // The current time is passed as the third lookup argument, so the result can depend on
        // when the page is opened.
        final ScheduleContentsEntity entity = ContentsDatabase.getInstance().ScheduleDao().getContentsByScheduleId(contentId, getArguments().getInt(ARGS_KEY_SCHEDULE_ID), System.currentTimeMillis());
        if (entity == null) {
            return;
        }
        addRow(entity.title, null);
        // A start_date of 0 or less means no time row. The end time, when present, is shown as
        // time only, for example "<date> 10:00〜11:30".
        if (entity.start_date > 0) {
            EVDate start = new EVDate(entity.start_date);
            String time = start.yearDayString() + " " + start.timeString();
            addRow(entity.end_date > 0 ? time + "〜" + new EVDate(entity.end_date).timeString() : time, null);
        }
        // The place row is added only if place_id resolves to a stored place.
        PlaceEntity place = ContentsDatabase.getInstance().PlaceDao().getById(entity.place_id);
        if (place != null) {
            addRow(place.name, null);
        }
        if (entity.output_html != null) {
            // Html.fromHtml turns the stored HTML into styled text shown in a single row.
            addRow(Html.fromHtml(entity.output_html), null);
        }

        //お気に入りチェックボタン
        View rightItem = LayoutInflater.from(getContext()).inflate(R.layout.view_title_bar_favorite_check, null);
        final SmallBangView favoriteCheck = rightItem.findViewById(R.id.favorite_check);
        getTitleBar().addRightItem(rightItem);
        // The initial state reflects whether a favorite record exists for this module, content and
        // schedule.
        favoriteCheck.setSelected(UserDatabase.getInstance().FavoriteDao().get(Module.MODULE_ID_SCHEDULE, contentId, entity.schedule_id) != null);
        favoriteCheck.setOnClickListener(v -> {
            // The state is flipped first, so the handler and the animation below both see the new
            // value.
            favoriteCheck.setSelected(!favoriteCheck.isSelected());
            // 内部DBに保存し、開始前の通知を登録・削除する
            new Handler().post(new UpdateFavoriteHandler(Module.MODULE_ID_SCHEDULE, contentId, entity.schedule_id, entity.title, favoriteCheck.isSelected()));
            if (favoriteCheck.isSelected()) {
                favoriteCheck.likeAnimation();
            }
        });
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_SCHEDULE;
    }
}
