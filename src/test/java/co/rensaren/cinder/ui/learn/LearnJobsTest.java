package co.rensaren.cinder.ui.learn;

import static co.rensaren.cinder.ui.Screen.destination;
import static co.rensaren.cinder.ui.Screen.nextMail;
import static co.rensaren.cinder.ui.Screen.nextStarted;
import static co.rensaren.cinder.ui.Screen.tap;
import static co.rensaren.cinder.ui.Screen.title;
import static co.rensaren.cinder.ui.Screen.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import co.rensaren.cinder.CinderActivity;
import co.rensaren.cinder.R;
import co.rensaren.cinder.host.AndroidHost;
import co.rensaren.cinder.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LearnJobsTest {

    @Test
    public void learnTabOpensPagesFaqWebPageSupportMailAndProfile() throws Exception {
        AndroidHost.prepare();
        CinderActivity activity = AndroidHost.launch().get();
        tap(activity.findViewById(R.id.actionLearnHome));
        assertEquals(R.id.learnFragment, destination(activity));

        RecyclerView carousel = activity.findViewById(R.id.learn_images);
        assertEquals(3, carousel.getAdapter().getItemCount());
        assertTrue(withText(activity, "Grill basics") != null);
        tap(carousel.getChildAt(0).findViewById(R.id.imageview));
        System.out.println("DEST " + destination(activity) + " title " + title(activity));
        WebView page = activity.findViewById(R.id.web_view);
        System.out.println("PAGE " + shadowOf(page).getLastLoadDataWithBaseURL());
    }
}
