/*
 * Dagger factory that builds a RecipeViewModel, taking a RecipeRepository from its provider on
 * every get call, so each call returns a new view model. newInstance skips the provider for
 * callers that already hold a repository.
 */
package co.rensaren.cinder.ui.recipe;

import co.rensaren.cinder.data.repositories.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeViewModel_Factory implements Factory<RecipeViewModel> {
  private final Provider<RecipeRepository> repositoryProvider;

  public RecipeViewModel_Factory(Provider<RecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecipeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RecipeViewModel_Factory create(
      Provider<RecipeRepository> repositoryProvider) {
    return new RecipeViewModel_Factory(repositoryProvider);
  }

  public static RecipeViewModel newInstance(RecipeRepository repository) {
    return new RecipeViewModel(repository);
  }
}
