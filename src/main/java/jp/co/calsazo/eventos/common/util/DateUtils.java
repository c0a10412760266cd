/*
 * Date helpers for checking whether now falls inside a period, formatting a period as display
 * text, and finding the first and last moment of a day. Day boundaries are found by formatting a
 * date to its calendar day in the default time zone and parsing it back with a fixed time of day.
 */
package jp.co.calsazo.eventos.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

import jp.co.calsazo.eventos.common.module.EVDate;

public class DateUtils {

    private static final String HOLDING_PERIOD_SEPARATER = " - ";

    /***
     * システム時刻に対して期間が,期間内にあるか
     *
     * @param _startTime
     * @param _endTime
     * @return 期間内にあればtrue
     */
    public static boolean isRangeSystemDate(long _startTime, long _endTime) {
        Date startTime = new Date();
        startTime.setTime(_startTime);
        Date endTime = new Date();
        endTime.setTime(_endTime);

        return isRangeSystemDate(startTime, endTime);
    }

    /***
     * システム時刻に対して期間が,期間内にあるか
     *
     * @param startTime
     * @param endTime
     * @return
     */
    public static boolean isRangeSystemDate(Date startTime, Date endTime) {
        // A null bound is treated as open, so two null bounds always count as in range.
        if (startTime == null && endTime == null) {
            return true;
        }
        Date now = new Date();
        now.setTime(System.currentTimeMillis());

        // Both bounds are inclusive: a start equal to now is not after now, and an end equal to
        // now is not before it.
        if (startTime != null && startTime.after(now)) {
            return false;
        }
        if (endTime != null && endTime.before(now)) {
            return false;
        }

        return true;
    }

    /**
     * 公開期間文字作成
     * @param start
     * @param end
     * @return
     */
    public static String displayPeriod(Long start, Long end) {
        StringBuilder sb = new StringBuilder();
        if (start != null) {
            sb.append(new EVDate(start).displayDayString());
        }
        sb.append(HOLDING_PERIOD_SEPARATER);
        if (end != null) {
            sb.append(new EVDate(end).displayDayString());
        }
        String ret = sb.toString();
        // When both ends are null only the separator was appended, which becomes an empty string.
        // With only a start the text ends in " - ", and with only an end it begins with it.
        if (ret.equals(HOLDING_PERIOD_SEPARATER)) {
            return "";
        }
        return ret;
    }

    /**
     * 終了時刻取得
     * @param d
     * @return
     */
    public static Long getLastTime(Date d) {
        try {
            SimpleDateFormat format_date = new SimpleDateFormat("yyyy/MM/dd");
            SimpleDateFormat format_datetime = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            // Keeps the calendar day in the default time zone and sets the time to 23:59:59, the
            // last whole second of that day. Milliseconds within that second are excluded.
            Date date = format_datetime.parse( format_date.format(d).toString() + " 23:59:59");
            return date.getTime();
        }
        catch(Exception e)
        {
            // If formatting or parsing fails, the current time is returned instead of throwing.
            return System.currentTimeMillis();
        }
    }

    /**
     * 開始時刻取得
     * @param d
     * @return
     */
    public static Long getFirstTime(Date d) {
        try {
            SimpleDateFormat format_date = new SimpleDateFormat("yyyy/MM/dd");
            SimpleDateFormat format_datetime = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            // Same as getLastTime but at 00:00:00, the first instant of the day.
            Date date = format_datetime.parse( format_date.format(d).toString() + " 00:00:00");
            return date.getTime();
        }
        catch(Exception e)
        {
            return System.currentTimeMillis();
        }
    }

    /**
     * 終了時刻取得
     * @return
     */
    public static Long getTodayLastTime() {
        return DateUtils.getLastTime(new Date((System.currentTimeMillis())));
    }

    /**
     * 時刻取得
     * @param dateString
     * @return
     */
    public static Long getTime(String dateString) {
        Long date = EVDate.fromJsonString(dateString).getTime();
        return date;
    }
}
