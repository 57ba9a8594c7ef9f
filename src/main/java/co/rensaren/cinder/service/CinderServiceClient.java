/*
 * Ties a started and bound CinderService to a lifecycle. Each resume starts the service with a
 * start-foreground action and binds to it. Each pause stops the service unless the repository
 * reports a cook stage other than IDLE. The anonymous ServiceConnection fills cinderService and
 * isServiceBound when a binder arrives. isBindRegistered records whether bindService succeeded, so
 * unbindService is only called for a connection that is actually registered.
 */
package co.rensaren.cinder.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import co.rensaren.cinder.data.local.entities.CookState;
import co.rensaren.cinder.data.repositories.DeviceStateRepository;
import co.rensaren.cinder.utils.NullEscaper;

/** Service for accessing app life cycle events */
public class CinderServiceClient implements DefaultLifecycleObserver {

    private static final String TAG = CinderServiceClient.class.getName();

    /**
     * Every start, stop, bind and unbind call goes through this context, and the intents target
     * CinderService through it.
     */
    private Context context;
    private final DeviceStateRepository deviceStateRepository;

    /**
     * Written by the connection callbacks and in unbindBleService, hence volatile. It only
     * becomes true once a binder of the expected type has arrived.
     */
    private volatile boolean isServiceBound;
    /** True while the connection is registered with the context through bindService. */
    private boolean isBindRegistered;
    /**
     * Service instance taken from the binder; it stays null until a connection arrives and becomes
     * null again after onServiceDisconnected.
     */
    private CinderService cinderService;
    private ServiceConnection connection =
            new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder binder) {
                    // A binder of any other type is ignored. isServiceBound then stays false, but
                    // the registered connection is still released by unbindBleService.
                    if (binder instanceof CinderService.Binder) {
                        cinderService = ((CinderService.Binder) binder).getService();
                        isServiceBound = true;
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    isServiceBound = false;
                    cinderService = null;
                }
            };

    public CinderServiceClient(Context context, DeviceStateRepository deviceStateRepository) {
        this.context = context;
        this.deviceStateRepository = deviceStateRepository;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        Log.d(TAG, "Cinder App start");
        startService();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        Log.d(TAG, "Cinder App pause");
        // A missing LiveData, a missing value or a missing stage all evaluate to IDLE. So when
        // nothing is known about a cook the service is stopped, and any other stage keeps it
        // running while the app is paused.
        final CookState.CookStage cookStage =
                NullEscaper.base(deviceStateRepository.getCookState())
                        .ifNotNull(LiveData::getValue)
                        .ifNotNull(CookState::cookStage)
                        .evaluate(CookState.CookStage.IDLE);

        if (cookStage == CookState.CookStage.IDLE) {
            stopService();
        }
    }

    /** Start service */
    public void startService() {
        final Intent serviceIntent = new Intent(context, CinderService.class);
        serviceIntent.setAction("co.rensaren.cinder.service.CinderService.startforeground");
        context.startService(serviceIntent);
        bindBleService();
    }

    /** Stop service */
    public void stopService() {
        // A service that still has BIND_AUTO_CREATE bindings keeps running after stopService, so
        // the binding is released before the stop intent is sent.
        unbindBleService();
        final Intent serviceIntent = new Intent(context, CinderService.class);
        serviceIntent.setAction("co.rensaren.cinder.service.CinderService.stopforeground");
        context.stopService(serviceIntent);
    }

    // Used to bind service to acitivties
    private void bindBleService() {
        final Intent intent = new Intent(context, CinderService.class);
        // bindService returns false when the service cannot be bound. isBindRegistered then stays
        // false, so a later stop does not try to unbind.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            Log.e(TAG, "Could not bind to service");
        } else {
            isBindRegistered = true;
        }
    }

    private void unbindBleService() {
        // unbindService throws IllegalArgumentException for a connection that is not registered.
        // This check avoids that and also makes repeated stopService calls harmless.
        if (isBindRegistered) {
            context.unbindService(connection);
            isBindRegistered = false;
            // Cleared here because onServiceDisconnected is not delivered for a deliberate unbind.
            isServiceBound = false;
        }
    }
}
