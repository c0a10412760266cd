// Stand-in for com.google.firebase.database.DatabaseReference (Firebase is not served): a
// location in the in-process tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null, 0);
    }

    /**
     * A path of several segments ("a/b") goes down one level per segment.
     */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                childPath.add(segment);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    /**
     * A child at a new key; a key made later sorts after the ones made before, as push ids do.
     */
    public DatabaseReference push() {
        return child(database.nextPushKey());
    }

    /**
     * Writes the value (a POJO is stored as its Gson fields; null removes the location). The write
     * is done when this returns, so the task is already complete.
     */
    public Task<Void> setValue(Object value) {
        database.write(path, value);
        return Tasks.forResult(null);
    }
}
