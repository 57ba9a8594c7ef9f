/*
 * Builds CookViewModel instances for Dagger from one DeviceStateRepository and one UserRepository.
 * get() asks both providers again on every call, so whether the repositories are shared depends on
 * how those providers are scoped, not on this class.
 */
package co.rensaren.cinder.ui.cook;

import co.rensaren.cinder.data.repositories.DeviceStateRepository;
import co.rensaren.cinder.data.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CookViewModel_Factory implements Factory<CookViewModel> {
  private final Provider<DeviceStateRepository> deviceStateRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CookViewModel_Factory(
      Provider<DeviceStateRepository> deviceStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.deviceStateRepositoryProvider = deviceStateRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CookViewModel get() {
    return newInstance(deviceStateRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static CookViewModel_Factory create(
      Provider<DeviceStateRepository> deviceStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CookViewModel_Factory(deviceStateRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Static so callers that already hold concrete repositories can build a view model without any
   * providers.
   */
  public static CookViewModel newInstance(DeviceStateRepository deviceStateRepository,
      UserRepository userRepository) {
    return new CookViewModel(deviceStateRepository, userRepository);
  }
}
