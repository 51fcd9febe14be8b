package utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatUtils {
    private DateFormatUtils() { }

    /**
     * Display form "dd/MM/yyyy" (no '-', which callers use to split "date - score"); "" for null.
     */
    public static String formatDate(Date date) {
        return date == null ? "" : new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date);
    }

    /**
     * Reads the "dd - MM - yyyy" text the date fields show (BaseActivity.getDateFormat); null when
     * it does not parse.
     */
    public static Date parse(String text) {
        try {
            return new SimpleDateFormat("dd - MM - yyyy", Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
