/*
 * Turns an integer lid code into a constant through a map built once from every constant's code.
 */
package co.rensaren.cinder.data.ble.characteristics;

import com.github.underscore.Tuple;
import com.github.underscore.U;

import java.util.Arrays;
import java.util.Map;

public enum LidState {
    OPEN(0),
    CLOSED(1),
    MOVING(3),
    UNKNOWN(4);

    private static Map<Integer, LidState> map;

    static {
        map = U.toMap(
            U.map(Arrays.asList(LidState.values()), (LidState x) -> new Tuple<>(x.value, x))
        );
    }

    private final int value;

    LidState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Code 2 has no constant, so valueOf(2) returns UNKNOWN, as does any other unmapped code.
     */
    public static LidState valueOf(int i) {
        return (map.keySet().contains(i) ? map.get(i) : UNKNOWN);
    }
}
