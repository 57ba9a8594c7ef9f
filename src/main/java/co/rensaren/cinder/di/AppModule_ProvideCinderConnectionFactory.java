/*
 * Hands out the CinderConnection that the AppModule provides, needing nothing but the module.
 * get() forwards to provideCinderConnection, which throws a NullPointerException if the module
 * returns null.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.service.CinderConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCinderConnectionFactory implements Factory<CinderConnection> {
  private final AppModule module;

  public AppModule_ProvideCinderConnectionFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CinderConnection get() {
    // Every call reaches the module again, because this factory stores no connection.
    return provideCinderConnection(module);
  }

  public static AppModule_ProvideCinderConnectionFactory create(AppModule module) {
    return new AppModule_ProvideCinderConnectionFactory(module);
  }

  public static CinderConnection provideCinderConnection(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCinderConnection(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
