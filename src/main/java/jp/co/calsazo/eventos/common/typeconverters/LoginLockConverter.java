package jp.co.calsazo.eventos.common.typeconverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.db.base.entity.LoginEntity;

/**
 * Stores the list as one JSON text column. A null list is stored as NULL; NULL reads back as an
 * empty list.
 */
public class LoginLockConverter {
    private final Gson gson = new Gson();

    public String fromLockList(List<LoginEntity.Lock> list) {
        if (list == null) {
            return null;
        }
        return gson.toJson(list);
    }

    public List<LoginEntity.Lock> toLockList(String value) {
        if (value == null) {
            return new ArrayList<>();
        }
        List<LoginEntity.Lock> list = gson.fromJson(value, new TypeToken<List<LoginEntity.Lock>>() {}.getType());
        return list != null ? list : new ArrayList<LoginEntity.Lock>();
    }
}
