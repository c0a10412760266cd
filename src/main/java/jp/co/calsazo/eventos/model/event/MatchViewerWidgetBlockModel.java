/*
 * Content block that adds a match viewer widget's stored entity to the base block's data.
 */
package jp.co.calsazo.eventos.model.event;

import jp.co.calsazo.eventos.common.contentblock.ContentBlockModel;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerWidgetEntity;

/**
 * マッチビューアのウィジェットブロック
 */
public class MatchViewerWidgetBlockModel extends ContentBlockModel {

    public MatchViewerWidgetEntity widgetEntity;
}
