/*
 * Produces a CinderMessenger by passing a CinderConnection to the AppModule. The constructor keeps
 * the module and the connection provider. get() resolves the connection and forwards to
 * provideCinderMessenger, which calls the module and throws a NullPointerException if it returns
 * null.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.service.CinderConnection;
import co.rensaren.cinder.service.CinderMessenger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCinderMessengerFactory implements Factory<CinderMessenger> {
  private final AppModule module;

  private final Provider<CinderConnection> cinderConnectionProvider;

  public AppModule_ProvideCinderMessengerFactory(
      AppModule module, Provider<CinderConnection> cinderConnectionProvider) {
    this.module = module;
    this.cinderConnectionProvider = cinderConnectionProvider;
  }

  @Override
  public CinderMessenger get() {
    // The connection is resolved on each call, not when the factory is created, and the module is
    // asked for a messenger each time.
    return provideCinderMessenger(module, cinderConnectionProvider.get());
  }

  public static AppModule_ProvideCinderMessengerFactory create(
      AppModule module, Provider<CinderConnection> cinderConnectionProvider) {
    return new AppModule_ProvideCinderMessengerFactory(module, cinderConnectionProvider);
  }

  public static CinderMessenger provideCinderMessenger(
      AppModule instance, CinderConnection cinderConnection) {
    return Preconditions.checkNotNull(
        instance.provideCinderMessenger(cinderConnection),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
