/*
 * Registers AddFoodFragment for dagger.android injection. It declares a subcomponent for that
 * fragment and binds the subcomponent's factory into the injector-factory map under the
 * AddFoodFragment class key.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.ui.food.AddFoodFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeAddFoodFragment.AddFoodFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeAddFoodFragment {
  /**
   * The private constructor prevents instantiation; the class holds only binding declarations.
   */
  private FragmentBuildersModule_ContributeAddFoodFragment() {}

  /**
   * Binds only widens the factory to the wildcard type the map's values use; nothing is built
   * here.
   */
  @Binds
  @IntoMap
  @ClassKey(AddFoodFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddFoodFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddFoodFragmentSubcomponent extends AndroidInjector<AddFoodFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddFoodFragment> {}
  }
}
