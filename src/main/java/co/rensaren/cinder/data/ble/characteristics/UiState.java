/*
 * Maps integer UI state codes to constants through a map that a static block builds once from
 * every constant's code. The codes are sparse and unrelated to the constants' positions.
 */
package co.rensaren.cinder.data.ble.characteristics;

import com.github.underscore.Tuple;
import com.github.underscore.U;

import java.util.Arrays;
import java.util.Map;

public enum UiState {
    STANDBY(0),
    CALIBRATION_ASK(1),
    CALIBRATION_DONE(2),
    INITIAL(3),
    HEATING_TO_SEAR(4),
    PRESS_TO_SEAR(5),
    COOKING(6),
    BLE(7),
    BLE_NEW_SET_POINT(8),
    DONE(9),
    SEAR(10),
    SEAR_EXTENDED(11),
    SEAR_TIMEOUT(12),
    ERROR(16),
    BLE_DONE(17),
    FINAL(19),
    PLATE_DISC_ON_BOT(20),
    PLATE_DISC_ON_TOP(21),
    PLATE_DISC_ON(22),
    PLATE_DISC_OFF(24),
    /**
     * Declared after PLATE_DISC_OFF even though its code is 18, so ordinal() and getValue() differ
     * here.
     */
    COOLING(18),
    UNKNOWN(99);

    private static Map<Integer, UiState> map;

    static {
        map = U.toMap(
            U.map(Arrays.asList(UiState.values()), (UiState x) -> new Tuple<>(x.value, x))
        );
    }

    private final int value;

    UiState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static UiState valueOf(int i) {
        // Gaps such as 13 or 23 return UNKNOWN, the same constant that valueOf(99) gives.
        return (map.keySet().contains(i) ? map.get(i) : UNKNOWN);
    }
}
