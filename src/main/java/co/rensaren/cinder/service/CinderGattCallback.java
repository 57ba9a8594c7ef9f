/*
 * Reacts to Android GATT events for the connected device and passes them on to the rest of the
 * service. On connect it starts service discovery. Once the expected service is found, it queues
 * notification enables for seven characteristics through CinderMessenger, marks the device
 * connected in the DeviceState LiveData and asks DeviceController to sync. Each read, write or
 * descriptor-write completion tells the messenger to send its next queued command, because the
 * messenger keeps one operation in flight. Reads, writes and notifications pass the characteristic
 * to ReportedSupplier. Any state other than connected clears the queue, and a disconnect closes
 * the shared BluetoothGatt and drops it.
 */
package co.rensaren.cinder.service;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import co.rensaren.cinder.GattAttributes;
import co.rensaren.cinder.data.ble.characteristics.ConnectionState;
import co.rensaren.cinder.data.local.entities.DeviceState;
import co.rensaren.cinder.service.models.CinderAttribute;
import co.rensaren.cinder.utils.NullEscaper;

public class CinderGattCallback extends BluetoothGattCallback {
    private static final String TAG = CinderGattCallback.class.getName();

    private final CinderConnection cinderConnection;
    private final CinderMessenger cinderMessenger;
    private final DeviceController deviceController;
    private final ReportedSupplier reportedSupplier;
    private final MutableLiveData<DeviceState> deviceState;

    public CinderGattCallback(CinderConnection cinderConnection,
                              CinderMessenger cinderMessenger,
                              DeviceController deviceController,
                              ReportedSupplier reportedSupplier,
                              MutableLiveData<DeviceState> deviceState) {
        this.cinderConnection = cinderConnection;
        this.cinderMessenger = cinderMessenger;
        this.deviceController = deviceController;
        this.reportedSupplier = reportedSupplier;
        this.deviceState = deviceState;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // Converted once and reused for logging and both checks below; the discovery step still
        // compares the raw newState.
        ConnectionState connectionState = ConnectionState.valueOf(newState);
        Log.d(TAG, String.format("Gatt connection state changed to %s", connectionState.toString()));

        // Start service discovery once connected
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            // Uses the shared bleGatt rather than the gatt argument, so the connection must
            // already hold this client; a false return is only logged and nothing retries.
            if (!cinderConnection.bleGatt.discoverServices()) {
                Log.d(TAG, "GATT could not discoverServices");
            }
        }

        // Every state other than CONNECTED is reported and empties the command queue, so commands
        // queued before a drop are never sent on a later connection.
        if (connectionState != ConnectionState.CONNECTED) {
            reportedSupplier.setConnectionState(ConnectionState.valueOf(newState));
            cinderMessenger.clear();
        }

