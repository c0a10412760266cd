package jp.co.calsazo.eventos.common;

import java.util.HashMap;
import java.util.Map;

/**
 * 未読バッジ
 * コンテンツごとに未読数を持ち、登録されたリスナーへ通知する
 */
public class Badge {

    private static Badge instance;

    public interface OnBadgeUpdateListener {
        void onUpdate(int num);
    }

    private final Map<String, OnBadgeUpdateListener> listeners = new HashMap<>();
    private final Map<String, Integer> counts = new HashMap<>();

    public static synchronized Badge getInstance() {
        if (instance == null) {
            instance = new Badge();
        }
        return instance;
    }

    /**
     * リスナー登録（同じコンテンツの登録は置き換える）
     * 未読がある場合はすぐに通知する
     */
    public void resister(boolean isPortal, int contentId, String key, OnBadgeUpdateListener listener) {
        String id = (isPortal ? "portal/" : "event/") + contentId + "/" + key;
        listeners.put(id, listener);
        Integer count = counts.get(id);
        if (count != null && count > 0) {
            listener.onUpdate(count);
        }
    }
}
