package jp.co.calsazo.eventos.common;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 未読バッジ
 * チャットのデータソースキーごとに、会話のメッセージのうち最後に表示した時刻より後に届いた
 * （自分以外の）メッセージの数を数え、そのキーに登録されたリスナーへ通知する
 */
public class Badge {

    private static Badge instance;

    /** データソースキーごとのリスナー */
    private final Map<String, List<OnBadgeUpdateListener>> listeners = new HashMap<>();

    /** データソースキーごとの未読数 */
    private final Map<String, Integer> counts = new HashMap<>();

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
     * リスナー登録。未読数が分かっていればすぐに、以後は未読数が変わるたびに通知する
     */
    public void register(boolean isPortal, int contentId, final String key, OnBadgeUpdateListener listener) {
        List<OnBadgeUpdateListener> keyListeners = listeners.get(key);
        if (keyListeners == null) {
            keyListeners = new ArrayList<>();
            listeners.put(key, keyListeners);
            FirebaseDatabase.getInstance(FirebaseApp.getInstance("event_database")).getReference().child(key).addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    update(key, countUnread(snapshot));
                }

                @Override
                public void onCancelled(DatabaseError error) {
                }
            });
        }
        keyListeners.add(listener);
        if (counts.containsKey(key)) {
            listener.onUpdate(counts.get(key));
        }
    }

    private void update(String key, int count) {
        counts.put(key, count);
        for (OnBadgeUpdateListener listener : listeners.get(key)) {
            listener.onUpdate(count);
        }
    }

    /**
     * 会話ごとに、last_readの時刻より後に作られた自分以外のメッセージを数える
     */
    private static int countUnread(DataSnapshot chat) {
        Map<String, String> lastRead = new HashMap<>();
        for (DataSnapshot read : chat.child("last_read").getChildren()) {
            lastRead.put(read.getKey(), String.valueOf(read.getValue()));
        }
        int count = 0;
        for (DataSnapshot conversation : chat.child("conversations").getChildren()) {
            String readAt = lastRead.get(conversation.getKey());
            for (DataSnapshot message : conversation.getChildren()) {
                Map<?, ?> fields = (Map<?, ?>) message.getValue();
                Object createdAt = fields.get("created_at");
                if (Boolean.TRUE.equals(fields.get("publish_by_me")) || createdAt == null) {
                    continue;
                }
                if (readAt == null || createdAt.toString().compareTo(readAt) > 0) {
                    count++;
                }
            }
        }
        return count;
    }
}
