/*
 * Sign-in screen with two paths. One signs in with a Google account and exchanges its ID token for
 * a Firebase credential; the other checks a typed email against a pattern and queries Firebase for
 * its sign-in methods. onCreate wires the views, builds the Google Sign-In options and an
 * auto-managed GoogleApiClient, and attaches both button listeners. The Google picker's result
 * returns through onActivityResult and goes on to authWithGoogle, which on success stores the user
 * id in GlobalVariables.userID and closes the screen. Both network paths first ask AppStatus
 * whether the device is online.
 */
package co.rensaren.cinder.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import co.rensaren.cinder.AppStatus;
import co.rensaren.cinder.R;
import co.rensaren.cinder.models.GlobalVariables;
import co.rensaren.cinder.utils.DebouncedClickListener;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.SignInMethodQueryResult;

import java.util.regex.Pattern;

public class AccountActivity extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = AccountActivity.class.getSimpleName();
    /**
     * Built in onCreate before any click can happen, because the sign-in button's listener reads
     * it to create the picker intent.
     */
    GoogleApiClient mGoogleApiClient;
    /**
     * Request code that routes the Google picker's result to its branch in onActivityResult.
     */
    private static final int RC_SIGN_IN = 9001;
    /**
     * Compared with resultCode, not requestCode, in onActivityResult: any other request that
     * returns this result code also closes the screen.
     */
    private static final int SIGN_IN_SUCCESS = 2;
    private TextView signInButton;
    private FirebaseAuth firebaseAuth;
    private TextInputLayout textLayoutInputEmail;
    TextView emailErrText;
    private EditText inputEmail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_activity);
        getSupportActionBar().setTitle("Account");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ((LinearLayout) findViewById(R.id.layout)).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                return false;
            }
        });


        textLayoutInputEmail = (TextInputLayout) findViewById(R.id.text_layout_user_email);
        inputEmail = (EditText) findViewById(R.id.email_editText);
        // Focuses the email field and forces the soft keyboard open, so the user can start typing
        // at once.
        inputEmail.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
        signInButton = (TextView) findViewById(R.id.google_signin_button);
        emailErrText = (TextView) findViewById(R.id.tv_email_err);
        emailErrText.setVisibility(View.INVISIBLE);
        Log.d("google_sign_in", "client_id: " + R.string.default_web_client_id);
        // An ID token is requested because authWithGoogle builds the Firebase credential from it;
        // the web client id comes from a string resource.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle
        // and sends connection failures to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, options)
                .build();
        firebaseAuth = FirebaseAuth.getInstance();
        signInButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                hideKeyboard();
                if (AppStatus.getInstance(AccountActivity.this).isOnline()) {
                    // The picker's result arrives in onActivityResult under RC_SIGN_IN; when
                    // offline, only a short toast is shown.
                    Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
                    startActivityForResult(signInIntent, RC_SIGN_IN);
                } else {
                    Toast.makeText(AccountActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });

        TextView btnNext = (TextView) findViewById(R.id.next_button);

        btnNext.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Trimmed first, so leading or trailing spaces do not fail validation.
                final String email = inputEmail.getText().toString().trim();
                // Invalid input puts an error on the input layout and stops here; a valid address
                // resets that error before the network check.
                if (!isEmailValid(email)) {
                    textLayoutInputEmail.setError("Please enter a valid email address.");
                } else {
                    textLayoutInputEmail.setError("");
                    if (AppStatus.getInstance(AccountActivity.this).isOnline()) {
                        // This catch sees only exceptions thrown while the query is being started,
                        // since the query's result is delivered later to a listener.
                        try{
                            emailErrText.setVisibility(View.INVISIBLE);
                            firebaseAuth.fetchSignInMethodsForEmail(email).addOnCompleteListener(new OnCompleteListener<SignInMethodQueryResult>() {
                                @Override
                                public void onComplete(@NonNull Task<SignInMethodQueryResult> task) {

                                }
                            });
                        }
                     catch (Exception e) {
                    emailErrText.setText("Firebase Exception");
                    emailErrText.setVisibility(View.VISIBLE);
                    emailErrText.setTextColor(0xffff0000);
                    Toast.makeText(AccountActivity.this, "Exception", Toast.LENGTH_SHORT).show();
                }
                    }else {
                        emailErrText.setText(getResources().getString(R.string.no_internet));
                        emailErrText.setVisibility(View.VISIBLE);
                        emailErrText.setTextColor(0xffff0000);
                    }
                }
            }
        });
    }



    public static boolean isEmailValid(String email) {
        return Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$", Pattern.CASE_INSENSITIVE).matcher(email).matches();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The screen finishes right after reading the picker result, whether sign-in succeeded or
        // not, while the Firebase call started by authWithGoogle may still be running.
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result.isSuccess()) {
                authWithGoogle(result.getSignInAccount());
            } else {
                Log.w("google_sign_in", "sign in result" + result.isSuccess());
                Log.w("google_sign_in", result.getStatus().toString());
            }
            finish();

        } else if (resultCode == SIGN_IN_SUCCESS) {
            finish();
        }
    }

    private void authWithGoogle(GoogleSignInAccount account) {
        // Firebase receives the Google ID token alone; the access token argument is null.
        AuthCredential credential = GoogleAuthProvider.getCredential(account.getIdToken(), null);

        FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                // On success the Firebase uid becomes the app-wide GlobalVariables.userID. On
                // failure the exception is logged and its message is shown as a long toast.
                if (task.isSuccessful()) {
                    GlobalVariables.userID = task.getResult().getUser().getUid();
                    finish();
                } else {
                    Log.d(TAG, "Could not log in with google credentials", task.getException());
                    Toast.makeText(getApplicationContext(), task.getException().getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Called by the auto-managed client when it cannot connect; it only logs the error code
        // and message.
        Log.d(TAG, String.format("Failed to sign in with google with error code %d.", connectionResult.getErrorCode()));
        Log.d(TAG, connectionResult.getErrorMessage());
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow, enabled in onCreate, closes the keyboard and then acts like Back.
        if(id == android.R.id.home) {
            hideKeyboard();
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu (Menu menu) {
        // Returning true with no items added still lets the options menu be shown, but it is
        // empty.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides any earlier error line each time the screen comes back to the foreground.
        emailErrText.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides keyboard.
     */
    protected void hideKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }
}
