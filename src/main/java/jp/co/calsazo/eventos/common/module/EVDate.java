/*
 * Wraps a java.util.Date and converts it to and from text in fixed patterns. The static factories
 * parse with a Japanese-locale SimpleDateFormat and return null when parsing fails, so callers
 * must check the result. Instance methods format with fixed patterns or with patterns read from
 * string resources, keeping the default locale for Japanese and using English otherwise, and the
 * day-of-week label also comes from string resources.
 */
package jp.co.calsazo.eventos.common.module;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.ApplicationController;

/**
 * 日付クラス
 *
 */
public class EVDate {

    private static final Locale LOCALE = Locale.JAPAN;

    private final static String JSON_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private final static String JSON_DATE_FORMAT_2 = "yyyy.MM.dd";

    private Date originalDate;

    public EVDate() {
        this.originalDate = new Date();
    }

    public static EVDate fromJsonString(String string) {
        return fromString(string, JSON_DATE_FORMAT);
    }

    public static EVDate fromDayString(String string) {
        // The pattern has no year, so the parsed date keeps the formatter's default epoch year.
        return fromString(string, "M/d");
    }

    public static EVDate fromYearDayString(String string) {
        return fromString(string, "yyyy/M/d");
    }

    public static EVDate fromQueryDayString(String string) {
        return fromString(string, "yyyy-MM-dd");
    }

    private static EVDate fromString(String string, String format) {
        EVDate evDate = null;
        // A new formatter per call means no SimpleDateFormat instance is shared between threads.
        SimpleDateFormat inFormat = new SimpleDateFormat(format, LOCALE);
        Date date = null;
        try {
            // Parsing is lenient by default and reads only a leading match, so text after the
            // pattern is ignored and out-of-range fields such as a month of 13 roll over.
            date = inFormat.parse(string);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A ParseException leaves date null, and null is returned instead of an EVDate.
        if (date != null) {
            evDate = new EVDate(date);
        }
        return evDate;
    }

    public EVDate(Date date) {
        this.originalDate = date;
    }

    public EVDate(Long time) {
        this.originalDate = new Date();
        // The value is milliseconds since the epoch.
        this.originalDate.setTime(time);
    }

    private String toString(String format) {
        Locale locale = Locale.getDefault();
        // Month and weekday names follow the default locale only when its language is Japanese;
        // any other language falls back to English.
        if (locale.getLanguage() != Locale.JAPAN.getLanguage()){
            locale = Locale.ENGLISH;
        }
        SimpleDateFormat outFormat = new SimpleDateFormat(format, locale);
        return outFormat.format(originalDate);
    }

    private String toEnglishString(String format) {
        SimpleDateFormat outFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        return outFormat.format(originalDate);
    }

    public Date date() {
        // The held Date itself is returned, so changing it changes this object too.
        return originalDate;
    }

    public String timeString() {
        return toString("HH:mm");
    }

    public String dayString() {
        return toString("M/d");
    }

    public String yearDayString() {
        return toString("yyyy/M/d");
    }

    public String yearDayString2() {
        return toString("yyyy/MM/dd");
    }

    public String queryDayString() {
        return toString("yyyy-MM-dd");
    }

    public String queryDayTimeString() {
        return toString("yyyy-MM-dd HH:mm");
    }

    public String displayDayMiniteString() {
        // The pattern comes from a string resource, so each translation can set its own layout.
        return toString(ApplicationController.getInstance()
                .getStringResource(R.string.common_localed_long_date_format));
    }

    public String displayDayString() {
        return toString(ApplicationController.getInstance()
                .getStringResource(R.string.common_localed_normal_date_format));
    }

    public String displayMonthDayString() {
        return toString(ApplicationController.getInstance()
                .getStringResource(R.string.common_localed_short_date_format));
    }

    public String displayMonthDayAgo() {
        return toString(ApplicationController.getInstance()
                .getStringResource(R.string.commentary_day_ago));

    }

    public String dayWeekString() {
        // Gives the day as M/d, then a space, then the weekday label from resources.
        return dayString() + " " + this.getDayOfWeekString();
    }

    public String jsonString() {
        return toString(JSON_DATE_FORMAT);
    }

    private String getDayOfWeekString() {
        // Every DAY_OF_WEEK value has a case, so -1 only guards the empty-string fallback below.
        int dayInt = -1;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(originalDate);
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY: dayInt = R.string.common_day_sun; break;
            case Calendar.MONDAY: dayInt = R.string.common_day_mon; break;
            case Calendar.TUESDAY: dayInt = R.string.common_day_tue; break;
            case Calendar.WEDNESDAY: dayInt = R.string.common_day_wed; break;
            case Calendar.THURSDAY: dayInt = R.string.common_day_thu; break;
            case Calendar.FRIDAY: dayInt = R.string.common_day_fri; break;
            case Calendar.SATURDAY: dayInt = R.string.common_day_sat; break;
        }

        return dayInt != -1 ? ApplicationController.getInstance().getResources().getString(dayInt) : "";
    }

    public Calendar getCalendar() {
        // A new Calendar in the default time zone is built on each call, so changes to it do not
        // affect this object.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(originalDate);
        return calendar;
    }

    public long getTime() {
        return originalDate.getTime();
    }
}
