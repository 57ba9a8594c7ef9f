/*
 * Declares the unchangeable cook-state value type and its builder; every property is abstract and
 * is supplied by AutoValue_CookState, so instances come only from builder() or from toBuilder() on
 * an existing snapshot.
 */
package co.rensaren.cinder.data.local.entities;

import androidx.annotation.NonNull;

import co.rensaren.cinder.data.local.enums.ControlMode;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CookState {

  public enum CookStage {
    IDLE,
    COOKING,
    WARMING
  }

  public enum ReadyState {
    DISCONNECTED,
    CONNECTING,
    STAND_BY,
    CONNECTED;
  }

  /**
   * Returns an empty builder; all eight properties must be set before build(), or it throws
   * IllegalStateException naming the missing ones.
   */
  public static Builder builder() {
    return new AutoValue_CookState.Builder();
  }

  public abstract ControlMode controlMode();

  public abstract CookStage cookStage();

  public abstract boolean frozen();

  public abstract String cookSessionId();

  public abstract long startTime();

  public abstract long estimatedEndTime();

  public abstract ReadyState readyState();

  public abstract boolean notifyDisconnectedStop();

  /**
   * Returns a builder pre-filled with this snapshot's values, which is how a changed copy is made,
   * since the snapshot itself has no setters.
   */
  @NonNull
  public abstract Builder toBuilder();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setControlMode(ControlMode controlMode);

    public abstract Builder setCookStage(CookStage cookStage);

    public abstract Builder setFrozen(boolean frozen);

    public abstract Builder setCookSessionId(String cookSessionId);

    public abstract Builder setStartTime(long startTime);

    public abstract Builder setEstimatedEndTime(long estimatedEndTime);

    public abstract Builder setReadyState(ReadyState readyState);

    public abstract Builder setNotifyDisconnectedStop(boolean notifyDisconnectedStop);

    public abstract CookState build();
  }
}
