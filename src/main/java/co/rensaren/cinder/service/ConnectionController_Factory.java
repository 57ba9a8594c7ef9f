/*
 * Builds ConnectionController instances for Dagger from seven providers, one per constructor
 * argument, in constructor order. get pulls a fresh value from every provider and calls
 * newInstance, which calls the constructor directly; create only wraps the providers. The
 * constructor runs refresh, so each get queries the Bluetooth system service and may start a BLE
 * scan. Whether one controller or many exist therefore depends on how this factory is scoped in
 * the component.
 */
package co.rensaren.cinder.service;

import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.le.ScanCallback;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.data.local.entities.DeviceState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionController_Factory implements Factory<ConnectionController> {
  private final Provider<Context> contextProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<CinderConnection> connectionProvider;

  /**
   * Supplies the DeviceState LiveData that the controller both reads and writes. For the reported
   * connection state to be shared, every consumer must receive the same instance.
   */
  private final Provider<MutableLiveData<DeviceState>> deviceStateProvider;

  private final Provider<ReportedSupplier> reportedSupplierProvider;

  private final Provider<BluetoothGattCallback> gattCallbackProvider;

  private final Provider<ScanCallback> scanCallbackProvider;

  public ConnectionController_Factory(
      Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<CinderConnection> connectionProvider,
      Provider<MutableLiveData<DeviceState>> deviceStateProvider,
      Provider<ReportedSupplier> reportedSupplierProvider,
      Provider<BluetoothGattCallback> gattCallbackProvider,
      Provider<ScanCallback> scanCallbackProvider) {
    this.contextProvider = contextProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.connectionProvider = connectionProvider;
    this.deviceStateProvider = deviceStateProvider;
    this.reportedSupplierProvider = reportedSupplierProvider;
    this.gattCallbackProvider = gattCallbackProvider;
    this.scanCallbackProvider = scanCallbackProvider;
  }

  @Override
  public ConnectionController get() {
    // Every provider is asked again on each call, in constructor order; nothing is cached here.
    return newInstance(contextProvider.get(), appExecutorsProvider.get(), connectionProvider.get(), deviceStateProvider.get(), reportedSupplierProvider.get(), gattCallbackProvider.get(), scanCallbackProvider.get());
  }

  public static ConnectionController_Factory create(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<CinderConnection> connectionProvider,
      Provider<MutableLiveData<DeviceState>> deviceStateProvider,
      Provider<ReportedSupplier> reportedSupplierProvider,
      Provider<BluetoothGattCallback> gattCallbackProvider,
      Provider<ScanCallback> scanCallbackProvider) {
    return new ConnectionController_Factory(contextProvider, appExecutorsProvider, connectionProvider, deviceStateProvider, reportedSupplierProvider, gattCallbackProvider, scanCallbackProvider);
  }

  public static ConnectionController newInstance(Context context, AppExecutors appExecutors,
      CinderConnection connection, MutableLiveData<DeviceState> deviceState,
      ReportedSupplier reportedSupplier, BluetoothGattCallback gattCallback,
      ScanCallback scanCallback) {
    // Skips the providers, so the caller supplies every argument, including the shared
    // CinderConnection whose Bluetooth fields refresh overwrites.
    return new ConnectionController(context, appExecutors, connection, deviceState, reportedSupplier, gattCallback, scanCallback);
  }
}
