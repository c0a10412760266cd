package jp.co.calsazo.eventos.db.base.entity;

/**
 * An image as the contents describe it. Embedded in entities with a column prefix such as
 * image_ or banner_image_.
 */
public class ImageObject {
    public String file;
    public int width;
    public int height;
    public String mime;
    public int size;
}
