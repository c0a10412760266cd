package jp.co.calsazo.eventos.common;

/**
 * 未読バッジ
 * 未読数はチャットが数えるが、このアプリにチャットはないため、登録されたリスナーへ通知することはない
 */
public class Badge {

    private static Badge instance;

    public interface OnBadgeUpdateListener {
        void onUpdate(int num);
    }

    public static synchronized Badge getInstance() {
        if (instance == null) {
            instance = new Badge();
        }
        return instance;
    }

    /**
     * リスナー登録（未読数がないので、通知は来ない）
     */
    public void resister(boolean isPortal, int contentId, String key, OnBadgeUpdateListener listener) {
    }
}
