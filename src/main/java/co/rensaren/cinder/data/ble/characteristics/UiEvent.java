/*
 * Maps the integer UI event codes 0 to 19 to constants through a code-keyed map that a static
 * block fills once when the class loads.
 */
package co.rensaren.cinder.data.ble.characteristics;

import com.github.underscore.Tuple;
import com.github.underscore.U;

import java.util.Arrays;
import java.util.Map;

public enum UiEvent {
    // ui events for the Ui State Machine
    POWER_BUTTON(0),
    KNOB_INCREASE(1),
    KNOB_DECREASE(2),
    KNOB_SEAR(3),
    KNOB_PUSH(4),
    EXTENDED_SEAR(5),
    SEAR_TOO_LONG(6),
    SEAR_TIMEOUT_EXPIRED(7),
    TEMP_USER_PROBE_AT_TEMP(8),
    CALIBRATION_DONE_LEAVE(9),
    BLE_CONNECTED(10),
    BLE_DISCONNECTED(11),
    BLE_NEW_SETPOINT(12),
    BLE_NEW_SETPOINT_LEAVE(13),
    ERROR(14),
    DONE_TIMER_EXPIRED(15),
    PLATE_DISC(16),
    PLATE_CONNECTED(17),
    ACTION_FINISHED(18),
    UNKNOWN(19);

    private static Map<Integer, UiEvent> map;

    static {
        // Enum constants are created before this static block runs, so values() already holds all
        // twenty of them here.
        map = U.toMap(
            U.map(Arrays.asList(UiEvent.values()), (UiEvent x) -> new Tuple<>(x.value, x))
        );
    }

    private final int value;

    UiEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * UNKNOWN has code 19, so valueOf(19) and an unmapped code such as valueOf(25) both give
     * UNKNOWN.
     */
    public static UiEvent valueOf(int i) {
        return (map.keySet().contains(i) ? map.get(i) : UNKNOWN);
    }
}
