/*
 * Turns BLE scan results into device reports on ReportedSupplier. A single result adds its device,
 * or removes it by address when the match is lost; batch results are passed on as a list of
 * addresses. After each single or batch result, devices already connected over GATT are reported
 * again in case they no longer show up in scans.
 */
package co.rensaren.cinder.service;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.util.Log;

import co.rensaren.cinder.utils.CinderUtil;
import co.rensaren.cinder.utils.NullEscaper;

import com.github.underscore.U;

import java.util.List;

public class CinderScanCallback extends ScanCallback {
    private static final String TAG = CinderScanCallback.class.getName();

    private final CinderConnection connection;
    private final ReportedSupplier reportedSupplier;

    public CinderScanCallback(CinderConnection connection, ReportedSupplier reportedSupplier) {
        this.connection = connection;
        this.reportedSupplier = reportedSupplier;
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);

        if (!CinderUtil.isNullOrEmpty(result.getDevice().getName())) {
            Log.d(TAG, String.format("scanned %s with %d", result.getDevice().getName(), callbackType));
        }

        // A lost match reports removal by address; every other callback type, such as first match
        // or all matches, reports the device as added.
        if (callbackType == ScanSettings.CALLBACK_TYPE_MATCH_LOST) {
            reportedSupplier.reportDeviceRemoved(result.getDevice().getAddress());
        } else {
            reportedSupplier.reportDeviceAdded(result.getDevice());
        }

        addPreconnected();
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        super.onBatchScanResults(results);
        Log.d(TAG, String.format("onBatchScanResults %s", U.chain(results)
                .reject(x -> x.getDevice() == null)
                .map(x -> NullEscaper.evaluate(x.getDevice().getAddress(), "unknown")).join(", ").item()));
        reportedSupplier.reportDevices(U.map(results, x -> x.getDevice().getAddress()));
        addPreconnected();
    }

    @Override
    public void onScanFailed(int errorCode) {
        super.onScanFailed(errorCode);
        Log.d(TAG, String.format("onScanFailed %d", errorCode));
        // Only this error disables the Bluetooth adapter; other error codes are just logged.
        if (errorCode == SCAN_FAILED_APPLICATION_REGISTRATION_FAILED) {
            Log.d(TAG, "SCAN_FAILED_APPLICATION_REGISTRATION_FAILED");
            connection.bleAdapter.disable();
        }
    }

    // The following makes sure the connected devices don't slip through the cracks
    private void addPreconnected() {
        // Asks BluetoothManager for devices with a live GATT connection. Those also found by the
        // scan are reported again, so reportDeviceAdded can see the same device more than once.
        for (BluetoothDevice device : connection.bleManager.getConnectedDevices(BluetoothProfile.GATT)) {
            reportedSupplier.reportDeviceAdded(device);
        }
    }

}
