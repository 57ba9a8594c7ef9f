/*
 * Builds RecipeSearchViewModel instances for Dagger. get reads the repository provider and
 * constructs a new view model on every call, so no instance is reused. newInstance does the same
 * from a repository already in hand, without any provider.
 */
package co.rensaren.cinder.ui.recipesearch;

import co.rensaren.cinder.data.repositories.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeSearchViewModel_Factory implements Factory<RecipeSearchViewModel> {
  private final Provider<RecipeRepository> recipeRepositoryProvider;

  public RecipeSearchViewModel_Factory(Provider<RecipeRepository> recipeRepositoryProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
  }

  @Override
  public RecipeSearchViewModel get() {
    return newInstance(recipeRepositoryProvider.get());
  }

  public static RecipeSearchViewModel_Factory create(
      Provider<RecipeRepository> recipeRepositoryProvider) {
    return new RecipeSearchViewModel_Factory(recipeRepositoryProvider);
  }

  public static RecipeSearchViewModel newInstance(RecipeRepository recipeRepository) {
    return new RecipeSearchViewModel(recipeRepository);
  }
}
