/*
 * Turns a list of LoginEntity.Lock into JSON text and back through JsonListConverter, so a null
 * list that is written out reads back as an empty list.
 */
package jp.co.calsazo.eventos.common.typeconverters;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import jp.co.calsazo.eventos.db.base.entity.LoginEntity;

/**
 * Stores the list as one JSON text column (see JsonListConverter).
 */
public class LoginLockConverter {
    public String fromLockList(List<LoginEntity.Lock> list) {
        return JsonListConverter.toJson(list);
    }

    public List<LoginEntity.Lock> toLockList(String value) {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds Lock objects
        // instead of generic maps.
        return JsonListConverter.fromJson(value, new TypeToken<List<LoginEntity.Lock>>() {});
    }
}
