/*
 * Plain holder for a division: its id, priority and name.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class DivisionEntity {
    public int division_id;
    public int priority;
    public String name;
}
