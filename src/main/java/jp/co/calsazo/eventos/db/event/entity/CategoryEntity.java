/*
 * Plain holder for a category: its id, priority and name.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class CategoryEntity {
    public int category_id;
    public int priority;
    public String name;
}
