/*
 * Holds a content id plus list settings, grouped in a nested class with a title and flags for
 * thumbnail and date visibility. The list object is created eagerly, so it is not null on a new
 * entity.
 */
package jp.co.calsazo.eventos.db.base.entity;

public class InformationBaseEntity {
    public static class ListSetting {
        public String list_title;
        public boolean list_thumbnail_visible;
        public boolean list_date_visible;
    }

    public int content_id;
    public ListSetting list = new ListSetting();
}
