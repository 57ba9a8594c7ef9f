/*
 * Supplies the UserDao binding by taking a CinderDatabase from its provider and passing it to
 * AppModule.provideUserDao. Each get calls the module again, so scoping elsewhere decides whether
 * one DAO is reused.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.data.local.CinderDatabase;
import co.rensaren.cinder.data.local.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final AppModule module;

  private final Provider<CinderDatabase> dbProvider;

  public AppModule_ProvideUserDaoFactory(AppModule module, Provider<CinderDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDao get() {
    // The database provider is queried on every call, before the module method runs.
    return provideUserDao(module, dbProvider.get());
  }

  public static AppModule_ProvideUserDaoFactory create(AppModule module,
      Provider<CinderDatabase> dbProvider) {
    return new AppModule_ProvideUserDaoFactory(module, dbProvider);
  }

  public static UserDao provideUserDao(AppModule instance, CinderDatabase db) {
    // A null DAO throws a NullPointerException carrying the message given here.
    return Preconditions.checkNotNull(instance.provideUserDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
