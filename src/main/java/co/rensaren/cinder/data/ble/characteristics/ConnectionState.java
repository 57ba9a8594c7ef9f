/*
 * Maps the integer connection codes 0 to 3 to constants: a static block indexes every constant by
 * its code once, and valueOf(int) looks codes up there.
 */
package co.rensaren.cinder.data.ble.characteristics;

import com.github.underscore.Tuple;
import com.github.underscore.U;

import java.util.Arrays;
import java.util.Map;

public enum ConnectionState {
    DISCONNECTED(0),
    CONNECTING(1),
    CONNECTED(2),
    DISCONNECTING(3);

    private static Map<Integer, ConnectionState> map;

    static {
        map = U.toMap(
            U.map(Arrays.asList(ConnectionState.values()), (ConnectionState x) -> new Tuple<>(x.value, x))
        );
    }

    private int value;

    ConnectionState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Unmapped codes fall back to DISCONNECTED, e.g. valueOf(9). This overloads the enum's
     * valueOf(String) rather than replacing it.
     */
    public static ConnectionState valueOf(int i) {
        return (map.keySet().contains(i) ? map.get(i) : DISCONNECTED);
    }
}
