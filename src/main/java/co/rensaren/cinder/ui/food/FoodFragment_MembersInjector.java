/*
 * Dagger members injector for FoodFragment: it holds one Provider per @Inject field, and
 * injectMembers takes a value from each provider and assigns it straight to the fragment's field,
 * in the order user repository, device state repository, analytics logger. The fields must be
 * visible to this class because it sets them directly.
 */
package co.rensaren.cinder.ui.food;

import co.rensaren.cinder.data.repositories.DeviceStateRepository;
import co.rensaren.cinder.data.repositories.UserRepository;
import co.rensaren.cinder.utils.AnalyticsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodFragment_MembersInjector implements MembersInjector<FoodFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeviceStateRepository> deviceStateRepositoryProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public FoodFragment_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceStateRepository> deviceStateRepositoryProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceStateRepositoryProvider = deviceStateRepositoryProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Factory that wraps the three providers; no instance is requested until injectMembers runs.
   */
  public static MembersInjector<FoodFragment> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceStateRepository> deviceStateRepositoryProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new FoodFragment_MembersInjector(userRepositoryProvider, deviceStateRepositoryProvider, analyticsLoggerProvider);
  }

  /**
   * Static setters let a caller assign one field with a ready value, bypassing the providers.
   */
  public static void injectUserRepository(FoodFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectDeviceStateRepository(FoodFragment instance,
      DeviceStateRepository deviceStateRepository) {
    instance.deviceStateRepository = deviceStateRepository;
  }

  public static void injectAnalyticsLogger(FoodFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  /**
   * get() is called once per injected fragment, so whether fragments share instances depends on
   * how each provider is bound.
   */
  @Override
  public void injectMembers(FoodFragment instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectDeviceStateRepository(instance, deviceStateRepositoryProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }
}
