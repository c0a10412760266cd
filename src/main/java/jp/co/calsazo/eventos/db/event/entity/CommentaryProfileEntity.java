/*
 * Plain holder for one profile entry: key, value, type and label, with an enable flag and a
 * priority.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class CommentaryProfileEntity {
    public int id;
    public int content_id;
    public int commentary_id;
    public String key;
    public String value;
    public String type;
    public String label;
    public boolean enable;
    public int priority;
}
