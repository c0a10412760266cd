/*
 * Reads the tweet marquee row of a content. getById copies the row's columns into a model and
 * decodes the data column's JSON text into a nested object with Gson. getFeedUrlByContentId reads
 * the same row but returns only the feed URL.
 */
package jp.co.calsazo.eventos.db.event.worker;

import com.google.gson.Gson;

import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.entity.TweetMarqueeEntity;
import jp.co.calsazo.eventos.model.event.TweetMarqueeModel;

public class TweetMarqueeWorker {
    private final ContentsDatabase db;

    public TweetMarqueeWorker() {
        db = ContentsDatabase.getInstance();
    }

    public String getFeedUrlByContentId(int contentId) {
        TweetMarqueeEntity entity = db.TweetMarqueeDao().getById(contentId);
        // A missing row gives null rather than an exception.
        return entity != null ? entity.feed_url : null;
    }

    /**
     * The stored marquee with its data (kept as JSON text in the data column). null when none is
     * stored.
     */
    public TweetMarqueeModel getById(int contentId) {
        TweetMarqueeEntity entity = db.TweetMarqueeDao().getById(contentId);
        if (entity == null) {
            return null;
        }
        TweetMarqueeModel model = new TweetMarqueeModel();
        model.content_id = entity.content_id;
        model.hash_tag = entity.hash_tag;
        model.feed_url = entity.feed_url;
        model.quantity = entity.quantity;
        model.status = entity.status;
        // Gson returns null for null or empty text, so model.data can be null even when the row
        // exists. Malformed text throws JsonSyntaxException out of this method.
        model.data = new Gson().fromJson(entity.data, TweetMarqueeModel.Data.class);
        return model;
    }
}
