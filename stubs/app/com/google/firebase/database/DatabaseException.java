package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database's DatabaseException (Firebase is a server these machines
 * cannot reach; see {@link FirebaseDatabase}): a failed read or a value that cannot be stored.
 */
public class DatabaseException extends RuntimeException {

    DatabaseException(String message) {
        super(message);
    }
}
