package co.rensaren.cinder.data.repositories;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.rensaren.cinder.data.ble.ScannedDevice;
import co.rensaren.cinder.data.ble.characteristics.ConnectionState;
import co.rensaren.cinder.data.ble.characteristics.UiState;
import co.rensaren.cinder.data.local.entities.CookState;
import co.rensaren.cinder.data.local.entities.DeviceState;
import co.rensaren.cinder.data.local.enums.ControlMode;
import co.rensaren.cinder.utils.CinderUtil;
import co.rensaren.cinder.utils.CookingTime;
import co.rensaren.cinder.utils.NullEscaper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

/**
 * Derives a CookState from each DeviceState update and keeps both previous values. Cook start,
 * cook end and readiness are detected as changes between consecutive states, not from a single
 * snapshot.
 */
@Singleton
public class DeviceStateRepository {
    private static final String TAG = DeviceStateRepository.class.getCanonicalName();

    private final MutableLiveData<DeviceState> deviceState;
    private final MutableLiveData<CookState> cookState;
    private final MutableLiveData<List<ScannedDevice>> scannedDevices;

    /**
     * Null until each forever observer has run once. Only those observers write them.
     */
    private CookState prevCookState;
    private DeviceState prevDeviceState;

    @Inject
    public DeviceStateRepository(
            @NonNull MutableLiveData<DeviceState> deviceState,
            @NonNull MutableLiveData<List<ScannedDevice>> scannedDevices) {
        this.deviceState = deviceState;
        this.scannedDevices = scannedDevices;

        // Must be assigned before the next line: defaultCookState calls determineCookStage, which
        // reads this field.
        this.cookState = new MutableLiveData<>();
        this.cookState.setValue(defaultCookState(deviceState.getValue()).build());

        // Always observe the device state LiveData forever to ensure the derived cookState LiveData
        // is always updated even when there is no real observer on the UI.
        this.deviceState.observeForever(newDeviceState -> {
            CookState.CookStage hardwareCookStage = determineCookStage(newDeviceState);

            // The first update starts from defaults. Later ones build on prevCookState, which the
            // cook-state observer sets from the initial value as soon as it is registered.
            CookState.Builder nextCookStateBuilder =
                    this.prevDeviceState == null
                            ? defaultCookState(newDeviceState)
                            : prevCookState.toBuilder();

            observeCookStart(
                    prevCookState, newDeviceState, hardwareCookStage, nextCookStateBuilder);

            observeCookEnd(
                    prevCookState, newDeviceState, hardwareCookStage, nextCookStateBuilder);

            observeReady(newDeviceState, nextCookStateBuilder);

            // Set at once, so a device state that follows within the same turn of the main thread
            // builds on this cook state rather than on an older one.
            cookState.setValue(nextCookStateBuilder.build());

            // Updated last because observeReady compares the new state with this one. Assigning it
            // earlier would make every update look unchanged.
            prevDeviceState = newDeviceState;
        });

        // Clears the estimated end time and frozen flag on entering IDLE, either as the first
        // value or from another stage. The nested setValue causes one more delivery, which stops
        // here because prevCookState is IDLE by then.
        this.cookState.observeForever(newCookState -> {
            boolean isInitialState = this.prevCookState == null;

            if (newCookState.cookStage() == CookState.CookStage.IDLE
                    && (isInitialState
                            || this.prevCookState.cookStage() != CookState.CookStage.IDLE)) {
                cookState.setValue(newCookState.toBuilder()
                        .setEstimatedEndTime(0)
                        .setFrozen(false)
                        .build());
            }

            prevCookState = newCookState;
        });
    }

    public LiveData<DeviceState> getDeviceState() {
        return deviceState;
    }

    public LiveData<CookState> getCookState() {
        return cookState;
    }

