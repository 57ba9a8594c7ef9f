/*
 * Hands out the MutableLiveData list of scanned devices returned by
 * AppModule.provideMutableScannedDevices. The module is its only input. Each get calls the module
 * method again, so whether all consumers share one LiveData is decided by the module or component,
 * not here.
 */
package co.rensaren.cinder.di;

import androidx.lifecycle.MutableLiveData;

import co.rensaren.cinder.data.ble.ScannedDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AppModule_ProvideMutableScannedDevicesFactory implements Factory<MutableLiveData<List<ScannedDevice>>> {
  private final AppModule module;

  public AppModule_ProvideMutableScannedDevicesFactory(AppModule module) {
    this.module = module;

  }

  @Override
  public MutableLiveData<List<ScannedDevice>> get() {
    return provideMutableScannedDevices(module);
  }

  public static AppModule_ProvideMutableScannedDevicesFactory create(AppModule module) {
    return new AppModule_ProvideMutableScannedDevicesFactory(module);
  }

  public static MutableLiveData<List<ScannedDevice>> provideMutableScannedDevices(AppModule instance) {
    // A null from the module fails here with a NullPointerException instead of reaching any
    // injection site.
    return Preconditions.checkNotNull(instance.provideMutableScannedDevices(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
