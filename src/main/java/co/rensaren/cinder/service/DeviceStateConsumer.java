/*
 * Reacts to changes in device state, cook state, scan results, user preference and BLE permission
 * by driving the device and connection controllers, the cook timer and notifications. After
 * observe registers the handlers, each state handler compares the new value with the last one it
 * kept, so actions fire on transitions such as the lid closing, a connection forming or a cook
 * stage being entered, not on every update. The first non-null value counts as a transition
 * because there is nothing to compare it with. Scan results and the saved target address together
 * decide when to connect, and a missing target disconnects.
 */
package co.rensaren.cinder.service;

import android.util.Log;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import co.rensaren.cinder.data.ble.ScannedDevice;
import co.rensaren.cinder.data.ble.characteristics.LidState;
import co.rensaren.cinder.data.local.entities.CookState;
import co.rensaren.cinder.data.local.entities.DeviceState;
import co.rensaren.cinder.data.local.entities.UserPreferenceEntity;
import co.rensaren.cinder.data.repositories.DeviceStateRepository;
import co.rensaren.cinder.data.repositories.GettingStartedHistoryRepository;
import co.rensaren.cinder.data.repositories.UserRepository;
import co.rensaren.cinder.ui.NotificationFactory;
import co.rensaren.cinder.utils.NullEscaper;

import com.github.underscore.U;

import java.util.List;

public class DeviceStateConsumer implements LifecycleObserver {
    private final String TAG = DeviceStateConsumer.class.getName();

    private final DeviceStateRepository deviceStateRepository;
    private final UserRepository userRepository;
    private final GettingStartedHistoryRepository gettingStartedHistoryRepository;
    private final CinderScheduler cinderScheduler;

    private final DeviceController deviceController;
    private final ConnectionController connectionController;
    private final NotificationFactory notificationFactory;

    /**
     * Last states seen by the handlers; they stay null until the first non-null value arrives,
     * which makes that value count as a change in every edge check.
     */
    private DeviceState prevDeviceState = null;
    private CookState prevCookState = null;

    public DeviceStateConsumer(DeviceStateRepository deviceStateRepository,
                               UserRepository userRepository,
                               GettingStartedHistoryRepository gettingStartedHistoryRepository,
                               CinderScheduler cinderScheduler,
                               DeviceController deviceController,
                               ConnectionController connectionController,
                               NotificationFactory notificationFactory) {
        this.deviceStateRepository = deviceStateRepository;
        this.userRepository = userRepository;
        this.gettingStartedHistoryRepository = gettingStartedHistoryRepository;
        this.cinderScheduler = cinderScheduler;

        this.deviceController = deviceController;
        this.connectionController = connectionController;
        this.notificationFactory = notificationFactory;
    }

    /**
     * No handler runs until this registers them; all five sources share one owner, so LiveData
     * detaches them together when that owner is destroyed.
     */
    public void observe(LifecycleOwner lifecycleOwner) {
        deviceStateRepository.getDeviceState().observe(lifecycleOwner, this::handleDeviceState);
        deviceStateRepository.getCookState().observe(lifecycleOwner, this::handleCookState);
        deviceStateRepository.getScannedDevices().observe(lifecycleOwner, this::handleScannedDevices);

        userRepository.getUserPreference().observe(lifecycleOwner, this::handleUserData);
        userRepository.getBlePermissionGranted().observe(lifecycleOwner, this::handleBlePermission);
    }

    private void handleDeviceState(DeviceState deviceState) {
        if (deviceState == null) return;

        boolean firstInstance = prevDeviceState == null;
        // Cook state is read directly rather than observed here, so it can be null before the
        // first cook update, and the open-lid notification is then skipped.
        CookState cookState = deviceStateRepository.getCookState().getValue();

        //Grab food thickness on lid close
        if (deviceState.reportedLidState() == LidState.CLOSED &&
                (firstInstance || prevDeviceState.reportedLidState() != LidState.CLOSED)) {
            deviceController.readFoodThickness();
        }

        //Synchronize states on connect
        if (deviceState.isConnected()
                && (firstInstance || !prevDeviceState.isConnected())) {
            deviceController.sync();
            // update getting started complete status
            boolean[] completedStatus = gettingStartedHistoryRepository.getViewed().getValue();
            // An empty history gets five flags; index 1 is then set, so every new connection
            // records that getting-started step as done.
            if (completedStatus.length == 0) {
                completedStatus = new boolean[5];
            }
            completedStatus[1] = true;
            gettingStartedHistoryRepository.updateViewed(completedStatus);
        }

        if (cookState != null) {
            if (cookState.cookStage() != CookState.CookStage.IDLE &&
                    deviceState.reportedLidState() == LidState.OPEN &&
                    (firstInstance || prevDeviceState.reportedLidState() != LidState.OPEN)) {
                notificationFactory.createOpenLid();
            }
        }

        // Stored last so every check above compares against the previous state rather than this
        // one.
        prevDeviceState = deviceState;
    }

