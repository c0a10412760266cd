package jp.co.calsazo.eventos.model.event;

import java.util.List;

/**
 * お気に入り対象のコンテンツ一覧
 */
public class FavoriteContentsModel {

    public static class Items {
        public int target_content_id;
        public String title;
    }

    public static class Contents {
        public int favorite_contents_id;
        public Items items = new Items();
    }

    public int content_id;
    public List<Contents> contents;
}
