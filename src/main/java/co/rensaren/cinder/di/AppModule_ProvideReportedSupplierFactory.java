/*
 * Assembles the ReportedSupplier binding from three inputs: the UserRepository, the
 * MutableLiveData holding DeviceState, and the MutableLiveData list of scanned devices. get
 * resolves the providers in that order and passes the values to AppModule.provideReportedSupplier.
 * The result is checked for null before it is returned. The scanned-devices input has the same
 * type that AppModule_ProvideMutableScannedDevicesFactory supplies, so the supplier works with
 * whichever LiveData the graph resolves for that type.
 */
package co.rensaren.cinder.di;

import androidx.lifecycle.MutableLiveData;

import co.rensaren.cinder.data.ble.ScannedDevice;
import co.rensaren.cinder.data.local.entities.DeviceState;
import co.rensaren.cinder.data.repositories.UserRepository;
import co.rensaren.cinder.service.ReportedSupplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AppModule_ProvideReportedSupplierFactory implements Factory<ReportedSupplier> {
  private final AppModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Both LiveData providers are queried on every get. Whether the supplier shares a LiveData with
   * other consumers therefore depends on how those bindings are scoped.
   */
  private final Provider<MutableLiveData<DeviceState>> deviceStateProvider;

  private final Provider<MutableLiveData<List<ScannedDevice>>> scannedDevicesProvider;

  public AppModule_ProvideReportedSupplierFactory(AppModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MutableLiveData<DeviceState>> deviceStateProvider,
      Provider<MutableLiveData<List<ScannedDevice>>> scannedDevicesProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceStateProvider = deviceStateProvider;
    this.scannedDevicesProvider = scannedDevicesProvider;
  }

  @Override
  public ReportedSupplier get() {
    // The argument order matches the module method: repository, then device state, then scanned
    // devices. Reordering the providers would not compile, because the parameter types differ.
    return provideReportedSupplier(module, userRepositoryProvider.get(), deviceStateProvider.get(), scannedDevicesProvider.get());
  }

  public static AppModule_ProvideReportedSupplierFactory create(AppModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MutableLiveData<DeviceState>> deviceStateProvider,
      Provider<MutableLiveData<List<ScannedDevice>>> scannedDevicesProvider) {
    return new AppModule_ProvideReportedSupplierFactory(module, userRepositoryProvider, deviceStateProvider, scannedDevicesProvider);
  }

  public static ReportedSupplier provideReportedSupplier(AppModule instance,
      UserRepository userRepository, MutableLiveData<DeviceState> deviceState,
      MutableLiveData<List<ScannedDevice>> scannedDevices) {
    // A null supplier from the module throws a NullPointerException rather than being injected.
    return Preconditions.checkNotNull(instance.provideReportedSupplier(userRepository, deviceState, scannedDevices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
