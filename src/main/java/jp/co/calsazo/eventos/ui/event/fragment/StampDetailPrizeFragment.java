/*
 * Shows a stamp prize: image, name, required stamp count, description and end date. The
 * stamp_prize_detail settings of the content choose which of these appear. Without a settings row,
 * every item is shown. Nothing is shown if the stamp is not found.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.EVDate;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.entity.StampContentsEntity;
import jp.co.calsazo.eventos.db.event.entity.StampPrizeDetailEntity;
import jp.co.calsazo.eventos.ui.base.view.ImageCenterCropView;

/**
 * スタンプ景品詳細のフラグメント。表示設定（stamp_prize_detail）で選ばれた項目を表示する
 */
public class StampDetailPrizeFragment extends SimpleListFragment {

    private static final String ARGS_KEY_STAMP_ID = "stamp_id";

    public static StampDetailPrizeFragment newInstance(int contentId, int stampId) {
        StampDetailPrizeFragment fragment = new StampDetailPrizeFragment();
        Bundle args = createArgs(contentId);
        args.putInt(ARGS_KEY_STAMP_ID, stampId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadList() {
        ContentsDatabase db = ContentsDatabase.getInstance();
        StampContentsEntity entity = db.StampContentDao().getContentByStampId(contentId, getArguments().getInt(ARGS_KEY_STAMP_ID));
        if (entity == null) {
            return;
        }
        StampPrizeDetailEntity detail = db.StampPrizeDetailDao().getPrizeDetail(contentId);
        // A missing settings row counts as "show everything". Each block below repeats this null
        // test.
        if (detail == null || detail.image_visible) {
            ImageCenterCropView image = new ImageCenterCropView(getContext());
            listArea.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The image is drawn through ImageCenterCropView with a 16 by 9 ratio.
            image.drawableImageObject(entity.image, 16, 9, false);
        }
        if (detail == null || detail.name_visiable) {
            addRow(entity.name, null);
        }
        if (detail == null || detail.voucher_need_stamp_number_visible) {
            // The required stamp count is formatted into the screens_stamp_need_number string.
            addRow(getString(R.string.screens_stamp_need_number, entity.voucher_need_stamp_number), null);
        }
        if (detail == null || detail.description_visible) {
            addRow(entity.description, null);
        }
        if ((detail == null || detail.end_date_visible) && entity.visible_end_date != null) {
            // An end date that fromJsonString can't read gives null and no row is added.
            EVDate endDate = EVDate.fromJsonString(entity.visible_end_date);
            if (endDate != null) {
                addRow(endDate.yearDayString2() + " " + endDate.timeString(), null);
            }
        }
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_STAMP;
    }
}
