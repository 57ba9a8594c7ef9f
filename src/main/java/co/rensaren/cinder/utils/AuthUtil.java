package co.rensaren.cinder.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import co.rensaren.cinder.R;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

/**
 * Sign-in steps shared by the screens: Firebase e-mail and password accounts, and Google sign-in
 * handed on to Firebase.
 */
public class AuthUtil {
    private static final String TAG = AuthUtil.class.getSimpleName();

    /**
     * Request code of the Google sign-in intent, the same one the screens start it with.
     */
    private static final int RC_SIGN_IN = 9001;

    private AuthUtil() {}

    /**
     * A client for Google sign-in that asks for the ID token Firebase needs and the e-mail address.
     * It is connected and disconnected with the activity's lifecycle.
     */
    public static GoogleApiClient initGoogleSignIn(Context context, FragmentActivity activity) {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        return new GoogleApiClient.Builder(context)
                .enableAutoManage(activity, connectionResult ->
                        Log.d(TAG, String.format("Google API connection failed with error code %d.",
                                connectionResult.getErrorCode())))
                .addApi(Auth.GOOGLE_SIGN_IN_API, options)
                .build();
    }

    public static void createNewUser(String email, String password, OnCompleteListener<AuthResult> listener) {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener(listener);
    }

    public static void signInExistingUser(String email, String password, OnCompleteListener<AuthResult> listener) {
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(listener);
    }

    /**
     * Handles the result of the Google sign-in screen; results for other request codes are
     * ignored. A Google account signs in to Firebase with its ID token; a cancelled or failed
     * Google sign-in reaches the listener as a failed task.
     */
    public static void onGoogleSignIn(int requestCode, int resultCode, Intent data,
                                      OnCompleteListener<AuthResult> listener) {
        if (requestCode != RC_SIGN_IN) {
            return;
        }
        GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
        if (result != null && result.isSuccess() && result.getSignInAccount() != null) {
            AuthCredential credential =
                    GoogleAuthProvider.getCredential(result.getSignInAccount().getIdToken(), null);
            FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(listener);
        } else {
            Status status = result != null ? result.getStatus() : Status.RESULT_CANCELED;
            Log.w(TAG, String.format("Google sign in failed (result code %d): %s", resultCode, status));
            listener.onComplete(Tasks.<AuthResult>forException(new ApiException(status)));
        }
    }

    /**
     * Signs the Google account out on this device, so the next Google sign-in asks for an account
     * again.
     */
    public static void googleSignOut(Context context) {
        GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
    }
}