    /**
     * Reads stage and mode from the latest delivered cookState, not from prevCookState. A null
     * device state always gives IDLE.
     */
    private CookState.CookStage determineCookStage(DeviceState newDeviceState) {
        // If the current state is null, means there is no data from the device, use IDLE stage.
        if (newDeviceState == null) {
            return CookState.CookStage.IDLE;
        }

        ControlMode prevControlMode =
                NullEscaper.evaluate(cookState.getValue(), CookState::controlMode, ControlMode.IDLE);
        CookState.CookStage prevCookStage =
                NullEscaper.evaluate(cookState.getValue(), CookState::cookStage, CookState.CookStage.IDLE);

        // Keep the cook stage if the device is not considered to be connected.
        if (newDeviceState.reportedConnectionState() != ConnectionState.CONNECTED) {
            return prevCookStage;
        }

        /*
         * The cook stage is derived from the current control mode:
         * COOK: the cook stage is at least COOKING.
         * IDLE: COOKING or WARMING when the device reports its control is on, otherwise IDLE.
         * Other modes: the cook stage is kept, or becomes IDLE once the device reports its
         * control is off.
         */
        switch (prevControlMode) {
            // COOK lifts IDLE to COOKING but keeps WARMING.
            case COOK:
                if (prevCookStage == CookState.CookStage.IDLE) {
                    return CookState.CookStage.COOKING;
                }
                return prevCookStage;

            // The default label sits before case IDLE. Labels match by value and every branch
            // returns, so nothing falls through.
            default:
                // Revert to IDLE once the device reports its control is off.
                if (newDeviceState.reportedControlState() == 0) {
                    return CookState.CookStage.IDLE;
                }

                return prevCookStage;

            case IDLE:
                // Only exactly 1 counts as on here, while the default branch treats only 0 as off.
                // Any other value gives IDLE in this branch and keeps the stage in the other.
                boolean controlStateOn =
                        newDeviceState.reportedControlState() == 1;
                boolean uiDone = CinderUtil.isIn(
                        newDeviceState.reportedUiState(),
                        new UiState[]{UiState.BLE_DONE, UiState.DONE});

                if (controlStateOn) {
                    if (!uiDone) {
                        return CookState.CookStage.COOKING;
                    } else {
                        return CookState.CookStage.WARMING;
                    }
                }

                return CookState.CookStage.IDLE;
        }
    }

    /**
     * Manually set the new control mode.
     *
     * @param newControlMode The new control mode.
     */
    public void setControlMode(ControlMode newControlMode) {
        if (deviceState.getValue() == null) {
            Log.e(TAG, "The device state should not be null.", new Exception());
            return;
        }

        // Builds on prevCookState, the last value the cook-state observer received, not on any
        // pending post.
        cookState.postValue(prevCookState.toBuilder().setControlMode(newControlMode).build());
    }

    public LiveData<List<ScannedDevice>> getScannedDevices() {
        return scannedDevices;
    }

    /**
     * Manually sets the desired plate setting temperature.
     *
     * @param desiredPlateSetTemp The desired temperature.
     */
    public void setDesiredPlateTargetTemp(int desiredPlateSetTemp) {
        // The changed copy goes back into deviceState, so it passes through the derivation
        // observer like a device report.
        DeviceState deviceState = this.deviceState.getValue();
        if (deviceState == null) {
            Log.e(TAG, "The device state should not be null.", new Exception());
            return;
        }
        this.deviceState.postValue(
                deviceState
                        .toBuilder()
                        .setDesiredPlateSetTemp(desiredPlateSetTemp)
                        .build());
    }

    /**
     * Manually sets the cook stage to WARMING.
     */
    public void setCookWarm() {
        CookState cookState = this.cookState.getValue();
        this.cookState.postValue(
                cookState.toBuilder().setCookStage(CookState.CookStage.WARMING).build());
    }

