/*
 * The portal home list. loadList reads the JSON digest stored for this fragment's contentId and
 * parses it with Gson into DigestModel. For each widget it adds a bold header row, then that
 * widget's items through addWidgetItems. Items come from per-module SQL queries whose row limit
 * numberOfDisplay reads from each widget's settings table. onResume clears listArea and rebuilds
 * the whole list. Every tap builds a PortalPageInfo and goes through pageChange.
 */
package jp.co.calsazo.eventos.ui.portal.fragment;

import android.database.Cursor;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.gson.Gson;

import jp.co.calsazo.eventos.common.module.PortalModule;
import jp.co.calsazo.eventos.db.portal.worker.PortalContentsInfoWorker;
import jp.co.calsazo.eventos.model.event.DigestModel;
import jp.co.calsazo.eventos.page.portal.PortalPageInfo;

/**
 * ポータルのホーム（デジダイ）のフラグメント。ウィジェットごとに見出し（タップで一覧ページ）とその項目を並べる
 */
public class PortalDigestFragment extends PortalListFragment {

    public static PortalDigestFragment newInstance(int contentId) {
        PortalDigestFragment fragment = new PortalDigestFragment();
        fragment.setArguments(createArgs(contentId));
        return fragment;
    }

    @Override
    protected void loadList() {
        DigestModel model = null;
        // try-with-resources closes the cursor even if parsing throws. With no row or a NULL
        // content, model stays null.
        try (Cursor cursor = query("SELECT content FROM portal_digest WHERE content_id=?", contentId)) {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                model = new Gson().fromJson(cursor.getString(0), DigestModel.class);
            }
        }
        // A missing digest, or one without contents, leaves the list empty.
        if (model == null || model.contents == null) {
            return;
        }
        PortalContentsInfoWorker contentsInfoWorker = new PortalContentsInfoWorker();
        for (DigestModel.Content content : model.contents) {
            final PortalPageInfo pageInfo = new PortalPageInfo(content.module_id, content.content_id);
            // デジダイ経由で開く
            pageInfo.isSourceDigest = true;
            // Event search, web link and united web link widgets get a header without a click
            // handler; only their items react to taps.
            boolean hasPage = content.module_id != PortalModule.MODULE_ID_EVENT_SEARCH
                    && content.module_id != PortalModule.MODULE_ID_WEB_LINK && content.module_id != PortalModule.MODULE_ID_UNITED_WEB_LINK;
            TextView header = addRow(contentsInfoWorker.getWidgetTitleById(content.content_id), hasPage ? v -> pageChange(pageInfo) : null);
            // addRow returns the row's TextView, which is made bold to set the header apart from
            // its item rows.
            header.setTypeface(Typeface.DEFAULT_BOLD);
            addWidgetItems(content.module_id, content.content_id);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // イベントを開いて戻ったときは閲覧履歴が変わっているので並べ直す
        listArea.removeAllViews();
        // Clearing before reloading keeps the rows from doubling on each resume.
        loadList();
    }

