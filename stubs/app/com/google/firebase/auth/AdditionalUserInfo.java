package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's AdditionalUserInfo (Firebase Auth is a sign-in service these
 * machines cannot reach; see {@link FirebaseAuth}): how one sign-in went.
 */
public class AdditionalUserInfo {

    private final boolean newUser;
    private final String providerId;

    AdditionalUserInfo(boolean newUser, String providerId) {
        this.newUser = newUser;
        this.providerId = providerId;
    }

    /** True when this sign-in created the account. */
    public boolean isNewUser() {
        return newUser;
    }

    /** "password" for e-mail and password, "google.com" for a Google credential. */
    public String getProviderId() {
        return providerId;
    }
}
