/*
 * Manages the BLE link to a device that advertises the Cinder service. It acquires the adapter and
 * scanner, runs a filtered scan while the reported state is disconnected, and opens, reuses or
 * tears down the GATT connection. Bluetooth handles live in the shared CinderConnection and the
 * reported connection state in the shared DeviceState LiveData, so other components see the same
 * values. connectLock serialises the connect and disconnect work posted to the main thread, and
 * scanLock guards the scanning flag. The constructor calls refresh, so building an instance
 * already queries the Bluetooth service and may start a scan.
 */
package co.rensaren.cinder.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelUuid;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.data.ble.characteristics.ConnectionState;
import co.rensaren.cinder.data.local.entities.DeviceState;
import co.rensaren.cinder.service.models.CinderAttribute;
import co.rensaren.cinder.utils.NullEscaper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Inject;

public class ConnectionController {

    private static final String TAG = ConnectionController.class.getName();
    private final Context context;
    private final AppExecutors appExecutors;
    private final MutableLiveData<DeviceState> deviceState;
    /**
     * Taken by the connect and disconnect tasks. Connect uses tryLock and drops its attempt if the
     * lock is held, while disconnect waits for the lock.
     */
    private final ReentrantLock connectLock = new ReentrantLock();
    /**
     * Guards the scanning flag in scanLeDevice and onDisconnect. refresh and the constructor only
     * reach that flag through scanLeDevice.
     */
    private final ReentrantLock scanLock = new ReentrantLock();
    private final ScanFilter scanFilter;
    private final ScanSettings scanSettings;
    private final ScanCallback scanCallback;
    private final BluetoothGattCallback gattCallback;
    private final ReportedSupplier reportedSupplier;
    /** Scanning Variable */
    private boolean scanning;
    private CinderConnection connection;
    /**
     * Epoch seconds of the last connectGatt call. Because it starts at 0, the 45 s cooldown never
     * blocks the first attempt.
     */
    private long lastConnectionAttempt = 0;

    @Inject
    public ConnectionController(
            Context context,
            AppExecutors appExecutors,
            CinderConnection connection,
            MutableLiveData<DeviceState> deviceState,
            ReportedSupplier reportedSupplier,
            BluetoothGattCallback gattCallback,
            ScanCallback scanCallback) {
        this.context = context;
        this.appExecutors = appExecutors;
        this.connection = connection;
        this.deviceState = deviceState;
        this.reportedSupplier = reportedSupplier;
        this.gattCallback = gattCallback;
        this.scanCallback = scanCallback;
        this.scanning = false;

        final ScanFilter.Builder filterBuilder = new ScanFilter.Builder();
        // Only advertisements that carry the Cinder service UUID reach scanCallback.
        filterBuilder.setServiceUuid(new ParcelUuid(CinderAttribute.SERVICE_UUID.getUuid()));
        scanFilter = filterBuilder.build();

        final ScanSettings.Builder settingsBuilder = new ScanSettings.Builder();
        // A non-zero report delay makes the scanner batch its results and deliver them through
        // onBatchScanResults about every 10 000 ms, instead of making one callback per
        // advertisement.
        settingsBuilder.setReportDelay(10_000);
        scanSettings = settingsBuilder.build();

        // Runs during construction, so injecting this class alone can start a scan when a
        // Bluetooth manager exists and the reported state is disconnected.
        refresh();
    }

