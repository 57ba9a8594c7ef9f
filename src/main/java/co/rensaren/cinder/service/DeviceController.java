/*
 * Turns requests to start a cook, stop it and sync into characteristic writes and reads issued
 * through CinderMessenger. startCook and stopCook each write the control byte and the same
 * converted temperature to both set-point characteristics. stopCook then schedules a delayed write
 * that resets the control byte. cookGeneration links the two: startCook advances it, and the
 * delayed reset fires only if no start came after the stop. sync reads back the set point, lid and
 * UI state, and reapplies the control mode found in the repository's cook state.
 */
package co.rensaren.cinder.service;

import android.os.Handler;
import android.util.Log;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.data.local.entities.CookState;
import co.rensaren.cinder.data.local.entities.DeviceState;
import co.rensaren.cinder.data.local.enums.ControlMode;
import co.rensaren.cinder.data.repositories.DeviceStateRepository;
import co.rensaren.cinder.service.models.CinderAttribute;
import co.rensaren.cinder.utils.Calculations;
import co.rensaren.cinder.utils.CinderUtil;
import co.rensaren.cinder.utils.NullEscaper;

import java.util.concurrent.atomic.AtomicInteger;

public class DeviceController {

    private static final String TAG = DeviceController.class.getName();

    private final AppExecutors appExecutors;
    private final CinderMessenger cinderMessenger;
    private final DeviceStateRepository deviceStateRepository;
    /**
     * Starts at 0. Only startCook increments it, and stopCook records the value it saw.
     */
    private final AtomicInteger cookGeneration = new AtomicInteger();

    public DeviceController(
            AppExecutors appExecutors,
            CinderMessenger cinderMessenger,
            DeviceStateRepository deviceStateRepository) {
        this.appExecutors = appExecutors;
        this.cinderMessenger = cinderMessenger;
        this.deviceStateRepository = deviceStateRepository;
    }

    /**
     * Set cooking on with target temperature
     *
     * @param targetTemp Temperature in fahrenheit
     */
    public void startCook(int targetTemp) {
        Log.d(TAG, String.format("Start cook with %d", targetTemp));
        // Advanced before the writes, so a reset still pending from an earlier stopCook sees a new
        // value and skips itself.
        cookGeneration.incrementAndGet();
        // The control byte is written first, then the bottom and top set points, both with the
        // same value from FtodC.
        cinderMessenger.writeChar(CinderAttribute.CHARACTERISTIC_BLE_CONTROL, new byte[] {0x01});

        cinderMessenger.writeChar(
                CinderAttribute.CHARACTERISTIC_SET_POINT_BOTTOM,
                CinderUtil.intToBytes(Calculations.FtodC(targetTemp)));
        cinderMessenger.writeChar(
                CinderAttribute.CHARACTERISTIC_SET_POINT_TOP,
                CinderUtil.intToBytes(Calculations.FtodC(targetTemp)));
    }

    /** Stop Cooking */
    public void stopCook() {
        Log.d(TAG, String.format("Stop cook"));
        cinderMessenger.writeChar(CinderAttribute.CHARACTERISTIC_BLE_CONTROL, new byte[] {0x01});

        cinderMessenger.writeChar(
                CinderAttribute.CHARACTERISTIC_SET_POINT_BOTTOM,
                CinderUtil.intToBytes(Calculations.FtodC(80)));
        cinderMessenger.writeChar(
                CinderAttribute.CHARACTERISTIC_SET_POINT_TOP,
                CinderUtil.intToBytes(Calculations.FtodC(80)));

        // Example: stopCook reads generation 3. If startCook runs within 4000 ms it raises the
        // value to 4 and the reset is skipped; with no start the value stays 3 and 0x00 is
        // written. Two stopCooks in a row both read 3, so both resets are written.
        final int generation = cookGeneration.get();
        appExecutors
                .mainThread()
                .execute(
                        () -> {
                            // The Handler is created inside the main-thread task, so it binds to
                            // the main looper.
                            final Handler handler = new Handler();
                            // After 4000 ms the control byte goes back to 0x00. This delayed write
                            // is skipped if a startCook was issued within those 4 s.
                            handler.postDelayed(
                                    () -> {
                                        if (cookGeneration.get() == generation) {
                                            cinderMessenger.writeChar(
                                                    CinderAttribute.CHARACTERISTIC_BLE_CONTROL,
                                                    new byte[] {0x00});
                                        }
                                    },
                                    4000);
                        });
    }

    /** Read characteristic values and reapply the current control mode */
    public void sync() {
        Log.d(TAG, "Syncing");
        readSetPointBottom();
        // With no cook state the mode is IDLE, so sync only reads and writes nothing.
        final ControlMode controlMode =
                NullEscaper.evaluate(
                        deviceStateRepository.getCookState().getValue(),
                        CookState::controlMode,
                        ControlMode.IDLE);
        // With no device state the target is 80, the same figure stopCook writes.
        final int targetTemp =
                NullEscaper.evaluate(
                        deviceStateRepository.getDeviceState().getValue(),
                        DeviceState::desiredPlateSetTemp,
                        80);
        // COOK resends the full start sequence, which advances cookGeneration and so cancels a
        // pending reset. STOP resends the stop sequence and schedules another reset.
        switch (controlMode) {
            case COOK:
                startCook(targetTemp);
                break;
            case STOP:
                stopCook();
                break;
            case IDLE:
                readTempBottomPlate();
                readBleControl();
                break;
        }

        // The lid and UI state are read in every mode, after the mode-specific step.
        readLidStatus();
        readUIState();
    }

    /** Read the current temperature of the bottom plate */
    public void readTempBottomPlate() {
        cinderMessenger.readChar(CinderAttribute.CHARACTERISTIC_TEMP_BOTTOM_PLATE);
    }

    public void readFoodThickness() {
        cinderMessenger.readChar(CinderAttribute.CHARACTERISTIC_FOOD_THICKNESS);
    }

    /** Read the firmware version */
    public void readFirmwareVersion() {
        cinderMessenger.readChar(CinderAttribute.CHARACTERISTIC_FIRMWARE_VERSION);
    }

    /** Read the lid status */
    public void readLidStatus() {
        cinderMessenger.readChar(CinderAttribute.CHARACTERISTIC_LID_STATUS);
    }

    /** Read the last event */
    public void readUIEvent() {
        cinderMessenger.readChar(CinderAttribute.CHARACTERISTIC_UI_EVENT);
    }

    /** Read the ui state */
    public void readUIState() {
        cinderMessenger.readChar(CinderAttribute.CHARACTERISTIC_UI_STATE);
    }

    /** Read the current set point for the bottom plate */
    public void readSetPointBottom() {
        cinderMessenger.readChar(CinderAttribute.CHARACTERISTIC_SET_POINT_BOTTOM);
    }

    public void readBleControl() {
        cinderMessenger.readChar(CinderAttribute.CHARACTERISTIC_BLE_CONTROL);
    }
}
