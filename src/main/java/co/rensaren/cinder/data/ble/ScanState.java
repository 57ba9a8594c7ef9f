/*
 * Declares no constants, so its only possible value is null.
 */
package co.rensaren.cinder.data.ble;

public enum ScanState {
    ;
}
