// Stand-in for com.google.firebase.database.Query (Firebase is not served): a path of the
// in-process tree with an optional order-by-child and last-n limit. Listeners fire on the main
// thread, first with the current data, then on every change that alters what the query sees.
package com.google.firebase.database;

import java.util.List;

public class Query {

    final FirebaseDatabase database;

    final List<String> path;

    final String orderByChild;

    final int limitToLast;

    Query(FirebaseDatabase database, List<String> path, String orderByChild, int limitToLast) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.limitToLast = limitToLast;
    }

    public Query orderByChild(String path) {
        return new Query(database, this.path, path, limitToLast);
    }

    public Query limitToLast(int limit) {
        return new Query(database, path, orderByChild, limit);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(this, listener);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.addListener(this, listener);
        return listener;
    }

    /**
     * As in Firebase, the listener hears the current data once and is then removed.
     */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.addListener(this, new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                database.removeListener(path, this);
                listener.onDataChange(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                listener.onCancelled(error);
            }
        });
    }

    /**
     * As in Firebase, a listener is removed from the registrations at this query's path.
     */
    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(path, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.removeListener(path, listener);
    }
}
