/*
 * Names each Bluetooth LE service, characteristic and descriptor UUID the app works with, and maps
 * a raw UUID back to its constant. Each constant parses its string once, when the enum is
 * initialized. A static map built from values() then lets enumOf find a constant by UUID.
 */
package co.rensaren.cinder.service.models;

import com.github.underscore.Tuple;
import com.github.underscore.U;

import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

public enum CinderAttribute {
    /**
     * The standard client characteristic configuration descriptor, which is written to turn
     * notifications on for a characteristic.
     */
    CHARACTERISTIC_UPDATE_NOTIFICATION_DESCRIPTOR_UUID("00002902-0000-1000-8000-00805f9b34fb"),
    SERVICE_UUID("0000ff00-0000-1000-8000-00805f9b34fb"),
    CHARACTERISTIC_BLE_CONTROL("0000ff01-0000-1000-8000-00805f9b34fb"),
    CHARACTERISTIC_TEMP_BOTTOM_PLATE("0000ff02-0000-1000-8000-00805f9b34fb"),
    CHARACTERISTIC_TEMP_TOP_PLATE("0000ff03-0000-1000-8000-00805f9b34fb"),
    CHARACTERISTIC_SET_POINT_BOTTOM("0000ff04-0000-1000-8000-00805f9b34fb"),
    CHARACTERISTIC_SET_POINT_TOP("0000ff05-0000-1000-8000-00805f9b34fb"),
    CHARACTERISTIC_FOOD_THICKNESS("0000ff06-0000-1000-8000-00805f9b34fb"),
    CHARACTERISTIC_UI_STATE("0000ff07-0000-1000-8000-00805f9b34fb"),
    CHARACTERISTIC_UI_EVENT("0000ff08-0000-1000-8000-00805f9b34fb"),
    CHARACTERISTIC_LID_STATUS("0000ff14-0000-1000-8000-00805f9b34fb"),

    DEVICE_INFO_SERVICE_UUID("0000180a-0000-1000-8000-00805f9b34fb"),
    CHARACTERISTIC_FIRMWARE_VERSION("00002a26-0000-1000-8000-00805f9b34fb"),

    /**
     * Mixed-case hex is fine here: UUID.fromString accepts either case, and UUID equality compares
     * numeric values, so a lower-case UUID from the device still finds these constants.
     */
    CC2640_UPDATE_SERVICE_UUID("0000FE00-0000-1000-8000-00805f9b34fb"),
    CHARACTERISTIC_OAD_2640_IMAGE_TARGET_REGION("0000FE08-0000-1000-8000-00805f9b34fb"),
    CHARACTERISTIC_OAD_2640_IMAGE_PAYLOAD_ADDRESS("0000FE09-0000-1000-8000-00805f9b34fb"),
    CHARACTERISTIC_OAD_2640_IMAGE_PAYLOAD_SIZE("0000FE0A-0000-1000-8000-00805f9b34fb"),
    CHARACTERISTIC_OAD_2640_IMAGE_PAYLOAD_DATA("0000FE0B-0000-1000-8000-00805f9b34fb"),
    CHARACTERISTIC_OAD_2640_IMAGE_PROVIDED_CRC("0000FE0C-0000-1000-8000-00805f9b34fb"),
    CHARACTERISTIC_OAD_2640_STATUS("0000FE11-0000-1000-8000-00805f9b34fb"),
    CHARACTERISTIC_OAD_2640_CONTROL("0000FE10-0000-1000-8000-00805f9b34fb"),
    CHARACTERISTIC_OAD_2640_ERROR_CODE ("0000FE14-0000-1000-8000-00805f9b34fb"),
    CHARACTERISTIC_OAD_2640_SBL_WRITE ("0000FE12-0000-1000-8000-00805f9b34fb"),

    CC2541_UPDATE_SERVICE_UUID("F000FFC0-0451-4000-B000-000000000000"),
    CHARACTERISTIC_OAD_2541_IMAGE_NOTIFY("F000FFC1-0451-4000-B000-000000000000"),
    CHARACTERISTIC_OAD_2541_IMAGE_BLOCK_REQUEST("F000FFC2-0451-4000-B000-000000000000");

    private final UUID uuid;
    /**
     * UUID.fromString throws on a malformed string, which would make initialization of the whole
     * enum fail.
     */
    CinderAttribute(String uuid) { this.uuid = UUID.fromString(uuid); }
    public UUID getUuid() { return uuid; }

    /**
     * An enum's static fields initialize after all its constants, so values() is complete when
     * this map is built.
     */
    private static Map<UUID, CinderAttribute> map = U.toMap(U.map(Arrays.asList(values()),
            (CinderAttribute attribute) -> new Tuple<UUID, CinderAttribute>(attribute.getUuid(), attribute)));
    /**
     * Returns null for a UUID that matches no constant, so callers must check the result before
     * they use it.
     */
    public static CinderAttribute enumOf(UUID uuid) {
        return map.get(uuid);
    }
}
