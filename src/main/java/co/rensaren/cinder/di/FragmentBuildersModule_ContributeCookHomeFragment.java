/*
 * Registers CookHomeFragment for dagger.android injection. It declares a subcomponent for that
 * fragment and binds the subcomponent's factory into the injector-factory map under the
 * CookHomeFragment class key.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.ui.cook.home.CookHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeCookHomeFragment.CookHomeFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeCookHomeFragment {
  private FragmentBuildersModule_ContributeCookHomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CookHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CookHomeFragmentSubcomponent.Factory builder);

  /**
   * As a subcomponent it sees the parent graph's bindings, so any type the app graph provides can
   * be injected into CookHomeFragment.
   */
  @Subcomponent
  public interface CookHomeFragmentSubcomponent extends AndroidInjector<CookHomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CookHomeFragment> {}
  }
}
