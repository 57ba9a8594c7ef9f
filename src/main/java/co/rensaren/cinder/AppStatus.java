package co.rensaren.cinder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Answers whether the device has a network connection, as the ConnectivityManager reports it.
 */
public class AppStatus {
    private static AppStatus instance;

    private final Context context;

    private AppStatus(Context context) {
        this.context = context;
    }

    /**
     * One instance per process, holding the application context rather than the caller's
     * activity.
     */
    public static synchronized AppStatus getInstance(Context context) {
        if (instance == null) {
            instance = new AppStatus(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * True when the active network is connected. No active network counts as offline.
     */
    public boolean isOnline() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
