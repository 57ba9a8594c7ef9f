/*
 * Builds UserRepository instances for Dagger from four Providers, one per constructor dependency.
 * get() pulls a value from each provider in the order the constructor expects and constructs a new
 * repository on every call, without caching. create() wraps the constructor, and newInstance()
 * skips the providers and takes ready values.
 */
package co.rensaren.cinder.data.repositories;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.data.local.dao.UserDao;
import co.rensaren.cinder.data.local.dao.UserPreferenceDao;
import co.rensaren.cinder.service.CinderServiceClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<UserPreferenceDao> userPreferenceDaoProvider;

  private final Provider<CinderServiceClient> serviceClientProvider;

  public UserRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<UserDao> userDaoProvider, Provider<UserPreferenceDao> userPreferenceDaoProvider,
      Provider<CinderServiceClient> serviceClientProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.userDaoProvider = userDaoProvider;
    this.userPreferenceDaoProvider = userPreferenceDaoProvider;
    this.serviceClientProvider = serviceClientProvider;
  }

  /**
   * Each call produces a fresh UserRepository with its own ReactiveState objects and BLE flag, so
   * any sharing of one instance must come from outside this method.
   */
  @Override
  public UserRepository get() {
    return new UserRepository(appExecutorsProvider.get(), userDaoProvider.get(), userPreferenceDaoProvider.get(), serviceClientProvider.get());
  }

  public static UserRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<UserDao> userDaoProvider, Provider<UserPreferenceDao> userPreferenceDaoProvider,
      Provider<CinderServiceClient> serviceClientProvider) {
    return new UserRepository_Factory(appExecutorsProvider, userDaoProvider, userPreferenceDaoProvider, serviceClientProvider);
  }

  public static UserRepository newInstance(AppExecutors appExecutors, UserDao userDao,
      UserPreferenceDao userPreferenceDao, CinderServiceClient serviceClient) {
    return new UserRepository(appExecutors, userDao, userPreferenceDao, serviceClient);
  }
}
