/*
 * Declares the unchangeable device-state value type and its builder, with desired and reported
 * values held side by side; the properties are supplied by AutoValue_DeviceState, and instances
 * come only from builder() or toBuilder().
 */
package co.rensaren.cinder.data.local.entities;

import androidx.annotation.NonNull;

import co.rensaren.cinder.data.ble.characteristics.ConnectionState;
import co.rensaren.cinder.data.ble.characteristics.LidState;
import co.rensaren.cinder.data.ble.characteristics.UiState;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class DeviceState {

  public static Builder builder() {
    return new AutoValue_DeviceState.Builder();
  }

  /**
   * Looks only at the reported connection state, compared by identity with CONNECTED; the desired
   * connection state plays no part, so a device that is wanted connected but not reported as
   * connected returns false.
   */
  public boolean isConnected() {
    return reportedConnectionState() == ConnectionState.CONNECTED;
  }

  public abstract ConnectionState desiredConnectionState();

  public abstract int desiredPlateSetTemp();

  public abstract ConnectionState reportedConnectionState();

  public abstract int reportedControlState();

  public abstract int reportedFoodThickness();

  public abstract int reportedPlateReadTemp();

  public abstract int reportedPlateSetTemp();

  public abstract LidState reportedLidState();

  public abstract UiState reportedUiState();

  @NonNull
  public abstract Builder toBuilder();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setDesiredConnectionState(ConnectionState desiredConnectionState);

    public abstract Builder setDesiredPlateSetTemp(int desiredPlateSetTemp);

    public abstract Builder setReportedConnectionState(ConnectionState reportedConnectionState);

    public abstract Builder setReportedControlState(int reportedControlState);

    /**
     * The builder pairs this setter with reportedFoodThickness through its method name, so the
     * parameter name has no effect.
     */
    public abstract Builder setReportedFoodThickness(int readReportedFoodThickness);

    public abstract Builder setReportedPlateReadTemp(int reportedPlateReadTemp);

    public abstract Builder setReportedPlateSetTemp(int reportedPlateSetTemp);

    public abstract Builder setReportedLidState(LidState reportedLidState);

    public abstract Builder setReportedUiState(UiState reportedUiState);

    public abstract DeviceState build();
  }
}
