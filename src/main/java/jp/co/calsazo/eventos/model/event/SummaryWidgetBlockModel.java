package jp.co.calsazo.eventos.model.event;

import jp.co.calsazo.eventos.common.contentblock.ContentBlockModel;

/**
 * 開催概要のウィジェットブロック
 */
public class SummaryWidgetBlockModel extends ContentBlockModel {
}
