package jp.co.calsazo.eventos.model.event;

import jp.co.calsazo.eventos.db.event.entity.FavoriteContentsEntity;

/**
 * お気に入り対象のコンテンツ一覧
 */
public class FavoriteContentsModel {

    /**
     * 1件（お気に入りコンテンツのテーブルの行と同じ形）
     */
    public static class Contents extends FavoriteContentsEntity {
    }
}
