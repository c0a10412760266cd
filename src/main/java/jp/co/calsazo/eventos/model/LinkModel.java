/*
 * Link list content. Each Contents entry pairs a link id and a priority with an Items object
 * holding the URI, the text and an inside_link flag.
 */
package jp.co.calsazo.eventos.model;

import java.io.Serializable;
import java.util.List;

/**
 * リンク集
 */
public class LinkModel implements Serializable {

    public static class Items implements Serializable {
        public String uri;
        public String text;
        public boolean inside_link;
    }

    public static class Contents implements Serializable {
        public int link_id;
        public int priority;
        /**
         * Pre-created, so items is non-null until it is overwritten.
         */
        public Items items = new Items();
    }

    public int contentId;
    public String title;
    public List<Contents> contents;
}
