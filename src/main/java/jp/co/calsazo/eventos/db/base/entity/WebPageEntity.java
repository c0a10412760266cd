/*
 * Holds one web_page row; image starts as an empty object.
 */
package jp.co.calsazo.eventos.db.base.entity;

public class WebPageEntity {
    public int content_id;
    public String body;
    public String title;
    public String output_html;
    public ImageObject image = new ImageObject();
}
