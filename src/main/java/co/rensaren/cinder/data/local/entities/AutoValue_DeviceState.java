/*
 * Holds one unchangeable snapshot of device state: a desired connection state and plate set
 * temperature, together with reported connection, control, food thickness, plate read and set
 * temperatures, lid and UI states. Instances come only from the nested Builder, reached through
 * DeviceState.builder() or toBuilder(), and build() refuses to run until all nine properties are
 * set. Null reference values are rejected by their setters, while the integer properties are
 * stored as given with no range check anywhere on this path. equals and hashCode cover all nine
 * properties, so snapshots with the same values compare equal, and toBuilder lets a caller change
 * a few values and build a new snapshot while leaving the old one unchanged.
 */
package co.rensaren.cinder.data.local.entities;

import co.rensaren.cinder.data.ble.characteristics.ConnectionState;
import co.rensaren.cinder.data.ble.characteristics.LidState;
import co.rensaren.cinder.data.ble.characteristics.UiState;

final class AutoValue_DeviceState extends DeviceState {

  private final ConnectionState desiredConnectionState;

  /**
   * Any int passed to setDesiredPlateSetTemp lands here unchanged; the same holds for the five
   * reported integer fields.
   */
  private final int desiredPlateSetTemp;

  private final ConnectionState reportedConnectionState;

  private final int reportedControlState;

  private final int reportedFoodThickness;

  private final int reportedPlateReadTemp;

  private final int reportedPlateSetTemp;

  private final LidState reportedLidState;

  private final UiState reportedUiState;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that all nine
   * properties are set; the constructor itself checks nothing.
   */
  private AutoValue_DeviceState(
      ConnectionState desiredConnectionState,
      int desiredPlateSetTemp,
      ConnectionState reportedConnectionState,
      int reportedControlState,
      int reportedFoodThickness,
      int reportedPlateReadTemp,
      int reportedPlateSetTemp,
      LidState reportedLidState,
      UiState reportedUiState) {
    this.desiredConnectionState = desiredConnectionState;
    this.desiredPlateSetTemp = desiredPlateSetTemp;
    this.reportedConnectionState = reportedConnectionState;
    this.reportedControlState = reportedControlState;
    this.reportedFoodThickness = reportedFoodThickness;
    this.reportedPlateReadTemp = reportedPlateReadTemp;
    this.reportedPlateSetTemp = reportedPlateSetTemp;
    this.reportedLidState = reportedLidState;
    this.reportedUiState = reportedUiState;
  }

  @Override
  public ConnectionState desiredConnectionState() {
    return desiredConnectionState;
  }

  @Override
  public int desiredPlateSetTemp() {
    return desiredPlateSetTemp;
  }

  @Override
  public ConnectionState reportedConnectionState() {
    return reportedConnectionState;
  }

  @Override
  public int reportedControlState() {
    return reportedControlState;
  }

  @Override
  public int reportedFoodThickness() {
    return reportedFoodThickness;
  }

  @Override
  public int reportedPlateReadTemp() {
    return reportedPlateReadTemp;
  }

  @Override
  public int reportedPlateSetTemp() {
    return reportedPlateSetTemp;
  }

  @Override
  public LidState reportedLidState() {
    return reportedLidState;
  }

  @Override
  public UiState reportedUiState() {
    return reportedUiState;
  }

