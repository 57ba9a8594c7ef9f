/*
 * Gives ManageDeviceFragment a dagger-android injector: a subcomponent performs member injection,
 * and its factory is entered into the class-keyed injector map.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.ui.device.ManageDeviceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentBuildersModule_ContributeManageDeviceFragments.ManageDeviceFragmentSubcomponent
            .class)
public abstract class FragmentBuildersModule_ContributeManageDeviceFragments {
  private FragmentBuildersModule_ContributeManageDeviceFragments() {}

  /**
   * The key is ManageDeviceFragment's exact class, so an instance of a subclass would find no
   * entry in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(ManageDeviceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManageDeviceFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ManageDeviceFragmentSubcomponent
      extends AndroidInjector<ManageDeviceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManageDeviceFragment> {}
  }
}
