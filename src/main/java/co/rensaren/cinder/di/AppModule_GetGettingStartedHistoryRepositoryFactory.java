/*
 * Builds a GettingStartedHistoryRepository by asking the AppModule for one, made from a
 * SharedPrefDao. The constructor and create only store the module and the DAO provider, so nothing
 * is resolved until get() runs. get() pulls the DAO and passes it to the static
 * getGettingStartedHistoryRepository, which calls the module method and rejects a null result.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.data.local.dao.SharedPrefDao;
import co.rensaren.cinder.data.repositories.GettingStartedHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetGettingStartedHistoryRepositoryFactory
    implements Factory<GettingStartedHistoryRepository> {
  private final AppModule module;

  private final Provider<SharedPrefDao> sharedPrefDaoProvider;

  public AppModule_GetGettingStartedHistoryRepositoryFactory(
      AppModule module, Provider<SharedPrefDao> sharedPrefDaoProvider) {
    this.module = module;
    this.sharedPrefDaoProvider = sharedPrefDaoProvider;
  }

  @Override
  public GettingStartedHistoryRepository get() {
    // Each call resolves the DAO again and invokes the module method again, because this class
    // keeps no repository between calls.
    return getGettingStartedHistoryRepository(module, sharedPrefDaoProvider.get());
  }

  public static AppModule_GetGettingStartedHistoryRepositoryFactory create(
      AppModule module, Provider<SharedPrefDao> sharedPrefDaoProvider) {
    return new AppModule_GetGettingStartedHistoryRepositoryFactory(module, sharedPrefDaoProvider);
  }

  public static GettingStartedHistoryRepository getGettingStartedHistoryRepository(
      AppModule instance, SharedPrefDao sharedPrefDao) {
    // If the module returns null, this throws a NullPointerException with the message below
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(
        instance.getGettingStartedHistoryRepository(sharedPrefDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
