/*
 * Gets the FeaturedCategoryDao from a CinderDatabase through the AppModule. get() resolves the
 * database and forwards it to provideFeaturedCategoryDao. That method calls the module and throws
 * a NullPointerException if the DAO is null.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.data.local.CinderDatabase;
import co.rensaren.cinder.data.local.dao.FeaturedCategoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFeaturedCategoryDaoFactory
    implements Factory<FeaturedCategoryDao> {
  private final AppModule module;

  private final Provider<CinderDatabase> dbProvider;

  public AppModule_ProvideFeaturedCategoryDaoFactory(
      AppModule module, Provider<CinderDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FeaturedCategoryDao get() {
    // The database provider is resolved on every call, so asking for the DAO also runs whatever
    // that provider does to supply the database.
    return provideFeaturedCategoryDao(module, dbProvider.get());
  }

  public static AppModule_ProvideFeaturedCategoryDaoFactory create(
      AppModule module, Provider<CinderDatabase> dbProvider) {
    return new AppModule_ProvideFeaturedCategoryDaoFactory(module, dbProvider);
  }

  public static FeaturedCategoryDao provideFeaturedCategoryDao(
      AppModule instance, CinderDatabase db) {
    // A null DAO from the module raises a NullPointerException with the message below instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideFeaturedCategoryDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
