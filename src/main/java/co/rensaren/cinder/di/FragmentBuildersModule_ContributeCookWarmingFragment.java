/*
 * Registers CookWarmingFragment for dagger.android injection. It declares a subcomponent for that
 * fragment and binds the subcomponent's factory into the injector-factory map under its class key.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.ui.cook.warming.CookWarmingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeCookWarmingFragment.CookWarmingFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeCookWarmingFragment {
  private FragmentBuildersModule_ContributeCookWarmingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CookWarmingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CookWarmingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CookWarmingFragmentSubcomponent extends AndroidInjector<CookWarmingFragment> {
    /**
     * Through AndroidInjector.Factory.create, this factory receives the fragment instance itself,
     * which makes that instance bindable inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CookWarmingFragment> {}
  }
}
