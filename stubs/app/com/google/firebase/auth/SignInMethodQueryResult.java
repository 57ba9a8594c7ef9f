package com.google.firebase.auth;

import java.util.List;

/**
 * Stand-in for Firebase Auth's SignInMethodQueryResult (Firebase Auth is a sign-in service these
 * machines cannot reach; see {@link FirebaseAuth}): the ways an e-mail address can sign in.
 */
public class SignInMethodQueryResult {

    private final List<String> signInMethods;

    SignInMethodQueryResult(List<String> signInMethods) {
        this.signInMethods = signInMethods;
    }

    /** Empty when no account has the address; else ["password"]. */
    public List<String> getSignInMethods() {
        return signInMethods;
    }
}
