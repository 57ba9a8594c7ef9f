/*
 * Turns BLE characteristic reads, connection changes and scan events into updates of two LiveData
 * values: the device state and the list of scanned devices. Each read is decoded by its attribute
 * into a builder copy of the current state and written back with setValue, so updateChar and
 * setConnectionState first re-post themselves to the main looper when called from another thread.
 * The scan list is one internal ArrayList that the wrapper holds from construction; the report
 * methods change it in place and then post it so observers see the change. A disconnect also
 * removes the saved target device from that list.
 */
package co.rensaren.cinder.service;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.rensaren.cinder.data.ble.ScannedDevice;
import co.rensaren.cinder.data.ble.characteristics.ConnectionState;
import co.rensaren.cinder.data.ble.characteristics.LidState;
import co.rensaren.cinder.data.ble.characteristics.UiState;
import co.rensaren.cinder.data.local.entities.DeviceState;
import co.rensaren.cinder.data.repositories.UserRepository;
import co.rensaren.cinder.service.models.CinderAttribute;
import co.rensaren.cinder.utils.CinderUtil;
import co.rensaren.cinder.utils.NullEscaper;

import com.github.underscore.lodash.U;

import java.util.ArrayList;
import java.util.List;

public class ReportedSupplier {
    private static final String TAG = ReportedSupplier.class.getName();