    /**
     * Observe the state changes to determine actions needed to run once cook start.
     *
     * <p> A cook start is recognized when the previous cook state was idle (or absent) and the
     * cook stage read from the device is not idle.
     *
     * @param prevCookState           The previous cook state used to determine if a cooking session
     *                                is started.
     * @param newDeviceState          The current device state.
     * @param currentHardwareCookStage Current cook stage read from the input device state.
     * @param nextCookState CookState's builder used to build the destination cook state.
     */
    public void observeCookStart(
            CookState prevCookState,
            DeviceState newDeviceState,
            CookState.CookStage currentHardwareCookStage,
            CookState.Builder nextCookState) {

        // An absent previous state counts as idle, so the very first non-idle stage starts a
        // session.
        boolean wasIdle =
                prevCookState == null || prevCookState.cookStage() == CookState.CookStage.IDLE;

        if (wasIdle && currentHardwareCookStage != CookState.CookStage.IDLE) {
            // A new cook session started, determine the cook stage, set the estimated cook
            // end time according to the frozen flag, the food thickness and the plate temperature.
            nextCookState.setCookStage(currentHardwareCookStage);

            // Seconds since the epoch. The estimate adds minutes × 60: a start of 1,000 s and 12
            // minutes gives 1,000 + 720 = 1,720 s.
            long startTime = System.currentTimeMillis() / 1000;

            nextCookState.setControlMode(ControlMode.COOK);
            nextCookState.setEstimatedEndTime(
                    startTime
                    + CookingTime.maximumMinutesToCook(
                            prevCookState != null && prevCookState.frozen(),
                            newDeviceState.reportedFoodThickness(),
                            newDeviceState.desiredPlateSetTemp()) * 60);

            // A new session id and start event are written only when no start time is recorded.
            // observeCookEnd zeroes it when the stage returns to IDLE.
            if (prevCookState == null || prevCookState.startTime() <= 0) {
                nextCookState.setStartTime(startTime);
                String cookSessionId = recordCookStart(startTime, newDeviceState);
                nextCookState.setCookSessionId(cookSessionId);
            }
        }
    }

    /**
     * Observe the state changes to determine actions needed to run once cook ends.
     *
     * <p> The cook is reset when the cook stage read from the device becomes idle. When
     * {@link ControlMode#STOP} was set and the device reports its control is off, the control
     * mode reverts to {@link ControlMode#IDLE} and the cook end is recorded.
     *
     * @param prevCookState           The previous cook state used to determine if a cooking session
     *                                is stopped.
     * @param newDeviceState          The current device state.
     * @param currentHardwareCookStage Current cook stage read from the input device state.
     * @param newCookState CookState's builder used to build the destination cook state.
     */
    public void observeCookEnd(
            CookState prevCookState,
            DeviceState newDeviceState,
            CookState.CookStage currentHardwareCookStage,
            CookState.Builder newCookState) {
        // Stops the cook by resetting the starting and ending time.
        if ((prevCookState == null
                || prevCookState.cookStage() != currentHardwareCookStage)
                && currentHardwareCookStage == CookState.CookStage.IDLE) {
            // Only the change into IDLE resets. Further IDLE reports after an IDLE previous stage
            // leave the builder alone.
            newCookState
                    .setStartTime(0)
                    .setEstimatedEndTime(0)
                    .setCookStage(currentHardwareCookStage);
        }

        // If the cook is stopped by app, revert back to idle control.
        CookState currentCookState = cookState.getValue();
        // currentCookState is the latest delivered value and still carries the start time and
        // session id that recordCookEnd needs. The builder changes above do not touch it.
        if (prevCookState != null
                && prevCookState.controlMode() == ControlMode.STOP
                && newDeviceState.reportedControlState() == 0) {
            Log.d(TAG, "Stop cook detected, switch to IDLE control.");
            newCookState.setControlMode(ControlMode.IDLE);
            if (currentCookState != null) {
                recordCookEnd(System.currentTimeMillis() / 1000, currentCookState);
            }
        }
    }

    /**
     * Recomputes readiness only on the first update or when the connection or UI state changed.
     * Otherwise readyState carries over from the copied previous cook state.
     */
    public void observeReady(DeviceState newDeviceState, CookState.Builder cookState) {
        if (prevDeviceState != null
                && newDeviceState.reportedConnectionState() == prevDeviceState.reportedConnectionState()
                && newDeviceState.reportedUiState() == prevDeviceState.reportedUiState()) {
            return;
        }

        if (newDeviceState.reportedConnectionState() == ConnectionState.DISCONNECTED
                || newDeviceState.reportedConnectionState() == ConnectionState.DISCONNECTING) {
            cookState.setReadyState(CookState.ReadyState.DISCONNECTED);
        } else if (newDeviceState.reportedConnectionState() == ConnectionState.CONNECTING) {
            cookState.setReadyState(CookState.ReadyState.CONNECTING);
        } else if (newDeviceState.reportedConnectionState() == ConnectionState.CONNECTED
                && newDeviceState.reportedUiState() == UiState.STANDBY) {
            cookState.setReadyState(CookState.ReadyState.STAND_BY);
        } else if (newDeviceState.reportedConnectionState() == ConnectionState.CONNECTED) {
            cookState.setReadyState(CookState.ReadyState.CONNECTED);
        } else {
            // Any other connection state leaves readyState as copied.
            Log.d(TAG, String.format("Unknown ready" +
                            " state of connection state %s and ui state %s",
                    newDeviceState.reportedConnectionState().toString(),
                    newDeviceState.reportedUiState().toString()));
        }
    }

