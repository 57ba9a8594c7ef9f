/*
 * Lists the action strings that tag GATT connection events and data, and turns a received action
 * string back into its constant through a map built once from values().
 */
package co.rensaren.cinder.service.models;

import com.github.underscore.Tuple;
import com.github.underscore.U;

import java.util.Arrays;
import java.util.Map;

public enum  GattState {
    ACTION_GATT_CONNECTED("co.rensaren.cinder.ACTION_GATT_CONNECTED"),
    ACTION_GATT_DISCONNECTED("co.rensaren.cinder.ACTION_GATT_DISCONNECTED"),
    ACTION_GATT_SERVICES_DISCOVERED("co.rensaren.cinder.ACTION_GATT_SERVICES_DISCOVERED"),
    ACTION_DATA_AVAILABLE("co.rensaren.cinder.ACTION_DATA_AVAILABLE"),
    ACTION_DATA_WRITE("co.rensaren.cinder.ACTION_DATA_WRITE"),
    EXTRA_DATA("co.rensaren.cinder.EXTRA_DATA");

    private final String value;
    GattState(String value) { this.value = value; }
    public String getValue() { return value; }

    private static Map<String, GattState> map = U.toMap(U.map(Arrays.asList(values()),
            (GattState state) -> new Tuple<>(state.value, state)));
    /**
     * Returns null for a string that names no constant. Matching uses String equality, so it is
     * exact and case-sensitive.
     */
    public static GattState enumOf(String value) {
        return map.get(value);
    }
}
