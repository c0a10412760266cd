package jp.co.calsazo.eventos.common.typeconverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores a list as one JSON text column. A null list is stored as NULL; NULL reads back as an
 * empty list.
 */
final class JsonListConverter {
    private static final Gson gson = new Gson();

    private JsonListConverter() {
    }

    static String toJson(List<?> list) {
        if (list == null) {
            return null;
        }
        return gson.toJson(list);
    }

    static <T> List<T> fromJson(String value, TypeToken<List<T>> type) {
        if (value == null) {
            return new ArrayList<>();
        }
        List<T> list = gson.fromJson(value, type.getType());
        return list != null ? list : new ArrayList<T>();
    }
}
