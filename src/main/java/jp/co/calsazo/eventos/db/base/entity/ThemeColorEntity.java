/*
 * Holds one theme_color row; items may hold nested JSON as text.
 */
package jp.co.calsazo.eventos.db.base.entity;

public class ThemeColorEntity {
    public String items;
}
