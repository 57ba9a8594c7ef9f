/*
 * Declares how HtmlFragment gets injected: a per-instance subcomponent does the work, and its
 * factory is published in the class-keyed injector map for dispatch.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.ui.learn.HtmlFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeHtmlFragment.HtmlFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeHtmlFragment {
  private FragmentBuildersModule_ContributeHtmlFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HtmlFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HtmlFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so everything HtmlFragment injects must already be bound in
   * the enclosing component.
   */
  @Subcomponent
  public interface HtmlFragmentSubcomponent extends AndroidInjector<HtmlFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HtmlFragment> {}
  }
}
