/*
 * Plain holder linking a content id and detail id to a category id.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class CategoryRefEntity {
    public int content_id;
    public int detail_id;
    public int category_id;
}
