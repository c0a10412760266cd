/*
 * Marquee content block made of an icon URL and a list of items. The constructor sets each item's
 * text, link and isGeneralWeb flag together.
 */
package jp.co.calsazo.eventos.model.event;

import java.util.List;

import jp.co.calsazo.eventos.common.contentblock.ContentBlockModel;

/**
 * ツイートマーキーのブロック
 */
public class TweetMarqueeBlockModel extends ContentBlockModel {

    public static class TweetMarqueeItem {
        public String text;
        public String link;
        public boolean isGeneralWeb;

        public TweetMarqueeItem(String text, String link, boolean isGeneralWeb) {
            this.text = text;
            this.link = link;
            this.isGeneralWeb = isGeneralWeb;
        }
    }

    public String iconUrl;
    public List<TweetMarqueeItem> items;
}
