/*
 * Runs whole cook journeys on CinderActivity through AndroidHost, with a Grill object standing for
 * the device. Each test launches (prepare, Grill.get, launch), waits for the scan to list the
 * grill, picks it, and then works the screens through Screen and DevicePicker while advancing the
 * looper clock. Checks cover both sides: what the screen shows and what the grill holds
 * (connection, control, set points). Helpers at the end read posted notifications and the Firebase
 * database so that logging and alerts can be checked as differences from a snapshot taken before
 * the action.
 */
package co.rensaren.cinder.ui.cook;

import static co.rensaren.cinder.ui.cook.DevicePicker.GRILL;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import co.rensaren.cinder.CinderActivity;
import co.rensaren.cinder.R;
import co.rensaren.cinder.grill.Grill;
import co.rensaren.cinder.host.AndroidHost;
import co.rensaren.cinder.infra.ui.seekarc.SeekArc;
import co.rensaren.cinder.ui.Screen;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * The cook jobs from the start, against the grill stand-in: find, connect, set, cook, stop. The
 * app's classes are instrumented so that its wall clock (System.currentTimeMillis, which times a
 * cook) runs with Robolectric's clock, as both run together on a phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "co.rensaren.cinder")
public class CookJobsTest {
    /**
     * Kept so the first test can pause, stop and destroy the first activity itself.
     */
    private ActivityController<CinderActivity> controller;
    private CinderActivity activity;
    private Grill grill;

    @Test
    public void findsTheGrillConnectsAndReconnectsOnANewStart() {
        launch();
        DevicePicker.scan();
        // Before any pick, the spinner leads with a "Select a device" placeholder, followed by the
        // scanned grill.
        assertEquals(List.of("Select a device", GRILL), DevicePicker.options(activity));

        DevicePicker.pick(activity, GRILL);
        assertTrue(grill.isConnected());
        // Once connected, the Cook home spinner lists the grill first and offers "Disconnect"
        // instead of the placeholder.
        assertEquals(List.of(GRILL, "Disconnect"), DevicePicker.options(activity));
        assertTrue(Screen.shows(activity, "72°F"));
        assertTrue(Screen.shows(activity, "Connected"));

        // leaving stops the service, which lets the grill go; the next start connects by itself
        controller.pause().stop().destroy();
        AndroidHost.idle();
        assertFalse(grill.isConnected());
        // The relaunch skips prepare and keeps the same grill object. A count of 2 connections
        // after 2 s therefore means the app reconnected without any pick.
        activity = AndroidHost.launch().get();
        AndroidHost.idleFor(Duration.ofSeconds(2));
        assertEquals(2, grill.connections());
        assertTrue(Screen.shows(activity, "72°F"));
        assertTrue(Screen.shows(activity, "Connected"));
    }

    @Test
    public void theArcAndTheFrozenSwitchSetTheTemperatureAndTheEstimate() {
        connect();
        // 250 tenths of a millimetre is 25 mm of food, which at the default 80 °F gives the
        // 32-minute estimate.
        layFood(250);
        assertTrue(Screen.shows(activity, "Cooking to 80°F will take about 32 minutes."));

        // Arc progress 65 shows as 145 °F. The estimate rises from 43 minutes to 65 once the
        // frozen switch is on.
        dragArcTo(65);
        assertTrue(Screen.shows(activity, "145°F"));
        assertTrue(Screen.shows(activity, "Cooking to 145°F will take about 43 minutes."));

        Screen.tap(activity.findViewById(R.id.frozenSwitch));
        assertTrue(Screen.shows(activity, "Cooking to 145°F will take about 65 minutes."));
    }

