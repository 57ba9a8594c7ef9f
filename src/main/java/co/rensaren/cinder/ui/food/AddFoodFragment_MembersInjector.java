/*
 * Dagger members injector that fills AddFoodFragment's public userRepository field from a
 * Provider; injectMembers asks the provider for a repository on each call and assigns it directly
 * to the field.
 */
package co.rensaren.cinder.ui.food;

import co.rensaren.cinder.data.repositories.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFoodFragment_MembersInjector implements MembersInjector<AddFoodFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AddFoodFragment_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<AddFoodFragment> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new AddFoodFragment_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(AddFoodFragment instance) {
    // Whether each get() returns a new or a shared repository depends on how the provider is
    // bound.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(AddFoodFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
