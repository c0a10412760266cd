/*
 * Plain holder for an event: int id, four optional times, text fields and a nested Information
 * block.
 */
package jp.co.calsazo.eventos.db.portal.entity;

import jp.co.calsazo.eventos.db.base.entity.ImageObject;

public class PortalEventEntity {
    public static class Information {
        public String name;
        public String explanation;
        public ImageObject icon_url = new ImageObject();
    }

    public int id;
    /**
     * These four times are boxed Longs, so each can be null when unset, unlike the int id.
     */
    public Long created_at;
    public Long updated_at;
    public Long hold_started_at;
    public Long hold_ended_at;
    public String name;
    public String keyword;
    public String posted_eventos_application_type;
    public Information information = new Information();
}
