package co.rensaren.cinder.service;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import co.rensaren.cinder.AppExecutors;

/**
 * Follows the Bluetooth adapter's state for the connection controller: adapter off drops the
 * connection objects, adapter on sets them up again and resumes scanning.
 */
public class OsalBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = OsalBroadcastReceiver.class.getName();

    private final ConnectionController connectionController;
    private final AppExecutors appExecutors;

    public OsalBroadcastReceiver(ConnectionController connectionController, AppExecutors appExecutors) {
        this.connectionController = connectionController;
        this.appExecutors = appExecutors;
    }

    /**
     * The filter to register this receiver with.
     */
    public IntentFilter getFilter() {
        return new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
    }

    /**
     * The controller is called on the main thread, since onDisconnect creates a Handler there.
     * The turning-on and turning-off states are ignored.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        switch (state) {
            case BluetoothAdapter.STATE_OFF:
                Log.d(TAG, "Bluetooth off");
                appExecutors.mainThread().execute(connectionController::onDisconnect);
                break;
            case BluetoothAdapter.STATE_ON:
                Log.d(TAG, "Bluetooth on");
                appExecutors.mainThread().execute(connectionController::refresh);
                break;
            default:
                break;
        }
    }
}
