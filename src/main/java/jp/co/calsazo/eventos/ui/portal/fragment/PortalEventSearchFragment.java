/*
 * Shows a keyword search for portal events. loadList reads the title and the hint for the content,
 * puts the search bar as the first child of listArea, and runs a search at once when a keyword
 * came in the arguments. Each search replaces every row below the search bar with the matching
 * events, or with a single no-result row. The results are narrowed to the user's invited events
 * when the content's search setting asks for it.
 */
package jp.co.calsazo.eventos.ui.portal.fragment;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.PortalModule;
import jp.co.calsazo.eventos.db.portal.PortalDatabase;
import jp.co.calsazo.eventos.db.portal.PortalUserDatabase;
import jp.co.calsazo.eventos.db.portal.entity.PortalEventEntity;
import jp.co.calsazo.eventos.db.portal.entity.PortalEventSearchSettingEntity;
import jp.co.calsazo.eventos.db.portal.worker.PortalEventWorker;

/**
 * ポータルのイベント検索のフラグメント。キーワードに合うイベントを並べ、タップでイベントを開く
 */
public class PortalEventSearchFragment extends PortalListFragment {

    private static final String ARGS_KEY_KEYWORD = "keyword";

    public static PortalEventSearchFragment newInstance(int contentId, String keyword) {
        PortalEventSearchFragment fragment = new PortalEventSearchFragment();
        fragment.setArguments(createArgs(contentId));
        // The arguments are set before this line, so getArguments returns the bundle built by
        // createArgs and the keyword is stored in that same bundle.
        fragment.getArguments().putString(ARGS_KEY_KEYWORD, keyword);
        return fragment;
    }

    /**
     * 検索欄（キーワードと検索ボタン）を作る
     */
    static View createSearchView(LayoutInflater inflater, String placeHolder, final SearchListener listener) {
        // Inflated without a parent; the caller adds the view itself, as loadList does with
        // listArea.
        View searchView = inflater.inflate(R.layout.row_portal_event_search, null);
        final EditText keywordView = searchView.findViewById(R.id.portal_event_search_keyword);
        keywordView.setHint(placeHolder);
        // The text is read when the button is tapped, not when the view is built, so the listener
        // gets whatever the user typed, which may be empty.
        searchView.findViewById(R.id.portal_event_search_button).setOnClickListener(v -> listener.onSearch(keywordView.getText().toString()));
        return searchView;
    }

    @Override
    protected void loadList() {
        String placeHolder = null;
        try (Cursor cursor = query("SELECT title, place_holder FROM portal_event_search_list WHERE content_id=?", contentId)) {
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    getTitleBar().setTitle(cursor.getString(0));
                }
                // The hint stays null when no row exists, and it may also be null when the column
                // is null.
                placeHolder = cursor.getString(1);
            }
        }
        View searchView = createSearchView(LayoutInflater.from(getContext()), placeHolder, this::search);
        // The search bar must stay at index 0 of listArea, because search keeps only the first
        // child.
        listArea.addView(searchView);
        String keyword = getArguments().getString(ARGS_KEY_KEYWORD);
        // Without a keyword in the arguments, no search runs until the button is tapped.
        if (keyword != null) {
            ((EditText) searchView.findViewById(R.id.portal_event_search_keyword)).setText(keyword);
            search(keyword);
        }
    }

    /**
     * キーワードで検索して結果を並べ直す
     */
    private void search(String keyword) {
        // Drops every child except the first one, which is the search bar. For example, with the
        // bar and three rows there are four children, so three views from index 1 are removed; on
        // the first search only the bar is there and nothing is removed.
        listArea.removeViews(1, listArea.getChildCount() - 1);
        List<PortalEventEntity> events = new PortalEventWorker().getEventSearchKeyword(keyword);
        PortalEventSearchSettingEntity setting = PortalDatabase.getInstance().PortalEventSearchSettingDao().getByContentId(contentId);
        // With no setting row, or with the flag off, the keyword results are shown unfiltered.
        if (setting != null && setting.is_inviting_event_only) {
            // 招待されたイベントだけにする
            Set<Integer> invited = new HashSet<>();
            // Invited event IDs come from the user database, not the content database; a set keeps
            // each lookup in the loop below quick.
            try (Cursor cursor = PortalUserDatabase.getInstance().query("SELECT event_id FROM personal_inviting_event", null)) {
                while (cursor.moveToNext()) {
                    invited.add(cursor.getInt(0));
                }
            }
            List<PortalEventEntity> filtered = new ArrayList<>();
            for (PortalEventEntity event : events) {
                if (invited.contains(event.id)) {
                    filtered.add(event);
                }
            }
            events = filtered;
        }
        // The no-result row has no tap action, and addEventRows then adds nothing for the empty
        // list.
        if (events.isEmpty()) {
            addRow(getString(R.string.portal_event_search_no_result), null);
        }
        addEventRows(events);
    }

    @Override
    protected int getModuleId() {
        return PortalModule.MODULE_ID_EVENT_SEARCH;
    }

    /**
     * Callback the search bar calls with the typed keyword; this fragment passes its own search
     * method.
     */
    interface SearchListener {
        void onSearch(String keyword);
    }
}
