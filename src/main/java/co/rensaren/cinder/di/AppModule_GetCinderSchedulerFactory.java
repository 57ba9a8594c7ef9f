/*
 * Supplies CinderScheduler by resolving the repository provider on each get() and calling the
 * module's getCinderScheduler. A null from the module fails fast in the static helper instead of
 * reaching injection sites.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.data.repositories.DeviceStateRepository;
import co.rensaren.cinder.service.CinderScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetCinderSchedulerFactory
    implements Factory<CinderScheduler> {
  private final AppModule module;

  private final Provider<DeviceStateRepository> deviceStateRepositoryProvider;

  public AppModule_GetCinderSchedulerFactory(AppModule module,
      Provider<DeviceStateRepository> deviceStateRepositoryProvider) {
    this.module = module;
    this.deviceStateRepositoryProvider = deviceStateRepositoryProvider;
  }

  @Override
  public CinderScheduler get() {
    return getCinderScheduler(module, deviceStateRepositoryProvider.get());
  }

  public static AppModule_GetCinderSchedulerFactory create(AppModule module,
      Provider<DeviceStateRepository> deviceStateRepositoryProvider) {
    // A static alternative to the constructor; it stores the providers without calling them, so
    // nothing is built until get().
    return new AppModule_GetCinderSchedulerFactory(module, deviceStateRepositoryProvider);
  }

  public static CinderScheduler getCinderScheduler(AppModule instance,
      DeviceStateRepository deviceStateRepository) {
    // checkNotNull returns the value unchanged when it is non-null, so the scheduler passes
    // straight through.
    return Preconditions.checkNotNull(instance.getCinderScheduler(deviceStateRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
