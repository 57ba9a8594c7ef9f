/*
 * Registers FaqFragment for dagger.android injection. It declares a subcomponent for that fragment
 * and maps the subcomponent's factory under the FaqFragment class key.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.ui.faq.FaqFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeFaqFragment.FaqFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeFaqFragment {
  private FragmentBuildersModule_ContributeFaqFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FaqFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FaqFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent injects a FaqFragment's members from the parent graph's bindings.
   */
  @Subcomponent
  public interface FaqFragmentSubcomponent extends AndroidInjector<FaqFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FaqFragment> {}
  }
}
