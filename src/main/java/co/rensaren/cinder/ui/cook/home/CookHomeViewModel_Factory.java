/*
 * Creates CookHomeViewModel instances for dependency injection. The constructor stores the three
 * repository providers. Each get call pulls one repository from each provider and passes them to
 * newInstance, which calls the view model constructor. So every call to get yields a new view
 * model.
 */
package co.rensaren.cinder.ui.cook.home;

import co.rensaren.cinder.data.repositories.DeviceStateRepository;
import co.rensaren.cinder.data.repositories.RecipeRepository;
import co.rensaren.cinder.data.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CookHomeViewModel_Factory implements Factory<CookHomeViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeviceStateRepository> deviceStateRepositoryProvider;

  private final Provider<RecipeRepository> recipeRepositoryProvider;

  public CookHomeViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceStateRepository> deviceStateRepositoryProvider,
      Provider<RecipeRepository> recipeRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceStateRepositoryProvider = deviceStateRepositoryProvider;
    this.recipeRepositoryProvider = recipeRepositoryProvider;
  }

  /**
   * Does no caching here; any reuse of a view model has to come from whoever calls get.
   */
  @Override
  public CookHomeViewModel get() {
    return newInstance(userRepositoryProvider.get(), deviceStateRepositoryProvider.get(), recipeRepositoryProvider.get());
  }

  public static CookHomeViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceStateRepository> deviceStateRepositoryProvider,
      Provider<RecipeRepository> recipeRepositoryProvider) {
    return new CookHomeViewModel_Factory(userRepositoryProvider, deviceStateRepositoryProvider, recipeRepositoryProvider);
  }

  /**
   * Is static so a caller that already holds the three repositories can build the view model
   * without providers.
   */
  public static CookHomeViewModel newInstance(UserRepository userRepository,
      DeviceStateRepository deviceStateRepository, RecipeRepository recipeRepository) {
    return new CookHomeViewModel(userRepository, deviceStateRepository, recipeRepository);
  }
}
