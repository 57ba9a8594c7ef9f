package co.rensaren.cinder.grill;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import co.rensaren.cinder.GattAttributes;
import co.rensaren.cinder.data.ble.characteristics.LidState;
import co.rensaren.cinder.data.ble.characteristics.UiEvent;
import co.rensaren.cinder.data.ble.characteristics.UiState;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowBluetoothManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stands in for the Cinder grill, a Bluetooth LE contact grill these machines lack, and for the
 * air between it and the phone. It answers the app's own Bluetooth calls through Robolectric's
 * Bluetooth shadows: it advertises its service, name and address to the scans the app registers
 * (batched as the scan settings ask), accepts the app's {@code connectGatt}, offers its GATT
 * service (control, plate temperatures, set points, food thickness, UI state and event, lid, each
 * notifying one with its 0x2902 descriptor), answers reads from its state, takes writes into it
 * and notifies what changes to the characteristics the app subscribed to. Every answer reaches
 * the app later on the main looper, never inside the app's own call: one packet per connection
 * interval, as over the air.
 *
 * <p>The grill itself: while control is on, both plates move toward their set points (never below
 * the room), and back to room temperature when it is off. Its UI state is STANDBY when idle and no
 * phone is connected, BLE when a phone is connected and control is off, BLE_NEW_SET_POINT while
 * heating toward the set point, COOKING once there, and BLE_DONE when control is on with a set
 * point too low to cook (the app's stop). The lid opens and closes when a person asks, taking a
 * moment; closing it measures the food between the plates. The link drops when the grill is
 * carried out of range or the phone's Bluetooth goes off; while connected it does not advertise.
 */
public final class Grill {
    public static final String NAME = "Cinder";
    public static final String ADDRESS = "C1:4D:E2:00:1A:7F";

    /** Degrees Celsius of the room the grill stands in. */
    private static final double ROOM = 22.0;
    /** Degrees per second a plate heats toward a higher set point. */
    private static final double HEAT_RATE = 1.0;
    /** Degrees per second a plate cools toward a lower set point or the room. */
    private static final double COOL_RATE = 0.2;
    /** A plate this close to its set point is at it. */
    private static final double BAND = 1.0;
    /** A set point at or below this cooks nothing: the cook is done. */
    private static final double DONE_BELOW = 40.0;
    private static final long TICK_MS = 1000;
    /** One packet crosses the link per connection interval. */
    private static final long INTERVAL_MS = 30;
    private static final long LINK_MS = 300;
    private static final long LID_MS = 1000;

    private static Grill current;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private final BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
    private final Map<ScanCallback, Window> windows = new HashMap<>();

    private boolean control;
    private double bottom = ROOM;
    private double top = ROOM;
    /** Tenths of a degree Celsius, as written. */
    private int bottomSetPoint;
    private int topSetPoint;
    private LidState lid = LidState.CLOSED;
    /** Thickness of the food on the bottom plate, in tenths of a millimetre; 0 when empty. */
    private int food;
    /** The gap between the plates measured when the lid last closed. */
    private int thickness;
    private UiEvent event = UiEvent.UNKNOWN;
    private boolean inRange = true;
    private Link link;
    private int connections;
    private long lastPacket;

    private Grill() {
        shadowOf(device).setName(NAME);
        shadowOf(device).setGattConnectionInterceptor(gatt -> new Link(gatt));
        Application app = RuntimeEnvironment.getApplication();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // the phone's Bluetooth going off ends its link and its scans
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) != BluetoothAdapter.STATE_ON) {
                    dropLink();
                    windows.clear();
                }
            }
        }, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        main.postDelayed(this::tick, TICK_MS);
    }

    /** Switches a grill on in the room, lid closed and empty, at room temperature. */
    public static void start() {
        current = new Grill();
    }

    /** The grill started last. */
    public static Grill get() {
        return current;
    }

    // ---- what a person does ----

    public void openLid() {
        moveLid(LidState.OPEN);
    }

    public void closeLid() {
        moveLid(LidState.CLOSED);
    }

    /** Lays food of the given thickness (tenths of a millimetre) on the bottom plate. */
    public void layFood(int thickness) {
        food = thickness;
    }

    public void moveOutOfRange() {
        inRange = false;
        dropLink();
    }

    // ---- what a test reads off the grill ----

    public boolean isConnected() {
        return link != null;
    }

    /** How many connections the grill has accepted. */
    public int connections() {
        return connections;
    }

    public boolean isControlOn() {
        return control;
    }

    /** Bottom and top set points in tenths of a degree Celsius. */
    public int[] setPoints() {
        return new int[] {bottomSetPoint, topSetPoint};
    }

    // ---- the grill at work ----

    private void moveLid(LidState to) {
        lid = LidState.MOVING;
        publish();
        main.postDelayed(() -> {
            lid = to;
            if (to == LidState.CLOSED) {
                thickness = food;
            }
            publish();
        }, LID_MS);
    }

    private void tick() {
        double seconds = TICK_MS / 1000.0;
        bottom = approach(bottom, control ? Math.max(bottomSetPoint / 10.0, ROOM) : ROOM, seconds);
        top = approach(top, control ? Math.max(topSetPoint / 10.0, ROOM) : ROOM, seconds);
        publish();
        advertise();
        main.postDelayed(this::tick, TICK_MS);
    }

    private static double approach(double temperature, double target, double seconds) {
        double step = (target > temperature ? HEAT_RATE : COOL_RATE) * seconds;
        if (Math.abs(target - temperature) <= step) {
            return target;
        }
        return temperature + Math.signum(target - temperature) * step;
    }

    private UiState uiState() {
        if (!control) {
            return link != null ? UiState.BLE : UiState.STANDBY;
        }
        if (bottomSetPoint / 10.0 <= DONE_BELOW) {
            return UiState.BLE_DONE;
        }
        return Math.abs(bottom - bottomSetPoint / 10.0) <= BAND ? UiState.COOKING : UiState.BLE_NEW_SET_POINT;
    }

    /** A write from the phone changes the grill's state. */
    private void write(UUID uuid, byte[] value) {
        if (uuid.equals(GattAttributes.CHARACTERISTIC_BLE_CONTROL)) {
            control = value[0] == 1;
        } else if (uuid.equals(GattAttributes.CHARACTERISTIC_SET_POINT_BOTTOM)) {
            bottomSetPoint = uint16(value);
            event = UiEvent.BLE_NEW_SETPOINT;
        } else if (uuid.equals(GattAttributes.CHARACTERISTIC_SET_POINT_TOP)) {
            topSetPoint = uint16(value);
            event = UiEvent.BLE_NEW_SETPOINT;
        }
        publish();
    }

    /** What a read of the characteristic returns now. */
    private byte[] read(UUID uuid) {
        if (uuid.equals(GattAttributes.CHARACTERISTIC_BLE_CONTROL)) {
            return new byte[] {(byte) (control ? 1 : 0)};
        } else if (uuid.equals(GattAttributes.CHARACTERISTIC_TEMP_BOTTOM_PLATE)) {
            return uint16((int) Math.round(bottom * 10));
        } else if (uuid.equals(GattAttributes.CHARACTERISTIC_TEMP_TOP_PLATE)) {
            return uint16((int) Math.round(top * 10));
        } else if (uuid.equals(GattAttributes.CHARACTERISTIC_SET_POINT_BOTTOM)) {
            return uint16(bottomSetPoint);
        } else if (uuid.equals(GattAttributes.CHARACTERISTIC_SET_POINT_TOP)) {
            return uint16(topSetPoint);
        } else if (uuid.equals(GattAttributes.CHARACTERISTIC_FOOD_THICKNESS)) {
            return uint16(thickness);
        } else if (uuid.equals(GattAttributes.CHARACTERISTIC_UI_STATE)) {
            return new byte[] {(byte) uiState().getValue()};
        } else if (uuid.equals(GattAttributes.CHARACTERISTIC_UI_EVENT)) {
            return new byte[] {(byte) event.getValue()};
        }
        return new byte[] {(byte) lid.getValue()};
    }

    private static byte[] uint16(int value) {
        return new byte[] {(byte) value, (byte) (value >> 8)};
    }

    private static int uint16(byte[] value) {
        return (value[0] & 0xFF) | (value[1] & 0xFF) << 8;
    }

    private void publish() {
        if (link != null) {
            link.notifyChanges();
        }
    }

    // ---- the air ----

    private boolean reachable() {
        return inRange && adapter.isEnabled();
    }

    /** The phone's scans hear the advertisement, one result at a time or in batches. */
    private void advertise() {
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner == null || !adapter.isEnabled()) {
            return;
        }
        ShadowBluetoothLeScanner shadowScanner = shadowOf(scanner);
        ScanResult heard = link == null && inRange ? advertisement() : null;
        long now = SystemClock.uptimeMillis();
        Set<ScanCallback> active = new HashSet<>();
        for (ShadowBluetoothLeScanner.ScanParams scan : new ArrayList<>(shadowScanner.getActiveScans())) {
            ScanCallback callback = scan.scanCallback();
            if (callback == null || !active.add(callback)) {
                continue;
            }
            boolean matches = heard != null && matches(scan.scanFilters(), heard);
            long delay = scan.scanSettings() == null ? 0 : scan.scanSettings().getReportDelayMillis();
            if (delay == 0) {
                if (matches) {
                    callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, heard);
                }
                continue;
            }
            Window window = windows.get(callback);
            if (window == null) {
                window = new Window(now + delay);
                windows.put(callback, window);
            }
            if (matches) {
                window.results.put(heard.getDevice().getAddress(), heard);
            }
            if (now >= window.end) {
                window.end = now + delay;
                if (!window.results.isEmpty()) {
                    List<ScanResult> batch = new ArrayList<>(window.results.values());
                    window.results.clear();
                    callback.onBatchScanResults(batch);
                }
            }
        }
        windows.keySet().retainAll(active);
    }

    private static boolean matches(List<ScanFilter> filters, ScanResult result) {
        if (filters.isEmpty()) {
            return true;
        }
        for (ScanFilter filter : filters) {
            if (filter.matches(result)) {
                return true;
            }
        }
        return false;
    }

    /** The advertising packet: flags, the complete list of 16-bit services, the complete name. */
    private ScanResult advertisement() {
        byte[] name = NAME.getBytes(StandardCharsets.UTF_8);
        // The 16-bit id of 0000ff00-0000-1000-8000-00805f9b34fb, sent low byte first.
        int service = (int) (GattAttributes.SERVICE_UUID.getMostSignificantBits() >>> 32) & 0xFFFF;
        byte[] head = {2, 0x01, 0x06, 3, 0x03, (byte) service, (byte) (service >> 8),
                (byte) (name.length + 1), 0x09};
        byte[] packet = Arrays.copyOf(head, head.length + name.length);
        System.arraycopy(name, 0, packet, head.length, name.length);
        return new ScanResult(device, ScanRecord.parseFromBytes(packet), -60,
                SystemClock.elapsedRealtimeNanos());
    }

    /** The link drops: out of range or the phone's Bluetooth off. */
    private void dropLink() {
        if (link != null) {
            shadowOf(link.gatt).notifyDisconnection(ADDRESS);
        }
    }

    private void linked(Link next) {
        link = next;
        connections++;
        BluetoothManager manager = (BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE);
        shadowOf(manager).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device);
        event = UiEvent.BLE_CONNECTED;
    }

    private void unlinked(Link gone) {
        if (link == gone) {
            link = null;
            ShadowBluetoothManager.reset();
            event = UiEvent.BLE_DISCONNECTED;
        }
    }

    /** Sends an answer to the phone in the next free connection interval, after the call returns. */
    private void later(Runnable answer) {
        lastPacket = Math.max(SystemClock.uptimeMillis(), lastPacket) + INTERVAL_MS;
        main.postAtTime(answer, lastPacket);
    }

    /** Batch scan results gathered since the window opened, sent when it ends. */
    private static final class Window {
        final Map<String, ScanResult> results = new HashMap<>();
        long end;

        Window(long end) {
            this.end = end;
        }
    }

    /**
     * One connection the app asked for: the shadow reports each of the app's requests here at
     * once, and this passes the grill's answer on to the app's own callback later.
     */
    private final class Link extends BluetoothGattCallback {
        final BluetoothGatt gatt;
        final BluetoothGattCallback app;
        final BluetoothGattService service = new BluetoothGattService(
                GattAttributes.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        final Set<UUID> subscribed = new HashSet<>();
        final Map<UUID, byte[]> sent = new HashMap<>();

        Link(BluetoothGatt gatt) {
            this.gatt = gatt;
            ShadowBluetoothGatt shadow = shadowOf(gatt);
            app = shadow.getGattCallback();
            shadow.setGattCallback(this);
            int readNotify = BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY;
            int write = BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE;
            add(GattAttributes.CHARACTERISTIC_BLE_CONTROL, readNotify | BluetoothGattCharacteristic.PROPERTY_WRITE);
            add(GattAttributes.CHARACTERISTIC_TEMP_BOTTOM_PLATE, readNotify);
            add(GattAttributes.CHARACTERISTIC_TEMP_TOP_PLATE, readNotify);
            add(GattAttributes.CHARACTERISTIC_SET_POINT_BOTTOM, write);
            add(GattAttributes.CHARACTERISTIC_SET_POINT_TOP, write);
            add(GattAttributes.CHARACTERISTIC_FOOD_THICKNESS, readNotify);
            add(GattAttributes.CHARACTERISTIC_UI_STATE, readNotify);
            add(GattAttributes.CHARACTERISTIC_UI_EVENT, readNotify);
            add(GattAttributes.CHARACTERISTIC_LID_STATUS, readNotify);
            shadow.addDiscoverableService(service);
            main.postDelayed(() -> {
                if (!shadow.isClosed() && reachable() && link == null) {
                    shadow.notifyConnection(ADDRESS);
                }
            }, LINK_MS);
        }

        private void add(UUID uuid, int properties) {
            BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid, properties,
                    BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
            characteristic.setValue(read(uuid));
            if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                characteristic.addDescriptor(new BluetoothGattDescriptor(
                        GattAttributes.CHARACTERISTIC_UPDATE_NOTIFICATION_DESCRIPTOR_UUID,
                        BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
                shadowOf(gatt).allowCharacteristicNotification(characteristic);
            }
            service.addCharacteristic(characteristic);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                linked(this);
            } else {
                unlinked(this);
            }
            later(() -> app.onConnectionStateChange(gatt, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            later(() -> app.onServicesDiscovered(gatt, status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            UUID uuid = descriptor.getCharacteristic().getUuid();
            if (Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                subscribed.add(uuid);
                sent.put(uuid, read(uuid));
            } else {
                subscribed.remove(uuid);
            }
            later(() -> app.onDescriptorWrite(gatt, descriptor, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            byte[] value = characteristic.getValue().clone();
            later(() -> app.onCharacteristicWrite(gatt, characteristic, status));
            write(characteristic.getUuid(), value);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                         byte[] stale, int status) {
            byte[] value = read(characteristic.getUuid());
            later(() -> {
                characteristic.setValue(value);
                app.onCharacteristicRead(gatt, characteristic, value, status);
            });
        }

        /** Notifies every subscribed characteristic whose value changed since it was last sent. */
        void notifyChanges() {
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                UUID uuid = characteristic.getUuid();
                byte[] value = read(uuid);
                if (subscribed.contains(uuid) && !Arrays.equals(sent.get(uuid), value)) {
                    sent.put(uuid, value);
                    later(() -> {
                        characteristic.setValue(value);
                        app.onCharacteristicChanged(gatt, characteristic, value);
                    });
                }
            }
        }
    }
}
