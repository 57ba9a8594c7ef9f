/*
 * Supplies the MutableLiveData<DeviceState> that the AppModule creates, needing nothing besides
 * the module. get() forwards to the static getMutableDeviceState, which calls the module and
 * throws a NullPointerException if the module returns null.
 */
package co.rensaren.cinder.di;

import androidx.lifecycle.MutableLiveData;

import co.rensaren.cinder.data.local.entities.DeviceState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetMutableDeviceStateFactory
    implements Factory<MutableLiveData<DeviceState>> {
  private final AppModule module;

  public AppModule_GetMutableDeviceStateFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<DeviceState> get() {
    // Every call goes back to the module, so whether callers share one LiveData depends on what
    // the module method returns.
    return getMutableDeviceState(module);
  }

  public static AppModule_GetMutableDeviceStateFactory create(AppModule module) {
    return new AppModule_GetMutableDeviceStateFactory(module);
  }

  public static MutableLiveData<DeviceState> getMutableDeviceState(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getMutableDeviceState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
