package jp.co.calsazo.eventos.common.typeconverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the list as one JSON text column. A null list is stored as NULL; NULL reads back as an
 * empty list.
 */
public class LoginAuthMethodConverter {
    private final Gson gson = new Gson();

    public String fromAuthMethodsList(List<String> list) {
        if (list == null) {
            return null;
        }
        return gson.toJson(list);
    }

    public List<String> toAuthMethodsList(String value) {
        if (value == null) {
            return new ArrayList<>();
        }
        List<String> list = gson.fromJson(value, new TypeToken<List<String>>() {}.getType());
        return list != null ? list : new ArrayList<String>();
    }
}
