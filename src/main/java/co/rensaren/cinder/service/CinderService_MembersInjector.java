/*
 * Fills CinderService's four collaborator fields for Dagger. injectMembers pulls one instance from
 * each provider and passes it to a matching static setter, which writes straight into the field of
 * the same name. The static setters can also be called on their own to set a single field. Each
 * injectMembers call asks every provider again, so whether instances are shared depends on how
 * those providers are scoped.
 */
package co.rensaren.cinder.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CinderService_MembersInjector implements MembersInjector<CinderService> {
  private final Provider<ConnectionController> connectionControllerProvider;

  private final Provider<DeviceController> deviceControllerProvider;

  private final Provider<DeviceStateConsumer> deviceStateConsumerProvider;

  private final Provider<OsalBroadcastReceiver> osalBroadcastReceiverProvider;

  public CinderService_MembersInjector(
      Provider<ConnectionController> connectionControllerProvider,
      Provider<DeviceController> deviceControllerProvider,
      Provider<DeviceStateConsumer> deviceStateConsumerProvider,
      Provider<OsalBroadcastReceiver> osalBroadcastReceiverProvider) {
    this.connectionControllerProvider = connectionControllerProvider;
    this.deviceControllerProvider = deviceControllerProvider;
    this.deviceStateConsumerProvider = deviceStateConsumerProvider;
    this.osalBroadcastReceiverProvider = osalBroadcastReceiverProvider;
  }

  public static MembersInjector<CinderService> create(
      Provider<ConnectionController> connectionControllerProvider,
      Provider<DeviceController> deviceControllerProvider,
      Provider<DeviceStateConsumer> deviceStateConsumerProvider,
      Provider<OsalBroadcastReceiver> osalBroadcastReceiverProvider) {
    return new CinderService_MembersInjector(
        connectionControllerProvider,
        deviceControllerProvider,
        deviceStateConsumerProvider,
        osalBroadcastReceiverProvider);
  }

  @Override
  public void injectMembers(CinderService instance) {
    // Fields are filled in a fixed order: connection controller, device controller, state
    // consumer, broadcast receiver. Nothing here checks the supplied values for null.
    injectConnectionController(instance, connectionControllerProvider.get());
    injectDeviceController(instance, deviceControllerProvider.get());
    injectDeviceStateConsumer(instance, deviceStateConsumerProvider.get());
    injectOsalBroadcastReceiver(instance, osalBroadcastReceiverProvider.get());
  }

  public static void injectConnectionController(
      CinderService instance, ConnectionController connectionController) {
    // This is a direct field write, so these CinderService fields must stay non-private and in
    // this package.
    instance.connectionController = connectionController;
  }

  public static void injectDeviceController(
      CinderService instance, DeviceController deviceController) {
    instance.deviceController = deviceController;
  }

  public static void injectDeviceStateConsumer(
      CinderService instance, DeviceStateConsumer deviceStateConsumer) {
    instance.deviceStateConsumer = deviceStateConsumer;
  }

  public static void injectOsalBroadcastReceiver(
      CinderService instance, OsalBroadcastReceiver osalBroadcastReceiver) {
    instance.osalBroadcastReceiver = osalBroadcastReceiver;
  }
}
