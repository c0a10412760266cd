// Stand-in for com.google.firebase.database.DataSnapshot (Firebase is not served): a key and a
// value of the in-process tree (Map, String, Long, Double or Boolean); getValue(Class) maps the
// value onto a POJO through Gson.
package com.google.firebase.database;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private static final Gson gson = new Gson();

    private final String key;

    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> valueType) {
        if (value == null) {
            return null;
        }
        return gson.fromJson(gson.toJsonTree(value), valueType);
    }

    /**
     * Children in the order of the query that made the snapshot (key order otherwise).
     */
    /**
     * The snapshot at a path below this one ("a/b" goes down one level per segment); a missing one
     * does not exist.
     */
    public DataSnapshot child(String path) {
        String childKey = key;
        Object childValue = value;
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                childKey = segment;
                childValue = (childValue instanceof Map) ? ((Map<?, ?>) childValue).get(segment) : null;
            }
        }
        return new DataSnapshot(childKey, childValue);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) entry.getKey(), entry.getValue()));
            }
            if (!(value instanceof LinkedHashMap)) {
                children.sort((a, b) -> FirebaseDatabase.compareKeys(a.key, b.key));
            }
        }
        return children;
    }
}