    private void handleScannedDevices(List<ScannedDevice> scannedDevices) {
        // Resolves the saved target address, yielding null when the preference LiveData, its value
        // or the address is missing.
        String targetDeviceId = NullEscaper.ifNotNull(userRepository.getUserPreference(),
                LiveData::getValue)
                .ifNotNull(preference -> preference.targetDeviceAddress)
                .evaluate();

        Log.d(TAG, String.format("Target device %s, Scanned devices %s", targetDeviceId, U.map(scannedDevices, scannedDevice -> scannedDevice.address).toString()));

        // Connects only when the target is in this scan result: a target of AA:01 with scanned
        // [AA:02, AA:01] connects, while an empty list does nothing.
        if (targetDeviceId != null && U.any(scannedDevices, scannedDevice -> targetDeviceId.equals(scannedDevice.address))) {
            Log.d(TAG, "Scanned target device. Connecting...");
            connectionController.connectDevice(targetDeviceId);
        }
    }

    private void handleUserData(UserPreferenceEntity preference) {
        // A null preference or a null address disconnects, so clearing the saved device also drops
        // any live connection.
        if (preference != null && preference.targetDeviceAddress != null) {
            connectionController.connectDevice(preference.targetDeviceAddress);
        } else {
            Log.d(TAG, "No target device. Disconnecting");
            connectionController.disconnectDevice();
        }
    }

    private void handleBlePermission(Boolean permissionGranted) {
        // Scanning starts only when permission is granted; a false value leaves any running scan
        // untouched.
        if (permissionGranted) {
            connectionController.scanLeDevice(true);
        }
    }

    private void handleCookState(CookState currentCookState) {
        if (currentCookState == null) return;

        handleControlMode(currentCookState);
        handleCookStage(currentCookState);

        // Updated after both helpers because each of them reads prevCookState to detect a change.
        prevCookState = currentCookState;
    }

    private void handleControlMode(CookState currentCookState) {
        // The first cook state, or any change of control mode, triggers a sync.
        if (prevCookState == null || prevCookState.controlMode() != currentCookState.controlMode()) {
            deviceController.sync();
        }
    }

    private void handleCookStage(CookState currentCookState) {
        boolean firstInstance = prevCookState == null;

        // cooking has started at a previous timestamp (Cinder update or initial load)
        if (currentCookState.cookStage() == CookState.CookStage.COOKING &&
                currentCookState.estimatedEndTime() > 0 &&
                (firstInstance || prevCookState.estimatedEndTime() == 0)) {
            Log.d(TAG, "Start cook");
            long seconds = System.currentTimeMillis() / 1000;
            // Remaining time is the end time minus the current time, both in seconds: an end time
            // 600 seconds ahead of the clock starts a 600-second timer.
            long duration = currentCookState.estimatedEndTime() - seconds;
            cinderScheduler.startCookTimer(duration);
            deviceController.sync();
        }
        // Entering WARMING stops the timer and shows the cook-done notification once for each
        // entry into that stage.
        if (currentCookState.cookStage() == CookState.CookStage.WARMING &&
                (firstInstance || prevCookState.cookStage() != CookState.CookStage.WARMING)) {
            cinderScheduler.stopCookTimer();
            notificationFactory.createCookDone();
        }
        // Returning to IDLE stops the timer and resyncs the device.
        if (currentCookState.cookStage() == CookState.CookStage.IDLE &&
                (firstInstance || prevCookState.cookStage() != CookState.CookStage.IDLE)) {
            cinderScheduler.stopCookTimer();
            deviceController.sync();
        }
    }
}
