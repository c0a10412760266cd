/*
 * Holds the app's default theme colours in mutable fields. Each screen area has a triple of base,
 * text and sub colour, and there is one screen background colour. Each new instance starts from
 * the same defaults, and any field can be overwritten afterwards.
 */
package jp.co.calsazo.eventos.common.module;

import android.graphics.Color;

/**
 * テーマカラー
 * 各領域の基本色（base）・文字色（text）・補助色（subColor）
 */
public class ThemeColor {

    public static class Item {
        /**
         * Packed colour ints as made by Color.rgb, which sets alpha to fully opaque.
         */
        public int base;
        public int text;
        public int subColor;

        public Item(int base, int text, int subColor) {
            this.base = base;
            this.text = text;
            this.subColor = subColor;
        }
    }

    /** 画面の背景色 */
    public int bgColor = Color.rgb(0xF2, 0xF2, 0xF2);

    /**
     * Each Item takes its arguments in the order base, text, then sub colour.
     */
    public Item main = new Item(Color.rgb(0x1E, 0x6F, 0xC8), Color.WHITE, Color.rgb(0x15, 0x4E, 0x8C));
    public Item background = new Item(Color.WHITE, Color.rgb(0x21, 0x21, 0x21), Color.rgb(0x75, 0x75, 0x75));
    public Item window = new Item(Color.rgb(0xF2, 0xF2, 0xF2), Color.rgb(0x21, 0x21, 0x21), Color.rgb(0x75, 0x75, 0x75));
    public Item header = new Item(Color.WHITE, Color.rgb(0x21, 0x21, 0x21), Color.rgb(0x75, 0x75, 0x75));
    public Item sub = new Item(Color.rgb(0xE8, 0xF0, 0xFA), Color.rgb(0x1E, 0x6F, 0xC8), Color.rgb(0x75, 0x75, 0x75));
    public Item tab = new Item(Color.WHITE, Color.rgb(0x75, 0x75, 0x75), Color.rgb(0x1E, 0x6F, 0xC8));

    public ThemeColor() {
    }
}
