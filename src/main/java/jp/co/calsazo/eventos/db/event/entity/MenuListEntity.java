/*
 * Plain data holder for a top-level menu entry: its content text and list order.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class MenuListEntity {
    public int content_id;
    public String content;
    public int list_order;
}
