/*
 * Supplies the match viewer base page with the progress URL for a content, with the app language
 * appended as a query parameter. It asks for a reload when the view is resized and turns off
 * location gating.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.os.Bundle;

import jp.co.calsazo.eventos.common.module.EVLanguage;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerProgressEntity;
import jp.co.calsazo.eventos.db.event.worker.MatchViewerWorker;

public class MatchViewerProgressFragment extends MatchViewerWebBaseFragment {

    /**
     * 画面生成
     */
    public static MatchViewerProgressFragment newInstance(int contentId) {
        MatchViewerProgressFragment fragment = new MatchViewerProgressFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ARGS_KEY_CONTENT_ID", contentId);
        fragment.setArguments(bundle);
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
        MatchViewerWorker worker = new MatchViewerWorker();
        MatchViewerProgressEntity progressEntity = worker.getProgressByContentId(contentId);
        // null is returned when no progress row exists or its url is null or empty.
        if (progressEntity == null || progressEntity.url == null || progressEntity.url.isEmpty()) {
            return null;
        }

        String languageCode = EVLanguage.getLanguageConfigurationWithTray(getContext()).code;
        // The separator depends on whether a query is already present. For example, "page" becomes
        // "page?language=ja" and "page?a=1" becomes "page?a=1&language=ja".
        return progressEntity.url + ((progressEntity.url.contains("?")) ? "&" : "?")
                + "language=" + languageCode;
    }

}
