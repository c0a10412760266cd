package jp.co.calsazo.eventos.common.typeconverters;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores the list as one JSON text column (see JsonListConverter).
 */
public class ProfileSelectorValueConverter {
    public String fromSelectorValueList(List<String> list) {
        return JsonListConverter.toJson(list);
    }

    public List<String> toSelectorValueList(String value) {
        return JsonListConverter.fromJson(value, new TypeToken<List<String>>() {});
    }
}
