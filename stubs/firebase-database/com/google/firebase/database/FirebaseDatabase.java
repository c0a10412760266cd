// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase is not served): one
// in-process tree of values per FirebaseApp, kept in memory. A tree node is a Map (children by
// key), a String, a Long, a Double or a Boolean; an empty node does not exist. Writes replace the
// nodes along their path, so a view taken earlier stays as it was and can be compared. The tree
// starts from the JSON files in the data directory (system property firebase.database.data, else
// stubs/firebase-database/data from the working directory), each file's top-level keys merged in;
// "${eventos.server}" in a file stands for the app's server setting (the backend stand-in's URL).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {

    private static final Map<String, FirebaseDatabase> instances = new HashMap<>();

    private static final Gson gson = new Gson();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final List<Registration> registrations = new ArrayList<>();

    private Object root;

    private long lastPushTime;

    private FirebaseDatabase() {
        File[] files = new File(System.getProperty("firebase.database.data", "stubs/firebase-database/data")).listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (!file.getName().endsWith(".json")) {
                continue;
            }
            try {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                        .replace("${eventos.server}", System.getProperty("eventos.server", ""));
                for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    root = replace(root, Collections.singletonList(entry.getKey()), 0, toNode(entry.getValue()));
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        }
    }

    public static synchronized FirebaseDatabase getInstance(FirebaseApp app) {
        FirebaseDatabase database = instances.get(app.getName());
        if (database == null) {
            database = new FirebaseDatabase();
            instances.put(app.getName(), database);
        }
        return database;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    // ---- writes

    synchronized void write(List<String> path, Object value) {
        // The value is turned into a tree through Gson's field mapping, unlike Firebase, which
        // maps a POJO through its public getters and fields, so the stored names and the members
        // that count can differ.
        root = replace(root, path, 0, toNode(gson.toJsonTree(value)));
        mainHandler.post(this::dispatchChanges);
    }

    /**
     * "-" and the time in milliseconds, one more than the last key's when made in the same
     * millisecond, so keys sort in the order they were made.
     */
    synchronized String nextPushKey() {
        // Keys are a dash and 13 digits with no random tail, unlike Firebase's 20-character push
        // ids; for example a key made at millisecond 5000 is "-0000000005000", and a second one
        // made in that same millisecond is "-0000000005001".
        lastPushTime = Math.max(lastPushTime + 1, System.currentTimeMillis());
        return String.format(Locale.ROOT, "-%013d", lastPushTime);
    }

    private static Object replace(Object node, List<String> path, int depth, Object value) {
        if (depth == path.size()) {
            return value;
        }
        Map<String, Object> copy = new HashMap<>();
        if (node instanceof Map) {
            copy.putAll(castMap(node));
        }
        String key = path.get(depth);
        Object child = replace(copy.get(key), path, depth + 1, value);
        if (child == null) {
            copy.remove(key);
        } else {
            copy.put(key, child);
        }
        return copy.isEmpty() ? null : copy;
    }

    /**
     * JSON to a tree node: objects become maps, arrays maps keyed by index, whole numbers Long.
     */
    private static Object toNode(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonPrimitive()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                return primitive.getAsBoolean();
            }
            if (primitive.isNumber()) {
                String text = primitive.getAsString();
                if (text.matches("-?\\d+")) {
                    return Long.parseLong(text);
                }
                return primitive.getAsDouble();
            }
            return primitive.getAsString();
        }
        // An array becomes a map keyed by index, and its null elements are left out, unlike
        // Firebase, which gives a List for such children when they are read back with getValue().
        Map<String, Object> map = new HashMap<>();
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                Object child = toNode(array.get(i));
                if (child != null) {
                    map.put(String.valueOf(i), child);
                }
            }
        } else {
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                Object child = toNode(entry.getValue());
                if (child != null) {
                    map.put(entry.getKey(), child);
                }
            }
        }
        return map.isEmpty() ? null : map;
    }

    // ---- reads

    private synchronized Object nodeAt(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = castMap(node).get(key);
        }
        return node;
    }

    /**
     * What a query sees: the node itself, or for a map its children in query order (by the child
     * value when ordered by child, else by key), cut to the last n when limited.
     */
    private Object view(Query query) {
        Object node = nodeAt(query.path);
        if (!(node instanceof Map)) {
            return node;
        }
        List<Map.Entry<String, Object>> entries = new ArrayList<>(castMap(node).entrySet());
        Collections.sort(entries, new Comparator<Map.Entry<String, Object>>() {
            @Override
            public int compare(Map.Entry<String, Object> a, Map.Entry<String, Object> b) {
                if (query.orderByChild != null) {
                    int byValue = compareValues(childValue(a.getValue(), query.orderByChild),
                            childValue(b.getValue(), query.orderByChild));
                    if (byValue != 0) {
                        return byValue;
                    }
                }
                return compareKeys(a.getKey(), b.getKey());
            }
        });
        // A limit of zero or less means no limit here, whereas Firebase's limitToLast rejects a
        // limit that is not positive.
        if (query.limitToLast > 0 && entries.size() > query.limitToLast) {
            entries = entries.subList(entries.size() - query.limitToLast, entries.size());
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : entries) {
            result.put(entry.getKey(), entry.getValue());
        }
        return result;
    }

    private static Object childValue(Object node, String path) {
        Object value = node;
        for (String key : path.split("/")) {
            value = (value instanceof Map) ? castMap(value).get(key) : null;
        }
        return value;
    }

    /**
     * Firebase's value order: missing, false, true, numbers, strings, objects.
     */
    private static int compareValues(Object a, Object b) {
        int rankA = rank(a);
        int rankB = rank(b);
        if (rankA != rankB) {
            return Integer.compare(rankA, rankB);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (Boolean.FALSE.equals(value)) return 1;
        if (Boolean.TRUE.equals(value)) return 2;
        if (value instanceof Number) return 3;
        if (value instanceof String) return 4;
        return 5;
    }

    /**
     * Firebase's key order: keys that are 32-bit integers first, by number, then the others as
     * strings.
     */
    static int compareKeys(String a, String b) {
        Integer intA = parseInt(a);
        Integer intB = parseInt(b);
        if (intA != null && intB != null) {
            return intA.compareTo(intB);
        }
        if (intA != null) return -1;
        if (intB != null) return 1;
        return a.compareTo(b);
    }

    private static Integer parseInt(String key) {
        if (!key.matches("-?\\d{1,10}")) {
            return null;
        }
        long value = Long.parseLong(key);
        return (value < Integer.MIN_VALUE || value > Integer.MAX_VALUE) ? null : (int) value;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object node) {
        return (Map<String, Object>) node;
    }

    // ---- listeners

    synchronized void addListener(Query query, Object listener) {
        Registration registration = new Registration(query, listener);
        registrations.add(registration);
        mainHandler.post(() -> deliver(registration));
    }

    synchronized void removeListener(List<String> path, Object listener) {
        Iterator<Registration> it = registrations.iterator();
        while (it.hasNext()) {
            Registration registration = it.next();
            if (registration.listener == listener && registration.query.path.equals(path)) {
                registration.active = false;
                it.remove();
            }
        }
    }

    private void dispatchChanges() {
        List<Registration> current;
        synchronized (this) {
            current = new ArrayList<>(registrations);
        }
        for (Registration registration : current) {
            deliver(registration);
        }
    }

    /**
     * Sends a registration what changed since its last delivery; the first delivery sends the
     * current data (a value event, or one child-added event per child).
     */
    private void deliver(Registration registration) {
        if (!registration.active) {
            return;
        }
        Object now = view(registration.query);
        String key = registration.query.path.isEmpty() ? null
                : registration.query.path.get(registration.query.path.size() - 1);
        if (registration.listener instanceof ValueEventListener) {
            if (registration.delivered && Objects.equals(registration.last, now)) {
                return;
            }
            registration.delivered = true;
            registration.last = now;
            ((ValueEventListener) registration.listener).onDataChange(new DataSnapshot(key, now));
            return;
        }
        // Only added, changed and removed events are sent: onChildMoved and onCancelled are never
        // called here, whereas Firebase calls onChildMoved when a change shifts a child's place in
        // the query order.
        ChildEventListener listener = (ChildEventListener) registration.listener;
        Map<String, Object> before = (registration.last instanceof Map) ? castMap(registration.last) : new HashMap<String, Object>();
        Map<String, Object> after = (now instanceof Map) ? castMap(now) : new HashMap<String, Object>();
        registration.delivered = true;
        registration.last = now;
        for (Map.Entry<String, Object> entry : before.entrySet()) {
            if (!after.containsKey(entry.getKey()) && registration.active) {
                listener.onChildRemoved(new DataSnapshot(entry.getKey(), entry.getValue()));
            }
        }
        String previous = null;
        for (Map.Entry<String, Object> entry : after.entrySet()) {
            if (!registration.active) {
                return;
            }
            DataSnapshot snapshot = new DataSnapshot(entry.getKey(), entry.getValue());
            if (!before.containsKey(entry.getKey())) {
                listener.onChildAdded(snapshot, previous);
            } else if (!Objects.equals(before.get(entry.getKey()), entry.getValue())) {
                listener.onChildChanged(snapshot, previous);
            }
            previous = entry.getKey();
        }
    }

    private static class Registration {

        final Query query;

        final Object listener;

        boolean active = true;

        boolean delivered;

        Object last;

        Registration(Query query, Object listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
