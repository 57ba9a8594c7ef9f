/*
 * Supplies the UserPreferenceDao binding by taking a CinderDatabase from its provider and handing
 * it to AppModule.provideUserPreferenceDao. No result is kept, so every get repeats the provider
 * lookup and the module call.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.data.local.CinderDatabase;
import co.rensaren.cinder.data.local.dao.UserPreferenceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserPreferenceDaoFactory implements Factory<UserPreferenceDao> {
  private final AppModule module;

  private final Provider<CinderDatabase> dbProvider;

  public AppModule_ProvideUserPreferenceDaoFactory(AppModule module,
      Provider<CinderDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserPreferenceDao get() {
    // The database must be resolved first because it is the only argument of the module method.
    return provideUserPreferenceDao(module, dbProvider.get());
  }

  public static AppModule_ProvideUserPreferenceDaoFactory create(AppModule module,
      Provider<CinderDatabase> dbProvider) {
    return new AppModule_ProvideUserPreferenceDaoFactory(module, dbProvider);
  }

  public static UserPreferenceDao provideUserPreferenceDao(AppModule instance,
      CinderDatabase db) {
    // A null DAO from the module throws a NullPointerException instead of being injected as null.
    return Preconditions.checkNotNull(instance.provideUserPreferenceDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
