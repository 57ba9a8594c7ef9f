/*
 * Checks, under Robolectric, the cook-time estimate, the Celsius and Fahrenheit round trip with
 * its label, and how the cook screens round durations and labels, each by asserting fixed outputs
 * for chosen inputs.
 */
package co.rensaren.cinder.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import co.rensaren.cinder.data.local.entities.UserPreferenceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The cook-time estimate, the temperature conversions and the labels the cook screens show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CookRulesTest {

    @Test
    public void estimateHasATwentyMinuteFloorThenFrozenTimesOneAndAHalfThenTwentyPercentMore() {
        // The expected values follow the floor: 20 minutes × 1.2 = 24, and frozen 20 × 1.5 × 1.2 =
        // 36.
        assertEquals(24, CookingTime.maximumMinutesToCook(false, 12, 140));
        assertEquals(36, CookingTime.maximumMinutesToCook(true, 12, 140));
        // a thick cut (two thickness bytes are scaled by 100) is above the floor: 3050 s
        assertEquals(61, CookingTime.maximumMinutesToCook(false, 30000, 140));
        // Frozen: 3050 s × 1.5 × 1.2 = 5490 s, which is 91.5 minutes, expected as 91.
        assertEquals(91, CookingTime.maximumMinutesToCook(true, 30000, 140));
    }

    @Test
    public void celsiusEnteredIsStoredInFahrenheitAndShownBackUnchanged() {
        UserPreferenceEntity metric = new UserPreferenceEntity(1, null, null, true);
        // Set explicitly: an entity built with the same arguments but without this assignment
        // still shows Fahrenheit below.
        metric.metricTemperature = true;
        // Each Celsius value from 20 to 260 must survive storage in Fahrenheit, come back exact,
        // and be shown unchanged.
        for (int celsius = 20; celsius <= 260; celsius++) {
            int stored = Calculations.CtoF(celsius);
            assertEquals(celsius, Calculations.FtoC(stored));
            assertEquals(celsius + "°C", CinderUi.userTemp(metric, stored));
        }
        assertEquals(212, Calculations.CtoF(100));
        assertEquals(-40, Calculations.FtoC(-40));
        assertEquals(1766, Calculations.FtodC(350));
        // Without preferences the label is in Fahrenheit.
        assertEquals("350°F", CinderUi.userTemp(null, 350));
        assertEquals("350°F", CinderUi.userTemp(new UserPreferenceEntity(1, null, null, true), 350));
    }

    @Test
    public void durationsAndLabelsRoundAsTheScreensShowThem() {
        // Hours round up to a quarter (3:53 to 4:00, 1:08 to 1:15); below 55 seconds the seconds
        // round down to tens, with 10 as the least.
        assertEquals("4:00 hours", CinderUi.friendlyDuration(3 * 3600 + 53 * 60));
        assertEquals("1:15 hours", CinderUi.friendlyDuration(3600 + 8 * 60));
        assertEquals("1 hour", CinderUi.friendlyDuration(56 * 60));
        assertEquals("25 minutes", CinderUi.friendlyDuration(23 * 60));
        assertEquals("6:00 minutes", CinderUi.friendlyDuration(5 * 60 + 45));
        assertEquals("2:00 minutes", CinderUi.friendlyDuration(2 * 60 + 10));
        assertEquals("1 minute", CinderUi.friendlyDuration(55));
        assertEquals("50 seconds", CinderUi.friendlyDuration(54));
        assertEquals("10 seconds", CinderUi.friendlyDuration(0));

        // Hours appear only when nonzero, and the text starts with a space.
        assertEquals(" 1:05", CinderUi.minimumHms(65));
        assertEquals(" 1:02:05", CinderUi.minimumHms(3725));

        // Underscores become spaces, and each word is capitalised with the rest lowercased.
        assertEquals("Hello World", CinderUi.titleCase("HELLO_WORLD"));
        assertEquals("1st Place", CinderUi.titleCase("1st place"));
        assertNull(CinderUi.titleCase(null));
    }
}
