/*
 * Holds the id of the content that a block shows.
 */
package jp.co.calsazo.eventos.common.contentblock;

/**
 * コンテンツブロックのモデル
 */
public class ContentBlockModel {

    public int contentId;
}
