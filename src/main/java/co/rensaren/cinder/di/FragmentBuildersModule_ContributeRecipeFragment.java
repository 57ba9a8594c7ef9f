/*
 * Registers RecipeFragment with dagger-android: the fragment's class maps to a factory that
 * creates an injector subcomponent for each instance.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.ui.recipe.RecipeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeRecipeFragment.RecipeFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRecipeFragment {
  private FragmentBuildersModule_ContributeRecipeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RecipeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecipeFragmentSubcomponent.Factory builder);

  /**
   * With no modules of its own, RecipeFragmentSubcomponent resolves every dependency from the
   * component that installs this module.
   */
  @Subcomponent
  public interface RecipeFragmentSubcomponent extends AndroidInjector<RecipeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecipeFragment> {}
  }
}
