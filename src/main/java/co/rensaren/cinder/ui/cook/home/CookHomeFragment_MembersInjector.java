/*
 * Fills a CookHomeFragment's six dependencies by writing them directly into the fragment's fields.
 * The constructor, or the static create method, stores one Provider for each dependency.
 * injectMembers asks each Provider for a value and passes it to the matching static inject method,
 * which makes one field assignment. Because another class assigns these fields, the fragment's
 * fields cannot be private. Each static inject method can also be called alone to set a single
 * field, for example to swap one dependency in a test.
 */
package co.rensaren.cinder.ui.cook.home;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.data.repositories.DeviceStateRepository;
import co.rensaren.cinder.data.repositories.UserRepository;
import co.rensaren.cinder.service.CinderServiceClient;
import co.rensaren.cinder.ui.ViewModelFactory;
import co.rensaren.cinder.utils.AnalyticsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds the providers rather than resolved objects, so one injector can fill many fragment
 * instances.
 */
public final class CookHomeFragment_MembersInjector implements MembersInjector<CookHomeFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<CinderServiceClient> serviceClientProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeviceStateRepository> deviceStateRepositoryProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public CookHomeFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<CinderServiceClient> serviceClientProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceStateRepository> deviceStateRepositoryProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.serviceClientProvider = serviceClientProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceStateRepositoryProvider = deviceStateRepositoryProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Does the same as the constructor, but returns the injector typed as the MembersInjector
   * interface so callers depend only on that interface.
   */
  public static MembersInjector<CookHomeFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<CinderServiceClient> serviceClientProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceStateRepository> deviceStateRepositoryProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new CookHomeFragment_MembersInjector(viewModelFactoryProvider, appExecutorsProvider, serviceClientProvider, userRepositoryProvider, deviceStateRepositoryProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(CookHomeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectServiceClient(instance, serviceClientProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectDeviceStateRepository(instance, deviceStateRepositoryProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Assigns the value without a null check and overwrites any value the fragment already held.
   */
  public static void injectViewModelFactory(CookHomeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppExecutors(CookHomeFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectServiceClient(CookHomeFragment instance,
      CinderServiceClient serviceClient) {
    instance.serviceClient = serviceClient;
  }

  public static void injectUserRepository(CookHomeFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectDeviceStateRepository(CookHomeFragment instance,
      DeviceStateRepository deviceStateRepository) {
    instance.deviceStateRepository = deviceStateRepository;
  }

  public static void injectAnalyticsLogger(CookHomeFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
