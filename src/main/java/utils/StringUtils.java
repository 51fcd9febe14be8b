/*
 * Static helpers for null-tolerant string checks and joins, age from a birth date, and display
 * conversions of server keys and HTML.
 */
package utils;

import androidx.core.text.HtmlCompat;

import java.util.Calendar;
import java.util.Date;

public class StringUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    public static String join(String separator, Iterable<String> items) {
        StringBuilder sb = new StringBuilder();
        for (String item : items) {
            // A separator is added only once the builder already holds text.
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(item);
        }
        return sb.toString();
    }

    /**
     * Full years from the given date to today; 0 for a null date.
     */
    public static int getAge(Date dateOfBirth) {
        if (dateOfBirth == null) {
            return 0;
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(dateOfBirth);
        Calendar today = Calendar.getInstance();
        // The first estimate is the difference of calendar years; it is lowered by one if this
        // year's birthday is still ahead. Example: born 20 May 1990, checked on 10 May 2024, gives
        // 34 - 1 = 33.
        int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        // A birth date in the future would give a negative count; it is clamped to 0.
        return Math.max(age, 0);
    }

    /**
     * Server keys such as "renal_failure" become "Renal failure".
     */
    public static String toDisplayString(String text) {
        if (isEmpty(text)) {
            return text;
        }
        // Text of only underscores or spaces trims to "" and is returned as "" rather than
        // capitalized.
        String s = text.replace('_', ' ').trim();
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    public static String toPlainText(String html) {
        // Legacy mode turns block tags into line breaks in the plain result.
        return html == null ? null : HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
    }

    public static String trimText(String text) {
        return text == null ? null : text.trim();
    }
}
