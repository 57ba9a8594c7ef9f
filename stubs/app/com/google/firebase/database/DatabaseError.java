package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database's DatabaseError (Firebase is a server these machines
 * cannot reach; see {@link FirebaseDatabase}): why a listener was cancelled. The in-memory tree has
 * no security rules and no connection to lose, so it never cancels a listener.
 */
public class DatabaseError {

    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error (" + code + "): " + message);
    }
}
