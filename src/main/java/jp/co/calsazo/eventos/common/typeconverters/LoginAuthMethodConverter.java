package jp.co.calsazo.eventos.common.typeconverters;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores the list as one JSON text column (see JsonListConverter).
 */
public class LoginAuthMethodConverter {
    public String fromAuthMethodsList(List<String> list) {
        return JsonListConverter.toJson(list);
    }

    public List<String> toAuthMethodsList(String value) {
        return JsonListConverter.fromJson(value, new TypeToken<List<String>>() {});
    }
}
