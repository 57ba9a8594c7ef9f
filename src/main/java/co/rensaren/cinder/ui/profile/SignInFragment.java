/*
 * Sign-in screen offering email/password and Google sign-in, with both paths ending in
 * onSignInComplete. The email path checks the input and connectivity, then asks Firebase which
 * sign-in methods exist for the address. An empty list creates an account, otherwise it signs in
 * to the existing one. The Google button starts the sign-in activity, and its result returns
 * through onActivityResult to AuthUtil. On success the user's uid and email are stored through the
 * view model and the screen navigates to the profile. A text watcher shows the forgot-password
 * button only for a valid email and restores its label when the address changes. The Google API
 * client is created in onCreate and released in onPause.
 */
package co.rensaren.cinder.ui.profile;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import co.rensaren.cinder.AppStatus;
import co.rensaren.cinder.R;
import co.rensaren.cinder.binding.FragmentDataBindingComponent;
import co.rensaren.cinder.data.repositories.UserRepository;
import co.rensaren.cinder.databinding.FragmentSignInBinding;
import co.rensaren.cinder.di.Injectable;
import co.rensaren.cinder.utils.AnalyticsLogger;
import co.rensaren.cinder.utils.AuthUtil;
import co.rensaren.cinder.utils.AutoClearedValue;
import co.rensaren.cinder.utils.CinderUtil;
import co.rensaren.cinder.utils.DebouncedClickListener;
import co.rensaren.cinder.utils.EmailHelper;
import co.rensaren.cinder.utils.NullEscaper;
import co.rensaren.cinder.utils.UiUtils;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.annotations.NotNull;

import javax.inject.Inject;

/**
 * Sign in fragment
 */

public class SignInFragment extends Fragment implements GoogleApiClient.OnConnectionFailedListener, Injectable {
  /**
   * Request code sent with the Google sign-in intent.
   */
  private final static int RC_SIGN_IN = 9001;
  private static final String TAG = "SignInFragment";

  private AutoClearedValue<FragmentSignInBinding> binding;
  /**
   * Created in onCreate, then stopped and disconnected in onPause; onPause checks it for null
   * first.
   */
  private GoogleApiClient mGoogleApiClient;
  private FirebaseAuth firebaseAuth;

  private TextInputLayout emailTextInputLayout;
  private EditText emailInput;
  private TextInputEditText passwordInput;
  private TextInputLayout passwordInputLayout;
  private TextView forgotPassBtn;
  /**
   * Last trimmed email seen by the watcher, compared with the new text to detect a change of
   * address.
   */
  private String lastEnteredEmail;
  /**
   * Set from the sign-in methods lookup just before choosing between creating and signing in.
   */
  private boolean isNewAccount;

  /**
   * Injected directly by SignInFragment_MembersInjector rather than taken from a
   * ViewModelProvider.
   */
  @Inject
  @NonNull
  public UserViewModel userViewModel;

  @Inject
  @NonNull
  public UserRepository userRepository;

  @Inject
  @NonNull
  public AnalyticsLogger analyticsLogger;

  private
  @NotNull
  DataBindingComponent dataBindingComponent;