    /**
     * Acquires the Bluetooth manager and initializes the BLE objects, starting a scan while
     * disconnected. Clears the BLE objects and stops scanning if no manager is available.
     *
     * @return true if a Bluetooth manager is available, otherwise false.
     */
    public boolean refresh() {
        // Initializes Bluetooth manager.
        connection.bleManager =
                (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (connection.bleManager != null) {
            // A missing DeviceState counts as DISCONNECTED, so a fresh start scans. In any other
            // state the adapter and scanner are left untouched.
            final ConnectionState connectionState =
                    NullEscaper.evaluate(
                            deviceState.getValue(),
                            DeviceState::reportedConnectionState,
                            ConnectionState.DISCONNECTED);
            if (connectionState == ConnectionState.DISCONNECTED) {
                Log.d(TAG, "Initializing BLE Objects");
                connection.bleAdapter = connection.bleManager.getAdapter();
                connection.bleScanner = connection.bleAdapter.getBluetoothLeScanner();
                scanLeDevice(true);
            }
        } else {
            Log.d(TAG, "Clearing BLE objects");
            connection.bleAdapter = null;
            connection.bleScanner = null;
            // The adapter and scanner are cleared first, which makes canScan fail. scanLeDevice
            // then only acts if a scan is flagged as running, and in that case it clears the flag.
            scanLeDevice(false);
        }

        return connection.bleManager != null;
    }

    @SuppressLint("MissingPermission")
    public BluetoothDevice getDevice(@NonNull String deviceAddress) {
        // Returns null when no adapter is set. getRemoteDevice throws IllegalArgumentException for
        // a malformed address, and inside connectDevice that exception ends up in the catch block.
        return NullEscaper.evaluate(connection.bleAdapter, adapter -> adapter.getRemoteDevice(deviceAddress));
    }

    public boolean isDeviceConnected(BluetoothDevice btDevice) {
        // Returns false when there is no manager. Otherwise only STATE_CONNECTED counts, so a link
        // that is still CONNECTING reads as not connected.
        return NullEscaper.evaluate(
                connection.bleManager,
                bleManager ->
                        bleManager.getConnectionState(btDevice, BluetoothProfile.GATT)
                                == BluetoothProfile.STATE_CONNECTED,
                false);
    }

    /**
     * Connects to the GATT server hosted on the Bluetooth LE device.
     *
     * @param address The device address of the destination device.
     * @return Always false; the connection is attempted asynchronously and the result is
     *     reported through the {@code
     *     BluetoothGattCallback#onConnectionStateChange(android.bluetooth.BluetoothGatt, int, int)}
     *     callback.
     */
    @SuppressLint("MissingPermission")
    public boolean connectDevice(final String address) {
        Log.d(TAG, String.format("Connecting to %s", address));

        // All connection work runs later on the main thread, so this method returns before the
        // attempt has even begun.
        final Handler handler = new Handler(context.getMainLooper());
        handler.post(
                () -> {
                    // A call that arrives while another connect or disconnect task holds the lock
                    // is dropped, not queued.
                    if (connectLock.tryLock()) {
                        try {
                            Log.d(TAG, String.format("BluetoothLeService.connectDevice(%s)", address));
                            // Kept in seconds to match lastConnectionAttempt and the 45 s
                            // cooldown.
                            final long epochTimeSec = System.currentTimeMillis() / 1000L;

                            if (connection.bleAdapter == null || address == null || address.isEmpty()) {
                                Log.w(TAG, "BluetoothAdapter not initialized or unspecified address.");
                            } else {
                                final BluetoothDevice btDevice = getDevice(address);
                                if (btDevice != null) {
                                    // With an existing GATT handle, the code reuses a live link,
                                    // waits out a pending one, or closes the stale handle and
                                    // falls through to a fresh connectGatt below.
                                    if (connection.bleGatt != null) {

                                        if (isDeviceConnected(btDevice)) {
                                            Log.d(TAG, "Already connected");
                                            if (connection.bleService != null) {
                                                Log.d(TAG, "Cinder Service already found");
                                                // The discovery callback is replayed so listeners
                                                // see the service that was already found.
                                                gattCallback.onServicesDiscovered(connection.bleGatt, BluetoothGatt.GATT_SUCCESS);
                                                return;
                                            }

                                            connection.bleAdapter.cancelDiscovery();
                                            // true means the results will arrive through
                                            // gattCallback.onServicesDiscovered. false means
                                            // discovery could not be started, so the handle is
                                            // closed and a new connection is opened below.
                                            if (connection.bleGatt.discoverServices()) {
                                                Log.d(TAG, "Actively discovering Services");
                                                return;
                                            } else {
                                                Log.d(TAG, "Could not connect to service. Will reconnect");
                                                connection.bleGatt.disconnect();
                                                connection.bleGatt.close();
                                                connection.bleGatt = null;
                                            }
                                        } else {
                                            // Give it some time to connect before trying to reconnect.
                                            final int connectionState =
                                                    connection.bleManager.getConnectionState(
                                                            btDevice, BluetoothProfile.GATT);
                                            // Example: connectGatt ran at second 1000. A call at
                                            // 1030 gives 30 < 45, so it only logs and returns; a
                                            // call at 1046 closes the old handle and opens a fresh
                                            // one. A STATE_CONNECTING report makes the call wait
                                            // regardless of elapsed time.
                                            if (connectionState == BluetoothProfile.STATE_CONNECTING
                                                    || (epochTimeSec - lastConnectionAttempt) < 45) {
                                                // Fetched only for the log line below.
                                                final List<BluetoothDevice> devices =
                                                        connection.bleManager.getConnectedDevices(
                                                                BluetoothProfile.GATT);
                                                final String connectionMessage =
                                                        connectionState == BluetoothProfile.STATE_CONNECTING
                                                                ? "state connecting"
                                                                : "connecting cooldown";
                                                Log.d(TAG, String.format("Already connecting: %s", connectionMessage));
                                                Log.d(TAG, String.format("Connected devices: %d", devices.size()));
                                                return;
                                            }

                                            Log.d(TAG, "Gatt Disconnected. Trying to reconnect");
                                            connection.bleGatt.disconnect();
                                            connection.bleGatt.close();
                                            connection.bleGatt = null;
                                        }
                                    }

                                    Log.d(TAG, String.format("Try to connect %s with new gatt", address));
                                    // Connect to the device through the GATT server.
                                    final int connectedSize =
                                            NullEscaper.ifNotNull(
                                                            connection.bleManager.getConnectedDevices(
                                                                    BluetoothProfile.GATT),
                                                            List::size)
                                                    .evaluate(0);
                                    Log.d(
                                            TAG,
                                            String.format(
                                                    "Trying to make a new connection. There are already %d connections",
                                                    connectedSize));

                                    // CONNECTING is published before connectGatt, so observers,
                                    // and the catch block below, can see that an attempt is under
                                    // way.
                                    deviceState.setValue(
                                            deviceState
                                                    .getValue()
                                                    .toBuilder()
                                                    .setReportedConnectionState(ConnectionState.CONNECTING)
                                                    .build());
                                    // Set only here, so the cooldown is measured from the last
                                    // real connectGatt and not from calls that returned early.
                                    lastConnectionAttempt = epochTimeSec;
                                    // autoConnect false requests a direct connection attempt.
                                    // TRANSPORT_LE forces LE transport on dual-mode devices.
                                    connection.bleGatt =
                                            btDevice.connectGatt(
                                                    context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
                                } else {
                                    Log.w(TAG, "Device not found.  Unable to connectDevice.");
                                }
                            }
                        } catch (Exception e) {
                            // Any failure is logged. A stranded CONNECTING state is reset and
                            // scanning resumes. The finally block always releases the lock.
                            Log.d(TAG, "Unable to connect", e);
                            final DeviceState current = deviceState.getValue();
                            // The state is reset only when no handle was created and it is still
                            // CONNECTING. A failure after connectGatt has returned a handle leaves
                            // the state to gattCallback.
                            if (connection.bleGatt == null
                                    && current != null
                                    && current.reportedConnectionState() == ConnectionState.CONNECTING) {
                                deviceState.setValue(
                                        current.toBuilder()
                                                .setReportedConnectionState(ConnectionState.DISCONNECTED)
                                                .build());
                                scanLeDevice(true);
                            }
                        } finally {
                            connectLock.unlock();
                        }
                    }
                });

        return false;
    }

    @SuppressLint("MissingPermission")
    public void disconnectDevice() {
        // Posted to the main thread like the connect work. lock() waits, so a disconnect is not
        // lost behind a running connect task.
        appExecutors
                .mainThread()
                .execute(
                        () -> {
                            connectLock.lock();
                            try {
                                if (connection.bleGatt == null) {
                                    Log.w(TAG, "connection.bleGatt not initialized");
                                } else {
                                    Log.d(TAG, "disconnecting from device");
                                    // DISCONNECTED is reported before the handle is disconnected
                                    // and closed, and only when a handle exists.
                                    reportedSupplier.setConnectionState(ConnectionState.DISCONNECTED);
                                    connection.bleGatt.disconnect();
                                    connection.bleGatt.close();
                                    connection.bleGatt = null;
                                }
                            } finally {
                                connectLock.unlock();
                            }
                        });
    }

    private boolean canScan() {
        // Devices without BLE never start a scan, whatever the scanning flag says.
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return false;
        }

        if (connection.bleAdapter == null || connection.bleScanner == null) {
            Log.d(TAG, "Bluetooth not available");
            return false;
        }

        // The runtime location permission check applies from API 23 onward. Earlier versions grant
        // the permission at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "Coarse location permission not granted");
            return false;
        }

        // Returning false while a scan runs makes canScan mean "a new scan may start now".
        return !scanning;
    }