        if (connectionState == ConnectionState.DISCONNECTING || connectionState == ConnectionState.DISCONNECTED) {
            cinderMessenger.clear();
            // The null check means only the first disconnect callback reports DISCONNECTED and
            // closes the client; later ones just clear the queue again.
            if (cinderConnection.bleGatt != null) {
                reportedSupplier.setConnectionState(ConnectionState.DISCONNECTED);
                cinderConnection.bleGatt.disconnect();
                // Setting the field to null after close is what CinderMessenger and
                // setCharacteristicNotification check to treat the device as gone.
                cinderConnection.bleGatt.close();
                cinderConnection.bleGatt = null;
            }
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        Log.d(TAG, String.format("Services discovered: %d, %b", status, status == BluetoothGatt.GATT_SUCCESS));

        // On failure only a warning is logged; no notifications are enabled and the state is not
        // reported as connected.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            cinderConnection.bleService = gatt.getService(GattAttributes.SERVICE_UUID);

            // A missing service stops setup before any notification or connected report, and
            // leaves bleService null, so later messenger commands are dropped.
            if (cinderConnection.bleService == null) {
                Log.d(TAG, "BluetoothLeService: GattService not found!");
                return;
            }

            // Empties anything queued earlier so the notification enables below are the first
            // commands sent.
            cinderMessenger.clear();
            // Each call turns on local notification and queues a descriptor write. Only the first
            // write goes out at once; the rest wait until onDescriptorWrite calls nextCommand.
            setCharacteristicNotification(CinderAttribute.CHARACTERISTIC_LID_STATUS, true);
            setCharacteristicNotification(CinderAttribute.CHARACTERISTIC_TEMP_BOTTOM_PLATE, true);
            setCharacteristicNotification(CinderAttribute.CHARACTERISTIC_FOOD_THICKNESS, true);
            setCharacteristicNotification(CinderAttribute.CHARACTERISTIC_TEMP_TOP_PLATE, true);
            setCharacteristicNotification(CinderAttribute.CHARACTERISTIC_UI_EVENT, true);
            setCharacteristicNotification(CinderAttribute.CHARACTERISTIC_UI_STATE, true);
            setCharacteristicNotification(CinderAttribute.CHARACTERISTIC_BLE_CONTROL, true);

            // Posts a copy of the current DeviceState with only the reported connection state
            // changed; getValue must already hold a state, and postValue delivers it to observers
            // on the main thread later.
            deviceState.postValue(deviceState.getValue().toBuilder()
                    .setReportedConnectionState(ConnectionState.CONNECTED)
                    .build());
            // If sync queues commands through the same messenger, they run after the seven
            // descriptor writes already waiting.
            deviceController.sync();
        } else {
            Log.w(TAG, "onServicesDiscovered received: " + status);
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Notifications are not replies to a queued command, so the queue is not advanced; the
        // value goes straight to ReportedSupplier.
        reportedSupplier.updateChar(characteristic);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        Log.d(TAG, String.format("Characteristic READ result of %s(%s) was %s",
                NullEscaper.evaluate(CinderAttribute.enumOf(characteristic.getUuid()), CinderAttribute::name, "unknown"),
                characteristic.getUuid(),
                (status == BluetoothGatt.GATT_SUCCESS ? "successful" : "unsuccessful")
        ));

        // Advances the queue before handing on the value, whether or not the read succeeded, so a
        // failed read does not hold up later commands.
        cinderMessenger.nextCommand();
        reportedSupplier.updateChar(characteristic);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        Log.d(TAG, String.format("Characteristic Write result to %s(%s) was %s",
                NullEscaper.evaluate(CinderAttribute.enumOf(characteristic.getUuid()), CinderAttribute::name, "unknown"),
                characteristic.getUuid(),
                (status == BluetoothGatt.GATT_SUCCESS ? "successful" : "unsuccessful")
        ));

        // Advances the queue on failure as well as success, then hands the characteristic on to
        // ReportedSupplier.
        cinderMessenger.nextCommand();
        reportedSupplier.updateChar(characteristic);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        Log.d(TAG, String.format("Descriptor Write result to %s(%s) was %s",
                NullEscaper.evaluate(CinderAttribute.enumOf(descriptor.getUuid()), CinderAttribute::name, "unknown"),
                descriptor.getUuid(),
                (status == BluetoothGatt.GATT_SUCCESS ? "successful" : "unsuccessful")
        ));
        // Nothing goes to ReportedSupplier here; advancing the queue is what sends the next queued
        // command, such as the next notification enable.
        cinderMessenger.nextCommand();
    }

    /**
     * Enables local delivery of notifications for one characteristic and queues the descriptor
     * write that asks the device to send them; onCharacteristicChanged needs both halves before it
     * fires.
     */
    private void setCharacteristicNotification(CinderAttribute cinderAttribute,
                                               boolean enabled) {
        // Returns after only a log line if the adapter, client or service is missing.
        if (cinderConnection.bleAdapter == null || cinderConnection.bleGatt == null || cinderConnection.bleService == null) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return;
        }

        BluetoothGattCharacteristic characteristic = cinderConnection.bleService.getCharacteristic(cinderAttribute.getUuid());
        cinderConnection.bleGatt.setCharacteristicNotification(characteristic, enabled);
        cinderMessenger.writeDesc(cinderAttribute,
                CinderAttribute.CHARACTERISTIC_UPDATE_NOTIFICATION_DESCRIPTOR_UUID,
                BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
    }
}