  public static SignInFragment newInstance(String param1, String param2) {
    SignInFragment fragment = new SignInFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getArguments();
    // Created here rather than at field initialisation, but still before onCreateView needs it for
    // inflation.
    dataBindingComponent = new FragmentDataBindingComponent(this);
    firebaseAuth = FirebaseAuth.getInstance();

    mGoogleApiClient = AuthUtil.initGoogleSignIn(getContext(), getActivity());
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    FragmentSignInBinding finalBinding = DataBindingUtil.inflate(inflater,
        R.layout.fragment_sign_in, container, false, dataBindingComponent);
    binding = new AutoClearedValue<>(this, finalBinding);

    // The keyboard opens when the view is built; tapping the layout background closes it.
    UiUtils.showKeyboard(getContext());
    // Hide keyboard whenever this view is clicked.
    binding.get().layoutSignIn.setOnClickListener(view -> {
      UiUtils.hideKeyboard(getActivity());
    });

    emailTextInputLayout = binding.get().textLayoutUserEmail;
    TextView btnLogin = binding.get().btnLogin;
    emailInput = binding.get().emailEditText;
    TextView googleSigninButton = binding.get().googleSigninButton;

    passwordInputLayout = binding.get().textLayoutPassword;
    passwordInput = binding.get().inputPassword;
    forgotPassBtn = binding.get().btnForgotPassword;

    googleSigninButton.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {

        UiUtils.hideKeyboard(getActivity());
        final AppStatus appStatus = AppStatus.getInstance(getActivity());
        if (appStatus.isOnline()) {
          Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
          // Started from the fragment, so the result comes back to this fragment's
          // onActivityResult.
          startActivityForResult(signInIntent, RC_SIGN_IN);
        } else {
          // The offline error is shown on the password field, not the email field.
          passwordInputLayout.setError("No internet connection found");
        }
      }
    });

    btnLogin.setOnClickListener(new DebouncedClickListener() {

      @Override
      public void onDebouncedClick(View v) {

        // The email is trimmed but the password is not, so leading or trailing spaces count as
        // part of the password.
        String email = emailInput.getText().toString().trim();
        String password = passwordInput.getText().toString();

        UiUtils.hideKeyboard(getActivity());

        // An empty string means the password is acceptable; any other text is shown as the error.
        // The email is checked first, so when both are bad only the email error appears.
        final String passError = CinderUtil.checkPasswordErrors(password);

        if (!EmailHelper.isEmailValid(email)) {
          emailTextInputLayout.setError("Please enter a valid email address.");
        } else if (!"".equals(passError)) {
          passwordInputLayout.setError(passError);
        } else {
          final AppStatus appStatus = AppStatus.getInstance(getActivity());
          if (appStatus.isOnline()) {
            try {
              // A new address returns an empty method list and leads to createNewUser. An address
              // with an existing account returns a non-empty list and leads to signInExistingUser
              // with the typed password, whatever provider that account uses.
              firebaseAuth.fetchSignInMethodsForEmail(email)
                  .addOnCompleteListener((task) -> {
                    Log.d(TAG, "do something on fetch sign in methods complete");
                    if (!task.isSuccessful()) {
                      emailTextInputLayout.setError("Firebase error !");
                      return;
                    }
                    // Reached only after isSuccessful(), so getResult() does not throw here.
                    isNewAccount = task.getResult().getSignInMethods().isEmpty();
                    if (isNewAccount) {
                      AuthUtil.createNewUser(email, password, SignInFragment.this::onSignInComplete);
                    } else {
                      AuthUtil.signInExistingUser(email, password, SignInFragment.this::onSignInComplete);
                    }
                  });
            } catch (Exception e) {
              // Catches only exceptions thrown while starting the request; failures of the request
              // itself arrive in the listener.
              emailTextInputLayout.setError("Firebase error !");
            }
          } else {
            emailTextInputLayout.setError("No internet !");
          }
        }
      }
    });

    forgotPassBtn.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        final AppStatus appStatus = AppStatus.getInstance(getActivity());
        if (appStatus.isOnline()) {
          // The address is taken from the field and trimmed, with an empty fallback from
          // NullEscaper.
          String email = NullEscaper.evaluate(emailInput.getText().toString(), "").trim();
          firebaseAuth.sendPasswordResetEmail(email)
              .addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                  Toast toast = Toast.makeText(getContext(), getString(R.string.forgot_pwd_success), Toast.LENGTH_LONG);
                  toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 200);
                  toast.show();
                  // On success the label is left unchanged and only turned blue; on failure the
                  // label is replaced with a failure message.
                  forgotPassBtn.setTextColor(Color.BLUE);
                  forgotPassBtn.setVisibility(View.VISIBLE);

                } else {
                  forgotPassBtn.setText(R.string.forgot_pwd_fail);
                  forgotPassBtn.setTextColor(Color.RED);
                  forgotPassBtn.setVisibility(View.VISIBLE);
                }
              });
        } else {
          forgotPassBtn.setText(R.string.no_internet);
          forgotPassBtn.setTextColor(Color.RED);
          forgotPassBtn.setVisibility(View.VISIBLE);
        }
      }
    });


    emailInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Example: after a reset fails for one valid address, typing a different valid address
        // restores the primary colour and the "Forgot Password?" label. An invalid intermediate
        // value also updates lastEnteredEmail, so retyping the same address afterwards still
        // counts as a change and resets the label.
        String curEnteredEmail = NullEscaper.evaluate(s.toString(), "").trim();
        if (EmailHelper.isEmailValid(curEnteredEmail)) {
          if (!CinderUtil.equals(lastEnteredEmail, curEnteredEmail)) {
            // Resources.getColor with a theme argument needs API level 23.
            forgotPassBtn.setTextColor(getResources().getColor(R.color.colorPrimary, null));
            forgotPassBtn.setText("Forgot Password?");

          }
        }
        // Visibility is recomputed on every edit; the button shows only while the trimmed text is
        // a valid email.
        forgotPassBtn.setVisibility(EmailHelper.isEmailValid(curEnteredEmail) ? View.VISIBLE : View.INVISIBLE);
        lastEnteredEmail = curEnteredEmail;
      }
    });


    return binding.get().getRoot();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every result is forwarded with its request code. A finished Google sign-in reaches
    // onSignInComplete, the same as the email path.
    AuthUtil.onGoogleSignIn(requestCode, resultCode, data, this::onSignInComplete);
  }


  @Override
  public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    // A failed connection is only logged; the screen shows no error for it.
    Log.d(TAG, String.format("Failed to sign in with google with error code %d.", connectionResult.getErrorCode()));
    Log.d(TAG, connectionResult.getErrorMessage());
  }

  @Override
  public void onPause() {
    // Auto-management by the activity is stopped before disconnecting, connected or not: a
    // client left managed keeps its id, and the next sign-in screen of this activity cannot
    // manage its own.
    if (mGoogleApiClient != null) {
      mGoogleApiClient.stopAutoManage(getActivity());
      mGoogleApiClient.disconnect();
    }
    super.onPause();
  }

  /**
   * Shared completion handler for account creation, existing-account sign-in and Google sign-in.
   * On success a sign-up event is logged with the provider id when Firebase reports a new user.
   * The current user is then read. If it is null, an error is shown. Otherwise the uid and email
   * are stored through the view model and the app navigates to the profile screen.
   */
  public void onSignInComplete(@NonNull Task<AuthResult> task) {
    if (task.isSuccessful()) {
      AuthResult result = task.getResult();
      FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
      if (result.getAdditionalUserInfo().isNewUser()) {
        String providerId = result.getAdditionalUserInfo().getProviderId();
        analyticsLogger.logSignUp(providerId);
      }
      if (user == null) {
        Log.d(TAG, "Failed to login. Get Current user was null");
        passwordInputLayout.setError("Sign in was unsuccessful.");
      } else {
        userViewModel.insert(user.getUid(), user.getEmail());
        // Navigation runs only after the user is stored, and is given this screen's destination
        // id.
        CinderUtil.navigate(this, R.id.signInFragment, SignInFragmentDirections.actionProfileFragment());
      }
      Log.d(TAG, String.format("Logged in with user id %s", result.getUser().getUid()));
    } else {
      Log.d(TAG, "Failed to login.");
      passwordInputLayout.setError("Sign in was unsuccessful.");
    }
  }
}
