// Stand-in for com.google.firebase.database.DatabaseError (Firebase is not served). The
// in-process database never cancels a listener, so no error is ever made.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