    /**
     * Baseline for the first derivation: IDLE control, zero times and an empty session id.
     * readyState stays DISCONNECTED until observeReady sees a connection.
     */
    private CookState.Builder defaultCookState(DeviceState state) {
        return CookState.builder()
                .setControlMode(ControlMode.IDLE)
                .setCookStage(determineCookStage(state))
                .setFrozen(false)
                .setCookSessionId("")
                .setStartTime(0)
                .setEstimatedEndTime(0)
                .setReadyState(CookState.ReadyState.DISCONNECTED)
                .setNotifyDisconnectedStop(false);
    }

    /**
     * Like the setters below, this posts a modified copy and does nothing while cookState has no
     * value. An IDLE stage posted here also triggers the cook-state observer's reset of end time
     * and frozen flag.
     */
    public void setCookStageIdle() {
        CookState cookState = this.cookState.getValue();
        if (cookState != null) {
            this.cookState.postValue(cookState.toBuilder().setCookStage(CookState.CookStage.IDLE).build());
        }
    }

    public void clearCookDialog() {
        CookState cookState = this.cookState.getValue();

        if (cookState != null) {
            this.cookState.postValue(cookState.toBuilder().setNotifyDisconnectedStop(false).build());
        }
    }

    public void setDisconnectedStop() {
        CookState cookState = this.cookState.getValue();
        if (cookState != null) {
            Log.d(TAG, "setDisconnectedStop");
            this.cookState.postValue(
                    cookState.toBuilder().setNotifyDisconnectedStop(true).build());
        }
    }

    public void setFrozen(boolean frozen) {
        CookState cookState = this.cookState.getValue();

        if (cookState == null) {
            return;
        }

        this.cookState.postValue(
                cookState.toBuilder().setFrozen(frozen).build());
    }

    /**
     * Seconds are multiplied by 1000 because DateTime takes milliseconds. Without a signed-in
     * user, events go under "anonymous". The writes are not awaited, and the new random id is
     * returned either way.
     */
    private String recordCookStart(long cookStartingTime, DeviceState newDeviceState) {
        DateTime timestamp = new DateTime(cookStartingTime * 1000);
        int desiredTemp = newDeviceState.desiredPlateSetTemp();

        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        String uid = currentUser == null ? "anonymous" : currentUser.getUid();
        String cookSessionUid = UUID.randomUUID().toString();

        String path = String.format("users/%s/cook_session/%s/events/startcooking",
                uid,
                cookSessionUid);

        DatabaseReference databaseReference =
                FirebaseDatabase.getInstance().getReference(path);

        databaseReference.child("time").setValue(timestamp.toString());
        databaseReference.child("temp").setValue(desiredTemp);

        return cookSessionUid;
    }

    private void recordCookEnd(long cookEndingTime, CookState currentCookState) {
        DateTime timestamp = new DateTime(cookEndingTime * 1000);

        long startingTime = currentCookState.startTime();
        // A start time of 0 or less gives a duration of 0. Otherwise a start of 1,000 s and an end
        // of 1,600 s give 600 s.
        long duration = startingTime > 0 ? cookEndingTime - startingTime : 0;

        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        String uid = firebaseUser == null ? "anonymous" : firebaseUser.getUid();

        String path = String.format("users/%s/cook_session/%s/events/finishedcooking",
                uid,
                currentCookState.cookSessionId());

        DatabaseReference databaseReference =
                FirebaseDatabase.getInstance().getReference(path);

        databaseReference.child("time").setValue(timestamp.toString());
        databaseReference.child("duration").setValue(duration);
    }
}
