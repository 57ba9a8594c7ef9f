package co.rensaren.cinder.ui.cook;

import android.app.Activity;
import android.widget.Spinner;

import co.rensaren.cinder.R;
import co.rensaren.cinder.data.ble.ScannedDevice;
import co.rensaren.cinder.host.AndroidHost;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The device spinner of Cook home and Manage device, as a user reads and picks from it. */
public final class DevicePicker {
    /** How the app names the grill stand-in it scanned. */
    public static final String GRILL = "Cinder C14DE2001A7F";

    private DevicePicker() {}

    /** The names the spinner offers. */
    public static List<String> options(Activity activity) {
        Spinner spinner = activity.findViewById(R.id.devicesSpinner);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            names.add(((ScannedDevice) spinner.getItemAtPosition(i)).name);
        }
        return names;
    }

    /** Picks the named entry and lets the app connect. */
    public static void pick(Activity activity, String name) {
        Spinner spinner = activity.findViewById(R.id.devicesSpinner);
        spinner.setSelection(options(activity).indexOf(name));
        AndroidHost.idleFor(Duration.ofSeconds(2));
    }

    /** Waits for the app's scan, which reports in batches every 10 s, to list the grill. */
    public static void scan() {
        AndroidHost.idleFor(Duration.ofSeconds(11));
    }
}
