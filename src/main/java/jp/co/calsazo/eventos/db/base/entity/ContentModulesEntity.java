/*
 * Pairs a content id with a module id as two public int fields.
 */
package jp.co.calsazo.eventos.db.base.entity;

public class ContentModulesEntity {
    public int content_id;
    public int module_id;
}
