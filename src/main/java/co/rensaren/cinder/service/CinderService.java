/*
 * Long-running lifecycle service that hosts the device connection. On creation it injects its
 * controllers, starts DeviceStateConsumer observing with this service as lifecycle owner, and
 * registers the broadcast receiver; on destruction it disconnects the device and unregisters that
 * receiver. A start intent with the foreground action sets up the service notification, and the
 * stop action leaves the foreground and stops the service. Bound clients reach the service
 * instance through the inner Binder.
 */
package co.rensaren.cinder.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleService;

import co.rensaren.cinder.ui.CinderServiceNotification;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class CinderService extends LifecycleService {
    private static final String TAG = CinderService.class.getName();

    public static final String STARTFOREGROUND_ACTION = "co.rensaren.cinder.service.CinderService.startforeground";
    public static final String STOPFOREGROUND_ACTION = "co.rensaren.cinder.service.CinderService.stopforeground";
    public static final String MAIN_ACTION = "co.rensaren.cinder.service.CinderService.main";

    public static final int CinderServiceId = 101;

    private final IBinder binder = new Binder();

    @Inject
    ConnectionController connectionController;
    @Inject
    DeviceController deviceController;
    @Inject
    OsalBroadcastReceiver osalBroadcastReceiver;
    @Inject
    DeviceStateConsumer deviceStateConsumer;

    @Override
    public void onCreate() {
        // Injection must come first, because the observe and register calls use the injected
        // fields.
        AndroidInjection.inject(this);
        deviceStateConsumer.observe(this);
        registerReceiver(osalBroadcastReceiver, osalBroadcastReceiver.getFilter());
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Log.i(TAG, "Received Start Foreground Intent ");

        // A null intent, as after a sticky restart, is only logged; intents with other actions are
        // ignored.
        if (intent == null) {
            Log.d(TAG, "intent was null");
        } else if (STARTFOREGROUND_ACTION.equals(intent.getAction())) {
            CinderServiceNotification cinderServiceNotification = new CinderServiceNotification();
            cinderServiceNotification.initialize(this);
        } else if (STOPFOREGROUND_ACTION.equals(intent.getAction())) {
            Log.i(TAG, "Received Stop Foreground Intent");
            stopForeground(true);
            stopSelf();
        }

        // START_STICKY asks Android to recreate the service after it is killed.
        return Service.START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // LifecycleService needs super.onBind for its lifecycle events; its return value is
        // discarded in favour of the local Binder.
        super.onBind(intent);
        return binder;
    }

    @Override
    public void onDestroy() {
        // Disconnects before unregistering the receiver and before super.onDestroy ends the
        // lifecycle.
        connectionController.disconnectDevice();
        unregisterReceiver(osalBroadcastReceiver);
        super.onDestroy();
    }

    public class Binder extends android.os.Binder {
        public CinderService getService() {
            return CinderService.this;
        }
    }
}
