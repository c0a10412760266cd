/*
 * One item of an event summary, filled from JSON fields. getDisplayType turns the display_type
 * string into an enum value. getHoldTime builds a date range text from start_date and end_date, or
 * falls back to value.
 */
package jp.co.calsazo.eventos.model.event;

import java.util.List;

import jp.co.calsazo.eventos.common.module.EVDate;
import jp.co.calsazo.eventos.db.base.entity.ImageObject;

/**
 * 開催概要の1項目
 * type: main_image, image, genre, hold_period, url, text など
 */
public class SummaryDetailModel {

    public enum displayType {
        normal,
        table,
        banner,
    }

    public String display_type;
    public String type;
    public String label;
    public String value;
    public ImageObject image;
    public List<String> genres;
    /** 開催期間（hold_period） */
    public String start_date;
    public String end_date;

    /**
     * display_typeの名前の表示形式（不明・未設定はnormal）
     */
    public displayType getDisplayType() {
        // Enum.valueOf throws IllegalArgumentException for an unknown name and
        // NullPointerException for null. Both are RuntimeExceptions, so "grid" or a missing field
        // gives normal.
        try {
            return displayType.valueOf(display_type);
        } catch (RuntimeException e) {
            return displayType.normal;
        }
    }

    /**
     * 開催期間の表示文字列（例: 2024/5/1 〜 2024/5/3）
     */
    public String getHoldTime() {
        EVDate start = EVDate.fromJsonString(start_date);
        EVDate end = EVDate.fromJsonString(end_date);
        // When start_date yields no date, the raw value is returned even if end_date is set.
        if (start == null) {
            return value;
        }
        String text = start.displayDayString();
        if (end != null) {
            text += " 〜 " + end.displayDayString();
        }
        return text;
    }
}
