package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's FirebaseUser (Firebase Auth is a sign-in service these machines
 * cannot reach; see {@link FirebaseAuth}): one account of the in-memory account list.
 */
public class FirebaseUser {

    private final String uid;
    private final String email;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    /** The account's e-mail; null for an account made by a Google credential. */
    public String getEmail() {
        return email;
    }
}
