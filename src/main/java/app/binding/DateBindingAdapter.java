package app.binding;

import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows a date in an edit text as "dd - MM - yyyy", the format the date pickers write; null clears it.
 */
public class DateBindingAdapter {

    private DateBindingAdapter() {
    }

    public static void setDate(EditText view, Date date) {
        view.setText(date == null ? "" : new SimpleDateFormat("dd - MM - yyyy", Locale.getDefault()).format(date));
    }
}
