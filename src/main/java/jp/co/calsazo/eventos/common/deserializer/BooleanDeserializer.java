/*
 * Lets Gson turn loosely typed server values into a Boolean.
 */
package jp.co.calsazo.eventos.common.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

/**
 * Reads true/false, 1/0 and "true"/"1" (as strings) into a boolean. Null gives false.
 */
public class BooleanDeserializer implements JsonDeserializer<Boolean> {

    @Override
    public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return false;
        }
        // getAsJsonPrimitive throws for arrays and objects, so only primitives get past this
        // point.
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            // Any non-zero number is true, for example 2 or -1.
            return primitive.getAsInt() != 0;
        }
        String text = primitive.getAsString().trim();
        // " TRUE " counts as true, while "2", "yes" or an empty string is false.
        return "true".equalsIgnoreCase(text) || "1".equals(text);
    }
}
