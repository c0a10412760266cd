/*
 * Record linking a favorite entry to a content; items starts null until assigned.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class FavoriteContentsEntity {
    public int favorite_contents_id;
    public int content_id;
    public int pk_id;
    public Items items;

    public static class Items{
        public int target_content_id;
        public String title;
    }
}
