/*
 * Holds pk_id, content and general web ids, and a body string, all as public fields.
 */
package jp.co.calsazo.eventos.db.base.entity;

public class GeneralWebEntity {
    public int pk_id;
    public int content_id;
    public int general_web_id;
    public String body;
}
