/*
 * Obtains an OsalBroadcastReceiver from the AppModule, wired to a ConnectionController and
 * AppExecutors. Creating the factory only records the module and the two providers. get() resolves
 * the connection controller first and then the executors, and passes both to the static
 * getOsalBroadcastReceiver. That method calls the module and throws a NullPointerException if the
 * module yields null.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.service.ConnectionController;
import co.rensaren.cinder.service.OsalBroadcastReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetOsalBroadcastReceiverFactory
    implements Factory<OsalBroadcastReceiver> {
  private final AppModule module;

  private final Provider<ConnectionController> connectionControllerProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public AppModule_GetOsalBroadcastReceiverFactory(
      AppModule module,
      Provider<ConnectionController> connectionControllerProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.module = module;
    this.connectionControllerProvider = connectionControllerProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public OsalBroadcastReceiver get() {
    // Each call resolves both providers and calls the module again, because this factory holds no
    // receiver between calls.
    return getOsalBroadcastReceiver(
        module, connectionControllerProvider.get(), appExecutorsProvider.get());
  }

  public static AppModule_GetOsalBroadcastReceiverFactory create(
      AppModule module,
      Provider<ConnectionController> connectionControllerProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new AppModule_GetOsalBroadcastReceiverFactory(
        module, connectionControllerProvider, appExecutorsProvider);
  }

  /**
   * This public static entry point runs the same module call and null check for callers that
   * already hold both dependencies.
   */
  public static OsalBroadcastReceiver getOsalBroadcastReceiver(
      AppModule instance, ConnectionController connectionController, AppExecutors appExecutors) {
    return Preconditions.checkNotNull(
        instance.getOsalBroadcastReceiver(connectionController, appExecutors),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
