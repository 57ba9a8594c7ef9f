/*
 * Dagger factory that builds UserViewModel from a repository provider and a context provider. get
 * asks both providers for a value and passes them to newInstance, so each call yields a new view
 * model with no caching here. create and newInstance let generated component code build the
 * factory or the view model directly.
 */
package co.rensaren.cinder.ui.profile;

import android.content.Context;

import co.rensaren.cinder.data.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<UserRepository> userRepoProvider;


  private final Provider<Context> cProvider;

  public UserViewModel_Factory(Provider<UserRepository> userRepoProvider,
                               Provider<Context> cProvider) {
    this.userRepoProvider = userRepoProvider;
      this.cProvider = cProvider;
  }

  @Override
  public UserViewModel get() {
    return newInstance(userRepoProvider.get(),  cProvider.get());
  }

  public static UserViewModel_Factory create(Provider<UserRepository> userRepoProvider,
                                             Provider<Context> cProvider) {
    return new UserViewModel_Factory(userRepoProvider, cProvider);
  }

  public static UserViewModel newInstance(UserRepository userRepository, Context c) {
    return new UserViewModel(userRepository, c);
  }
}
