/*
 * Builds FeaturedCategoryViewModel for Dagger from a category provider and a recipes provider.
 * Each call to get reads both providers again and returns a new view model. create wraps the
 * providers in a factory, and newInstance builds a view model straight from plain values without
 * any provider.
 */
package co.rensaren.cinder.ui.recipehome;

import androidx.lifecycle.LiveData;

import co.rensaren.cinder.data.Resource;
import co.rensaren.cinder.data.local.entities.SearchResultEntity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedCategoryViewModel_Factory implements Factory<FeaturedCategoryViewModel> {
  private final Provider<String> categoryProvider;

  private final Provider<LiveData<Resource<SearchResultEntity>>> recipesProvider;

  public FeaturedCategoryViewModel_Factory(Provider<String> categoryProvider,
      Provider<LiveData<Resource<SearchResultEntity>>> recipesProvider) {
    this.categoryProvider = categoryProvider;
    this.recipesProvider = recipesProvider;
  }

  @Override
  public FeaturedCategoryViewModel get() {
    // Both providers are read on every call and nothing is cached, so two calls may pair different
    // values.
    return new FeaturedCategoryViewModel(categoryProvider.get(), recipesProvider.get());
  }

  public static FeaturedCategoryViewModel_Factory create(Provider<String> categoryProvider,
      Provider<LiveData<Resource<SearchResultEntity>>> recipesProvider) {
    return new FeaturedCategoryViewModel_Factory(categoryProvider, recipesProvider);
  }

  public static FeaturedCategoryViewModel newInstance(String category,
      LiveData<Resource<SearchResultEntity>> recipes) {
    return new FeaturedCategoryViewModel(category, recipes);
  }
}
