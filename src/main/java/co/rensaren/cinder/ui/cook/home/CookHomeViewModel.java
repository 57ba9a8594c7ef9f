/*
 * Drives the cook home screen by merging user preferences, device state and BLE scan results into
 * LiveData for the screen to observe. The constructor wires everything together. A mediator builds
 * the device picker list. Maps turn a spinner position into a device and seek-arc progress into a
 * temperature. Subject strings starting with "food/" push a temperature back into the seek arc.
 * initCookEstimate then recomputes a status message and the canStart flag whenever the frozen
 * toggle, the temperature, the preference or the device state changes. All setValue calls must run
 * on the main thread, as LiveData requires.
 */
package co.rensaren.cinder.ui.cook.home;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import co.rensaren.cinder.data.ble.ScannedDevice;
import co.rensaren.cinder.data.ble.characteristics.LidState;
import co.rensaren.cinder.data.ble.characteristics.UiState;
import co.rensaren.cinder.data.local.entities.CookState;
import co.rensaren.cinder.data.local.entities.DeviceState;
import co.rensaren.cinder.data.local.entities.UserPreferenceEntity;
import co.rensaren.cinder.data.repositories.DeviceStateRepository;
import co.rensaren.cinder.data.repositories.RecipeRepository;
import co.rensaren.cinder.data.repositories.UserRepository;
import co.rensaren.cinder.utils.CinderUi;
import co.rensaren.cinder.utils.CookingTime;
import co.rensaren.cinder.utils.NullEscaper;

