/*
 * Plain holder pairing a content id with a string key, both public fields.
 */
package jp.co.calsazo.eventos.db.base.entity;

public class ChatDataSourceEntity {
    public int content_id;
    public String key;
}
