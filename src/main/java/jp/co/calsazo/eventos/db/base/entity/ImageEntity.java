/*
 * Pairs an image URI string with a file name; both are null until set.
 */
package jp.co.calsazo.eventos.db.base.entity;

public class ImageEntity {
    public String image_uri;
    public String filename;
}
