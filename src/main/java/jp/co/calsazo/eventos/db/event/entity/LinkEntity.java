/*
 * Plain data holder for one link of a content, ordered by priority. LinkWorker copies it into
 * LinkModel and skips items when they are null.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class LinkEntity {
    public int pk_id;
    public int content_id;
    public int link_id;
    public int priority;
    public Items items;

    public static class Items {
        public String uri;
        public String text;
        public boolean inside_link;
    }
}
