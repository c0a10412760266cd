/*
 * Plain field holder pairing a content id and pk_id with two key strings.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class BeacappEntity {
    public int pk_id;
    public int content_id;
    public String activation_key;
    public String secret_key;
}
