/*
 * Plain holder of pk_id, content_id and app_id values, with no behaviour.
 */
package jp.co.calsazo.eventos.db.base.entity;

public class AppvisorPushEntity {
    public int pk_id;
    public int content_id;
    public String app_id;
}
