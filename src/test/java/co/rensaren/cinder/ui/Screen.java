package co.rensaren.cinder.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;

import co.rensaren.cinder.R;
import co.rensaren.cinder.host.AndroidHost;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** What a user sees and taps on the app's screens, for the tests that drive them. */
public final class Screen {
    private Screen() {}

    /** The view showing exactly this text, searched through the whole window. */
    public static View withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    /** The view showing exactly this text, searched below the given view. */
    public static View withText(View within, String text) {
        View found = find(within, text);
        if (found == null) {
            throw new AssertionError("nothing on screen shows \"" + text + "\"");
        }
        return found;
    }

    /** True when a view of the window shows exactly this text. */
    public static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /**
     * Taps the view as a user would, after the app's click debounce window has passed, and lets
     * the app work.
     */
    public static void tap(View view) {
        AndroidHost.idleFor(Duration.ofMillis(2100));
        view.performClick();
        AndroidHost.idle();
    }

    /** Taps the row (the nearest clickable view) showing this text. */
    public static void tap(Activity activity, String text) {
        tap(row(activity, text));
    }

    /**
     * Taps the view at once and lets the app work: for a view whose click listener took no tap in
     * the last 2 s (one of a screen just shown, or another view than the last tapped).
     */
    public static void tapNow(View view) {
        view.performClick();
        AndroidHost.idle();
    }

    /** Taps the row showing this text at once (see {@link #tapNow(View)}). */
    public static void tapNow(Activity activity, String text) {
        tapNow(row(activity, text));
    }

    private static View row(Activity activity, String text) {
        View view = withText(activity, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The destination id the app's navigation shows now. */
    public static int destination(Activity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /** The title in the app's action bar. */
    public static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.text_view_action_bar_title)).getText().toString();
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The mail the app started, unwrapped from the chooser it is offered in. */
    public static Intent nextMail() {
        Intent started = nextStarted();
        if (started != null && Intent.ACTION_CHOOSER.equals(started.getAction())) {
            started = started.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        return started;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
