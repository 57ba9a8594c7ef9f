/*
 * Sets up the application process: builds the dependency graph, turns on Firebase Realtime
 * Database disk persistence and lets the injected service client observe the process lifecycle.
 * Activities and services get their injections from the two injectors returned below, which are
 * only set once AppInjector.init has run.
 */
package co.rensaren.cinder;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import co.rensaren.cinder.di.AppInjector;
import co.rensaren.cinder.service.CinderServiceClient;

import com.google.firebase.database.FirebaseDatabase;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import javax.inject.Inject;

public class CinderApp extends Application implements HasActivityInjector, HasServiceInjector {
    private static final String TAG = CinderApp.class.getName();

    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;
    @Inject
    DispatchingAndroidInjector<Service> dispatchingServiceInjector;
    @Inject
    CinderServiceClient cinderServiceClient;

    @Override
    public void onCreate() {
        super.onCreate();
        /* load in the dependency tree */
        AppInjector.init(this);

        // Firebase requires persistence to be enabled before the database instance is used in any
        // other way, so this call comes right after injection.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);

        // If injection left the client null, that is only logged and nothing is attached to the
        // process lifecycle.
        if(null == cinderServiceClient) {
            Log.d(TAG, "CinderServiceClient not initiated");
        } else {
            Log.d(TAG, "CinderServiceClient is initiated");

            ProcessLifecycleOwner.get().getLifecycle().addObserver(cinderServiceClient);
        }
    }

    @Override
    public DispatchingAndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public DispatchingAndroidInjector<Service> serviceInjector() {
        return dispatchingServiceInjector;
    }
}
