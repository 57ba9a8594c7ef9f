/*
 * Exercises Profile and sign-in. The tests cover the unit choice that Cook home reflects, the
 * feedback and help mails, email and password sign-in with account creation, the logout
 * confirmation and the Google buttons on the sign-in and account screens. Sign-in state is held in
 * the FirebaseAuth singleton, which persists between tests, so the sign-in tests sign out before
 * preparing the host. For Google sign-in the tests run the library's SignInHubActivity from the
 * captured intent. They cancel the request it sends on to Google Play services, then hand the
 * hub's result back to the screen that started it.
 */
package co.rensaren.cinder.ui.profile;

import static co.rensaren.cinder.ui.Screen.destination;
import static co.rensaren.cinder.ui.Screen.nextMail;
import static co.rensaren.cinder.ui.Screen.nextStarted;
import static co.rensaren.cinder.ui.Screen.tap;
import static co.rensaren.cinder.ui.Screen.tapNow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;

import co.rensaren.cinder.CinderActivity;
import co.rensaren.cinder.R;
import co.rensaren.cinder.host.AndroidHost;
import co.rensaren.cinder.ui.AccountActivity;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @Test
    public void profileStoresTheUnitsAndStartsTheFeedbackAndHelpMails() throws Exception {
        AndroidHost.prepare();
        CinderActivity activity = AndroidHost.launch().get();
        View profileButton = activity.findViewById(R.id.btn_action_bar_profile);
        tapNow(profileButton);
        assertEquals(R.id.profileFragment, destination(activity));
        // Signed out, the login button shows the sign-in label; once signed in it shows the user's
        // address.
        assertEquals("Sign in / Sign up", text(activity, R.id.btn_login));

        // metric: Cook home shows °C; the choice is there again when Profile opens anew
        ToggleButton metric = activity.findViewById(R.id.metric_toggle_button);
        ToggleButton standard = activity.findViewById(R.id.standard_toggle_button);
        // Standard units are the default before any choice is stored.
        assertTrue(standard.isChecked());
        tapNow(metric);
        // The two toggles exclude each other, so checking metric clears standard.
        assertFalse(standard.isChecked());
        tapNow(activity.findViewById(R.id.actionCookHome));
        // 27°C matches 80°F converted and rounded: (80 − 32) × 5 / 9 ≈ 26.7.
        assertEquals("27°C", text(activity, R.id.seekArcProgress));
        tap(profileButton);
        // The toggle is looked up anew after reopening Profile, and the stored metric choice is
        // still checked.
        assertTrue(((ToggleButton) activity.findViewById(R.id.metric_toggle_button)).isChecked());
        tapNow(activity.findViewById(R.id.standard_toggle_button));
        tapNow(activity.findViewById(R.id.actionCookHome));
        assertEquals("80°F", text(activity, R.id.seekArcProgress));

        tap(profileButton);
        tapNow(activity.findViewById(R.id.btn_submit_feedback));
        // Feedback and help mails differ in address, subject and body opening, and both bodies
        // carry the SDK and app version lines.
        assertMail("info@vendor.example", "Cinder App Feedback", "Tell us what you think of Cinder:", activity);
        tapNow(activity.findViewById(R.id.btn_get_help));
        assertMail("help@vendor.example", "Cinder Support Request", "Please describe your problem here:", activity);
    }

    @Test
    public void signInMakesAnAccountLogsOutAndSignsInAgain() {
        FirebaseAuth.getInstance().signOut(); // the sign-in stand-in outlives a test
        AndroidHost.prepare();
        CinderActivity activity = AndroidHost.launch().get();
        tapNow(activity.findViewById(R.id.btn_action_bar_profile));
        tapNow(activity.findViewById(R.id.btn_login));
        assertEquals(R.id.signInFragment, destination(activity));

        // "Forgot password" shows for a valid address only; an address with no account fails
        View forgot = activity.findViewById(R.id.btn_forgot_password);
        type(activity, R.id.email_editText, "ann@example");
        assertEquals(View.INVISIBLE, forgot.getVisibility());
        type(activity, R.id.email_editText, "ann@example.com");
        assertEquals(View.VISIBLE, forgot.getVisibility());
        tapNow(forgot);
        // For an address with no account, the failure replaces the button's own text rather than
        // showing a toast.
        assertEquals("Could not send a reset e-mail.", text(activity, R.id.btn_forgot_password));

        // an unknown address makes the account and comes back signed in, its address shown from
        // the stored user
        type(activity, R.id.input_password, "grill-4-ever");
        // With no existing account for the address, the login button creates one and returns to
        // Profile signed in.
        tapNow(activity.findViewById(R.id.btn_login));
        assertSignedIn(activity, "ann@example.com");

        // signed in, the login button asks before logging out
        tapNow(activity.findViewById(R.id.btn_login));
        // The confirmation is the latest dialog Robolectric recorded, and its positive button
        // performs the logout.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tapNow(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("Sign in / Sign up", text(activity, R.id.btn_login));

        // the known address: a reset mail, a wrong password refused, the right one signs in
        tap(activity.findViewById(R.id.btn_login));
        assertEquals(R.id.signInFragment, destination(activity));
        // The address is typed with a capital and a trailing space. It still finds the account
        // made above, and the signed-in user reports it in lower case.
        type(activity, R.id.email_editText, "Ann@example.com ");
        tapNow(activity.findViewById(R.id.btn_forgot_password));
        assertEquals("A password reset e-mail is on its way.", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.input_password, "grill-4-never");
        View login = activity.findViewById(R.id.btn_login);
        tapNow(login);
        // A wrong password keeps the sign-in screen and puts the error on the password field's
        // layout.
        assertEquals(R.id.signInFragment, destination(activity));
        assertEquals("Sign in was unsuccessful.",
                ((TextInputLayout) activity.findViewById(R.id.text_layout_password)).getError().toString());
        type(activity, R.id.input_password, "grill-4-ever");
        tap(login);
        assertSignedIn(activity, "ann@example.com");
        // Profile stands once on the back stack: one Back reaches Cook home
        activity.onBackPressed();
        AndroidHost.idle();
        assertEquals(R.id.cookHomeFragment, destination(activity));
    }

    @Test
    public void googleButtonsOfSignInAndAccountStartGoogleSignIn() {
        FirebaseAuth.getInstance().signOut(); // the sign-in stand-in outlives a test
        AndroidHost.prepare();
        CinderActivity activity = AndroidHost.launch().get();
        tapNow(activity.findViewById(R.id.btn_action_bar_profile));
        tapNow(activity.findViewById(R.id.btn_login));
        tapNow(activity.findViewById(R.id.google_signin_button));
        Intent google = nextStarted();
        // The app receives a cancelled result carrying whatever the hub returned, and it shows the
        // same error as a failed password sign-in.
        shadowOf(activity).receiveResult(google, Activity.RESULT_CANCELED, googleSignIn(google));
        AndroidHost.idle();
        assertEquals(R.id.signInFragment, destination(activity));
        assertEquals("Sign in was unsuccessful.",
                ((TextInputLayout) activity.findViewById(R.id.text_layout_password)).getError().toString());
        // with the error shown, the Google button still stands whole on the host's small screen
        View googleButton = activity.findViewById(R.id.google_signin_button);
        // The check requires the laid-out height to reach the button's minimum height, so the
        // button is not squeezed.
        assertTrue(googleButton.getHeight() >= googleButton.getMinimumHeight());

        // AccountActivity is built on its own. Its Google button goes through the same hub, and a
        // cancelled result finishes the activity.
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        assertEquals("Account", account.getSupportActionBar().getTitle().toString());
        tapNow(account.findViewById(R.id.google_signin_button));
        google = nextStarted();
        shadowOf(account).receiveResult(google, Activity.RESULT_CANCELED, googleSignIn(google));
        AndroidHost.idle();
        assertTrue(account.isFinishing());
    }

    /**
     * Runs the served library's Google sign-in screen for the intent the app started, up to the
     * Google Play services sign-in it asks for (a host these machines lack), lets that end with
     * no answer, and gives what the screen then returns to the app.
     */
    private static Intent googleSignIn(Intent started) {
        // The app's intent has to target the library's SignInHubActivity for the hub to be run
        // from it.
        assertEquals(SignInHubActivity.class.getName(), started.getComponent().getClassName());
        Activity hub = Robolectric.buildActivity(SignInHubActivity.class, started).setup().get();
        AndroidHost.idle();
        // The hub's next started intent must go to the Google Play services package with the
        // GOOGLE_SIGN_IN action.
        Intent toPlayServices = nextStarted();
        assertEquals("com.google.android.gms", toPlayServices.getPackage());
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", toPlayServices.getAction());
        // Canceling with no data makes the hub finish and set the result that is returned.
        shadowOf(hub).receiveResult(toPlayServices, Activity.RESULT_CANCELED, null);
        AndroidHost.idle();
        assertTrue(hub.isFinishing());
        return shadowOf(hub).getResultIntent();
    }

    /**
     * Checks three places agree: the destination, the login button text and the FirebaseAuth
     * current user.
     */
    private static void assertSignedIn(CinderActivity activity, String email) {
        assertEquals(R.id.profileFragment, destination(activity));
        assertEquals(email, text(activity, R.id.btn_login));
        assertEquals(email, FirebaseAuth.getInstance().getCurrentUser().getEmail());
    }

    /**
     * Idle runs the queued main-looper work, so the effects of the new text, such as button
     * visibility, show before the next check.
     */
    private static void type(CinderActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        AndroidHost.idle();
    }

    /** The mail started last: its address, subject and the template filled with the details. */
    private static void assertMail(String to, String subject, String opening, CinderActivity activity)
            throws Exception {
        // Reads the next mail intent that was started, so each call consumes one mail in order.
        Intent mail = nextMail();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(to, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(subject, mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // Like the Learn support check, this matches whole lines for the SDK and the version taken
        // from the package manager.
        String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        assertTrue(body, body.startsWith(opening));
        assertTrue(body, body.contains("\nAndroid SDK: " + Build.VERSION.SDK_INT + "\n"));
        assertTrue(body, body.contains("\nApp version: " + version + "\n"));
    }

    private static String text(CinderActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
