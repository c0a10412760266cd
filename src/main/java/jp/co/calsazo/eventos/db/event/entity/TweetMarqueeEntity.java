/*
 * Plain data holder for a content's tweet marquee: hash tag, feed URL, quantity, status text and
 * raw data.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class TweetMarqueeEntity {
    public int content_id;
    public String hash_tag;
    public String feed_url;
    public int quantity;
    public String status;
    public String data;
}
