/*
 * Maps the profile selector item list to a JSON string and back through JsonListConverter, so null
 * text reads back as an empty list.
 */
package jp.co.calsazo.eventos.common.typeconverters;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import jp.co.calsazo.eventos.db.base.entity.ProfileShareEntity;

/**
 * Stores the list as one JSON text column (see JsonListConverter).
 */
public class ProfileSelecterItemsConverter {
    public String fromSelecterItemsList(List<ProfileShareEntity.SelecterItems> list) {
        return JsonListConverter.toJson(list);
    }

    public List<ProfileShareEntity.SelecterItems> toSelecterItemsList(String value) {
        // The TypeToken carries the SelecterItems element type, so Gson fills real SelecterItems
        // instances rather than maps.
        return JsonListConverter.fromJson(value, new TypeToken<List<ProfileShareEntity.SelecterItems>>() {});
    }
}
