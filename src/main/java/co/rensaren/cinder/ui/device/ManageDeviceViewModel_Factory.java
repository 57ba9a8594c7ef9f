/*
 * Creates ManageDeviceViewModel instances for dependency injection from three repository
 * providers. get asks each provider for a value in constructor order and passes the values to
 * newInstance, so every call yields a new view model. create and the constructor only store the
 * providers. newInstance lets a caller build a view model directly from repositories it already
 * has.
 */
package co.rensaren.cinder.ui.device;

import co.rensaren.cinder.data.repositories.DeviceStateRepository;
import co.rensaren.cinder.data.repositories.RecipeRepository;
import co.rensaren.cinder.data.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageDeviceViewModel_Factory implements Factory<ManageDeviceViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeviceStateRepository> deviceStateRepositoryProvider;

  private final Provider<RecipeRepository> recipeRepositoryProvider;

  public ManageDeviceViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceStateRepository> deviceStateRepositoryProvider,
      Provider<RecipeRepository> recipeRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceStateRepositoryProvider = deviceStateRepositoryProvider;
    this.recipeRepositoryProvider = recipeRepositoryProvider;
  }

  /**
   * Nothing is cached here, so repeated calls return distinct view model objects.
   */
  @Override
  public ManageDeviceViewModel get() {
    return newInstance(
        userRepositoryProvider.get(),
        deviceStateRepositoryProvider.get(),
        recipeRepositoryProvider.get());
  }

  public static ManageDeviceViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceStateRepository> deviceStateRepositoryProvider,
      Provider<RecipeRepository> recipeRepositoryProvider) {
    return new ManageDeviceViewModel_Factory(userRepositoryProvider, deviceStateRepositoryProvider, recipeRepositoryProvider);
  }

  /**
   * Passes the repositories through unchecked. The view model constructor marks them NonNull, but
   * a null passed here is not rejected at this point.
   */
  public static ManageDeviceViewModel newInstance(
           UserRepository userRepository,
           DeviceStateRepository deviceStateRepository,
           RecipeRepository recipeRepository) {
    return new ManageDeviceViewModel(userRepository, deviceStateRepository, recipeRepository);
  }
}
