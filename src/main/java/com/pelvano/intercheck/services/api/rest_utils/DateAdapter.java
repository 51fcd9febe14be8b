package com.pelvano.intercheck.services.api.rest_utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import logging.Logger;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import utils.StringUtils;

/**
 * This is a TypeAdapter to manage a Date with endpoint
 */

public class DateAdapter implements JsonDeserializer<Date>, JsonSerializer<Date> {
    private static final String TAG = "DateAdapter";

    private List<DateFormat> dateFormats = new ArrayList<>();

    /**
     * Each pattern gets its own SimpleDateFormat in the given locale and time zone. The list order is the order
     * in which patterns are tried.
     */
    public DateAdapter(List<String> datesFormats, Locale locale, TimeZone timeZone) {
        dateFormats = new ArrayList<>();
        for (String format : datesFormats) {
            DateFormat df = new SimpleDateFormat(format, locale);
            if (timeZone != null) {
                df.setTimeZone(timeZone);
            }
            dateFormats.add(df);
        }
    }

    /**
     * This is used to deserialize the date
     *
     * @param json    json
     * @param typeOfT typeOfT
     * @param context context
     * @return the parsed date
     */
    @Override
    public synchronized Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        // A trailing "Z" is rewritten as "+00:00" so patterns expecting a numeric offset can parse
        // UTC strings. Every "Z" in the string is replaced, not only a final one.
        String dateAsString = json.getAsString().replace("Z", "+00:00");

        Date date = null;

        // The first pattern that parses wins. Each pattern that fails before it is logged, so a
        // match on the third pattern logs two errors.
        for (DateFormat f : dateFormats) {
            try {
                date = f.parse(dateAsString);
                break;
            } catch (ParseException e) {
                String format = "?";
                if (f instanceof SimpleDateFormat) {
                    format = ((SimpleDateFormat) f).toLocalizedPattern();
                }

                Logger.error("Errore durante il parsing della data " + json.getAsString()
                        + " con pattern: " + format, e);
            }
        }

        // When no pattern matches, the result is never null. Calendar months are zero-based, so
        // this gives 1 February 1970 at the current time of day.
        if (date == null) {
            Calendar cal = Calendar.getInstance();
            cal.set(1970, 1, 1);
            date = cal.getTime();
        }

        return date;
    }

    /**
     * This is used to serialize the date
     *
     * @param src       src
     * @param typeOfSrc typeOfSrc
     * @param context   context
     * @return the serialized date
     */
    @Override
    public synchronized JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        String dateFormated = "";
        boolean done = false;
        // Output uses the first pattern whose result is not empty, which in practice is the first
        // pattern in the list.
        for (DateFormat f : dateFormats) {
            if (done) {
                break;
            } else {
                dateFormated = f.format(src);
                if(!StringUtils.isEmpty(dateFormated)) {
                    done = true;
                }
            }
        }
        return new JsonPrimitive(dateFormated);
    }
}
