/*
 * Holds one unchangeable snapshot of cook state in eight final fields, built only through the
 * nested Builder that CookState.builder() and toBuilder() return. The builder keeps each property
 * in a nullable slot, boxing the primitives, so build() can tell an unset property from a set one
 * and refuse to build until all eight are set. equals and hashCode cover all eight properties, so
 * two snapshots with the same values compare equal and hash alike. toBuilder copies every property
 * into a fresh builder, so a caller can change one value and build a new snapshot while the old
 * one stays as it was.
 */
package co.rensaren.cinder.data.local.entities;

import co.rensaren.cinder.data.local.enums.ControlMode;

final class AutoValue_CookState extends CookState {

  private final ControlMode controlMode;

  private final CookStage cookStage;

  private final boolean frozen;

  private final String cookSessionId;

  private final long startTime;

  private final long estimatedEndTime;

  private final ReadyState readyState;

  private final boolean notifyDisconnectedStop;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that every
   * property is set; the constructor itself checks nothing.
   */
  private AutoValue_CookState(
      ControlMode controlMode,
      CookStage cookStage,
      boolean frozen,
      String cookSessionId,
      long startTime,
      long estimatedEndTime,
      ReadyState readyState,
      boolean notifyDisconnectedStop) {
    this.controlMode = controlMode;
    this.cookStage = cookStage;
    this.frozen = frozen;
    this.cookSessionId = cookSessionId;
    this.startTime = startTime;
    this.estimatedEndTime = estimatedEndTime;
    this.readyState = readyState;
    this.notifyDisconnectedStop = notifyDisconnectedStop;
  }

  @Override
  public ControlMode controlMode() {
    return controlMode;
  }

  @Override
  public CookStage cookStage() {
    return cookStage;
  }

  @Override
  public boolean frozen() {
    return frozen;
  }

  @Override
  public String cookSessionId() {
    return cookSessionId;
  }

  @Override
  public long startTime() {
    return startTime;
  }

  @Override
  public long estimatedEndTime() {
    return estimatedEndTime;
  }

  @Override
  public ReadyState readyState() {
    return readyState;
  }

  @Override
  public boolean notifyDisconnectedStop() {
    return notifyDisconnectedStop;
  }

