/*
 * Marquee content with a hash tag, feed URL, quantity and status, plus item descriptions under
 * data.
 */
package jp.co.calsazo.eventos.model.event;

import java.util.ArrayList;
import java.util.List;

/**
 * ツイートマーキー
 */
public class TweetMarqueeModel {

    public static class Item {
        public String description;
    }

    public static class Data {
        /**
         * Starts as an empty list, so items is never null until it is reassigned.
         */
        public List<Item> items = new ArrayList<>();
    }

    public int content_id;
    public String hash_tag;
    public String feed_url;
    public int quantity;
    public String status;
    public Data data;
}
