/*
 * Advertisement content with an enable flag, a display_seconds value and a list of entries, each
 * with an id, an image and a URL.
 */
package jp.co.calsazo.eventos.model.event;

import java.util.List;

import jp.co.calsazo.eventos.db.base.entity.ImageObject;

/**
 * 広告
 */
public class AdvertiseModel {

    public static class Contents {
        public int id;
        public ImageObject image;
        public String url;
    }

    public int content_id;
    public String title;
    public boolean enable;
    public int display_seconds;
    public List<Contents> contents;
}
