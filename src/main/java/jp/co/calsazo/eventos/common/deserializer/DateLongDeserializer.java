/*
 * A Gson converter that turns server date fields into epoch milliseconds held in a Long.
 */
package jp.co.calsazo.eventos.common.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

import jp.co.calsazo.eventos.common.module.EVDate;

/**
 * Reads a date such as "2020-01-31 10:00:00" (or a plain number) into epoch milliseconds. An empty
 * or null value gives null.
 */
public class DateLongDeserializer implements JsonDeserializer<Long> {

    @Override
    public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        // A number is taken as milliseconds already, with no unit conversion.
        if (primitive.isNumber()) {
            return primitive.getAsLong();
        }
        String text = primitive.getAsString().trim();
        if (text.isEmpty()) {
            return null;
        }
        // A numeric string such as "-5" is read the same way, and one too large for a long makes
        // Long.valueOf throw NumberFormatException.
        if (text.matches("^-?[0-9]+$")) {
            return Long.valueOf(text);
        }
        // Any other text goes to EVDate, and a null result fails the whole Gson parse instead of
        // giving null.
        EVDate date = EVDate.fromJsonString(text);
        if (date == null) {
            throw new JsonParseException("Unparseable date: " + text);
        }
        return date.getTime();
    }
}
