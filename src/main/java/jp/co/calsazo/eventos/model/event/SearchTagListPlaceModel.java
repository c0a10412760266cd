/*
 * Only groups an abstract serializable base that holds a content id and a title; the outer class
 * has no fields of its own.
 */
package jp.co.calsazo.eventos.model.event;

import java.io.Serializable;

/**
 * 検索タグ（区分・カテゴリ・場所）
 */
public class SearchTagListPlaceModel {

    /**
     * ブース・スケジュールの基本設定
     */
    public static abstract class abstractBoothScheduleBaseModel implements Serializable {
        public int content_id;
        public String title;
    }
}
