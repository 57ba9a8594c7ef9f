/*
 * Connects RecipeSearchFragment to dagger-android: its class keys a map entry whose value is the
 * factory for a member-injecting subcomponent.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.ui.recipesearch.RecipeSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentBuildersModule_ContributeRecipeSearchFragment.RecipeSearchFragmentSubcomponent
            .class)
public abstract class FragmentBuildersModule_ContributeRecipeSearchFragment {
  private FragmentBuildersModule_ContributeRecipeSearchFragment() {}

  /**
   * Map entries carry no order, so it does not matter where this module is installed relative to
   * the others; only a duplicate key would break the build.
   */
  @Binds
  @IntoMap
  @ClassKey(RecipeSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecipeSearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RecipeSearchFragmentSubcomponent
      extends AndroidInjector<RecipeSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecipeSearchFragment> {}
  }
}
