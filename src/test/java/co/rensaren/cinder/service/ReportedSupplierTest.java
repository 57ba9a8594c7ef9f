/*
 * Builds BluetoothGattCharacteristic objects that carry raw bytes, gives them to
 * ReportedSupplier.updateChar, and reads the DeviceState the supplier places in a shared
 * MutableLiveData. Each read idles the main looper so the update lands before the value is read.
 * State carries over between reads in one test, so a set point read earlier decides what a later
 * control-state read adopts. Multi-byte readings are little-endian: bytes 0xE8, 0x03 mean 0x03E8.
 */
package co.rensaren.cinder.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import co.rensaren.cinder.data.ble.characteristics.ConnectionState;
import co.rensaren.cinder.data.ble.characteristics.LidState;
import co.rensaren.cinder.data.ble.characteristics.UiState;
import co.rensaren.cinder.data.local.entities.DeviceState;
import co.rensaren.cinder.service.models.CinderAttribute;
import co.rensaren.cinder.utils.Calculations;
import co.rensaren.cinder.utils.CinderUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * How ReportedSupplier turns the grill's characteristic bytes into the reported device state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportedSupplierTest {
    /**
     * The desired set point is 80 and every reported field is zero, UNKNOWN or STANDBY. The tests
     * use the untouched desired 80 to show when a reading changes it.
     */
    private final MutableLiveData<DeviceState> state = new MutableLiveData<>(DeviceState.builder()
            .setDesiredConnectionState(ConnectionState.CONNECTED)
            .setDesiredPlateSetTemp(80)
            .setReportedConnectionState(ConnectionState.CONNECTED)
            .setReportedControlState(0)
            .setReportedFoodThickness(0)
            .setReportedLidState(LidState.UNKNOWN)
            .setReportedPlateReadTemp(0)
            .setReportedPlateSetTemp(0)
            .setReportedUiState(UiState.STANDBY)
            .build());
    /**
     * Only the state LiveData is looked at; the null first argument and the fresh third LiveData
     * are not.
     */
    private final ReportedSupplier supplier = new ReportedSupplier(null, state, new MutableLiveData<>());

    @Test
    public void aSetPointSentAsTheAppEncodesItReadsBackAsTheSameFahrenheit() {
        // Round-trips every whole °F from 80 to 500. The value is encoded the way the app sends
        // it, with FtodC then intToBytes, and the supplier must decode exactly the same °F. Any
        // rounding drift at any step fails here.
        for (int fahrenheit = 80; fahrenheit <= 500; fahrenheit++) {
            byte[] sent = CinderUtil.intToBytes(Calculations.FtodC(fahrenheit));
            assertEquals(fahrenheit, read(CinderAttribute.CHARACTERISTIC_SET_POINT_BOTTOM, sent).reportedPlateSetTemp());
        }
        // Reading set points alone leaves the desired set point at its initial 80.
        assertEquals(80, state.getValue().desiredPlateSetTemp());
        // 0x03E8 tenths of a degree Celsius: 100.0 °C
        assertEquals(212, read(CinderAttribute.CHARACTERISTIC_TEMP_TOP_PLATE, 0xE8, 0x03).reportedPlateReadTemp());
        // Both plate-temperature characteristics feed reportedPlateReadTemp; zero bytes mean 0.0
        // °C, which reads back as 32 °F.
        assertEquals(32, read(CinderAttribute.CHARACTERISTIC_TEMP_BOTTOM_PLATE, 0x00, 0x00).reportedPlateReadTemp());
    }

    @Test
    public void statesAndCountsFollowTheirOwnByteRules() {
        // Lid byte 1 maps to CLOSED, and a byte with no meaning here, 2, falls back to UNKNOWN.
        assertEquals(LidState.CLOSED, read(CinderAttribute.CHARACTERISTIC_LID_STATUS, 1).reportedLidState());
        assertEquals(LidState.UNKNOWN, read(CinderAttribute.CHARACTERISTIC_LID_STATUS, 2).reportedLidState());
        assertEquals(UiState.COOKING, read(CinderAttribute.CHARACTERISTIC_UI_STATE, 6).reportedUiState());
        // One thickness byte is taken as it is, 12 reads as 12. Two bytes are read little-endian
        // and scaled by 100: 0x02, 0x01 gives 0x0102 = 258, which is 25800.
        assertEquals(12, read(CinderAttribute.CHARACTERISTIC_FOOD_THICKNESS, 12).reportedFoodThickness());
        assertEquals(0x0102 * 100,
                read(CinderAttribute.CHARACTERISTIC_FOOD_THICKNESS, 0x02, 0x01).reportedFoodThickness());

        read(CinderAttribute.CHARACTERISTIC_SET_POINT_BOTTOM, 0xE7, 0x06); // 176.7 °C: 350 °F
        // Control byte 1 marks a running cook. It copies the 350 °F reported set point from the
        // line above into the desired set point.
        DeviceState started = read(CinderAttribute.CHARACTERISTIC_BLE_CONTROL, 1);
        assertEquals(1, started.reportedControlState());
        assertEquals("a running cook adopts the grill's set point", 350, started.desiredPlateSetTemp());
        // Control returning to 0 clears the reported control state, but the desired set point
        // keeps the adopted 350.
        assertEquals(0, read(CinderAttribute.CHARACTERISTIC_BLE_CONTROL, 0).reportedControlState());
        assertEquals(350, state.getValue().desiredPlateSetTemp());
    }

    @Test
    public void readingsArrivingTogetherOnTheBluetoothThreadAreAllKept() throws Exception {
        BluetoothGattCharacteristic lid = characteristic(CinderAttribute.CHARACTERISTIC_LID_STATUS, new byte[] {1});
        BluetoothGattCharacteristic ui = characteristic(CinderAttribute.CHARACTERISTIC_UI_STATE, new byte[] {6});
        // Two updates run one after the other off the main thread, before the main looper runs
        // anything. Both assertions below need the second update to build on the first rather than
        // replace it.
        Thread bluetooth = new Thread(() -> {
            supplier.updateChar(lid);
            supplier.updateChar(ui);
        });
        bluetooth.start();
        bluetooth.join();
        // Whatever the background thread posted to the main thread runs only here.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LidState.CLOSED, state.getValue().reportedLidState());
        assertEquals(UiState.COOKING, state.getValue().reportedUiState());
    }

    /** The state after the grill reports the bytes of one characteristic. */
    private DeviceState read(CinderAttribute attribute, int... bytes) {
        byte[] value = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // The cast keeps the low 8 bits, so hex values above 0x7F such as 0xE8 can be written
            // as plain ints.
            value[i] = (byte) bytes[i];
        }
        return read(attribute, value);
    }

    private DeviceState read(CinderAttribute attribute, byte[] value) {
        supplier.updateChar(characteristic(attribute, value));
        // updateChar's result reaches the LiveData through the main looper, so it must idle before
        // getValue.
        shadowOf(Looper.getMainLooper()).idle();
        return state.getValue();
    }

    private static BluetoothGattCharacteristic characteristic(CinderAttribute attribute, byte[] value) {
        // The attribute's UUID is the only thing that tells the supplier which reading these bytes
        // are, since every characteristic here gets the same properties and permission.
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(attribute.getUuid(),
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.setValue(value);
        return characteristic;
    }
}
