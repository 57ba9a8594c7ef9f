/*
 * Checks UserRepository over the Room database that AppModule builds, where the maintainer
 * supplies a default preference row. start opens the database through provideDb and builds a
 * repository over its user and preference DAOs; calling it again models a later start of the app.
 * One test reads the default row without an observer, changes the units and the target device, and
 * checks both after a second start. The other stores a user and clears it while an observer is
 * attached. until polls AndroidHost.idle so background queries and writes finish before the
 * asserts.
 */
package co.rensaren.cinder.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LiveData;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.data.local.CinderDatabase;
import co.rensaren.cinder.data.local.entities.UserEntity;
import co.rensaren.cinder.data.local.entities.UserPreferenceEntity;
import co.rensaren.cinder.data.repositories.UserRepository;
import co.rensaren.cinder.host.AndroidHost;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * CinderDatabase as AppModule builds it (Room on Robolectric's SQLite, DbMaintainer's default
 * row) and the ReactiveState wrappers of UserRepository that save to it and load from it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoredStateTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppModule module = new AppModule();
    private final AppExecutors executors = new AppExecutors();

    /** One start of the app: the database opened through AppModule and a repository over it. */
    private UserRepository start() {
        // Each call runs provideDb and the maintainer again, as a new start of the app would.
        CinderDatabase db = module.provideDb(app, module.provideDbMaintainer(executors));
        return new UserRepository(executors, db.userDao(), db.userPreferenceDao(), null);
    }

    @Test
    public void defaultPreferenceIsLoadedUnobservedAndUserChoicesSurviveARestart() {
        UserRepository first = start();
        LiveData<UserPreferenceEntity> preference = first.getUserPreference();
        // No observer is attached, so the repository must fill this value on its own.
        until(() -> preference.getValue() != null);
        UserPreferenceEntity row = preference.getValue();
        // The maintainer's default row has id 1, notifications allowed, non-metric temperature and
        // no target device.
        assertEquals(1, row.id);
        assertTrue(row.notificationAllowed);
        assertFalse(row.metricTemperature);
        assertNull(row.targetDeviceAddress);

        first.setMetricUnits(true);
        first.updateTargetDevice("Cinder AABB", "AA:BB");
        // getMetricUnits returns the new value at once, without waiting for the database write.
        assertTrue("the new state is read at once", first.getMetricUnits());

        // the next start runs the maintenance again; it must keep the saved choices
        UserRepository second = start();
        LiveData<UserPreferenceEntity> reloaded = second.getUserPreference();
        // Waits for the saved address, not just for any value, so an earlier value cannot satisfy
        // the check.
        until(() -> reloaded.getValue() != null && "AA:BB".equals(reloaded.getValue().targetDeviceAddress));
        assertTrue(second.getMetricUnits());
        assertEquals("Cinder AABB", reloaded.getValue().targetDeviceName);
    }

    @Test
    public void firstSignInIsStoredAndSignOutClearsIt() {
        UserRepository repository = start();
        LiveData<UserEntity> user = repository.getUser();
        // The observer keeps the LiveData active so later writes to the user row reach it.
        user.observeForever(value -> { });
        AndroidHost.idle();

        repository.updateUser("u1", "cook@example.com");
        until(() -> user.getValue() != null);
        assertEquals("u1", user.getValue().userId);
        assertEquals("cook@example.com", user.getValue().getEmail());

        repository.deleteUser();
        // After the row is deleted the LiveData emits null.
        until(() -> user.getValue() == null);
    }

    private static void until(BooleanSupplier condition) {
        // Polls for at most 100 idle rounds and stops as soon as the condition holds; the final
        // assert fails the test otherwise.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            AndroidHost.idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
