/*
 * Supplies the FeaturedRecipeDao binding by taking a CinderDatabase from its provider and passing
 * it to AppModule.provideFeaturedRecipeDao. No value is cached here. Each get call asks the
 * database provider and then the module again, so reuse of one DAO depends on the module or
 * component scoping.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.data.local.CinderDatabase;
import co.rensaren.cinder.data.local.dao.FeaturedRecipeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFeaturedRecipeDaoFactory implements Factory<FeaturedRecipeDao> {
  private final AppModule module;

  private final Provider<CinderDatabase> dbProvider;

  public AppModule_ProvideFeaturedRecipeDaoFactory(AppModule module,
      Provider<CinderDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FeaturedRecipeDao get() {
    // The database provider is read on every call, so this factory reuses a database only if that
    // provider does.
    return provideFeaturedRecipeDao(module, dbProvider.get());
  }

  public static AppModule_ProvideFeaturedRecipeDaoFactory create(AppModule module,
      Provider<CinderDatabase> dbProvider) {
    return new AppModule_ProvideFeaturedRecipeDaoFactory(module, dbProvider);
  }

  public static FeaturedRecipeDao provideFeaturedRecipeDao(AppModule instance,
      CinderDatabase db) {
    // A null DAO from the module throws a NullPointerException with the message shown, because the
    // binding is not marked nullable.
    return Preconditions.checkNotNull(instance.provideFeaturedRecipeDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