    /**
     * Request BLE scanning
     *
     * @param enable Whether or not to enable scanning operation.
     */
    @SuppressLint("MissingPermission")
    public void scanLeDevice(boolean enable) {
        scanLock.lock();
        try {
            // Returns early only when no scan may start and none is flagged as running. A running
            // scan always gets past this check so it can be stopped. Example: the adapter was
            // cleared while scanning was true, so canScan is false but enable=false still clears
            // the flag.
            if (!canScan() && !scanning) {
                return;
            }

            // A start request while a scan is already flagged does nothing, so duplicate start
            // requests are ignored.
            if (enable && !scanning) {
                // Start scanning
                Log.d(TAG, "Start Scanning");
                scanning = true;
                // startScan runs on AsyncTask's background executor. The scanner is read when the
                // task runs, so if it was cleared in the meantime the start is skipped.
                AsyncTask.execute(
                        () -> {
                            final BluetoothLeScanner scanner = connection.bleScanner;
                            if (scanner != null) {
                                scanner.startScan(
                                        Collections.singletonList(scanFilter), scanSettings, scanCallback);
                            }
                        });
            } else if (!enable) {
                // Stop scanning
                Log.d(TAG, "Stop Scanning");
                // The flag is cleared at once under the lock, even though stopScan itself runs
                // later in the background.
                scanning = false;
                AsyncTask.execute(
                        () -> {
                            final BluetoothLeScanner scanner = connection.bleScanner;
                            if (scanner != null) {
                                scanner.stopScan(scanCallback);
                            }
                        });
            }
        } finally {
            scanLock.unlock();
        }
    }

    @SuppressLint("MissingPermission")
    public void onDisconnect() {
        scanLock.lock();
        try {
            Log.d(TAG, "Bluetooth Adapter off");
            // The adapter and scanner are dropped and the flag is cleared under scanLock, so
            // scanLeDevice cannot start a scan on stale handles. The supplier's device list is
            // cleared as well.
            connection.bleAdapter = null;
            connection.bleScanner = null;
            scanning = false;
            reportedSupplier.clearDevices();
            // new Handler() binds to the looper of the calling thread. After 500 ms it hands the
            // enable request to the main-thread executor.
            new Handler()
                    .postDelayed(
                            () ->
                                    appExecutors
                                            .mainThread()
                                            .execute(
                                                    () -> {
                                                        Log.d(TAG, "bluetooth adapter try to enable");
                                                        // Asks the system to turn the adapter back on.
                                                        // enable() returns at once, and the outcome arrives
                                                        // later as adapter state broadcasts.
                                                        BluetoothAdapter.getDefaultAdapter().enable();
                                                    }),
                            500);

        } finally {
            scanLock.unlock();
        }
    }
}
