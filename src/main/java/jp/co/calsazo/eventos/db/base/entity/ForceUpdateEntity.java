/*
 * Plain holder of pk_id, an Android version id, a store URL string and a message.
 */
package jp.co.calsazo.eventos.db.base.entity;

public class ForceUpdateEntity {
    public int pk_id;
    public int android_version_id;
    public String android_store_url;
    public String message;
}
