/*
 * Wires GettingStartedFragment into dagger-android: the nested subcomponent performs member
 * injection, and its factory is filed under the fragment's class in the injector map that a
 * dispatching injector consults.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.ui.gettingstarted.GettingStartedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentBuildersModule_ContributeGettingStartedFragment.GettingStartedFragmentSubcomponent
            .class)
public abstract class FragmentBuildersModule_ContributeGettingStartedFragment {
  /**
   * The class holds only abstract binding declarations, so this private constructor keeps it from
   * being instantiated or subclassed elsewhere.
   */
  private FragmentBuildersModule_ContributeGettingStartedFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GettingStartedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GettingStartedFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GettingStartedFragmentSubcomponent
      extends AndroidInjector<GettingStartedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GettingStartedFragment> {}
  }
}
