/*
 * Feeds a three-tab match viewer pager: replay, progress and statistics. getItem maps each fixed
 * position to a fragment built with the content id. getPageTitle maps the same positions to string
 * resources through the stored context. getCount returns MATCH_VIEWER_MAX_PAGE, so a new tab needs
 * a new constant, a case in both switches and a new max value.
 */
package jp.co.calsazo.eventos.ui.event.adapter.pager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.ui.event.fragment.MatchViewerProgressFragment;
import jp.co.calsazo.eventos.ui.event.fragment.MatchViewerReplayFragment;
import jp.co.calsazo.eventos.ui.event.fragment.MatchViewerStatisticsFragment;

public class MatchViewerTopPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private int contentId;

    public static final int MATCH_VIEWER_REPLAY_PAGE = 0;
    public static final int MATCH_VIEWER_PROGRESS_PAGE = 1;
    public static final int MATCH_VIEWER_STATISTICS_PAGE = 2;
    /**
     * One past the last index, which gives 3 pages; it must follow whichever page constant is
     * last.
     */
    public static final int MATCH_VIEWER_MAX_PAGE = MATCH_VIEWER_STATISTICS_PAGE + 1;

    public MatchViewerTopPagerAdapter(Context context, FragmentManager fm, int contentId) {
        super(fm);
        this.context = context;
        this.contentId = contentId;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case MATCH_VIEWER_REPLAY_PAGE:
                // FragmentPagerAdapter calls getItem only when no fragment for that position is
                // already in the FragmentManager, so each page is usually created once.
                return MatchViewerReplayFragment.newInstance(contentId);

            case MATCH_VIEWER_PROGRESS_PAGE:
                return MatchViewerProgressFragment.newInstance(contentId);

            case MATCH_VIEWER_STATISTICS_PAGE:
                return MatchViewerStatisticsFragment.newInstance(contentId);
        }
        // A position outside 0 to 2 yields no fragment; getCount keeps the pager from asking for
        // one.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch(position) {
            case MATCH_VIEWER_REPLAY_PAGE:
                return context.getString(R.string.match_viewer_tab_type_cast);

            case MATCH_VIEWER_PROGRESS_PAGE:
                return context.getString(R.string.match_viewer_tab_type_progress);

            case MATCH_VIEWER_STATISTICS_PAGE:
                return context.getString(R.string.match_viewer_tab_type_statistics);
        }
        // An unknown position gets an empty title instead of null.
        return "";
    }

    @Override
    public int getCount() {
        return MATCH_VIEWER_MAX_PAGE;
    }
}
