/*
 * Shows the streams in a web page whose address is the player URL of the content's streaming row.
 * Once the page loads, the quality and video lists are sent to its load function as JSON. The page
 * reports mode changes back through nativeCall, which updates displayType and notifies the
 * listener. back is forwarded to the page unless the top layout is shown.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.net.Uri;
import android.os.Bundle;

import com.google.gson.Gson;

import java.util.List;

import jp.co.calsazo.eventos.db.event.entity.MatchViewerStreamingEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerStreamingQualitiesEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerStreamingVideosEntity;
import jp.co.calsazo.eventos.db.event.worker.MatchViewerWorker;

public class MatchViewerStreamWebViewFragment extends MatchViewerWebBaseFragment {
    public static MatchViewerStreamWebViewFragment newInstance(int contentId) {
        MatchViewerStreamWebViewFragment fragment = new MatchViewerStreamWebViewFragment();
        Bundle args = new Bundle();
        args.putInt("ARGS_KEY_CONTENT_ID", contentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getUrl() {
        MatchViewerStreamingEntity entity = new MatchViewerWorker().getStreamingByContentId(contentId);

        if (entity == null) return null;

        return entity.player_url;
    }

    private enum DisplayType {
        TOP,
        MULTI,
        FULLSCREEN,
    }
    /**
     * Tracks the mode last reported by the page; it starts at TOP.
     */
    private DisplayType displayType = DisplayType.TOP;

    public interface OnScreenSelectListener {
        void onFullscreenSelect(boolean multi, boolean fullscreen);
    }
    private OnScreenSelectListener onScreenSelectListener;
    public void setOnScreenSelectListener(OnScreenSelectListener onScreenSelectListener) {
        this.onScreenSelectListener = onScreenSelectListener;
    }

    @Override
    protected void loadFinish() {
        toJavascriptLoad();
    }

    private void screenChange() {
        if (onScreenSelectListener != null) {
            // The first argument is true for both MULTI and FULLSCREEN; the second only for
            // FULLSCREEN.
            onScreenSelectListener.onFullscreenSelect(displayType != DisplayType.TOP, displayType == DisplayType.FULLSCREEN);
        }
    }

    private void toJavascriptLoad() {
        MatchViewerWorker worker = new MatchViewerWorker();
        List<MatchViewerStreamingVideosEntity> streamingVideosEntityList = worker.getStreamingVideosByContentId(contentId, true);
        List<MatchViewerStreamingQualitiesEntity> streamingQualitiesEntityList = worker.getStreamingQualitiesByContentId(contentId);

        Gson gson = new Gson();
        String videosJsonStrig = gson.toJson(streamingVideosEntityList);
        String qualitiesJsonString = gson.toJson(streamingQualitiesEntityList);

        // Each list is turned into JSON text, then that text is encoded again as a JSON string
        // literal, so load receives two escaped strings with qualities first. An empty list
        // becomes [] and then "[]", giving load("[]", "[]");.
        String command = String.format("load(%s, %s);", gson.toJson(qualitiesJsonString), gson.toJson(videosJsonStrig));
        callJavaScript(command);
    }

    public boolean back() {
        // webviewにコマンドを送って呼ぶ

        if (displayType == DisplayType.TOP) {
            return false;
        }

        String command = "back();";
        callJavaScript(command);
        return true;
    }

    @Override
    protected void nativeCall(Uri uri) {
        // The URI's host names the command, such as setMultiMode; a null host or any other name is
        // ignored.
        String command = uri.getHost();

        if (command == null) return;

        switch (command) {
            case "setTopMode":
                displayType = DisplayType.TOP;
                screenChange();
                break;

            case "setFullscreenMode":
                displayType = DisplayType.FULLSCREEN;
                screenChange();
                break;

            case "setMultiMode":
                displayType = DisplayType.MULTI;
                screenChange();
                break;
        }
    }
}
