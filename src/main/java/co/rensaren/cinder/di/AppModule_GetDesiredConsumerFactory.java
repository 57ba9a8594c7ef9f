/*
 * Builds the DeviceStateConsumer from eight providers. The constructor and create only store them;
 * get() resolves each one in declaration order at call time, and the static getDesiredConsumer
 * hands the resolved objects to the module method, throwing a NullPointerException if it returns
 * null. Because providers are resolved lazily, constructing this factory triggers none of the
 * repositories, controllers or notification setup; all of that cost falls on the first get().
 */
package co.rensaren.cinder.di;

import androidx.lifecycle.MutableLiveData;

import co.rensaren.cinder.data.ble.ScannedDevice;
import co.rensaren.cinder.data.repositories.DeviceStateRepository;
import co.rensaren.cinder.data.repositories.GettingStartedHistoryRepository;
import co.rensaren.cinder.data.repositories.UserRepository;
import co.rensaren.cinder.service.CinderScheduler;
import co.rensaren.cinder.service.ConnectionController;
import co.rensaren.cinder.service.DeviceController;
import co.rensaren.cinder.service.DeviceStateConsumer;
import co.rensaren.cinder.ui.NotificationFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AppModule_GetDesiredConsumerFactory
    implements Factory<DeviceStateConsumer> {
  /**
   * This module instance's getDesiredConsumer does the actual construction.
   */
  private final AppModule module;

  private final Provider<DeviceStateRepository> deviceStateRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GettingStartedHistoryRepository> gettingStartedHistoryRepositoryProvider;

  private final Provider<CinderScheduler> cinderSchedulerProvider;

  private final Provider<DeviceController> deviceControllerProvider;

  /**
   * Resolving it pulls in the ConnectionController's own dependency chain, including the GATT and
   * scan callbacks, whenever the controller has to be created.
   */
  private final Provider<ConnectionController> connectionControllerProvider;

  /**
   * The module's NotificationFactory provider is unscoped, so each resolution here yields a fresh
   * NotificationFactory.
   */
  private final Provider<NotificationFactory> notificationFactoryProvider;

  private final Provider<MutableLiveData<List<ScannedDevice>>> scannedDevicesProvider;

  public AppModule_GetDesiredConsumerFactory(AppModule module,
      Provider<DeviceStateRepository> deviceStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GettingStartedHistoryRepository> gettingStartedHistoryRepositoryProvider,
      Provider<CinderScheduler> cinderSchedulerProvider,
      Provider<DeviceController> deviceControllerProvider,
      Provider<ConnectionController> connectionControllerProvider,
      Provider<NotificationFactory> notificationFactoryProvider,
      Provider<MutableLiveData<List<ScannedDevice>>> scannedDevicesProvider) {
    this.module = module;
    this.deviceStateRepositoryProvider = deviceStateRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.gettingStartedHistoryRepositoryProvider = gettingStartedHistoryRepositoryProvider;
    this.cinderSchedulerProvider = cinderSchedulerProvider;
    this.deviceControllerProvider = deviceControllerProvider;
    this.connectionControllerProvider = connectionControllerProvider;
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.scannedDevicesProvider = scannedDevicesProvider;
  }

  @Override
  public DeviceStateConsumer get() {
    // Every provider is invoked before the module method runs, so a failure in any dependency
    // surfaces here, before the consumer is constructed.
    return getDesiredConsumer(module, deviceStateRepositoryProvider.get(), userRepositoryProvider.get(), gettingStartedHistoryRepositoryProvider.get(), cinderSchedulerProvider.get(), deviceControllerProvider.get(), connectionControllerProvider.get(), notificationFactoryProvider.get(), scannedDevicesProvider.get());
  }

  public static AppModule_GetDesiredConsumerFactory create(AppModule module,
      Provider<DeviceStateRepository> deviceStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GettingStartedHistoryRepository> gettingStartedHistoryRepositoryProvider,
      Provider<CinderScheduler> cinderSchedulerProvider,
      Provider<DeviceController> deviceControllerProvider,
      Provider<ConnectionController> connectionControllerProvider,
      Provider<NotificationFactory> notificationFactoryProvider,
      Provider<MutableLiveData<List<ScannedDevice>>> scannedDevicesProvider) {
    // Stores the providers without resolving them.
    return new AppModule_GetDesiredConsumerFactory(module, deviceStateRepositoryProvider, userRepositoryProvider, gettingStartedHistoryRepositoryProvider, cinderSchedulerProvider, deviceControllerProvider, connectionControllerProvider, notificationFactoryProvider, scannedDevicesProvider);
  }

  public static DeviceStateConsumer getDesiredConsumer(AppModule instance,
      DeviceStateRepository deviceStateRepository, UserRepository userRepository,
      GettingStartedHistoryRepository gettingStartedHistoryRepository,
      CinderScheduler cinderScheduler, DeviceController deviceController,
      ConnectionController connectionController, NotificationFactory notificationFactory,
      MutableLiveData<List<ScannedDevice>> scannedDevicesLiveData) {
    // The message names the rule being enforced: a @Provides method not marked @Nullable must not
    // return null.
    return Preconditions.checkNotNull(instance.getDesiredConsumer(deviceStateRepository, userRepository, gettingStartedHistoryRepository, cinderScheduler, deviceController, connectionController, notificationFactory, scannedDevicesLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