  @Override
  public String toString() {
    return "DeviceState{"
        + "desiredConnectionState=" + desiredConnectionState + ", "
        + "desiredPlateSetTemp=" + desiredPlateSetTemp + ", "
        + "reportedConnectionState=" + reportedConnectionState + ", "
        + "reportedControlState=" + reportedControlState + ", "
        + "reportedFoodThickness=" + reportedFoodThickness + ", "
        + "reportedPlateReadTemp=" + reportedPlateReadTemp + ", "
        + "reportedPlateSetTemp=" + reportedPlateSetTemp + ", "
        + "reportedLidState=" + reportedLidState + ", "
        + "reportedUiState=" + reportedUiState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceState) {
      DeviceState that = (DeviceState) o;
      // Accepts any DeviceState and compares through its accessors, enums and objects with equals
      // and ints with ==; the reference fields are not null-checked because the builder never
      // stores null.
      return (this.desiredConnectionState.equals(that.desiredConnectionState()))
          && (this.desiredPlateSetTemp == that.desiredPlateSetTemp())
          && (this.reportedConnectionState.equals(that.reportedConnectionState()))
          && (this.reportedControlState == that.reportedControlState())
          && (this.reportedFoodThickness == that.reportedFoodThickness())
          && (this.reportedPlateReadTemp == that.reportedPlateReadTemp())
          && (this.reportedPlateSetTemp == that.reportedPlateSetTemp())
          && (this.reportedLidState.equals(that.reportedLidState()))
          && (this.reportedUiState.equals(that.reportedUiState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each of the nine properties in after multiplying by the prime 1000003, so the order of
    // properties matters and equal snapshots always get equal hashes. The int properties are XORed
    // in directly, which is what Integer.hashCode would give. If reportedPlateReadTemp changes
    // from 180 to 181 and nothing else changes, that step's value differs in its lowest bit, and
    // the two later multiplications spread the difference across the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= desiredConnectionState.hashCode();
    h$ *= 1000003;
    h$ ^= desiredPlateSetTemp;
    h$ *= 1000003;
    h$ ^= reportedConnectionState.hashCode();
    h$ *= 1000003;
    h$ ^= reportedControlState;
    h$ *= 1000003;
    h$ ^= reportedFoodThickness;
    h$ *= 1000003;
    h$ ^= reportedPlateReadTemp;
    h$ *= 1000003;
    h$ ^= reportedPlateSetTemp;
    h$ *= 1000003;
    h$ ^= reportedLidState.hashCode();
    h$ *= 1000003;
    h$ ^= reportedUiState.hashCode();
    return h$;
  }

  /**
   * The new builder starts with all nine slots filled, so build() can be called at once or after
   * changing only the values that differ.
   */
  @Override
  public DeviceState.Builder toBuilder() {
    return new AutoValue_DeviceState.Builder(this);
  }

  /**
   * Integer slots are boxed so that null can mean "never set"; once set, a slot cannot be reset to
   * null, since every setter takes either a primitive or a non-null reference.
   */
  static final class Builder extends DeviceState.Builder {
    private ConnectionState desiredConnectionState;
    private Integer desiredPlateSetTemp;
    private ConnectionState reportedConnectionState;
    private Integer reportedControlState;
    private Integer reportedFoodThickness;
    private Integer reportedPlateReadTemp;
    private Integer reportedPlateSetTemp;
    private LidState reportedLidState;
    private UiState reportedUiState;

    Builder() {
    }

    /**
     * Each int from the source is boxed into its slot, leaving no slot null.
     */
    private Builder(DeviceState source) {
      this.desiredConnectionState = source.desiredConnectionState();
      this.desiredPlateSetTemp = source.desiredPlateSetTemp();
      this.reportedConnectionState = source.reportedConnectionState();
      this.reportedControlState = source.reportedControlState();
      this.reportedFoodThickness = source.reportedFoodThickness();
      this.reportedPlateReadTemp = source.reportedPlateReadTemp();
      this.reportedPlateSetTemp = source.reportedPlateSetTemp();
      this.reportedLidState = source.reportedLidState();
      this.reportedUiState = source.reportedUiState();
    }

    @Override
    public DeviceState.Builder setDesiredConnectionState(ConnectionState desiredConnectionState) {
      // Null is refused here at set time, so the failure points at the caller instead of surfacing
      // later in build().
      if (desiredConnectionState == null) {
        throw new NullPointerException("Null desiredConnectionState");
      }
      this.desiredConnectionState = desiredConnectionState;
      return this;
    }

    @Override
    public DeviceState.Builder setDesiredPlateSetTemp(int desiredPlateSetTemp) {
      this.desiredPlateSetTemp = desiredPlateSetTemp;
      return this;
    }

    @Override
    public DeviceState.Builder setReportedConnectionState(ConnectionState reportedConnectionState) {
      if (reportedConnectionState == null) {
        throw new NullPointerException("Null reportedConnectionState");
      }
      this.reportedConnectionState = reportedConnectionState;
      return this;
    }

    @Override
    public DeviceState.Builder setReportedControlState(int reportedControlState) {
      this.reportedControlState = reportedControlState;
      return this;
    }

    @Override
    public DeviceState.Builder setReportedFoodThickness(int reportedFoodThickness) {
      this.reportedFoodThickness = reportedFoodThickness;
      return this;
    }

    @Override
    public DeviceState.Builder setReportedPlateReadTemp(int reportedPlateReadTemp) {
      this.reportedPlateReadTemp = reportedPlateReadTemp;
      return this;
    }

    @Override
    public DeviceState.Builder setReportedPlateSetTemp(int reportedPlateSetTemp) {
      this.reportedPlateSetTemp = reportedPlateSetTemp;
      return this;
    }

    @Override
    public DeviceState.Builder setReportedLidState(LidState reportedLidState) {
      if (reportedLidState == null) {
        throw new NullPointerException("Null reportedLidState");
      }
      this.reportedLidState = reportedLidState;
      return this;
    }

    @Override
    public DeviceState.Builder setReportedUiState(UiState reportedUiState) {
      if (reportedUiState == null) {
        throw new NullPointerException("Null reportedUiState");
      }
      this.reportedUiState = reportedUiState;
      return this;
    }

    @Override
    public DeviceState build() {
      // Gathers every unset property name before throwing, so a single exception lists them all; a
      // fresh builder given only the two desired values fails with the seven reported names in
      // field order.
      String missing = "";
      if (desiredConnectionState == null) {
        missing += " desiredConnectionState";
      }
      if (desiredPlateSetTemp == null) {
        missing += " desiredPlateSetTemp";
      }
      if (reportedConnectionState == null) {
        missing += " reportedConnectionState";
      }
      if (reportedControlState == null) {
        missing += " reportedControlState";
      }
      if (reportedFoodThickness == null) {
        missing += " reportedFoodThickness";
      }
      if (reportedPlateReadTemp == null) {
        missing += " reportedPlateReadTemp";
      }
      if (reportedPlateSetTemp == null) {
        missing += " reportedPlateSetTemp";
      }
      if (reportedLidState == null) {
        missing += " reportedLidState";
      }
      if (reportedUiState == null) {
        missing += " reportedUiState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the Integer slots here cannot fail, because the check above has already thrown if
      // any slot is null.
      return new AutoValue_DeviceState(
          this.desiredConnectionState,
          this.desiredPlateSetTemp,
          this.reportedConnectionState,
          this.reportedControlState,
          this.reportedFoodThickness,
          this.reportedPlateReadTemp,
          this.reportedPlateSetTemp,
          this.reportedLidState,
          this.reportedUiState);
    }
  }

}
