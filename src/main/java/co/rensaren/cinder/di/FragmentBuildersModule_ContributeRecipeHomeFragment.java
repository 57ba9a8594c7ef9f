/*
 * Lets RecipeHomeFragment be injected through dagger-android by filing a subcomponent factory
 * under its class in the injector map.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.ui.recipehome.RecipeHomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentBuildersModule_ContributeRecipeHomeFragment.RecipeHomeFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRecipeHomeFragment {
  private FragmentBuildersModule_ContributeRecipeHomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RecipeHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecipeHomeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RecipeHomeFragmentSubcomponent extends AndroidInjector<RecipeHomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecipeHomeFragment> {}
  }
}
