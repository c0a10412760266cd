/*
 * Builds the address of a statistics web page for one content: the URL comes from the statistics
 * row read by content id, and a language query parameter is added from the current language
 * setting. The page is set to reload on resize, and location is turned off for it.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.os.Bundle;

import jp.co.calsazo.eventos.common.module.EVLanguage;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerStatisticsEntity;
import jp.co.calsazo.eventos.db.event.worker.MatchViewerWorker;

public class MatchViewerStatisticsFragment extends MatchViewerWebBaseFragment {
    public static MatchViewerStatisticsFragment newInstance(int contentId) {
        MatchViewerStatisticsFragment fragment = new MatchViewerStatisticsFragment();
        Bundle args = new Bundle();
        args.putInt("ARGS_KEY_CONTENT_ID", contentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isReloadAtResize() {
        return true;
    }

    @Override
    protected boolean locationEnable(MatchViewerBaseEntity entity) {
        return false;
    }

    @Override
    protected String getUrl() {
        MatchViewerStatisticsEntity entity = new MatchViewerWorker().getStatisticsByContentId(contentId);
        if (entity == null || entity.url == null || entity.url.isEmpty()) return null;

        String url = entity.url;
        String code = EVLanguage.getLanguageConfigurationWithTray(getContext()).code;
        // Uses & when the URL already has a query and ? otherwise, so ".../stats?id=3" becomes
        // ".../stats?id=3&language=" followed by the code.
        url += (url.contains("?") ? "&" : "?") + "language=" + code;
        return url;
    }
}
