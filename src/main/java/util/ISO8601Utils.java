/*
 * Parses and formats ISO 8601 date-times through java.util.Calendar. parse matches the whole
 * trimmed text against one pattern, then builds a non-lenient Calendar in the zone the text names.
 * format writes seconds precision with the calendar's own offset.
 */
package util;

import java.text.ParseException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ISO 8601 dates: "yyyy-MM-dd", optionally "THH:mm[:ss[.fff]]" and "Z" or "+hh:mm" (no zone = UTC).
 */
public class ISO8601Utils {

    /**
     * Groups 1 to 3 are the date, 4 to 6 the time, 7 the fraction and 8 the zone; time, seconds,
     * fraction and zone may each be absent.
     */
    private static final Pattern ISO8601 = Pattern.compile(
            "(\\d{4})-(\\d{2})-(\\d{2})(?:T(\\d{2}):(\\d{2})(?::(\\d{2})(?:[.,](\\d{1,9}))?)?)?(Z|[+-]\\d{2}(?::?\\d{2})?)?");

    public static Calendar parse(String date) throws ParseException {
        // A null input gets no matcher and is rejected by the same check as text that does not
        // match.
        Matcher m = date == null ? null : ISO8601.matcher(date.trim());
        if (m == null || !m.matches()) {
            throw new ParseException("Data ISO 8601 non valida: " + date, 0);
        }
        String zone = m.group(8);
        // An offset such as "+02:00" becomes the custom ID "GMT+02:00".
        TimeZone timeZone = TimeZone.getTimeZone(zone == null || zone.equals("Z") ? "UTC" : "GMT" + zone);
        Calendar cal = new GregorianCalendar(timeZone);
        // Non-lenient, so a value such as month 13 or day 31 of April is rejected instead of
        // rolled over.
        cal.setLenient(false);
        cal.clear();
        cal.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)),
                toInt(m.group(4)), toInt(m.group(5)), toInt(m.group(6)));
        String fraction = m.group(7);
        if (fraction != null) {
            // The fraction is padded or cut to three digits: "5" gives 500 ms and "123456" gives
            // 123 ms.
            cal.set(Calendar.MILLISECOND, Integer.parseInt((fraction + "00").substring(0, 3)));
        }
        try {
            // Fields are only checked when the time is computed, which is where a non-lenient
            // calendar throws.
            cal.getTimeInMillis();
        } catch (IllegalArgumentException e) {
            throw new ParseException("Data ISO 8601 non valida: " + date, 0);
        }
        return cal;
    }

    public static String format(Calendar cal) {
        // Daylight saving is included, so a zone one hour ahead in summer time writes "+02:00".
        int offset = cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
        int minutes = Math.abs(offset) / 60000;
        // Example: an offset of -5,400,000 ms is 90 minutes and gives "-01:30".
        String zone = offset == 0 ? "Z" : String.format(Locale.US, "%c%02d:%02d", offset < 0 ? '-' : '+', minutes / 60, minutes % 60);
        return String.format(Locale.US, "%04d-%02d-%02dT%02d:%02d:%02d%s", cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND), zone);
    }

    private static int toInt(String value) {
        return value == null ? 0 : Integer.parseInt(value);
    }
}
