/*
 * Drives the Learn tab end to end under Robolectric. Each test calls AndroidHost.prepare(),
 * launches CinderActivity and taps into Learn. It then follows each control to where it leads,
 * checking the navigation destination, the action-bar title, the intents that were started and
 * what the web view loaded, through the Screen helpers. After each Back press the test calls
 * AndroidHost.idle() so the pop completes before the next check. The getting-started test seeds
 * SharedPrefDao before launch and then checks both the counter the screen shows and the bit mask
 * written back to storage.
 */
package co.rensaren.cinder.ui.learn;

import static co.rensaren.cinder.ui.Screen.destination;
import static co.rensaren.cinder.ui.Screen.nextMail;
import static co.rensaren.cinder.ui.Screen.nextStarted;
import static co.rensaren.cinder.ui.Screen.tap;
import static co.rensaren.cinder.ui.Screen.tapNow;
import static co.rensaren.cinder.ui.Screen.title;
import static co.rensaren.cinder.ui.Screen.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.rensaren.cinder.CinderActivity;
import co.rensaren.cinder.R;
import co.rensaren.cinder.data.local.dao.SharedPrefDao;
import co.rensaren.cinder.host.AndroidHost;
import co.rensaren.cinder.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LearnJobsTest {

    @Test
    public void learnTabOpensPagesFaqWebPageSupportMailAndProfile() throws Exception {
        // Every test here prepares the host before launching the activity.
        AndroidHost.prepare();
        CinderActivity activity = AndroidHost.launch().get();
        tapNow(activity.findViewById(R.id.actionLearnHome));
        // destination reads the current navigation destination id, so this confirms the bottom-bar
        // tap landed on Learn.
        assertEquals(R.id.learnFragment, destination(activity));

        // the carousel from raw/learn_images: a picture opens its page under its title
        RecyclerView carousel = activity.findViewById(R.id.learn_images);
        // The carousel adapter must hold three entries, and the first of them is the one titled
        // "Grill basics".
        assertEquals(3, carousel.getAdapter().getItemCount());
        withText(activity, "Grill basics");
        // Tapping the first child's picture opens a local HTML page; assertPage checks the
        // destination, the action-bar title and the loaded HTML.
        tapNow(carousel.getChildAt(0).findViewById(R.id.imageview));
        assertPage(activity, "Grill basics", "<h1>Grill basics</h1>");
        // Back followed by idle lets the pop finish, so the destination check sees Learn again.
        activity.onBackPressed();
        AndroidHost.idle();
        assertEquals(R.id.learnFragment, destination(activity));

        // the link sections from raw/learn_links
        withText(activity, "Guides");
        withText(activity, "Support");
        withText(activity, "Community");
        tapNow(activity, "Choosing a plate temperature");
        // The action bar shows "Temperatures" while the page heading is the link's own text, so
        // the title shown does not come from the link text.
        assertPage(activity, "Temperatures", "<h1>Choosing a plate temperature</h1>");
        activity.onBackPressed();
        AndroidHost.idle();

        // Unlike the other links, the FAQ entry leads to a native fragment with the title "FAQ",
        // not to an HTML page.
        tapNow(activity, "Frequently asked questions");
        assertEquals(R.id.faqFragment, destination(activity));
        assertEquals("FAQ", title(activity));
        activity.onBackPressed();
        AndroidHost.idle();

        // the Facebook page in the web page activity, with no address when offline
        tapNow(activity, "Follow Cinder on Facebook");
        // The web link does not navigate in place; it starts WebViewActivity and passes the page
        // title and address in the "Title" and "URL" extras.
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("Cinder on Facebook", web.getStringExtra("Title"));
        assertEquals("https://www.example.com/cinder", web.getStringExtra("URL"));
        // Building the activity from the captured intent checks the receiving side: the title
        // becomes the activity title and the address is loaded into the web view.
        WebViewActivity webActivity = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals("Cinder on Facebook", webActivity.getTitle().toString());
        assertEquals("https://www.example.com/cinder",
                shadowOf((WebView) webActivity.findViewById(R.id.web_view)).getLastLoadedUrl());

        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network the device counts as offline. The same link then sends an
        // empty "URL" extra, and the activity shows its offline view instead.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(activity, "Follow Cinder on Facebook");
        web = nextStarted();
        assertEquals("", web.getStringExtra("URL"));
        webActivity = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals(View.VISIBLE, webActivity.findViewById(R.id.web_view_offline).getVisibility());

        // the support e-mail, with the device and app details filled in
        tapNow(activity, "E-mail the support team");
        // The support link sends ACTION_SENDTO with a fixed subject and first recipient; the body
        // check is shared with the getting-started test.
        Intent mail = nextMail();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Cinder Support Request", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("help@support.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertSupportBody(activity, mail.getStringExtra(Intent.EXTRA_TEXT));

        // The profile icon on the Learn screen navigates straight to Profile.
        tapNow(activity.findViewById(R.id.profile_icon));
        assertEquals(R.id.profileFragment, destination(activity));
    }

    @Test
    public void faqListsItsSectionsAndAQuestionOpensItsPage() {
        AndroidHost.prepare();
        CinderActivity activity = AndroidHost.launch().get();
        tapNow(activity.findViewById(R.id.actionLearnHome));
        tapNow(activity, "Frequently asked questions");

        // The FAQ page lists section headings together with their questions, and tapping a
        // question opens its HTML page.
        withText(activity, "Using the grill");
        withText(activity, "How long does the grill take to preheat?");
        withText(activity, "Connection");
        tapNow(activity, "Why does the app not find my grill?");
        assertPage(activity, "Finding the grill", "<h1>Finding the grill</h1>");
    }

    @Test
    public void gettingStartedShowsTheStoredProgressAndMarksTheStepsSeen() throws Exception {
        AndroidHost.prepare();
        // stored progress: the grill was connected before (step 2)
        SharedPrefDao stored = new SharedPrefDao(RuntimeEnvironment.getApplication());
        stored.gettingStartedLength(5);
        // The mask 0b00010 sets only bit 1, the second step, so the counter reads "1 of 5
        // completed".
        stored.gettingStartedViewed(0b00010);
        CinderActivity activity = AndroidHost.launch().get();
        tapNow(activity.findViewById(R.id.actionLearnHome));
        assertEquals("1 of 5 completed", completed(activity));

        tapNow(activity.findViewById(R.id.getting_started_container));
        assertEquals(R.id.gettingStartedFragment, destination(activity));
        // Check boxes follow the mask bits by row index, so only the second box is ticked.
        assertSteps(activity, false, true, false, false, false);

        // Opening step 0's page sets bit 0, which the check after Back shows as the first box
        // ticked.
        tapNow(activity, "Read the safety notes");
        assertPage(activity, "Safety", "<h1>Safety notes</h1>");
        activity.onBackPressed();
        AndroidHost.idle();
        assertSteps(activity, true, true, false, false, false);
        // This step navigates to Cook home and sets bit 2, so Learn then reads 3 of 5.
        tapNow(activity, "Set a temperature and start a cook");
        assertEquals(R.id.cookHomeFragment, destination(activity));

        tapNow(activity.findViewById(R.id.actionLearnHome));
        assertEquals("3 of 5 completed", completed(activity));
        tapNow(activity.findViewById(R.id.getting_started_container));
        tapNow(activity, "Find a recipe to try");
        assertEquals(R.id.recipeHomeFragment, destination(activity));
        // After step 3 opens Recipe home, bits 0 to 3 are set: 0b01111 = 15, written back to
        // storage.
        assertEquals(0b01111, stored.gettingStartedViewed());

        tapNow(activity.findViewById(R.id.actionLearnHome));
        tapNow(activity.findViewById(R.id.getting_started_container));
        assertSteps(activity, true, true, true, true, false);
        // These buttons open the social page and the support mail; neither marks the fifth step,
        // so the counter later reads 4 of 5.
        tapNow(activity.findViewById(R.id.fb));
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("Cinder on Facebook", web.getStringExtra("Title"));
        assertEquals("https://www.example.com/cinder", web.getStringExtra("URL"));
        tapNow(activity.findViewById(R.id.help));
        Intent mail = nextMail();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertSupportBody(activity, mail.getStringExtra(Intent.EXTRA_TEXT));

        // Up from getting started returns to Learn, which recounts the four set bits.
        tapNow(activity.findViewById(R.id.nav_up_button));
        assertEquals(R.id.learnFragment, destination(activity));
        assertEquals("4 of 5 completed", completed(activity));
    }

    private static String completed(CinderActivity activity) {
        return ((TextView) activity.findViewById(R.id.completed)).getText().toString();
    }

    /** The five steps in the raw file's order, each with its check box as expected. */
    private static void assertSteps(CinderActivity activity, boolean... checked) {
        String[] texts = {"Read the safety notes", "Connect your grill", "Set a temperature and start a cook",
                "Find a recipe to try", "Clean and care for the plates"};
        RecyclerView steps = activity.findViewById(R.id.getting_started_steps);
        assertEquals(texts.length, steps.getChildCount());
        for (int i = 0; i < texts.length; i++) {
            View row = steps.getChildAt(i);
            assertEquals(texts[i], ((TextView) row.findViewById(R.id.step)).getText().toString());
            // The step text is passed as the failure message so a wrong box names its row.
            assertEquals(texts[i], checked[i], ((CheckBox) row.findViewById(R.id.checkbox)).isChecked());
        }
    }

    /** The support mail's body: the template with this device's and the app's details. */
    static void assertSupportBody(CinderActivity activity, String body) throws Exception {
        // The version comes from the package manager, so the check follows whatever version the
        // build declares.
        String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        assertTrue(body, body.startsWith("Please describe your problem here:"));
        // Newlines on both sides make the value match a whole line; for SDK 28 the check would not
        // accept a line reading 281.
        assertTrue(body, body.contains("\nAndroid SDK: " + Build.VERSION.SDK_INT + "\n"));
        assertTrue(body, body.contains("\nApp version: " + version + "\n"));
    }

    /** The local page shown now: its title in the action bar and the asset's HTML in the web view. */
    static void assertPage(CinderActivity activity, String title, String html) {
        assertEquals(R.id.htmlFragment, destination(activity));
        assertEquals(title, title(activity));
        WebView page = activity.findViewById(R.id.web_view);
        // The page arrives through loadDataWithBaseURL rather than a URL load. contains is used
        // because the heading sits inside the asset's fuller HTML.
        String loaded = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(loaded, loaded.contains(html));
    }
}