    @Test
    public void aCookStartsShowsItsTimesAndStops() {
        connect();
        dragArcTo(65);
        // an empty grill: the app asks first
        Screen.tap(activity.findViewById(R.id.startCookingButton));
        AlertDialog empty = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirm dialog's positive button goes ahead with the cook even though nothing lies
        // on the grill.
        empty.getButton(Dialog.BUTTON_POSITIVE).performClick();
        AndroidHost.idleFor(Duration.ofSeconds(1));

        assertEquals(R.id.cookingFragment, Screen.destination(activity));
        assertTrue(grill.isControlOn());
        // Starting a cook turns the grill's control on and sends the same set point to both
        // plates.
        assertArrayEquals(new int[] {627, 627}, grill.setPoints());

        // six minutes into a 24-minute cook
        pass(Duration.ofMinutes(6));
        // The remaining-time text is drawn by a timer on its own thread, so it is polled rather
        // than expected right after the jump.
        waitFor(() -> Screen.shows(activity, "15 minutes"));
        assertTrue(shownStartingWith(activity.getWindow().getDecorView(), "Cook in Progress:  6:0"));
        // Six minutes of a 24-minute cook is 6 / 24 = 25 % on the progress bar.
        assertEquals(25, ((ProgressBar) activity.findViewById(R.id.progressBar)).getProgress());

        Screen.tap(activity, "Stop cooking");
        // Five seconds gives the stop command time to be confirmed by the grill before the screen
        // returns home.
        AndroidHost.idleFor(Duration.ofSeconds(5));
        assertEquals(R.id.cookHomeFragment, Screen.destination(activity));
        assertFalse(grill.isControlOn());
        assertArrayEquals(new int[] {266, 266}, grill.setPoints());
        // the plates heated to 145°F during the cook and have only begun to cool
        String plate = ((TextView) activity.findViewById(R.id.textCookHomeCurrentTemp)).getText().toString();
        int shown = Integer.parseInt(plate.replace("°F", "").trim());
        // The bounds (135, 145] accept a plate that reached the 145 °F target and has cooled by
        // less than 10 degrees since the stop.
        assertTrue(plate, shown > 135 && shown <= 145);
    }

