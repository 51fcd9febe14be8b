/*
 * Converts Gson Boolean values to and from the strings "1" and "0".
 */
package com.pelvano.intercheck.services.api.rest_utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * This is a TypeAdapter to manage a Boolean with endpoint ("1" / "0")
 */

public class BooleanAdapter implements JsonDeserializer<Boolean>, JsonSerializer<Boolean> {
    @Override
    public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String dateAsString = json.getAsString();

        // Only "1" gives true; "0", "true", an empty string or any other text gives false.
        return dateAsString.equalsIgnoreCase("1");
    }

    @Override
    public JsonElement serialize(Boolean src, Type typeOfSrc, JsonSerializationContext context) {
        // Always writes a string primitive, never a JSON boolean.
        return new JsonPrimitive(src ? "1" : "0");
    }
}
