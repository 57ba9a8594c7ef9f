/*
 * Registers CookingFragment for dagger.android injection. It declares a subcomponent and binds its
 * factory into the injector-factory map under the CookingFragment class key.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.ui.cook.cooking.CookingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeCookingFragment.CookingFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeCookingFragment {
  private FragmentBuildersModule_ContributeCookingFragment() {}

  /**
   * Binding the factory into the map under this key is what lets the fragment's injector find it.
   */
  @Binds
  @IntoMap
  @ClassKey(CookingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CookingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CookingFragmentSubcomponent extends AndroidInjector<CookingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CookingFragment> {}
  }
}
