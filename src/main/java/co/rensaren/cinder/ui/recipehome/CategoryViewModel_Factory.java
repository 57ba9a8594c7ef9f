/*
 * Dagger factory for CategoryViewModel that keeps one provider per repository. On each get it asks
 * both providers for an instance and passes them to the constructor in recipe, category order. The
 * static create wraps the two providers, and newInstance builds a view model from repositories
 * already in hand, so all three paths reach the same constructor.
 */
package co.rensaren.cinder.ui.recipehome;

import co.rensaren.cinder.data.repositories.CategoryRepository;
import co.rensaren.cinder.data.repositories.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<RecipeRepository> recipeRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public CategoryViewModel_Factory(Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public CategoryViewModel get() {
    return newInstance(recipeRepositoryProvider.get(), categoryRepositoryProvider.get());
  }

  public static CategoryViewModel_Factory create(
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new CategoryViewModel_Factory(recipeRepositoryProvider, categoryRepositoryProvider);
  }

  public static CategoryViewModel newInstance(RecipeRepository recipeRepository,
      CategoryRepository categoryRepository) {
    return new CategoryViewModel(recipeRepository, categoryRepository);
  }
}