    @Test
    public void aStopTheGrillDoesNotConfirmShowsTheCookDialog() {
        connect();
        layFood(250);
        Screen.tap(activity.findViewById(R.id.startCookingButton));
        AndroidHost.idleFor(Duration.ofSeconds(1));
        assertEquals(R.id.cookingFragment, Screen.destination(activity));

        // Out of range, the grill never confirms the stop. The app then shows its dialog, and
        // closing it returns home while the grill's control is still on.
        grill.moveOutOfRange();
        Screen.tap(activity, "Stop cooking");
        AndroidHost.idleFor(Duration.ofSeconds(5));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.close_dialog).performClick();
        AndroidHost.idle();
        assertEquals(R.id.cookHomeFragment, Screen.destination(activity));
        assertTrue(grill.isControlOn());
    }

    @Test
    public void aCookRunsToWarmingNotifiesAndIsLogged() {
        connect();
        layFood(250);
        List<String> before = cookSessions();
        // These snapshots are taken before the cook so that since() can later isolate only what
        // the cook added.
        List<String> notified = notificationTitles();
        Screen.tap(activity.findViewById(R.id.startCookingButton));
        AndroidHost.idleFor(Duration.ofSeconds(1));
        grill.openLid();
        AndroidHost.idleFor(Duration.ofSeconds(2));
        assertEquals(List.of("Lid Open"), since(notified, notificationTitles()));
        grill.closeLid();

        // 32 minutes matches the estimate for 25 mm at 80 °F, so the cook has finished and moved
        // to warming.
        pass(Duration.ofMinutes(32));
        assertEquals(R.id.cookWarmingFragment, Screen.destination(activity));
        // Compared as a set because the order of posted notifications is not asserted.
        assertEquals(Set.of("Lid Open", "Cook Done"), new HashSet<>(since(notified, notificationTitles())));

        Screen.tap(activity, "Stop warming");
        AndroidHost.idleFor(Duration.ofSeconds(5));
        assertEquals(R.id.cookHomeFragment, Screen.destination(activity));
        List<String> sessions = since(before, cookSessions());
        assertEquals(1, sessions.size());
        Map<?, ?> events = (Map<?, ?>) read(sessionsPath() + "/" + sessions.get(0) + "/events");
        Map<?, ?> start = (Map<?, ?>) events.get("startcooking");
        Map<?, ?> end = (Map<?, ?>) events.get("finishedcooking");
        // The start event records the target temperature, 80, and its time as a string.
        assertEquals(80L, start.get("temp"));
        assertTrue(start.get("time") instanceof String);
        assertTrue(end.get("time") instanceof String);
        long duration = (Long) end.get("duration");
        // The duration is in seconds, so a 32-minute cook must fall in [1920, 1980).
        assertTrue(duration >= 32 * 60 && duration < 33 * 60);
    }

    @Test
    public void bluetoothOffDropsTheGrillAndOnReconnectsIt() {
        connect();
        // Switching the adapter off must drop the connection within 200 ms and show Disconnected.
        BluetoothAdapter.getDefaultAdapter().disable();
        AndroidHost.idleFor(Duration.ofMillis(200));
        assertFalse(grill.isConnected());
        assertTrue(Screen.shows(activity, "Disconnected"));

        // the app switches Bluetooth back on, scans again and finds its grill
        AndroidHost.idleFor(Duration.ofSeconds(12));
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertTrue(grill.isConnected());
        assertTrue(Screen.shows(activity, "Connected"));
    }

    // ---- what a user does ----

    private void launch() {
        // prepare must run before Grill.get and the launch so that the grill fetched here is the
        // one the launched app finds.
        AndroidHost.prepare();
        grill = Grill.get();
        controller = AndroidHost.launch();
        activity = controller.get();
    }

    /** Launches, lets the scan find the grill and picks it on Cook home. */
    private void connect() {
        launch();
        DevicePicker.scan();
        DevicePicker.pick(activity, GRILL);
    }

    /** Opens the grill, lays food of this thickness (tenths of a millimetre) on it and closes it. */
    private void layFood(int thickness) {
        grill.openLid();
        // Each lid change gets 2 s to reach the app. The food is laid between the opening and the
        // closing.
        AndroidHost.idleFor(Duration.ofSeconds(2));
        grill.layFood(thickness);
        grill.closeLid();
        AndroidHost.idleFor(Duration.ofSeconds(2));
    }

    /** Touches the arc where it shows this progress, as a finger would. */
    private void dragArcTo(int progress) {
        SeekArc arc = activity.findViewById(R.id.seekArcComplete);
        // The arc is inset by its padding plus an 8 dp stroke. The radius is the smaller of half
        // the width and the height left below the top inset.
        float stroke = 8 * arc.getResources().getDisplayMetrics().density;
        float left = arc.getPaddingLeft() + stroke;
        float right = arc.getWidth() - arc.getPaddingRight() - stroke;
        float top = arc.getPaddingTop() + stroke;
        float radius = Math.min((right - left) / 2, arc.getHeight() - arc.getPaddingBottom() - stroke - top);
        // Progress 0 maps to 180°, the left end, and SeekArc.MAX maps to 360°, the right end. At
        // half of MAX the angle is 270°, where sin is -1, so y lands on top and x on the
        // horizontal centre.
        double angle = Math.toRadians(180 + 180.0 * progress / SeekArc.MAX);
        float x = (float) ((left + right) / 2 + radius * Math.cos(angle));
        float y = (float) (top + radius + radius * Math.sin(angle));
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart form a tap, not a drag.
        arc.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        arc.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AndroidHost.idle();
    }

    /** Lets a long time pass at once on the main looper, then lets the app settle. */
    private static void pass(Duration duration) {
        // Advances the main looper by the whole duration in one step, then lets AndroidHost settle
        // whatever that triggered.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        AndroidHost.idle();
    }

    /** The cooking screen's own timer ticks on a thread of its own: waits for its next tick. */
    private static void waitFor(BooleanSupplier shown) {
        // Polls at most 20 times, 100 ms apart, which allows 2 s for the timer's next tick before
        // the final assertion fails.
        for (int i = 0; i < 20 && !shown.getAsBoolean(); i++) {
            AndroidHost.idleFor(Duration.ofMillis(100));
        }
        assertTrue(shown.getAsBoolean());
    }

    private static boolean shownStartingWith(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            // Only the matching view's own visibility is checked. A hidden match returns false,
            // and the search goes on through its siblings.
            return view.getVisibility() == View.VISIBLE;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shownStartingWith(((ViewGroup) view).getChildAt(i), prefix)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static List<String> since(List<String> before, List<String> now) {
        List<String> added = new ArrayList<>(now);
        // removeAll drops every equal entry, so a title already present before counts as not new
        // even if it is posted again.
        added.removeAll(before);
        return added;
    }

    private static List<String> notificationTitles() {
        NotificationManager manager = (NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<String> titles = new ArrayList<>();
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            // Each notification contributes its title extra, or null if it has none.
            titles.add(notification.extras.getString(Notification.EXTRA_TITLE));
        }
        return titles;
    }

    // ---- the database stand-in ----

    private static String sessionsPath() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // Signed-out use is stored under "anonymous" in place of a user id.
        return "users/" + (user == null ? "anonymous" : user.getUid()) + "/cook_session";
    }

    private static List<String> cookSessions() {
        Object sessions = read(sessionsPath());
        // A missing node yields an empty list. Otherwise the session ids are the keys of the
        // stored map.
        return sessions == null ? new ArrayList<>() : new ArrayList<>(((Map<String, ?>) sessions).keySet());
    }

    private static Object read(String path) {
        Map<String, Object> value = new HashMap<>();
        // The listener fires once, and the one-entry map carries its value out of the anonymous
        // class. If onCancelled runs, nothing is put, and read returns null.
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value.put("", snapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Lets the listener's callback be delivered before the value is read.
        AndroidHost.idle();
        return value.get("");
    }
}
