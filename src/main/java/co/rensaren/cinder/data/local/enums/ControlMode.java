/*
 * An enum with three constants, IDLE, COOK and STOP, and no fields or methods.
 */
package co.rensaren.cinder.data.local.enums;

public enum ControlMode {
    IDLE,
    COOK,
    STOP
}
