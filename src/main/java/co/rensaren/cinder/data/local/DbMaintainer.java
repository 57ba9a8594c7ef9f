package co.rensaren.cinder.data.local;

import android.util.Log;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.data.local.entities.UserPreferenceEntity;

/**
 * Used to make sure the application database is in a known state.
 *
 * This class writes the default user prefs row.
 */
public class DbMaintainer {
    private static final String TAG = DbMaintainer.class.getCanonicalName();
    private final AppExecutors appExecutors;

    public DbMaintainer(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
    }

    /**
     * The insert is queued on the disk executor, because Room rejects queries on the main thread.
     * The method returns before the row is written.
     */
    public void performMaintenance(CinderDatabase cinderDatabase) {
        Log.d(TAG, "Performing db maintenance");
        appExecutors.diskIO().execute(() -> {
            // The row always uses id 1. What happens when that row already exists depends on the
            // conflict strategy of insertUserPreference.
            UserPreferenceEntity initial = new UserPreferenceEntity(1, null, null, true);

            cinderDatabase.userPreferenceDao().insertUserPreference(initial);
        });
    }
}
