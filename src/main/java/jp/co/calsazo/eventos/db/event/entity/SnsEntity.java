/*
 * Plain data holder for a content's SNS entry: its title and contents text.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class SnsEntity {
    public int content_id;
    public String title;
    public String contents;
}
