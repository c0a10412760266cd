package jp.co.calsazo.eventos.common.typeconverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.db.base.entity.ProfileShareEntity;

/**
 * Stores the list as one JSON text column. A null list is stored as NULL; NULL reads back as an
 * empty list.
 */
public class ProfileSelecterItemsConverter {
    private final Gson gson = new Gson();

    public String fromSelecterItemsList(List<ProfileShareEntity.SelecterItems> list) {
        if (list == null) {
            return null;
        }
        return gson.toJson(list);
    }

    public List<ProfileShareEntity.SelecterItems> toSelecterItemsList(String value) {
        if (value == null) {
            return new ArrayList<>();
        }
        List<ProfileShareEntity.SelecterItems> list = gson.fromJson(value, new TypeToken<List<ProfileShareEntity.SelecterItems>>() {}.getType());
        return list != null ? list : new ArrayList<ProfileShareEntity.SelecterItems>();
    }
}