  @Override
  public String toString() {
    return "CookState{"
        + "controlMode=" + controlMode + ", "
        + "cookStage=" + cookStage + ", "
        + "frozen=" + frozen + ", "
        + "cookSessionId=" + cookSessionId + ", "
        + "startTime=" + startTime + ", "
        + "estimatedEndTime=" + estimatedEndTime + ", "
        + "readyState=" + readyState + ", "
        + "notifyDisconnectedStop=" + notifyDisconnectedStop
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CookState, not just this class, and reads the other side through its accessors;
    // the reference fields are dereferenced without null checks because the builder never lets a
    // null through.
    if (o instanceof CookState) {
      CookState that = (CookState) o;
      return (this.controlMode.equals(that.controlMode()))
          && (this.cookStage.equals(that.cookStage()))
          && (this.frozen == that.frozen())
          && (this.cookSessionId.equals(that.cookSessionId()))
          && (this.startTime == that.startTime())
          && (this.estimatedEndTime == that.estimatedEndTime())
          && (this.readyState.equals(that.readyState()))
          && (this.notifyDisconnectedStop == that.notifyDisconnectedStop());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by the prime 1000003 before folding in each property, so the same values in a
    // different order give a different hash; booleans use 1231 and 1237 and longs fold their high
    // half into their low half, matching Boolean.hashCode and Long.hashCode.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= controlMode.hashCode();
    h$ *= 1000003;
    h$ ^= cookStage.hashCode();
    h$ *= 1000003;
    h$ ^= frozen ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= cookSessionId.hashCode();
    h$ *= 1000003;
    // The XOR is done in long and the compound assignment keeps only the low 32 bits; for
    // startTime 0x100000002 that is (0x1 ^ 0x100000002) = 0x100000003, which contributes 3.
    h$ ^= (startTime >>> 32) ^ startTime;
    h$ *= 1000003;
    h$ ^= (estimatedEndTime >>> 32) ^ estimatedEndTime;
    h$ *= 1000003;
    h$ ^= readyState.hashCode();
    h$ *= 1000003;
    h$ ^= notifyDisconnectedStop ? 1231 : 1237;
    return h$;
  }

  @Override
  public CookState.Builder toBuilder() {
    return new AutoValue_CookState.Builder(this);
  }

  /**
   * A builder from builder() starts with every slot null, and one from toBuilder() starts with
   * every slot filled.
   */
  static final class Builder extends CookState.Builder {
    private ControlMode controlMode;
    private CookStage cookStage;
    private Boolean frozen;
    private String cookSessionId;
    private Long startTime;
    private Long estimatedEndTime;
    private ReadyState readyState;
    private Boolean notifyDisconnectedStop;

    Builder() {
    }

    /**
     * Copies all eight properties, so build() on this builder succeeds at once even if no setter
     * is called.
     */
    private Builder(CookState source) {
      this.controlMode = source.controlMode();
      this.cookStage = source.cookStage();
      this.frozen = source.frozen();
      this.cookSessionId = source.cookSessionId();
      this.startTime = source.startTime();
      this.estimatedEndTime = source.estimatedEndTime();
      this.readyState = source.readyState();
      this.notifyDisconnectedStop = source.notifyDisconnectedStop();
    }

    @Override
    public CookState.Builder setControlMode(ControlMode controlMode) {
      // Rejects null when the value is set, so the exception points at the caller that passed it
      // rather than at a later build().
      if (controlMode == null) {
        throw new NullPointerException("Null controlMode");
      }
      this.controlMode = controlMode;
      return this;
    }

    @Override
    public CookState.Builder setCookStage(CookStage cookStage) {
      if (cookStage == null) {
        throw new NullPointerException("Null cookStage");
      }
      this.cookStage = cookStage;
      return this;
    }

    @Override
    public CookState.Builder setFrozen(boolean frozen) {
      this.frozen = frozen;
      return this;
    }

    @Override
    public CookState.Builder setCookSessionId(String cookSessionId) {
      if (cookSessionId == null) {
        throw new NullPointerException("Null cookSessionId");
      }
      this.cookSessionId = cookSessionId;
      return this;
    }

    @Override
    public CookState.Builder setStartTime(long startTime) {
      this.startTime = startTime;
      return this;
    }

    @Override
    public CookState.Builder setEstimatedEndTime(long estimatedEndTime) {
      this.estimatedEndTime = estimatedEndTime;
      return this;
    }

    @Override
    public CookState.Builder setReadyState(ReadyState readyState) {
      if (readyState == null) {
        throw new NullPointerException("Null readyState");
      }
      this.readyState = readyState;
      return this;
    }

    @Override
    public CookState.Builder setNotifyDisconnectedStop(boolean notifyDisconnectedStop) {
      this.notifyDisconnectedStop = notifyDisconnectedStop;
      return this;
    }

    @Override
    public CookState build() {
      // Collects the name of every unset property before throwing, so one exception reports them
      // all; a builder missing only frozen and readyState fails with "Missing required properties:
      // frozen readyState".
      String missing = "";
      if (controlMode == null) {
        missing += " controlMode";
      }
      if (cookStage == null) {
        missing += " cookStage";
      }
      if (frozen == null) {
        missing += " frozen";
      }
      if (cookSessionId == null) {
        missing += " cookSessionId";
      }
      if (startTime == null) {
        missing += " startTime";
      }
      if (estimatedEndTime == null) {
        missing += " estimatedEndTime";
      }
      if (readyState == null) {
        missing += " readyState";
      }
      if (notifyDisconnectedStop == null) {
        missing += " notifyDisconnectedStop";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Each boxed slot is unboxed here and cannot be null, because the check above has already
      // thrown for any unset one.
      return new AutoValue_CookState(
          this.controlMode,
          this.cookStage,
          this.frozen,
          this.cookSessionId,
          this.startTime,
          this.estimatedEndTime,
          this.readyState,
          this.notifyDisconnectedStop);
    }
  }

}
