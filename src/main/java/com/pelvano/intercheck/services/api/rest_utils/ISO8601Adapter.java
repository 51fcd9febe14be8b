package com.pelvano.intercheck.services.api.rest_utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Date;
import java.util.GregorianCalendar;

import util.ISO8601Utils;

/**
 * This is a TypeAdapter to manage a Date with ISO8601 endpoint
 */
public class ISO8601Adapter implements JsonDeserializer<Date>, JsonSerializer<Date> {

    /**
     * This is used to deserialize the date
     * @return the parsed date
     * @throws JsonParseException if the value is not a valid ISO8601 date
     */
    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // An unparseable value fails deserialization instead of falling back to a default. The
        // message carries the raw string.
        try {
            return ISO8601Utils.parse(json.getAsString()).getTime();
        } catch (ParseException e) {
            throw new JsonSyntaxException(json.getAsString(), e);
        }
    }

    /**
     * This is used to serialize the date
     * @return the serialized date
     */
    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        // A new GregorianCalendar takes the device's default time zone, and setTime keeps the same
        // instant, so formatting sees that zone.
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(src);
        return new JsonPrimitive(ISO8601Utils.format(cal));
    }
}
