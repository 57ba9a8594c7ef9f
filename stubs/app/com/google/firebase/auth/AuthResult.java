package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's AuthResult (Firebase Auth is a sign-in service these machines
 * cannot reach; see {@link FirebaseAuth}): the result of a successful sign-in or sign-up.
 */
public class AuthResult {

    private final FirebaseUser user;
    private final AdditionalUserInfo additionalUserInfo;

    AuthResult(FirebaseUser user, AdditionalUserInfo additionalUserInfo) {
        this.user = user;
        this.additionalUserInfo = additionalUserInfo;
    }

    public FirebaseUser getUser() {
        return user;
    }

    public AdditionalUserInfo getAdditionalUserInfo() {
        return additionalUserInfo;
    }
}
