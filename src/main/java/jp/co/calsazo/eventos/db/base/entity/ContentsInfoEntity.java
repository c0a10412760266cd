/*
 * Holds a content id together with its title and widget title strings.
 */
package jp.co.calsazo.eventos.db.base.entity;

public class ContentsInfoEntity {
    public int content_id;
    public String title;
    public String widget_title;
}
