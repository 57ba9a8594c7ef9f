/*
 * Registers SignInFragment for dagger-android injection by putting a subcomponent factory into the
 * injector map under the fragment's class.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.ui.profile.SignInFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_ContributeSignInFragment.SignInFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSignInFragment {
  /**
   * The private constructor leaves the class as a pure holder of abstract binding declarations.
   */
  private FragmentBuildersModule_ContributeSignInFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SignInFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignInFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SignInFragmentSubcomponent extends AndroidInjector<SignInFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignInFragment> {}
  }
}
