/*
 * Pairs a tag id with the count reported for it.
 */
package jp.co.calsazo.eventos.model.event;

/**
 * タグごとの件数
 */
public class TagCountModel {

    public int tag_id;
    public int count;
}
