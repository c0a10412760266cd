/*
 * Holds a content id, a display count, and four visibility flags for title, thumbnail, sentence
 * and date.
 */
package jp.co.calsazo.eventos.db.base.entity;

public class InformationWidgetEntity {
    public int content_id;
    public int number_of_display;
    public boolean title_visible;
    public boolean thumbnail_visible;
    public boolean sentence_visible;
    public boolean date_visible;
}
