package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Stand-in for Firebase Auth (a sign-in service these machines cannot reach): a plain in-memory
 * list of accounts held by this process. An e-mail account has an address (matched ignoring case),
 * a password and a random uid; a Google credential signs in the account keyed by its token, made
 * on first use, without an address. Nothing is sent anywhere: a password reset only checks that
 * the address has an account.
 *
 * <p>Each operation runs on the main looper after the caller's call returns and completes the
 * returned Task (whose listeners the Task posts to the main thread). Unknown addresses, wrong
 * passwords and taken addresses fail the task with an exception saying so.
 */
public class FirebaseAuth {

    static final String PASSWORD_PROVIDER = "password";

    private static final String UID_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private static FirebaseAuth instance;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accountsByEmail = new HashMap<>();
    private final Map<String, Account> accountsByGoogleToken = new HashMap<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** The signed-in account, or null. */
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /** Makes an account and signs it in; fails when the address already has one. */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return later(() -> {
            String key = emailKey(email);
            if (accountsByEmail.containsKey(key)) {
                throw new IllegalStateException(
                        "The email address is already in use by another account.");
            }
            Account account = new Account(new FirebaseUser(newUid(), email), password);
            accountsByEmail.put(key, account);
            return signIn(account, true, PASSWORD_PROVIDER);
        });
    }

    /** Signs in the account of the address; fails for an unknown address or a wrong password. */
    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return later(() -> {
            Account account = findByEmail(email);
            if (!account.password.equals(password)) {
                throw new IllegalArgumentException(
                        "The password is invalid or the user does not have a password.");
            }
            return signIn(account, false, PASSWORD_PROVIDER);
        });
    }

    public Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(String email) {
        return later(() -> new SignInMethodQueryResult(
                accountsByEmail.containsKey(emailKey(email))
                        ? Collections.singletonList(PASSWORD_PROVIDER)
                        : Collections.<String>emptyList()));
    }

    /** Succeeds when the address has an account (no mail is sent); fails otherwise. */
    public Task<Void> sendPasswordResetEmail(String email) {
        return later(() -> {
            findByEmail(email);
            return null;
        });
    }

    /** Signs in the account keyed by the credential's token, making it on first use. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return later(() -> {
            if (credential.token == null) {
                throw new IllegalArgumentException("The supplied auth credential has no token.");
            }
            Account account = accountsByGoogleToken.get(credential.token);
            boolean isNew = account == null;
            if (isNew) {
                account = new Account(new FirebaseUser(newUid(), null), null);
                accountsByGoogleToken.put(credential.token, account);
            }
            return signIn(account, isNew, credential.providerId);
        });
    }

    private AuthResult signIn(Account account, boolean isNew, String providerId) {
        currentUser = account.user;
        return new AuthResult(account.user, new AdditionalUserInfo(isNew, providerId));
    }

    private Account findByEmail(String email) {
        Account account = accountsByEmail.get(emailKey(email));
        if (account == null) {
            throw new IllegalArgumentException(
                    "There is no user record corresponding to this identifier.");
        }
        return account;
    }

    private static String emailKey(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    private String newUid() {
        StringBuilder uid = new StringBuilder();
        for (int i = 0; i < 28; i++) {
            uid.append(UID_CHARS.charAt(random.nextInt(UID_CHARS.length())));
        }
        return uid.toString();
    }

    /** Runs the operation on the main looper, later, and completes the task with its outcome. */
    private <T> Task<T> later(Callable<T> operation) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            T result;
            try {
                synchronized (this) {
                    result = operation.call();
                }
            } catch (Exception e) {
                source.setException(e);
                return;
            }
            source.setResult(result);
        });
        return source.getTask();
    }

    private static class Account {
        final FirebaseUser user;
        final String password;

        Account(FirebaseUser user, String password) {
            this.user = user;
            this.password = password;
        }
    }
}
