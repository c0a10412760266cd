/*
 * A digest's content id and its list of module and content id pairs, kept in list order.
 */
package jp.co.calsazo.eventos.model.event;

import java.util.List;

/**
 * ダイジェスト（ブロックの並び）
 */
public class DigestModel {

    public static class Content {
        public int module_id;
        public int content_id;
    }

    public int content_id;
    public List<Content> contents;
}
