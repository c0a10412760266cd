/*
 * Loads server images into ImageViews. A cached bitmap is shown at once; otherwise the image
 * downloads on a three-thread pool, goes into a memory cache shared by every loader instance, and
 * is set on the view from the main thread. The view's tag holds the URL it last asked for, so a
 * download that finishes after the view was reused for another URL is cached but not shown. Failed
 * downloads are logged and leave the view unchanged.
 */
package jp.co.calsazo.eventos.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.httplib.http.HttpRequest;

/**
 * 画像の読み込み
 * サーバの画像を別スレッドで取得し、ImageViewに表示する（メモリにキャッシュする）
 */
public abstract class FileLoader {

    private static final String TAG = FileLoader.class.getSimpleName();

    /**
     * Shared by all subclasses and instances, so at most three downloads run at once and the rest
     * wait in the queue.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(3);
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Capacity is 8 MiB counted in bitmap bytes, because sizeOf returns getByteCount. For example,
     * a 500x500 ARGB_8888 bitmap costs 1,000,000 bytes, so about eight fit before the least
     * recently used ones are evicted.
     */
    private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    /**
     * サーバのファイル（相対パスまたはURL）を読み込む
     */
    public void loadServiceImage(String file, ImageView imageView) {
        if (file == null || file.isEmpty()) {
            return;
        }
        // Builds the image URL from the relative path or URL and then takes the common load path.
        loadImage(URLBuilder.getServiceImageUrl(file), imageView);
    }

    public void loadImage(final String url, final ImageView imageView) {
        if (url == null || url.isEmpty() || imageView == null) {
            return;
        }
        // The resolved URL is the key for the cache, the view tag and the download alike, so all
        // three must use this same string.
        final String requestUrl = HttpRequest.resolveUrl(url);
        // 再利用されたViewに古い画像が表示されないよう、読み込み中のURLを覚えておく
        imageView.setTag(requestUrl);
        // A cache hit is set on the view synchronously, so this method must be called on the main
        // thread.
        Bitmap cached = cache.get(requestUrl);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(requestUrl);
                // A failed download caches nothing and leaves the view as it is.
                if (bitmap == null) {
                    return;
                }
                cache.put(requestUrl, bitmap);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the update if the view's tag was changed to another URL while this
                        // download ran.
                        if (requestUrl.equals(imageView.getTag())) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    private static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Allows ten seconds to connect and ten seconds to read.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                DebugLog.d(TAG, "image not found:" + url);
                return null;
            }
            InputStream stream = connection.getInputStream();
            try {
                // decodeStream gives null for data it cannot decode, and the caller handles that
                // like any other failure.
                return BitmapFactory.decodeStream(stream);
            } finally {
                stream.close();
            }
        } catch (Exception e) {
            DebugLog.d(TAG, "image load error:" + url + " " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
