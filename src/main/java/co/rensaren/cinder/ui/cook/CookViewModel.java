/*
 * Holds the cooking screen's state for data binding. Device state, cook state and user preference
 * come straight from the repositories as read-only LiveData. Cook duration, remaining time and the
 * awaiting-stop flag are holders that the screen fills itself; nothing in this class computes
 * them.
 */
package co.rensaren.cinder.ui.cook;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import co.rensaren.cinder.data.local.entities.CookState;
import co.rensaren.cinder.data.local.entities.DeviceState;
import co.rensaren.cinder.data.local.entities.UserPreferenceEntity;
import co.rensaren.cinder.data.repositories.DeviceStateRepository;
import co.rensaren.cinder.data.repositories.UserRepository;

import javax.inject.Inject;

public class CookViewModel extends ViewModel {

    private static final String TAG = CookViewModel.class.getCanonicalName();

    /**
     * Elapsed and remaining cook time, in seconds when CookingFragment's timer feeds them; both
     * stay null until a caller posts a value, so bound views must cope with an empty start.
     */
    private final MutableLiveData<Long> cookDuration = new MutableLiveData<>();
    private final MutableLiveData<Long> remainingTime = new MutableLiveData<>();
    private final MutableLiveData<Boolean> awaitingStop = new MutableLiveData<>();

    private final LiveData<DeviceState> deviceState;
    private final LiveData<UserPreferenceEntity> userPreference;
    private final LiveData<CookState> cookState;


    @Inject
    public CookViewModel(@NonNull DeviceStateRepository deviceStateRepository, @NonNull UserRepository userRepository) {
        deviceState = deviceStateRepository.getDeviceState();
        cookState = deviceStateRepository.getCookState();
        userPreference = userRepository.getUserPreference();
        // setValue rather than postValue makes the flag false at once during construction, so
        // bound views never see a null starting value.
        awaitingStop.setValue(false);
    }

    public LiveData<DeviceState> getDeviceState() {
        return deviceState;
    }

    public LiveData<CookState> getCookState() {
        return cookState;
    }

    public void setAwaitingStop(boolean awaitStop) {
        // postValue lets any thread call this, but the new value reaches the main thread later, so
        // a getValue right after may still return the old flag.
        awaitingStop.postValue(awaitStop);
    }

    public MutableLiveData<Long> getCookDuration() {
        return cookDuration;
    }

    public MutableLiveData<Long> getRemainingTime() {
        return remainingTime;
    }

    public LiveData<Boolean> getAwaitingStop() {
        return awaitingStop;
    }

    public LiveData<UserPreferenceEntity> getUserPreference() {
        return userPreference;
    }

}
