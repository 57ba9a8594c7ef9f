package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's AuthCredential (Firebase Auth is a sign-in service these machines
 * cannot reach; see {@link FirebaseAuth}): a provider's token to sign in with.
 */
public class AuthCredential {

    final String providerId;
    final String token;

    AuthCredential(String providerId, String token) {
        this.providerId = providerId;
        this.token = token;
    }
}
