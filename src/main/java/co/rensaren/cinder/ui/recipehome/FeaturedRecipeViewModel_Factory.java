/*
 * Creates FeaturedRecipeViewModel for Dagger from a repository provider. Each call to get reads
 * the provider and builds a new view model, and that new view model makes its own
 * loadFeaturedRecipes call. create wraps a provider in a factory, and newInstance takes a
 * repository directly.
 */
package co.rensaren.cinder.ui.recipehome;

import co.rensaren.cinder.data.repositories.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedRecipeViewModel_Factory implements Factory<FeaturedRecipeViewModel> {
  private final Provider<RecipeRepository> repositoryProvider;

  public FeaturedRecipeViewModel_Factory(Provider<RecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeaturedRecipeViewModel get() {
    return new FeaturedRecipeViewModel(repositoryProvider.get());
  }

  public static FeaturedRecipeViewModel_Factory create(Provider<RecipeRepository> repositoryProvider) {
    return new FeaturedRecipeViewModel_Factory(repositoryProvider);
  }

  public static FeaturedRecipeViewModel newInstance(RecipeRepository repository) {
    return new FeaturedRecipeViewModel(repository);
  }
}
