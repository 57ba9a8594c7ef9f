/*
 * Builds the DeviceStateRepository from two LiveData providers: get() resolves the device-state
 * and scanned-device LiveData and passes them to the module's getDeviceStateRepository. A null
 * return throws a NullPointerException.
 */
package co.rensaren.cinder.di;

import androidx.lifecycle.MutableLiveData;

import co.rensaren.cinder.data.ble.ScannedDevice;
import co.rensaren.cinder.data.local.entities.DeviceState;
import co.rensaren.cinder.data.repositories.DeviceStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AppModule_GetDeviceStateRepositoryFactory
    implements Factory<DeviceStateRepository> {
  private final AppModule module;

  /**
   * Resolves to the module's single MutableLiveData<DeviceState>, whose first creation calls
   * setValue and so must happen on the main thread.
   */
  private final Provider<MutableLiveData<DeviceState>> deviceStateProvider;

  /**
   * Resolves to the scanned-device LiveData, which starts empty with a null value.
   */
  private final Provider<MutableLiveData<List<ScannedDevice>>> scannedDevicesProvider;

  public AppModule_GetDeviceStateRepositoryFactory(AppModule module,
      Provider<MutableLiveData<DeviceState>> deviceStateProvider,
      Provider<MutableLiveData<List<ScannedDevice>>> scannedDevicesProvider) {
    this.module = module;
    this.deviceStateProvider = deviceStateProvider;
    this.scannedDevicesProvider = scannedDevicesProvider;
  }

  @Override
  public DeviceStateRepository get() {
    return getDeviceStateRepository(module, deviceStateProvider.get(), scannedDevicesProvider.get());
  }

  public static AppModule_GetDeviceStateRepositoryFactory create(AppModule module,
      Provider<MutableLiveData<DeviceState>> deviceStateProvider,
      Provider<MutableLiveData<List<ScannedDevice>>> scannedDevicesProvider) {
    // Stores the providers only; neither LiveData is created until get() is called.
    return new AppModule_GetDeviceStateRepositoryFactory(module, deviceStateProvider, scannedDevicesProvider);
  }

  public static DeviceStateRepository getDeviceStateRepository(AppModule instance,
      MutableLiveData<DeviceState> mutableDeviceState,
      MutableLiveData<List<ScannedDevice>> scannedDevices) {
    return Preconditions.checkNotNull(instance.getDeviceStateRepository(mutableDeviceState, scannedDevices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
