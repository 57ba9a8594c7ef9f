package co.rensaren.cinder.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import co.rensaren.cinder.CinderActivity;
import co.rensaren.cinder.service.CinderService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/**
 * The part Android plays for the app, done on Robolectric: the manifest's lifecycle provider, a
 * Bluetooth LE adapter that is on (and broadcasts when it goes off or on), the app's service
 * started, bound and stopped as the app asks, the location permission granted when the app asks
 * for it, and a main looper run until the app is quiet. The start ({@code StartApp}) and the
 * tests launch the app through this class.
 */
public final class AndroidHost {
    /** The address the manifest gives the lifecycle provider. */
    private static final String LIFECYCLE_AUTHORITY = "co.rensaren.cinder.lifecycle-process";

    private static ServiceController<CinderService> service;
    private static boolean serviceCreated;
    private static int startId;
    private static Activity activity;
    private static ShadowActivity.PermissionsRequest answeredRequest;
    private static int adapterState;

    private AndroidHost() {}

    /** Readies the device before the app's first screen: call once per test, before {@link #launch}. */
    public static void prepare() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, LIFECYCLE_AUTHORITY);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        adapterState = BluetoothAdapter.STATE_ON;
        // a spinner reports a selection as Android does: after layout, and only when it changed
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // a device has been up a while before anyone taps the app (click debouncing reads uptime)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        service = null;
        serviceCreated = false;
        nextService();
        // the stand-ins the app talks to, with the app's settings pointing at them
        co.rensaren.cinder.grill.Grill.start();
        co.rensaren.cinder.firebase.FirebaseSeed.seed();
        co.rensaren.cinder.recipes.RecipeApiServer.start();
    }

    /** Starts the manifest's launcher activity as the launcher would, resumed, and runs until quiet. */
    public static ActivityController<CinderActivity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<CinderActivity> controller =
                Robolectric.buildActivity(CinderActivity.class, launcher).setup();
        activity = controller.get();
        idle();
        return controller;
    }

    /** Runs the main looper, the app's service requests and its background threads until quiet. */
    public static void idle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        int quiet = 0;
        while (quiet < 5) {
            boolean busy = handleHostRequests();
            if (!looper.isIdle()) {
                looper.runOneTask();
                busy = true;
            }
            if (busy) {
                quiet = 0;
            } else if (workersRunning()) {
                quiet = 0;
                sleep(5);
            } else {
                quiet++;
                sleep(20);
            }
        }
    }

    /** Lets time pass on the main looper (timers, delayed posts), then runs until quiet. */
    public static void idleFor(Duration duration) {
        Duration step = Duration.ofMillis(100);
        for (Duration left = duration; !left.isNegative() && !left.isZero(); left = left.minus(step)) {
            shadowOf(Looper.getMainLooper()).idleFor(left.compareTo(step) < 0 ? left : step);
            idle();
        }
    }

    /** The app's service as it runs now, or null when it is not running. */
    public static CinderService runningService() {
        return serviceCreated ? service.get() : null;
    }

    /** Saves a PNG of the activity's window under target/screenshots and gives its file. */
    public static File screenshot(Activity shown, String name) throws IOException {
        View root = shown.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png").getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers what the app asked Android for since the last call; true when there was anything. */
    private static boolean handleHostRequests() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        boolean busy = false;

        // Robolectric lists binds among the started services too: the app binds with a plain
        // intent and starts with an action. A bind creates the service; only a start runs it.
        Intent started;
        while ((started = shadowApp.getNextStartedService()) != null) {
            busy = true;
            if (!serviceCreated) {
                service.withIntent(started).create().bind();
                serviceCreated = true;
            }
            if (started.getAction() != null) {
                service.get().onStartCommand(started, 0, ++startId);
            }
        }
        // Android counts one binding per connection, however often it was bound
        Set<ServiceConnection> bound = new HashSet<>(shadowApp.getBoundServiceConnections());
        bound.removeAll(shadowApp.getUnboundServiceConnections());
        while (shadowApp.getNextStoppedService() != null) {
            busy = true;
            if (serviceCreated && bound.isEmpty()) {
                service.unbind().destroy();
                serviceCreated = false;
                nextService();
            }
        }

        // the adapter goes off or on (a user's switch, the app's enable()): Android broadcasts it
        int state = BluetoothAdapter.getDefaultAdapter().getState();
        if (state != adapterState) {
            busy = true;
            app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                    .putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, adapterState)
                    .putExtra(BluetoothAdapter.EXTRA_STATE, state));
            adapterState = state;
        }

        if (activity != null) {
            ShadowActivity shadowActivity = shadowOf(activity);
            ShadowActivity.PermissionsRequest request = shadowActivity.getLastRequestedPermission();
            if (request != null && request != answeredRequest) {
                answeredRequest = request;
                busy = true;
                String[] permissions = request.requestedPermissions;
                int[] results = new int[permissions.length];
                for (int i = 0; i < permissions.length; i++) {
                    boolean grant = Manifest.permission.ACCESS_COARSE_LOCATION.equals(permissions[i]);
                    if (grant) {
                        shadowApp.grantPermissions(permissions[i]);
                    }
                    results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                }
                activity.onRequestPermissionsResult(request.requestCode, permissions, results);
            }
        }
        return busy;
    }

    /** The service object Android would create on the next start; its binder answers binds. */
    private static void nextService() {
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(CinderService.class);
        CinderService next = service.get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, CinderService.class), next.new Binder());
    }

    /**
     * True while a worker thread of the app's libraries or executors is running (a database query,
     * an HTTP call, an image load); idle ones wait for work and do not count.
     */
    private static boolean workersRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if (thread.getState() == Thread.State.RUNNABLE && (name.startsWith("pool-")
                    || name.startsWith("arch_disk_io") || name.startsWith("OkHttp ") || name.startsWith("glide-"))) {
                return true;
            }
        }
        return false;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
