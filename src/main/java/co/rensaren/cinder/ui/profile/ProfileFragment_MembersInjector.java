/*
 * Dagger members injector for ProfileFragment. It holds one provider per injected field, and
 * injectMembers takes a fresh value from each provider and assigns it straight to the fragment's
 * public fields. Whether repeated get() calls return shared or new instances depends on how those
 * bindings are scoped.
 */
package co.rensaren.cinder.ui.profile;

import co.rensaren.cinder.data.repositories.UserRepository;
import co.rensaren.cinder.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProfileFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Factory used in place of the constructor; it takes the same two providers.
   */
  public static MembersInjector<ProfileFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProfileFragment_MembersInjector(viewModelFactoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The factory is injected before the repository, and both are set in one call, before the
    // fragment uses either.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * The static helpers let a caller assign a single field without holding the providers.
   */
  public static void injectViewModelFactory(ProfileFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserRepository(ProfileFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
