package tokyo.eventos.evchat.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tokyo.eventos.evchat.R;
import tokyo.eventos.evchat.models.TagEntity;

public class Utils {
    private static final String TAG = Utils.class.getSimpleName();
    private static final ExecutorService executor = Executors.newFixedThreadPool(3);
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The chat's data under the chat's data-source key: "users" and "friends" (user id to
     * user), "tags" (tag text to true), "conversations" (friend id to messages) and "last_read"
     * (friend id to the time of the last message shown), kept in the app's Firebase database.
     */
    public static DatabaseReference getChatReference(String chatKey) {
        return FirebaseDatabase.getInstance(FirebaseApp.getInstance("event_database")).getReference().child(chatKey);
    }

    /**
     * Shows the image cut to a circle; the profile icon stands in until it is loaded, and stays
     * when there is no image.
     */
    public static void loadAvatarRound(ImageView imageView, String url) {
        imageView.setImageResource(R.drawable.icon_profile_m_chat);
        loadImage(imageView, url, true);
    }

    /**
     * Shows the image as it is, downloaded again on every call.
     */
    public static void loadImageNormalNoCache(ImageView imageView, String url) {
        imageView.setImageDrawable(null);
        loadImage(imageView, url, false);
    }

    /**
     * The tags as "#a #b".
     */
    public static String getFullTag(List<TagEntity> tags) {
        StringBuilder builder = new StringBuilder();
        for (TagEntity tag : tags) {
            if (builder.length() > 0) {
                builder.append(" ");
            }
            builder.append("#").append(tag.getTag());
        }
        return builder.toString();
    }

    private static void loadImage(ImageView imageView, String url, boolean isRound) {
        // A recycled view remembers the url it waits for, so a late image of its last row is
        // dropped.
        imageView.setTag(url);
        if (url == null || url.isEmpty()) {
            return;
        }
        executor.execute(() -> {
            Bitmap bitmap = download(url);
            if (bitmap == null) {
                return;
            }
            handler.post(() -> {
                if (!url.equals(imageView.getTag())) {
                    return;
                }
                if (isRound) {
                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(imageView.getResources(), bitmap);
                    drawable.setCircular(true);
                    imageView.setImageDrawable(drawable);
                } else {
                    imageView.setImageBitmap(bitmap);
                }
            });
        });
    }

    private static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setUseCaches(false);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream stream = connection.getInputStream()) {
                return BitmapFactory.decodeStream(stream);
            }
        } catch (Exception e) {
            Log.d(TAG, "image load error:" + url + " " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
