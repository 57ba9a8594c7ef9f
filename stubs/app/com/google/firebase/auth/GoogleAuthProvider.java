package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's GoogleAuthProvider (Firebase Auth is a sign-in service these
 * machines cannot reach; see {@link FirebaseAuth}). Google's token is not checked with Google: the
 * credential stands for the account keyed by that token.
 */
public class GoogleAuthProvider {

    static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {
    }

    /** A credential keyed by the ID token, or by the access token when there is no ID token. */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(PROVIDER_ID, idToken != null ? idToken : accessToken);
    }
}
