/*
 * Booth list built on SimpleListFragment. loadList reads the division id from the arguments and
 * resolves which booth ids belong to that division. It then adds one row per matching booth, with
 * category names under the title, and a tap opens that booth's page. A negative division id means
 * no filter, so every booth is listed.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.event.worker.BoothWorker;
import jp.co.calsazo.eventos.model.event.BoothDetailModel;
import jp.co.calsazo.eventos.page.event.BoothPageInfo;
import jp.co.calsazo.eventos.page.event.PageInfo;

/**
 * ブース一覧のフラグメント（区分の指定があればその区分のみ）。カテゴリを添えて表示し、タップで詳細を開く
 */
public class BoothListFragment extends SimpleListFragment {

    static final String ARGS_KEY_DIVISION_ID = "division_id";

    public static BoothListFragment newInstance(BoothPageInfo pageInfo) {
        BoothListFragment fragment = new BoothListFragment();
        Bundle args = createArgs(pageInfo.contentId);
        // Stored even when undefined; detailIdsOfDivision treats any negative value as no filter.
        args.putInt(ARGS_KEY_DIVISION_ID, pageInfo.divisionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadList() {
        Set<Integer> boothIds = detailIdsOfDivision(contentId, getArguments().getInt(ARGS_KEY_DIVISION_ID, PageInfo.INT_UNDEFINE));
        BoothWorker worker = new BoothWorker();
        for (final BoothDetailModel model : worker.getContents(contentId)) {
            // A null set means no division filter; an empty set, meaning a division with no
            // references, shows no rows.
            if (boothIds == null || boothIds.contains(model.boothId)) {
                addRow(withCategory(model.title, worker.getCategoryName(model.boothId, contentId)), v -> pageChange(new BoothPageInfo(model)));
            }
        }
    }

    /**
     * 区分に属する詳細ID（区分の指定がなければnull）
     */
    static Set<Integer> detailIdsOfDivision(int contentId, int divisionId) {
        if (divisionId < 0) {
            return null;
        }
        Set<Integer> ids = new HashSet<>();
        // try-with-resources closes the cursor even if a read throws. The ids are bound as query
        // arguments.
        try (Cursor cursor = query("SELECT detail_id FROM division_ref WHERE content_id=? AND division_id=?", contentId, divisionId)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getInt(0));
            }
        }
        return ids;
    }

    /**
     * タイトルの下にカテゴリ名を添える
     */
    static String withCategory(String title, List<String> categories) {
        // For example, "Booth A" with ["Food", "Drink"] becomes "Booth A\nFood / Drink"; null or
        // empty categories return the title alone.
        return (categories == null || categories.isEmpty()) ? title : title + "\n" + TextUtils.join(" / ", categories);
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_BOOTH;
    }
}
