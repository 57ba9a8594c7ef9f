/*
 * Builds RecipeRepository instances for Dagger from one javax.inject Provider per constructor
 * dependency. The constructor only stores the six providers. get() asks each provider for a value
 * in constructor-parameter order and passes them to a new RecipeRepository on every call. create()
 * is a static shortcut for the constructor, and newInstance() builds the repository directly from
 * values already in hand.
 */
package co.rensaren.cinder.data.repositories;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.data.local.CinderDatabase;
import co.rensaren.cinder.data.local.dao.FeaturedRecipeDao;
import co.rensaren.cinder.data.local.dao.RecipeDao;
import co.rensaren.cinder.data.local.dao.SearchResultDao;
import co.rensaren.cinder.data.remote.api.RecipeApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeRepository_Factory implements Factory<RecipeRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<CinderDatabase> dbProvider;

  private final Provider<SearchResultDao> searchResultDaoProvider;

  private final Provider<FeaturedRecipeDao> featuredRecipeDaoProvider;

  private final Provider<RecipeDao> recipeDaoProvider;

  private final Provider<RecipeApiService> recipeApiServiceProvider;

  public RecipeRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<CinderDatabase> dbProvider, Provider<SearchResultDao> searchResultDaoProvider,
      Provider<FeaturedRecipeDao> featuredRecipeDaoProvider,
      Provider<RecipeDao> recipeDaoProvider, Provider<RecipeApiService> recipeApiServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.dbProvider = dbProvider;
    this.searchResultDaoProvider = searchResultDaoProvider;
    this.featuredRecipeDaoProvider = featuredRecipeDaoProvider;
    this.recipeDaoProvider = recipeDaoProvider;
    this.recipeApiServiceProvider = recipeApiServiceProvider;
  }

  /**
   * Each call yields a new repository, and get() does no caching of its own. Whether callers share
   * one instance depends on how this factory is wrapped, not on this method.
   */
  @Override
  public RecipeRepository get() {
    return new RecipeRepository(appExecutorsProvider.get(), dbProvider.get(), searchResultDaoProvider.get(), featuredRecipeDaoProvider.get(), recipeDaoProvider.get(), recipeApiServiceProvider.get());
  }

  public static RecipeRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<CinderDatabase> dbProvider, Provider<SearchResultDao> searchResultDaoProvider,
      Provider<FeaturedRecipeDao> featuredRecipeDaoProvider,
      Provider<RecipeDao> recipeDaoProvider, Provider<RecipeApiService> recipeApiServiceProvider) {
    return new RecipeRepository_Factory(appExecutorsProvider, dbProvider, searchResultDaoProvider, featuredRecipeDaoProvider, recipeDaoProvider, recipeApiServiceProvider);
  }

  /**
   * Takes dependencies that are already resolved and bypasses the providers entirely, so no
   * Provider.get() call happens here.
   */
  public static RecipeRepository newInstance(AppExecutors appExecutors, CinderDatabase db,
      SearchResultDao searchResultDao, FeaturedRecipeDao featuredRecipeDao, RecipeDao recipeDao,
      RecipeApiService recipeApiService) {
    return new RecipeRepository(appExecutors, db, searchResultDao, featuredRecipeDao, recipeDao, recipeApiService);
  }
}
