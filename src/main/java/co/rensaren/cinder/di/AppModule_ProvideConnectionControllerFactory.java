/*
 * Builds the ConnectionController, which takes the most inputs of these factories. The AppModule
 * combines a Context, AppExecutors, the CinderConnection, the MutableLiveData<DeviceState>, a
 * ReportedSupplier and both the GATT and scan callbacks. The constructor and create only store the
 * module and the seven providers. get() resolves them in that order and passes the values to the
 * static provideConnectionController, which calls the module and throws a NullPointerException if
 * it returns null.
 */
package co.rensaren.cinder.di;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.data.local.entities.DeviceState;
import co.rensaren.cinder.service.CinderConnection;
import co.rensaren.cinder.service.CinderGattCallback;
import co.rensaren.cinder.service.CinderScanCallback;
import co.rensaren.cinder.service.ConnectionController;
import co.rensaren.cinder.service.ReportedSupplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConnectionControllerFactory
    implements Factory<ConnectionController> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * This provider is named connectionProvider here and feeds the connection parameter of the
   * module method.
   */
  private final Provider<CinderConnection> connectionProvider;

  private final Provider<MutableLiveData<DeviceState>> deviceStateProvider;

  /**
   * It is filled from the constructor argument reportedSupplierDeviceProvider and passed to the
   * module as the fifth dependency, after the device state.
   */
  private final Provider<ReportedSupplier> reportedSupplierProvider;

  private final Provider<CinderGattCallback> cinderGattCallbackProvider;

  private final Provider<CinderScanCallback> cinderScanCallbackProvider;

  /**
   * Each of the seven providers has a distinct generic type, so passing two of them in the wrong
   * order fails to compile rather than miswiring silently.
   */
  public AppModule_ProvideConnectionControllerFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<CinderConnection> connectionProvider,
      Provider<MutableLiveData<DeviceState>> deviceStateProvider,
      Provider<ReportedSupplier> reportedSupplierDeviceProvider,
      Provider<CinderGattCallback> cinderGattCallbackProvider,
      Provider<CinderScanCallback> cinderScanCallbackProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.connectionProvider = connectionProvider;
    this.deviceStateProvider = deviceStateProvider;
    this.reportedSupplierProvider = reportedSupplierDeviceProvider;
    this.cinderGattCallbackProvider = cinderGattCallbackProvider;
    this.cinderScanCallbackProvider = cinderScanCallbackProvider;
  }

  @Override
  public ConnectionController get() {
    // Arguments are evaluated left to right, so on each call the context is resolved first and the
    // scan callback last. No result is cached between calls.
    return provideConnectionController(
        module,
        contextProvider.get(),
        appExecutorsProvider.get(),
        connectionProvider.get(),
        deviceStateProvider.get(),
        reportedSupplierProvider.get(),
        cinderGattCallbackProvider.get(),
        cinderScanCallbackProvider.get());
  }

  public static AppModule_ProvideConnectionControllerFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<CinderConnection> connectionProvider,
      Provider<MutableLiveData<DeviceState>> deviceStateProvider,
      Provider<ReportedSupplier> reportedSupplierDeviceProvider,
      Provider<CinderGattCallback> cinderGattCallbackProvider,
      Provider<CinderScanCallback> cinderScanCallbackProvider) {
    return new AppModule_ProvideConnectionControllerFactory(
        module,
        contextProvider,
        appExecutorsProvider,
        connectionProvider,
        deviceStateProvider,
        reportedSupplierDeviceProvider,
        cinderGattCallbackProvider,
        cinderScanCallbackProvider);
  }

  /**
   * The static form lets the module call and null check run with all seven dependencies already
   * built, in the same order as the module method's parameters.
   */
  public static ConnectionController provideConnectionController(
      AppModule instance,
      Context context,
      AppExecutors appExecutors,
      CinderConnection connection,
      MutableLiveData<DeviceState> deviceState,
      ReportedSupplier reportedSupplier,
      CinderGattCallback cinderGattCallback,
      CinderScanCallback cinderScanCallback) {
    // If the module returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideConnectionController(
            context,
            appExecutors,
            connection,
            deviceState,
            reportedSupplier,
            cinderGattCallback,
            cinderScanCallback),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
