/*
 * Holds the user record, the user's preferences and a BLE permission flag, backed by UserDao and
 * UserPreferenceDao. User and preference data are each wrapped in a ReactiveState built in the
 * constructor, which reads through the DAO's LiveData query and writes through the DAO's update
 * method. The update methods read the current state, change fields on that same object and hand it
 * back with postState. When no state has loaded yet, the preference updaters do nothing and
 * getMetricUnits returns false, while updateUser creates a new UserEntity. The permission flag
 * lives only in memory.
 */
package co.rensaren.cinder.data.repositories;

import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.data.local.dao.UserDao;
import co.rensaren.cinder.data.local.dao.UserPreferenceDao;
import co.rensaren.cinder.data.local.entities.UserEntity;
import co.rensaren.cinder.data.local.entities.UserPreferenceEntity;
import co.rensaren.cinder.infra.ReactiveState;
import co.rensaren.cinder.service.CinderServiceClient;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserRepository {
    private static final String TAG = UserRepository.class.getCanonicalName();
    private final UserDao userDao;
    private final UserPreferenceDao userPreferenceDao;
    private final ReactiveState<UserPreferenceEntity> userPreference;
    private final ReactiveState<UserEntity> user;
    private final MutableLiveData<Boolean> blePermissionGranted;
    private final CinderServiceClient serviceClient;
    private final AppExecutors appExecutors;

    @Inject
    public UserRepository(final AppExecutors appExecutors, UserDao userDao, UserPreferenceDao userPreferenceDao, CinderServiceClient serviceClient) {
        this.appExecutors = appExecutors;
        this.userDao = userDao;
        this.userPreferenceDao = userPreferenceDao;
        this.serviceClient = serviceClient;
        this.userPreference = new ReactiveState<UserPreferenceEntity>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<UserPreferenceEntity> loadFromDb() {
                return userPreferenceDao.getUserPreference();
            }

            @Override
            protected void saveResult(@NonNull UserPreferenceEntity data) {
                Log.d(TAG, String.format("Saving target address: %s", data.targetDeviceAddress));
                userPreferenceDao.updateUserPreference(data);
            }
        };

        this.user = new ReactiveState<UserEntity>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<UserEntity> loadFromDb() {
                return userDao.getUser();
            }

            @Override
            protected void saveResult(@NonNull UserEntity data) {
                userDao.updateUser(data);
                Log.d(TAG, String.format("Saving user details: %s", data.userId));
                Log.d(TAG, String.format("Saving user email: %s", data.email));
            }
        };

        this.blePermissionGranted = new MutableLiveData<>();
        // postValue, rather than setValue, lets the constructor run on any thread. The initial
        // false is delivered later on the main thread, and until then the LiveData holds no value.
        blePermissionGranted.postValue(false);
    }

    public void deleteUser() {
        // The delete runs in doInBackground on an AsyncTask worker thread, off the calling thread.
        // This method returns before the delete finishes and reports nothing back.
        new deleteUserAsyncTask(userDao).execute();
    }

    public LiveData<UserPreferenceEntity> getUserPreference() {
        return userPreference.asLiveData();
    }

    public LiveData<UserEntity> getUser() {
        // Returns the DAO query directly, not the LiveData of the user ReactiveState that
        // updateUser modifies.
        return userDao.getUser();
    }

    public void updateTargetDevice(String targetDeviceName, String targetDeviceAddress) {
        UserPreferenceEntity state = userPreference.getState();

        // getState() is null until the preference has loaded. In that case the new device name and
        // address are dropped, not stored.
        if (state != null) {
            state.targetDeviceName = targetDeviceName;
            state.targetDeviceAddress = targetDeviceAddress;
            userPreference.postState(state);
        }
    }

    public void updateUser(String userId, String email) {
        UserEntity state = user.getState();
        if (state != null) {
            state.userId = userId;
            state.email = email;
            Log.d(TAG, "user updated");
        } else  {
            // The assignment inside setState also rebinds state, so postState below always
            // receives a non-null entity.
            user.setState(state = new UserEntity(userId, email));
            Log.d(TAG, "user state was null, inserted new user");
        }
        Log.d(TAG, "user details updated in repo: "+userId+" "+email);
        user.postState(state);

        Log.d(TAG, "saved user: "+user.getState().toString());
    }

    public void setBlePermission(boolean permissionGranted) {
        blePermissionGranted.postValue(permissionGranted);
    }

    public void setMetricUnits(boolean metricUnits) {
        UserPreferenceEntity state = userPreference.getState();
        if(state != null) {
            state.metricTemperature = metricUnits;
            userPreference.postState(state);
        }
    }

    /**
     * Reads only the in-memory state. Before the preference loads, the answer is false whatever
     * the database holds.
     */
    public boolean getMetricUnits() {
        UserPreferenceEntity state = userPreference.getState();
        if(state != null) {
            return state.metricTemperature;
        }else{
            return false;
        }
    }

    public LiveData<Boolean> getBlePermissionGranted() {
        return blePermissionGranted;
    }

    /**
     * Static nested, so the task holds no reference to the repository, only to the DAO it needs.
     */
    public static class deleteUserAsyncTask extends AsyncTask<Void, Void, Void> {

        private UserDao mAsyncTaskDao;

        deleteUserAsyncTask(UserDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Void... params) {
            mAsyncTaskDao.delete();
            return null;
        }
    }
}
