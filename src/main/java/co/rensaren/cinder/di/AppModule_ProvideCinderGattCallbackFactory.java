/*
 * Assembles a CinderGattCallback in the AppModule from five dependencies: the CinderConnection,
 * CinderMessenger, DeviceController, ReportedSupplier and the MutableLiveData<DeviceState>. The
 * constructor and create only keep the module and the five providers, so nothing is resolved
 * before get(). get() resolves each provider in that order, since Java evaluates arguments left to
 * right. It then passes the values to the static provideCinderGattCallback, which calls the module
 * and turns a null result into a NullPointerException.
 */
package co.rensaren.cinder.di;

import androidx.lifecycle.MutableLiveData;

import co.rensaren.cinder.data.local.entities.DeviceState;
import co.rensaren.cinder.service.CinderConnection;
import co.rensaren.cinder.service.CinderGattCallback;
import co.rensaren.cinder.service.CinderMessenger;
import co.rensaren.cinder.service.DeviceController;
import co.rensaren.cinder.service.ReportedSupplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCinderGattCallbackFactory
    implements Factory<CinderGattCallback> {
  private final AppModule module;

  private final Provider<CinderConnection> cinderConnectionProvider;

  private final Provider<CinderMessenger> cinderMessengerProvider;

  private final Provider<DeviceController> deviceControllerProvider;

  private final Provider<ReportedSupplier> reportedSupplierProvider;

  /**
   * The state holder is typed as a mutable LiveData, so the callback receives one it can set
   * values on, not a read-only view.
   */
  private final Provider<MutableLiveData<DeviceState>> deviceStateProvider;

  public AppModule_ProvideCinderGattCallbackFactory(
      AppModule module,
      Provider<CinderConnection> cinderConnectionProvider,
      Provider<CinderMessenger> cinderMessengerProvider,
      Provider<DeviceController> deviceControllerProvider,
      Provider<ReportedSupplier> reportedSupplierProvider,
      Provider<MutableLiveData<DeviceState>> deviceStateProvider) {
    this.module = module;
    this.cinderConnectionProvider = cinderConnectionProvider;
    this.cinderMessengerProvider = cinderMessengerProvider;
    this.deviceControllerProvider = deviceControllerProvider;
    this.reportedSupplierProvider = reportedSupplierProvider;
    this.deviceStateProvider = deviceStateProvider;
  }

  @Override
  public CinderGattCallback get() {
    // Each get() resolves all five providers anew and calls the module again, because no callback
    // is cached here.
    return provideCinderGattCallback(
        module,
        cinderConnectionProvider.get(),
        cinderMessengerProvider.get(),
        deviceControllerProvider.get(),
        reportedSupplierProvider.get(),
        deviceStateProvider.get());
  }

  public static AppModule_ProvideCinderGattCallbackFactory create(
      AppModule module,
      Provider<CinderConnection> cinderConnectionProvider,
      Provider<CinderMessenger> cinderMessengerProvider,
      Provider<DeviceController> deviceControllerProvider,
      Provider<ReportedSupplier> reportedSupplierProvider,
      Provider<MutableLiveData<DeviceState>> deviceStateProvider) {
    return new AppModule_ProvideCinderGattCallbackFactory(
        module,
        cinderConnectionProvider,
        cinderMessengerProvider,
        deviceControllerProvider,
        reportedSupplierProvider,
        deviceStateProvider);
  }

  /**
   * The static form lets the module call and null check run with dependencies already built. Its
   * arguments go to the module method in the same order, from the connection through to the device
   * state.
   */
  public static CinderGattCallback provideCinderGattCallback(
      AppModule instance,
      CinderConnection cinderConnection,
      CinderMessenger cinderMessenger,
      DeviceController deviceController,
      ReportedSupplier reportedSupplier,
      MutableLiveData<DeviceState> deviceState) {
    // If the module returns null, this throws a NullPointerException with the message below rather
    // than returning null.
    return Preconditions.checkNotNull(
        instance.provideCinderGattCallback(
            cinderConnection, cinderMessenger, deviceController, reportedSupplier, deviceState),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
