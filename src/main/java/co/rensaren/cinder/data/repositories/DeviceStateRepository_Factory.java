/*
 * Builds DeviceStateRepository instances for Dagger from two Providers: one for the device state
 * LiveData and one for the scanned device list LiveData. Each get() call resolves both providers
 * and hands the values to the constructor.
 */
package co.rensaren.cinder.data.repositories;

import androidx.lifecycle.MutableLiveData;

import co.rensaren.cinder.data.ble.ScannedDevice;
import co.rensaren.cinder.data.local.entities.DeviceState;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class DeviceStateRepository_Factory implements Factory<DeviceStateRepository> {
  private final Provider<MutableLiveData<DeviceState>> deviceStateProvider;

  private final Provider<MutableLiveData<List<ScannedDevice>>> scannedDevicesProvider;

  public DeviceStateRepository_Factory(
      Provider<MutableLiveData<DeviceState>> deviceStateProvider,
      Provider<MutableLiveData<List<ScannedDevice>>> scannedDevicesProvider) {
    this.deviceStateProvider = deviceStateProvider;
    this.scannedDevicesProvider = scannedDevicesProvider;
  }

  @Override
  public DeviceStateRepository get() {
    // The repository constructor reads the device state's current value, so that LiveData should
    // already be resolved here.
    return newInstance(deviceStateProvider.get(), scannedDevicesProvider.get());
  }

  public static DeviceStateRepository_Factory create(
      Provider<MutableLiveData<DeviceState>> deviceStateProvider,
      Provider<MutableLiveData<List<ScannedDevice>>> scannedDevicesProvider) {
    return new DeviceStateRepository_Factory(deviceStateProvider, scannedDevicesProvider);
  }

  public static DeviceStateRepository newInstance(MutableLiveData<DeviceState> deviceState,
      MutableLiveData<List<ScannedDevice>> scannedDevices) {
    // This bypasses the providers and passes both LiveData objects straight to the constructor.
    return new DeviceStateRepository(deviceState, scannedDevices);
  }
}
