/*
 * Lists the information items of one portal content, newest display date first, after setting the
 * title bar from the content's list title; tapping a row opens that item's page in the information
 * module.
 */
package jp.co.calsazo.eventos.ui.portal.fragment;

import android.database.Cursor;

import jp.co.calsazo.eventos.common.module.PortalModule;
import jp.co.calsazo.eventos.page.portal.PortalPageInfo;

/**
 * ポータルのインフォメーション一覧のフラグメント。タップで詳細を開く
 */
public class PortalInformationFragment extends PortalListFragment {

    public static PortalInformationFragment newInstance(int contentId) {
        PortalInformationFragment fragment = new PortalInformationFragment();
        fragment.setArguments(createArgs(contentId));
        return fragment;
    }

    @Override
    protected void loadList() {
        try (Cursor cursor = query("SELECT list_title FROM information_base WHERE content_id=?", contentId)) {
            // The title bar is left unchanged when no row exists or the title is null.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                getTitleBar().setTitle(cursor.getString(0));
            }
        }
        try (Cursor cursor = query("SELECT information_id, title FROM information WHERE content_id=? ORDER BY display_date DESC", contentId)) {
            while (cursor.moveToNext()) {
                // Read into a final local for each row, so each row's tap opens its own item.
                final int informationId = cursor.getInt(0);
                addRow(cursor.getString(1), v -> pageChange(PortalPageInfo.modulePageInfo(PortalModule.MODULE_ID_INFORMATION, contentId, informationId)));
            }
        }
    }

    @Override
    protected int getModuleId() {
        return PortalModule.MODULE_ID_INFORMATION;
    }
}
