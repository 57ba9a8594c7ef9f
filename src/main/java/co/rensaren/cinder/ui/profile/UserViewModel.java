/*
 * Exposes the user's record, a display string for the email and a metric-temperature toggle to
 * data binding, all built once in the constructor from UserRepository LiveData. The email string
 * is mapped from the user LiveData, while the toggle is a MediatorLiveData seeded from the
 * preference's current value and then fed by the preference source. Writes go through insert,
 * which hands the values to the repository and then fires every registered property callback.
 */
package co.rensaren.cinder.ui.profile;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import co.rensaren.cinder.R;
import co.rensaren.cinder.data.local.entities.UserEntity;
import co.rensaren.cinder.data.repositories.UserRepository;
import co.rensaren.cinder.utils.NullEscaper;

import javax.inject.Inject;

public class UserViewModel extends ViewModel implements Observable {

    public static final String TAG = "UserViewModel";

    /**
     * A MediatorLiveData can both follow the preference source and accept values set from outside
     * through getMetricToggle.
     */
    private final MediatorLiveData<Boolean> metricToggle = new MediatorLiveData<>();

    private LiveData<UserEntity> user;

    /**
     * Transformations.map only runs its function while this LiveData has an active observer, so
     * the log lines below appear only then.
     */
    private volatile LiveData<String> email;

    private final UserRepository userRepository;

    /**
     * Holds the data binding listeners registered through the Observable methods; notifyChange
     * fires them all.
     */
    private PropertyChangeRegistry callbacks = new PropertyChangeRegistry();

    @Inject
    public UserViewModel(@NonNull UserRepository userRepository, Context c) {
        this.userRepository = userRepository;

        // Fetched once here, and every getUser call returns this same LiveData instance.
        user = this.userRepository.getUser();
        // Falls back to the login button text when no email is known
        email = Transformations.map(user, userEntity -> {
            Log.d(TAG, "transforming user to email: " + userEntity);
            String computedEmail = "";
            // Null entity, null email and empty email all count as unknown, so an entity with
            // email "" shows the default text.
            if (userEntity != null && userEntity.getEmail() != null && !userEntity.getEmail().isEmpty()) {
                Log.d(TAG, "transforming to email: " + userEntity.getEmail());
                computedEmail = userEntity.getEmail();
            } else {
                computedEmail = c.getString(R.string.default_login_btn_text);
            }
            Log.d(TAG, "formatted email: " + computedEmail);
            return computedEmail;
        });

        // Starts from the preference's current value, falling back to false, then follows the
        // stored preference whenever it emits while the toggle is observed.
        metricToggle.setValue(NullEscaper.ifNotNull(userRepository.getUserPreference(), LiveData::getValue)
                .ifNotNull(userPreferenceEntity -> userPreferenceEntity.metricTemperature)
                .<Boolean>evaluate(false)
        );
        // Only a changed value is set. The profile screen writes every toggle value back to the
        // preference, so setting an equal value would start that round trip again.
        metricToggle.addSource(userRepository.getUserPreference(), userPreferenceEntity -> {
            // A null preference entity reads as false, and boxing lets equals compare against a
            // current value that may still be null, in which case the value is set.
            Boolean stored = userPreferenceEntity != null && userPreferenceEntity.metricTemperature;
            if (!stored.equals(metricToggle.getValue())) {
                metricToggle.setValue(stored);
            }
        });
    }

    public LiveData<UserEntity> getUser() {
        // getValue is null until the repository LiveData has emitted, so the log line is skipped
        // before the first load.
        if (user.getValue() != null) {
            Log.d(TAG, "fetched record: " + user.getValue().email);
        }
        return user;
    }

    public LiveData<String> getEmail() {
        return email;
    }

    /**
     * Typed as MutableLiveData so a binding or screen can set the toggle directly.
     */
    public MutableLiveData<Boolean> getMetricToggle() {
        return metricToggle;
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    void notifyChange() {
        // Field id 0 tells data binding that every bindable property changed, so observers refresh
        // all of them.
        callbacks.notifyCallbacks(this, 0, null);
    }

    public void insert(String userId, String email) {
        // The repository call comes first and the notification follows right after the call
        // returns.
        userRepository.updateUser(userId, email);
        notifyChange();
    }
}
