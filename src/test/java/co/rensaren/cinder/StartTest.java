/*
 * Drives the app's launched activity on Robolectric through AndroidHost and checks navigation and
 * the service lifecycle. The first test moves the NavController with the bottom tabs, the profile
 * button, Up and Back, and checks that the action bar's title, visibility and Up indicator follow.
 * The second navigates directly to a destination and checks that its tab becomes selected. The
 * third checks that the foreground service exists while the activity is resumed and is gone after
 * a pause. Each test calls AndroidHost.prepare before launch, and idles after each click or
 * lifecycle change so navigation and service requests settle before the asserts.
 */
package co.rensaren.cinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import co.rensaren.cinder.host.AndroidHost;
import co.rensaren.cinder.service.CinderService;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsOnCookHomeAndReachesEachTabProfileAndBack() {
        // prepare must come before launch; it resets the host's service bookkeeping for this test.
        AndroidHost.prepare();
        CinderActivity activity = AndroidHost.launch().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        ActionBar bar = activity.getSupportActionBar();
        // The title lives in the action bar's custom view, not in its standard title.
        TextView title = bar.getCustomView().findViewById(R.id.text_view_action_bar_title);
        BottomNavigationView tabs = activity.findViewById(R.id.navigation);

        // The launcher intent opens Cook home as the start destination.
        assertEquals(R.id.cookHomeFragment, nav.getCurrentDestination().getId());
        assertEquals("Cook", title.getText().toString());
        assertTrue(bar.isShowing());

        // the recipe and learn homes draw their own header: the action bar hides
        activity.findViewById(R.id.actionRecipeHome).performClick();
        // The fragment change is queued on the main looper, so it only shows after the looper
        // runs.
        AndroidHost.idle();
        assertEquals(R.id.recipeHomeFragment, nav.getCurrentDestination().getId());
        assertFalse(bar.isShowing());

        activity.findViewById(R.id.actionLearnHome).performClick();
        AndroidHost.idle();
        assertEquals(R.id.learnFragment, nav.getCurrentDestination().getId());
        // The bottom bar's selection follows the destination, not just the click.
        assertEquals(R.id.actionLearnHome, tabs.getSelectedItemId());

        activity.findViewById(R.id.actionCookHome).performClick();
        AndroidHost.idle();
        assertEquals(R.id.cookHomeFragment, nav.getCurrentDestination().getId());
        assertTrue(bar.isShowing());

        // the profile button opens Profile with Up; Up and Back return
        bar.getCustomView().findViewById(R.id.btn_action_bar_profile).performClick();
        AndroidHost.idle();
        assertEquals(R.id.profileFragment, nav.getCurrentDestination().getId());
        assertEquals("Profile", title.getText().toString());
        // Profile is not a tab, so its Up indicator bit must be set.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // Called directly because the home-as-up button has no view to click here.
        activity.onSupportNavigateUp();
        AndroidHost.idle();
        assertEquals(R.id.cookHomeFragment, nav.getCurrentDestination().getId());
        // Back on a tab destination, the Up bit is cleared again.
        assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);

        activity.findViewById(R.id.actionRecipeHome).performClick();
        AndroidHost.idle();
        // Back from Recipe home returns to Cook home instead of closing the activity, and the Cook
        // tab is reselected.
        activity.onBackPressed();
        AndroidHost.idle();
        assertEquals(R.id.cookHomeFragment, nav.getCurrentDestination().getId());
        assertEquals(R.id.actionCookHome, tabs.getSelectedItemId());
    }

    @Test
    public void upLabelSelectsItsTab() {
        AndroidHost.prepare();
        CinderActivity activity = AndroidHost.launch().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        BottomNavigationView tabs = activity.findViewById(R.id.navigation);

        // the FAQ ("^Learn/...") reached from Cook home selects the Learn tab
        nav.navigate(R.id.faqFragment);
        AndroidHost.idle();
        assertEquals(R.id.actionLearnHome, tabs.getSelectedItemId());
    }

    @Test
    public void serviceRunsInForegroundWhileResumedAndStopsOnIdlePause() {
        AndroidHost.prepare();
        ActivityController<CinderActivity> controller = AndroidHost.launch();
        // runningService is non-null only once AndroidHost has acted on the app's bind or start
        // request during idle.
        CinderService service = AndroidHost.runningService();
        assertNotNull(service);
        // A notification shows that the service was moved to the foreground.
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        // The stop request made on pause is handled during idle, and the service is destroyed only
        // when no connection is still bound.
        controller.pause();
        AndroidHost.idle();
        assertNull(AndroidHost.runningService());

        // Resuming starts and creates a fresh service object, which AndroidHost prepared when the
        // last one was destroyed.
        controller.resume();
        AndroidHost.idle();
        assertNotNull(AndroidHost.runningService());
    }
}
