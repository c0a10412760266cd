package tokyo.eventos.evchat.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the chat's time texts, "yyyy-MM-dd HH:mm:ss".
 */
public class DateTimeUtils {
    private static final String FORMAT_DAY = "yyyy-MM-dd";
    private static final String FORMAT_FULL = "yyyy-MM-dd HH:mm:ss";

    /**
     * The day of a time text (its time of day dropped), or null when it cannot be read.
     */
    public static Date convertDateDefault(String time) {
        return parse(time, FORMAT_DAY);
    }

    /**
     * The day of a time text in the medium date style, or the text itself when it cannot be read.
     */
    public static String getFormatMedium(String time) {
        Date date = convertDateDefault(time);
        if (date == null) {
            return time;
        }
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
    }

    /**
     * The "HH:mm" of a time text, or an empty text when it cannot be read.
     */
    public static String getFormatTime(String time) {
        Date date = parse(time, FORMAT_FULL);
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("HH:mm", Locale.US).format(date);
    }

    /**
     * The current time as a time text.
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat(FORMAT_FULL, Locale.US).format(new Date());
    }

    private static Date parse(String time, String format) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(format, Locale.US).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
