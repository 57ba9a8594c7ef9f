/*
 * Supplies the RecipeDao binding by taking a CinderDatabase from its provider and calling
 * AppModule.provideRecipeDao with it. Nothing is cached here, so each get repeats both steps.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.data.local.CinderDatabase;
import co.rensaren.cinder.data.local.dao.RecipeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRecipeDaoFactory implements Factory<RecipeDao> {
  private final AppModule module;

  private final Provider<CinderDatabase> dbProvider;

  public AppModule_ProvideRecipeDaoFactory(AppModule module,
      Provider<CinderDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public RecipeDao get() {
    // The database is fetched before the module call because the module method needs it as its
    // only argument.
    return provideRecipeDao(module, dbProvider.get());
  }

  public static AppModule_ProvideRecipeDaoFactory create(AppModule module,
      Provider<CinderDatabase> dbProvider) {
    return new AppModule_ProvideRecipeDaoFactory(module, dbProvider);
  }

  public static RecipeDao provideRecipeDao(AppModule instance, CinderDatabase db) {
    // A null DAO throws a NullPointerException with the message given here.
    return Preconditions.checkNotNull(instance.provideRecipeDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
