/*
 * Plain field holder for one advertisement: title, enable flag, display seconds and contents.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class AdvertiseEntity {
    public int content_id;
    public String title;
    public boolean enable;
    public int display_seconds;
    public String contents;
}