    private final UserRepository userRepository;
    private final MutableLiveData<DeviceState> deviceState;
    private final MutableLiveData<List<ScannedDevice>> scannedDevicesWrapper;
    /**
     * Bound to the main looper so updates arriving on Bluetooth callback threads can be replayed
     * where setValue is allowed.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    //Internal Scanned Devices
    private final ArrayList<ScannedDevice> scannedDevices = new ArrayList<>();

    /// Inject all required dependencies and initialize memberwise fields
    public ReportedSupplier(UserRepository userRepository,
                            MutableLiveData<DeviceState> deviceState,
                            MutableLiveData<List<ScannedDevice>> scannedDevices) {
        this.userRepository = userRepository;
        this.deviceState = deviceState;
        // The wrapper is seeded with the internal list below, and every later post sends this same
        // instance.
        this.scannedDevicesWrapper = scannedDevices;

        //Ensure scan list is initialized
        this.scannedDevicesWrapper.setValue(this.scannedDevices);
    }

    /// Update the reported state from a read characteristic
    public void updateChar(BluetoothGattCharacteristic gattCharacteristic) {
        // LiveData.setValue must run on the main thread, so calls from other threads are queued
        // there and handled later, in posting order.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> updateChar(gattCharacteristic));
            return;
        }
        DeviceState deviceState = this.deviceState.getValue();
        // Reads are dropped while no device state exists, since there is nothing to copy into the
        // builder.
        if (deviceState == null) return;

        CinderAttribute charAttribute = CinderAttribute.enumOf(gattCharacteristic.getUuid());
        if (charAttribute == null) {
            Log.d(TAG, String.format("Unknown charAttribute %s was read", gattCharacteristic.getUuid()));
            return;
        }
        // The state is rebuilt from a copy, so only the field belonging to this attribute changes.
        DeviceState.Builder builder = deviceState.toBuilder();

        //Update the state depending on the attribute
        switch (charAttribute) {
            case CHARACTERISTIC_BLE_CONTROL:
                int bleControlStatus = get32Int(gattCharacteristic);
                Log.d(TAG, String.format("Control State read as %d", bleControlStatus));
                builder.setReportedControlState(get32Int(gattCharacteristic));
                // if control state is 1, assume desired plate temp is the reported plate set temp
                if (bleControlStatus == 1) {
                    builder.setDesiredPlateSetTemp(deviceState.reportedPlateSetTemp());
                }
                break;
            case CHARACTERISTIC_FOOD_THICKNESS:
                int inches = getInt(gattCharacteristic);
                Log.d(TAG, String.format("Food Thickness read as %d", inches));
                builder.setReportedFoodThickness(inches);
                break;
            case CHARACTERISTIC_SET_POINT_BOTTOM:
                int setPointBottomF = getFahrenheit(gattCharacteristic);
                Log.d(TAG, String.format("Set Point Bottom read as %d", setPointBottomF));
                builder.setReportedPlateSetTemp(setPointBottomF);
                break;
            case CHARACTERISTIC_LID_STATUS:
                int lidState = get32Int(gattCharacteristic);

                Log.d(TAG, String.format("Lid state set to %s", lidState));
                builder.setReportedLidState(LidState.valueOf(lidState));
                break;
            case CHARACTERISTIC_TEMP_BOTTOM_PLATE:
            case CHARACTERISTIC_TEMP_TOP_PLATE:
                // Top and bottom plate readings both write the single read-temperature field, so
                // the most recent read of either plate wins.
                int plateReadTempF = getFahrenheit(gattCharacteristic);
                Log.d(TAG, String.format("Plate Temp read as %d", plateReadTempF));
                builder.setReportedPlateReadTemp(plateReadTempF);
                break;
            case CHARACTERISTIC_UI_STATE:
                UiState uiState = UiState.valueOf(this.getInt(gattCharacteristic));
                Log.d(TAG, String.format("UiState read as %s", uiState.toString()));
                builder.setReportedUiState(uiState);
                break;
            default:
                Log.d(TAG, String.format("Unknown charAttribute %s was read", gattCharacteristic.getUuid()));
                break;
        }

        //Set the value and post the reported state
        DeviceState reportedState = builder.build();
        this.deviceState.setValue(reportedState);
    }

    //Parse Connection State change
    public void setConnectionState(ConnectionState connectionState) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> setConnectionState(connectionState));
            return;
        }
        DeviceState deviceState = this.deviceState.getValue();

        String targetDeviceId = NullEscaper.base(userRepository.getUserPreference())
                .ifNotNull(LiveData::getValue)
                .ifNotNull(preference -> preference.targetDeviceAddress)
                .evaluate();

        // The disconnect cleanup runs before the null check below, so the saved target leaves the
        // scan list even when no device state exists yet.
        if (connectionState == ConnectionState.DISCONNECTED) {
            reportDeviceRemoved(targetDeviceId);
        }

        if (deviceState == null) return;
        DeviceState reportedState = deviceState.toBuilder()
                .setReportedConnectionState(connectionState).build();
        this.deviceState.setValue(reportedState);
    }

    private int get32Int(BluetoothGattCharacteristic gattCharacteristic) {
        // Uses only the first byte, sign-extended, and returns -128 when the value is empty.
        return (gattCharacteristic.getValue().length > 0) ?
                (int) gattCharacteristic.getValue()[0] : -128;
    }

    private int getInt(BluetoothGattCharacteristic gattCharacteristic) {
        byte[] value = gattCharacteristic.getValue();
        if (value.length < 1)
            return 0;
        // A single byte is returned as its signed value.
        if (value.length < 2)
            return value[0];
        // Two or more bytes are read little-endian from the first two and scaled by 100: bytes
        // {0x03, 0x00} give 3, then 300.
        return Math.round((((value[1] & 0xFF) << 8) | (value[0] & 0xFF))) * 100;
    }

    private int getFahrenheit(BluetoothGattCharacteristic gattCharacteristic) {
        byte[] value = gattCharacteristic.getValue();
        // Little-endian tenths of a degree Celsius: bytes {0xFA, 0x00} give 250, which is 25.0 °C.
        int degC_x10 = (((value[1] & 0xFF) << 8) | (value[0] & 0xFF));
        // Converts to Fahrenheit and rounds: 25.0 × 1.8 + 32 = 77.
        int degF = (int) Math.round(degC_x10 / 10d * 1.8 + 32);
        return degF;
    }


    public void reportDevices(List<String> addresses) {
        // Replaces the whole list; null or empty addresses are skipped, so an empty input leaves
        // the list empty.
        this.scannedDevices.clear();
        for (String addr : addresses) {
            if (!CinderUtil.isNullOrEmpty(addr)) {
                this.scannedDevices.add(new ScannedDevice(addr, buildDeviceName(addr)));
            }
        }
        // postValue lets this run off the main thread, and observers receive the list later.
        this.scannedDevicesWrapper.postValue(scannedDevices);
    }

    public void reportDeviceAdded(BluetoothDevice device) {
        // Counts as disconnected when no device state exists yet.
        boolean isDeviceDisconnected = NullEscaper.evaluate(deviceState.getValue(),
                state -> state.reportedConnectionState() == ConnectionState.DISCONNECTED,
                true);

        // An empty-string fallback makes the target comparison below fail when no target is saved.
        String savedAddress = NullEscaper.evaluate(userRepository.getUserPreference().getValue(),
                preference -> preference.targetDeviceAddress,
                "");

        // Devices are deduplicated by address, so repeated scan callbacks for one device add it
        // only once.
        if (device != null && device.getAddress() != null && !U.any(scannedDevices, scannedDevice -> device.getAddress().equals(scannedDevice.address))) {
            Log.d(TAG, String.format("Adding device %s", device.getAddress()));
            this.scannedDevices.add(new ScannedDevice(device.getAddress(), buildDeviceName(device.getAddress())));
            this.scannedDevicesWrapper.postValue(scannedDevices);
        } else if (device != null && isDeviceDisconnected && !CinderUtil.isNullOrEmpty(savedAddress) && savedAddress.equals(device.getAddress())) {
            //Repost the list when the saved target device is seen while disconnected
            this.scannedDevicesWrapper.postValue(scannedDevices);
        }
    }

    public void reportDeviceRemoved(String address) {
        Log.d(TAG, String.format("Lost scan connection with %s", address));
        //Fetch index if found
        int index = address == null ? -1 : U.findIndex(scannedDevices, dev -> address.equals(dev.address));
        if (address != null && index >= 0) {
            this.scannedDevices.remove(index);
            this.scannedDevicesWrapper.postValue(scannedDevices);
        }
    }

    public void clearDevices() {
        this.scannedDevices.clear();
        this.scannedDevicesWrapper.postValue(scannedDevices);
    }

    private String buildDeviceName(String deviceId) {
        if (CinderUtil.isNullOrEmpty(deviceId)) {
            return "Cinder";
        }

        StringBuilder postFix = new StringBuilder();
        // Separators are dropped: address AA:BB:CC becomes the name Cinder AABBCC, while a null or
        // empty address gives plain Cinder.
        String[] segments = deviceId.split(":");

        postFix.append("Cinder ");
        for (String seg : segments) {
            postFix.append(seg);
        }

        return postFix.toString();
    }
}
