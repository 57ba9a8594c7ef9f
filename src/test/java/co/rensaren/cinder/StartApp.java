package co.rensaren.cinder;

import co.rensaren.cinder.host.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

/**
 * The app's start on Robolectric, its Android host here: {@code mvn test -Dtest=StartApp}.
 * Launches the launcher activity as Android would, with the grill and recipe stand-ins running,
 * lets the app's scan find the grill and saves a picture of the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AndroidHost.prepare();
        CinderActivity activity = AndroidHost.launch().get();
        // the app's scan reports its batch of grills every 10 s
        AndroidHost.idleFor(Duration.ofSeconds(11));
        File picture = AndroidHost.screenshot(activity, "start");
        System.out.println("Cinder is up; screen saved to " + picture);
    }
}
