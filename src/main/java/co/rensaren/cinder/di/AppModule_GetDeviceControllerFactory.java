/*
 * Creates DeviceController on request: get() resolves the executors, messenger and repository from
 * their providers. The static helper then calls the module's getDeviceController and rejects a
 * null result.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.data.repositories.DeviceStateRepository;
import co.rensaren.cinder.service.CinderMessenger;
import co.rensaren.cinder.service.DeviceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetDeviceControllerFactory
    implements Factory<DeviceController> {
  private final AppModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * The module provides CinderMessenger unscoped, so each resolution here creates a new messenger
   * around the shared CinderConnection.
   */
  private final Provider<CinderMessenger> cinderMessengerProvider;

  private final Provider<DeviceStateRepository> deviceStateRepositoryProvider;

  public AppModule_GetDeviceControllerFactory(AppModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<CinderMessenger> cinderMessengerProvider,
      Provider<DeviceStateRepository> deviceStateRepositoryProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.cinderMessengerProvider = cinderMessengerProvider;
    this.deviceStateRepositoryProvider = deviceStateRepositoryProvider;
  }

  @Override
  public DeviceController get() {
    // The three providers are resolved in order on every call, and this class keeps no instance.
    // Any one-per-app guarantee for DeviceController must therefore come from the component's
    // scoping of the module's @Singleton method.
    return getDeviceController(module, appExecutorsProvider.get(), cinderMessengerProvider.get(), deviceStateRepositoryProvider.get());
  }

  public static AppModule_GetDeviceControllerFactory create(AppModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<CinderMessenger> cinderMessengerProvider,
      Provider<DeviceStateRepository> deviceStateRepositoryProvider) {
    return new AppModule_GetDeviceControllerFactory(module, appExecutorsProvider, cinderMessengerProvider, deviceStateRepositoryProvider);
  }

  public static DeviceController getDeviceController(AppModule instance,
      AppExecutors appExecutors, CinderMessenger messenger,
      DeviceStateRepository deviceStateRepository) {
    return Preconditions.checkNotNull(instance.getDeviceController(appExecutors, messenger, deviceStateRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
