/*
 * Registers CookDialog for dagger.android injection. It declares a CookDialog subcomponent and
 * puts that subcomponent's factory into the injector-factory map under the CookDialog class key.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.ui.cook.home.CookDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeCookDialog.CookDialogSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeCookDialog {
  private FragmentBuildersModule_ContributeCookDialog() {}

  /**
   * The lookup uses the instance's exact runtime class, so a subclass of CookDialog would not
   * match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CookDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CookDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface CookDialogSubcomponent extends AndroidInjector<CookDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CookDialog> {}
  }
}
