/*
 * Collects the app's view models into one Dagger map keyed by the class given to @ViewModelKey,
 * with ViewModel as the value type. It also exposes ViewModelFactory under the
 * ViewModelProvider.Factory type, so callers depend on the framework interface rather than the
 * concrete factory.
 */
package co.rensaren.cinder.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.rensaren.cinder.ui.ViewModelFactory;
import co.rensaren.cinder.ui.cook.CookViewModel;
import co.rensaren.cinder.ui.cook.home.CookHomeViewModel;
import co.rensaren.cinder.ui.device.ManageDeviceViewModel;
import co.rensaren.cinder.ui.profile.UserViewModel;
import co.rensaren.cinder.ui.recipe.RecipeViewModel;
import co.rensaren.cinder.ui.recipehome.CategoryViewModel;
import co.rensaren.cinder.ui.recipehome.FeaturedRecipeViewModel;
import co.rensaren.cinder.ui.recipesearch.RecipeSearchViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/** Converts a {@link ViewModel} to a map entry (Multi-bindings). */
@Module
public abstract class ViewModelModule {
  /**
   * Each method below is only a declaration; Dagger reads its key annotation and parameter type,
   * and the method name plays no part, which is why names such as bindCookingViewModel need not
   * match the class.
   */
  @Binds
  @IntoMap
  @ViewModelKey(CookHomeViewModel.class)
  abstract ViewModel bindCookHomeViewModel(CookHomeViewModel cookHomeViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(CookViewModel.class)
  abstract ViewModel bindCookingViewModel(CookViewModel cookViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(RecipeSearchViewModel.class)
  abstract ViewModel bindRecipeSearchModel(RecipeSearchViewModel recipeSearchViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(ManageDeviceViewModel.class)
  abstract ViewModel bindManageDeviceViewModel(ManageDeviceViewModel manageDeviceViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(FeaturedRecipeViewModel.class)
  abstract ViewModel bindFeaturedRecipeViewModel(
      FeaturedRecipeViewModel featuredRecipeViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(CategoryViewModel.class)
  abstract ViewModel bindCategoryViewModel(CategoryViewModel categoryViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(UserViewModel.class)
  abstract ViewModel bindUserViewModel(UserViewModel userViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(RecipeViewModel.class)
  abstract ViewModel bindRecipeViewModel(RecipeViewModel recipeViewModel);

  /**
   * Without this binding, any request for ViewModelProvider.Factory would have no provider, even
   * though ViewModelFactory itself could be injected.
   */
  @Binds
  abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory factory);
}
