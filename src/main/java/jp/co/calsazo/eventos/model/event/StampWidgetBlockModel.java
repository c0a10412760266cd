/*
 * Content block that adds a stamp widget's stored entity to the base block's data.
 */
package jp.co.calsazo.eventos.model.event;

import jp.co.calsazo.eventos.common.contentblock.ContentBlockModel;
import jp.co.calsazo.eventos.db.event.entity.StampWidgetEntity;

/**
 * スタンプのウィジェットブロック
 */
public class StampWidgetBlockModel extends ContentBlockModel {

    public StampWidgetEntity widgetEntity;
}
