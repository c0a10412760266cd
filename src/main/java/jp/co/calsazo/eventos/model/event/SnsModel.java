/*
 * SNS content with a title and a list of tabs, each tab holding a title and a URL.
 */
package jp.co.calsazo.eventos.model.event;

import java.util.List;

/**
 * SNS（タブごとのURL）
 */
public class SnsModel {

    public static class TabItem {
        public String title;
        public String url;
    }

    public int content_id;
    public String title;
    public List<TabItem> contents;
}
