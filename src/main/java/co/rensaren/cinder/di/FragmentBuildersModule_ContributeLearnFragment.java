/*
 * Makes LearnFragment injectable through dagger-android by mapping the fragment's class to a
 * factory for a dedicated subcomponent.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.ui.learn.LearnFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeLearnFragment {
  private FragmentBuildersModule_ContributeLearnFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LearnFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LearnFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LearnFragmentSubcomponent extends AndroidInjector<LearnFragment> {
    /**
     * The factory's create(instance) builds a new subcomponent for each LearnFragment instance,
     * with that instance bound inside it for injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LearnFragment> {}
  }
}
