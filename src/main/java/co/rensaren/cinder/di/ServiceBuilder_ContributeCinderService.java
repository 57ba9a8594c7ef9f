/*
 * Registers member injection for CinderService: the service's class maps to a factory for a
 * subcomponent that injects each service instance.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.service.CinderService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ServiceBuilder_ContributeCinderService.CinderServiceSubcomponent.class)
public abstract class ServiceBuilder_ContributeCinderService {
  private ServiceBuilder_ContributeCinderService() {}

  /**
   * The key and value types match those of the fragment entries, so CinderService is found by its
   * concrete class in the same kind of map.
   */
  @Binds
  @IntoMap
  @ClassKey(CinderService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CinderServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface CinderServiceSubcomponent extends AndroidInjector<CinderService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CinderService> {}
  }
}
