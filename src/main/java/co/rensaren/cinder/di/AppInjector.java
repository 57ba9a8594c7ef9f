/*
 * Sets up dependency injection for the app. init builds the Dagger component around the
 * application, injects the application, then registers activity lifecycle callbacks. As each
 * activity is created, a FragmentActivity gets fragment lifecycle callbacks on its support
 * fragment manager, and each fragment created there that implements Injectable is injected through
 * AndroidSupportInjection. Because the hooks are registered from init, it has to run before
 * activities are created and only once.
 */
package co.rensaren.cinder.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import co.rensaren.cinder.CinderApp;

import dagger.android.support.AndroidSupportInjection;

/**
 * Builds the component, injects the application, and injects each fragment that implements
 * {@link Injectable} as it is created. Activities and services inject themselves.
 */
public class AppInjector {
    /**
     * No instances; only the static init is used.
     */
    private AppInjector() {}

    /**
     * A second call would register the hooks again and inject each Injectable fragment twice.
     */
    public static void init(CinderApp cinderApp) {
        // Injects the application's fields before any callback is registered.
        DaggerAppComponent.builder().application(cinderApp).build().inject(cinderApp);

        // Only onActivityCreated does work; the other overrides are empty because the interface
        // requires them.
        cinderApp.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                handleActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    /**
     * Registered recursively, so fragments nested in other fragments (such as those inside the
     * navigation host) are injected too.
     */
    private static void handleActivity(Activity activity) {
        // Fragments of an activity that is not a FragmentActivity are never injected here.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(
                            new FragmentManager.FragmentLifecycleCallbacks() {
                                // This runs after the fragment's own onCreate has returned, so
                                // injected fields are not yet set inside that onCreate.
                                @Override
                                public void onFragmentCreated(@NonNull FragmentManager fm,
                                                              @NonNull Fragment f,
                                                              @Nullable Bundle savedInstanceState) {
                                    // Fragments that do not implement Injectable are skipped.
                                    if (f instanceof Injectable) {
                                        // Looks up the injector through the parent fragments, then
                                        // the activity, then the application, and throws if none
                                        // of them provides one.
                                        AndroidSupportInjection.inject(f);
                                    }
                                }
                            }, true);
        }
    }
}
