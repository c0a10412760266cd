/*
 * Hosts a replaceable SurfaceView and relays its surface lifecycle to the registered callbacks.
 * initSurfaceView must be called before any surface exists. Calling it again unregisters and
 * removes the old view first, so events come only from the current surface.
 */
package jp.co.calsazo.eventos.ui.event.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 映像を描画するSurfaceViewを持つView。Surfaceの生成・変更・破棄をCallbackに通知する。
 */
public class MatchViewerPlayerView extends FrameLayout implements SurfaceHolder.Callback {

    public interface Callback {
        void onViewCreated(MatchViewerPlayerView playerView);
        void onViewChanged(MatchViewerPlayerView playerView);
        void onViewDestroyed(MatchViewerPlayerView playerView);
    }

    private SurfaceView surfaceView;
    /**
     * addCallback ignores duplicates, so each listener is told once per event.
     */
    private List<Callback> callbacks = new ArrayList<>();

    public MatchViewerPlayerView(Context context) {
        super(context);
    }

    public MatchViewerPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchViewerPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * SurfaceViewを作り直す。新しいSurfaceができるとonViewCreatedが通知される。
     */
    public void initSurfaceView() {
        if (surfaceView != null) {
            // Unregistering before removal stops any later events from the old surface from being
            // relayed.
            surfaceView.getHolder().removeCallback(this);
            removeView(surfaceView);
        }
        surfaceView = new SurfaceView(getContext());
        surfaceView.getHolder().addCallback(this);
        // Index 0 puts the surface beneath any other children of this frame.
        addView(surfaceView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public void addCallback(Callback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The loop walks a copy, so a callback may add or remove callbacks while being notified
        // without a ConcurrentModificationException.
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onViewCreated(this);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onViewChanged(this);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onViewDestroyed(this);
        }
    }
}
