package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the backend's profile validation: each sent share_profile value is checked against
 * the profile field of its entry_form_key, as the contents declare it (profile_share rows: is_required,
 * answer_method, selector_items). Errors are keyed "share_profile.<index of the sent value>".
 */
class ProfileRules {

    private ProfileRules() {
    }

    /**
     * @param fields the content's profile_share rows
     * @param sent   the share_profile values of the request
     */
    static BackendServer.ErrorBuilder check(JsonArray fields, JsonArray sent) {
        BackendServer.ErrorBuilder error = new BackendServer.ErrorBuilder();
        for (int i = 0; i < sent.size(); i++) {
            JsonObject value = sent.get(i).getAsJsonObject();
            JsonObject field = field(fields, text(value, "entry_form_key"));
            if (field == null) {
                continue;
            }
            String message = message(field, text(value, "text_value").trim(), value.has("selector_value") && value.get("selector_value").isJsonArray()
                    ? value.getAsJsonArray("selector_value") : new JsonArray());
            if (message != null) {
                error.add("share_profile." + i, message);
            }
        }
        return error;
    }

    /** The message for a value that breaks its field's rules, or null. */
    private static String message(JsonObject field, String text, JsonArray selected) {
        String label = text(field, "label");
        if (text.isEmpty() && selected.size() == 0) {
            return field.has("is_required") && field.get("is_required").getAsBoolean() ? label + "を入力してください" : null;
        }
        String format = null;
        switch (text(field, "answer_method")) {
            case "TEL":
                format = "[0-9+()\\- ]+";
                break;
            case "DATE":
                format = "\\d{4}-\\d{1,2}-\\d{1,2}";
                break;
            case "SINGLETEXT":
                format = "[^\\r\\n]*";
                break;
            default:
                break;
        }
        if (format != null && !text.isEmpty() && !text.matches(format)) {
            return label + "の形式が正しくありません";
        }
        JsonArray items = field.has("selector_items") && field.get("selector_items").isJsonArray() ? field.getAsJsonArray("selector_items") : new JsonArray();
        for (JsonElement key : selected) {
            if (items.size() > 0 && field(items, "key", key.getAsString()) == null) {
                return label + "の選択肢にない値です";
            }
        }
        return null;
    }

    private static JsonObject field(JsonArray fields, String entryFormKey) {
        return field(fields, "entry_form_key", entryFormKey);
    }

    private static JsonObject field(JsonArray rows, String name, String value) {
        for (JsonElement row : rows) {
            if (row.isJsonObject() && text(row.getAsJsonObject(), name).equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return (value == null || value.isJsonNull()) ? "" : value.getAsString();
    }
}