    /**
     * ウィジェットの項目を並べる
     */
    private void addWidgetItems(final int moduleId, final int widgetContentId) {
        switch (moduleId) {
            case PortalModule.MODULE_ID_PICKUP:
                // The four event-list modules share PortalEventListFragment.getEvents and differ
                // only in the settings table their limit is read from.
                addEventRows(PortalEventListFragment.getEvents(moduleId, widgetContentId, numberOfDisplay("portal_pickup_widget", widgetContentId)));
                break;
            case PortalModule.MODULE_ID_EVENT_BROWSING_HISTORY:
                addEventRows(PortalEventListFragment.getEvents(moduleId, widgetContentId, numberOfDisplay("portal_event_browsing_history_widget", widgetContentId)));
                break;
            case PortalModule.MODULE_ID_INVITING_EVENT:
                addEventRows(PortalEventListFragment.getEvents(moduleId, widgetContentId, numberOfDisplay("portal_inviting_event_widget", widgetContentId)));
                break;
            case PortalModule.MODULE_ID_CONDITIONAL_EVENT:
                addEventRows(PortalEventListFragment.getEvents(moduleId, widgetContentId, numberOfDisplay("portal_conditional_event_widget", widgetContentId)));
                break;
            case PortalModule.MODULE_ID_EVENT_SEARCH:
                // Stays null when the widget has no settings row.
                String placeHolder = null;
                try (Cursor cursor = query("SELECT place_holder FROM portal_event_search_widget WHERE content_id=?", widgetContentId)) {
                    if (cursor.moveToFirst()) {
                        placeHolder = cursor.getString(0);
                    }
                }
                // A submitted keyword opens a search page for this widget, with the keyword
                // carried in key.
                listArea.addView(PortalEventSearchFragment.createSearchView(LayoutInflater.from(getContext()), placeHolder, keyword -> {
                    PortalPageInfo searchPageInfo = new PortalPageInfo(moduleId, widgetContentId);
                    searchPageInfo.key = keyword;
                    pageChange(searchPageInfo);
                }));
                break;
            case PortalModule.MODULE_ID_INFORMATION:
                // Newest first by display_date. With number_of_display 3 only the three newest are
                // listed; the -1 default means no limit, because SQLite treats a negative LIMIT as
                // unlimited.
                try (Cursor cursor = query("SELECT information_id, title FROM information WHERE content_id=? ORDER BY display_date DESC LIMIT ?",
                        widgetContentId, numberOfDisplay("information_widget", widgetContentId))) {
                    while (cursor.moveToNext()) {
                        // The detail page carries the row's information_id.
                        final PortalPageInfo detail = PortalPageInfo.modulePageInfo(moduleId, widgetContentId, cursor.getInt(0));
                        addRow(cursor.getString(1), v -> pageChange(detail));
                    }
                }
                break;
            case PortalModule.MODULE_ID_WEB_LINK:
                // Always passes -1, so every web link row is listed whatever the settings say.
                addLinkRows("SELECT name, url, external FROM web_link WHERE content_id=? ORDER BY web_link_id LIMIT ?", widgetContentId, -1);
                break;
            case PortalModule.MODULE_ID_UNITED_WEB_LINK:
                // Only rows with visible=1 are listed, ordered by priority and capped by the
                // widget's number_of_display.
                addLinkRows("SELECT name, url, external FROM united_web_link WHERE content_id=? AND visible=1 ORDER BY priority LIMIT ?",
                        widgetContentId, numberOfDisplay("united_web_link_widget", widgetContentId));
                break;
            default:
                break;
        }
    }

    /**
     * リンクの行を並べる（タップでアプリ内のWeb画面、外部指定ならブラウザで開く）
     */
    private void addLinkRows(String sql, int widgetContentId, int limit) {
        try (Cursor cursor = query(sql, widgetContentId, limit)) {
            while (cursor.moveToNext()) {
                // Relies on each SQL passed in selecting name, url and external in that order. The
                // boolean argument is true when external is 0.
                final PortalPageInfo link = new PortalPageInfo(cursor.getInt(2) == 0, cursor.getString(1));
                addRow(cursor.getString(0), v -> pageChange(link));
            }
        }
    }

    /**
     * ウィジェットの表示件数（設定がなければ全件：-1）
     */
    private static int numberOfDisplay(String table, int widgetContentId) {
        // The table name is concatenated into the SQL while the content id is bound. Every caller
        // shown passes a fixed table name. A missing row returns -1, which SQLite's LIMIT treats
        // as no limit.
        try (Cursor cursor = query("SELECT number_of_display FROM " + table + " WHERE content_id=?", widgetContentId)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        }
    }

    @Override
    protected int getModuleId() {
        // The module id that marks this fragment as the digest.
        return PortalModule.MODULE_ID_DIGEST;
    }
}
