/*
 * Carries a single content_updated_at value, kept as a string rather than a number.
 */
package jp.co.calsazo.eventos.db.base.entity;

public class ContentUpdatedAtEntity {
    public String content_updated_at;
}
