/*
 * Shared mutable holder for the Bluetooth manager, adapter, scanner, GATT client and discovered
 * service; the callbacks and messenger read these fields directly and set them to null.
 */
package co.rensaren.cinder.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;

public class CinderConnection {

    public BluetoothManager bleManager;
    public BluetoothGatt bleGatt;
    public BluetoothAdapter bleAdapter;
    public BluetoothLeScanner bleScanner;
    public BluetoothGattService bleService;

}
