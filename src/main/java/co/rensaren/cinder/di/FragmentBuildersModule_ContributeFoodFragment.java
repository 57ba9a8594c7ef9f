/*
 * Registers member injection for FoodFragment: a subcomponent factory goes into dagger-android's
 * class-keyed injector map, where a dispatching injector finds it by the fragment's concrete
 * class.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.ui.food.FoodFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeFoodFragment.FoodFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeFoodFragment {
  private FragmentBuildersModule_ContributeFoodFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FoodFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FoodFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FoodFragmentSubcomponent extends AndroidInjector<FoodFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FoodFragment> {}
  }
}