import com.github.underscore.lodash.U;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CookHomeViewModel extends ViewModel {
    private static final String TAG = CookHomeViewModel.class.getCanonicalName();

    private final UserRepository userRepository;
    private final DeviceStateRepository deviceStateRepository;
    private final RecipeRepository recipeRepository;

    // Mask any BLE device options with Cinder affirmation from DB
    private final MediatorLiveData<List<ScannedDevice>> deviceOptions = new MediatorLiveData<>();
    /**
     * Becomes true on the first preference emission or the first list build, and nothing here sets
     * it back to false.
     */
    private boolean deviceOptionInitialized = false;
    public final MutableLiveData<Integer> selectedDevicePosition = new MutableLiveData<>();
    private final LiveData<ScannedDevice> selectedDevice; // takes Target/Selected Position, maps to NPE-safe select from deviceOptions
    private final MediatorLiveData<Integer> seekArcProgress = new MediatorLiveData<>();
    private final LiveData<Integer> selectedTemperature; // takes seekArcProgress, offset by 80
    private final MutableLiveData<Boolean> awaitingStart = new MutableLiveData<>();
    private final MutableLiveData<String> suppliedSubject = new MutableLiveData<>();

    private final MutableLiveData<Boolean> frozenToggle = new MutableLiveData<>();
    private final MediatorLiveData<String> cookTimeEstimate = new MediatorLiveData<>();
    private final MutableLiveData<Boolean> metricToggle = new MutableLiveData<>();
    private final MutableLiveData<Boolean> canStart = new MutableLiveData<>();
    private final LiveData<DeviceState> deviceState;

    @Inject
    public CookHomeViewModel(@NonNull UserRepository userRepository,
                             @NonNull DeviceStateRepository deviceStateRepository,
                             @NonNull RecipeRepository recipeRepository) {

        this.userRepository = userRepository;
        this.deviceStateRepository = deviceStateRepository;
        this.recipeRepository = recipeRepository;

        deviceState = this.deviceStateRepository.getDeviceState();

        // Mask available devices with user preference
        this.deviceOptions.addSource(this.userRepository.getUserPreference(), (UserPreferenceEntity uPE) -> {
            // Removing the source first means this block runs only for the first preference
            // emission. The same LiveData is re-added below with a handler that does the ongoing
            // rebuilds.
            this.deviceOptions.removeSource(this.userRepository.getUserPreference());
            this.deviceOptionInitialized = true;
            ScannedDevice temp;
            // First load before repository init
            if (uPE == null || uPE.targetDeviceAddress == null || uPE.targetDeviceName == null) {
                temp = new ScannedDevice(null, "Scanning for cinder...");
            } else {
                temp = new ScannedDevice(uPE.targetDeviceAddress, uPE.targetDeviceName);
            }
            this.deviceOptions.setValue(Collections.singletonList(temp));

            // From here on, a change to either input rebuilds the whole list using the latest
            // value of the other input. buildDeviceOptions publishes the list itself, and the list
            // it returns is discarded.
            this.deviceOptions.addSource(this.userRepository.getUserPreference(), newUpe ->
                buildDeviceOptions(newUpe, this.deviceStateRepository.getScannedDevices().getValue())
            );
            this.deviceOptions.addSource(this.deviceStateRepository.getScannedDevices(), (List<ScannedDevice> list) ->
                buildDeviceOptions(userRepository.getUserPreference().getValue(), list)
            );
        });

        // Runs only when the position changes, not when deviceOptions changes, so after a rebuild
        // the selected device stays as it was until the position is set again. The position must
        // be a valid index into the list at that moment.
        this.selectedDevice = Transformations.map(this.selectedDevicePosition, (Integer posit) ->
             NullEscaper.evaluate(this.deviceOptions.getValue(), (List<ScannedDevice> ol) -> ol.get(posit))
        );

        // Uses integer arithmetic: multiplying by 120 and then dividing by 120 leaves the progress
        // as it is. So progress 45 maps to 125, and a null progress maps to 80.
        this.selectedTemperature = Transformations.map(this.seekArcProgress, (Integer input) ->
            input != null ? 80 + ((120 * input) / 120) : 80
        );

        // set initial values
        this.awaitingStart.setValue(false);

        // Frozen starts off and starting starts disabled, so the estimate logic sees defined
        // values. metricToggle gets no initial value and stays null until something sets it.
        this.frozenToggle.setValue(false);
        this.canStart.setValue(false);
        // Any time the target temperature is changed the seekarc should update.
        this.seekArcProgress.addSource(this.suppliedSubject, s -> {
            // The subject needs at least three slash-separated parts, with an integer as the third
            // part. For example, "food/steak/145" sets the seek arc to (145 - 80) * 120 / 120 =
            // 65. If there are fewer parts, or the third part is not an integer, the array index
            // or parseInt throws. Other subjects are ignored.
            if (s != null && s.startsWith("food/")) {
                String foodNameGuess = s.split("/")[2];
                Log.d(TAG, String.format("Selected Food Temp %s", foodNameGuess));
                int userTemp = Integer.parseInt(foodNameGuess);
                int newValue = ((userTemp - 80) * 120) / 120;
                this.seekArcProgress.setValue(newValue);
            }
        });

        this.initCookEstimate();
    }

    /**
     * Each of the four sources calls the renderer with its own new value and the current values of
     * the other three inputs.
     */
    private void initCookEstimate() {
        cookTimeEstimate.addSource(frozenToggle, (Boolean aBoolean) ->
                buildCookEstimateRender(
                        aBoolean,
                        userRepository.getUserPreference().getValue(),
                        selectedTemperature.getValue(),
                        deviceState.getValue()
        ));
        cookTimeEstimate.addSource(selectedTemperature, (Integer st)->
                buildCookEstimateRender(
                        frozenToggle.getValue(),
                        userRepository.getUserPreference().getValue(),
                        st,
                        deviceState.getValue()
        ));
        cookTimeEstimate.addSource(userRepository.getUserPreference(), (UserPreferenceEntity up)->
                buildCookEstimateRender(
                    frozenToggle.getValue(),
                    up,
                    selectedTemperature.getValue(),
                    deviceState.getValue()
        ));
        cookTimeEstimate.addSource(deviceState, (DeviceState ds)->
                buildCookEstimateRender(
                    frozenToggle.getValue(),
                    userRepository.getUserPreference().getValue(),
                    selectedTemperature.getValue(),
                    ds
        ));
        // Stays empty until the preference, the temperature and the device state are all non-null,
        // because the renderer returns early before then.
        cookTimeEstimate.setValue("");
    }

    /**
     * If any of the preference, the temperature or the device state is null, nothing changes and
     * the previous message and canStart stay. Otherwise canStart is first forced to false, and
     * only the last branch turns it back on, so every blocking message leaves starting disabled.
     * The checks run in priority order and the first match wins. For example, a disconnected
     * device reports that before any lid or plate problem. Minutes are computed up front but shown
     * only in the final branch.
     */
    private void buildCookEstimateRender(Boolean frozen, UserPreferenceEntity up, Integer st, DeviceState ds) {
        if (up == null || st == null || ds == null) return;
        Boolean f = frozen != null ? frozen : false;
        int minutes = CookingTime.maximumMinutesToCook(f, ds.reportedFoodThickness(), st);
        this.canStart.setValue(false);
        // Compares the connection state by its string form, so only a value whose toString is
        // exactly "CONNECTED" counts as connected.
        if (!ds.reportedConnectionState().toString().equals("CONNECTED")) {
            this.cookTimeEstimate.setValue("Connect to Cinder to start cooking.");
        } else if (ds.reportedUiState() == UiState.STANDBY) {
            this.cookTimeEstimate.setValue("Waiting on Cinder...");
        } else if (ds.reportedUiState() == UiState.CALIBRATION_ASK) {
            this.cookTimeEstimate.setValue("Turn on your Cinder!");
        } else if (ds.reportedPlateReadTemp() == 0) {
            this.cookTimeEstimate.setValue("Waiting on Cinder...");
        } else if (ds.desiredPlateSetTemp() == 0) {
            this.cookTimeEstimate.setValue("Set temperature to get started.");
        } else if (ds.reportedLidState() != LidState.CLOSED) {
            this.cookTimeEstimate.setValue("Lid must be closed before cooking.");
        } else if (ds.reportedUiState() == UiState.PLATE_DISC_ON_BOT) {
            this.cookTimeEstimate.setValue("Bottom Plate Disconnected.");
        } else if (ds.reportedUiState() == UiState.PLATE_DISC_ON_TOP) {
            this.cookTimeEstimate.setValue("Top Plate Disconnected.");
        } else if (ds.desiredPlateSetTemp() < ds.reportedPlateReadTemp()) {
            this.cookTimeEstimate.setValue("Let Cinder cool down before cooking again.");
        } else {
            this.canStart.setValue(true);
            this.cookTimeEstimate.setValue(String.format(
                "Cooking to %s will take about %d minutes.",
                CinderUi.userTemp(userRepository.getUserPreference().getValue(), st),
                minutes
            ));
        }
    }

    public LiveData<List<ScannedDevice>> getDeviceOptions() { return this.deviceOptions; }
    public LiveData<ScannedDevice> getSelectedDevice() { return this.selectedDevice; }
    /**
     * Exposed as mutable so the seek arc can write progress directly. Each write flows through
     * selectedTemperature into the cook estimate.
     */
    public MutableLiveData<Integer> getSeekArcProgress() { return this.seekArcProgress; }

    public LiveData<UserPreferenceEntity> getUserPreference() { return this.userRepository.getUserPreference(); }

    public LiveData<DeviceState> getDeviceState() {
        return deviceState;
    }

    public LiveData<CookState> getCookState() { return this.deviceStateRepository.getCookState(); }

    /**
     * Drops scanned devices with a null address. If the user's saved device has both an address
     * and a name, it goes to the top and a null-address "Disconnect" entry is appended. For
     * example, scans [A, B with null address, C] and saved device C give [saved C, A, Disconnect].
     * With no saved device, the top entry is a prompt: "Select a device" if the scan list was
     * non-empty, even if every entry was dropped, or "Scanning" otherwise.
     */
    private List<ScannedDevice> buildDeviceOptions(UserPreferenceEntity upe, List<ScannedDevice> ble) {
        Log.d(TAG, "device found");
        final List<ScannedDevice> result = new ArrayList<>();
        if (ble != null && !ble.isEmpty()) {
            result.addAll(U.filter(ble, sd -> sd.address != null));
        }
        ScannedDevice ud = NullEscaper.evaluate(upe, (UserPreferenceEntity target) ->
                new ScannedDevice(target.targetDeviceAddress, target.targetDeviceName));

        if (ud != null && ud.address != null && ud.name != null) {
            // The saved entry replaces the scanned one for the same address, so the spinner shows
            // the saved name even if the scan reported a different name.
            int existingCinder = U.findIndex(result, sd -> ud.address.equals(sd.address));
            if (existingCinder >= 0) {
                // User paired device, so move it to top of options
                result.remove(existingCinder);
            }
            result.add(0, new ScannedDevice(ud.address, ud.name));
            result.add(new ScannedDevice(null, "Disconnect"));
        } else if (ble != null && !ble.isEmpty()) {
            result.add(0, new ScannedDevice(null, "Select a device"));
        } else {
            result.add(0, new ScannedDevice(null, "Scanning"));
        }
        this.deviceOptionInitialized = true;
        this.deviceOptions.setValue(result);
        return result;
    }

    public LiveData<Integer> getSelectedTemperature() { return this.selectedTemperature; }

    public void setAwaitingStart(boolean status) { awaitingStart.setValue(status); }
    public LiveData<Boolean> getAwaitingStart() { return this.awaitingStart; }

    /**
     * buildCookEstimateRender overwrites this value the next time it reaches its checks.
     */
    public void setCanStart(boolean status) { this.canStart.setValue(status); }
    public LiveData<Boolean> getCanStart() { return this.canStart; }

    public boolean isDeviceOptionInitialized() {
        return this.deviceOptionInitialized;
    }

    /**
     * The seekArcProgress source in the constructor parses values written here.
     */
    public MutableLiveData<String> getSuppliedSubject() { return this.suppliedSubject; }

    public MutableLiveData<Boolean> getFrozenToggle() { return this.frozenToggle; }
    public LiveData<String> getCookTimeEstimate() { return cookTimeEstimate; }

    public MutableLiveData<Boolean> getMetricToggle() { return this.metricToggle; }
}
