/*
 * Supplies the CinderServiceClient binding by resolving an Android Context and a
 * DeviceStateRepository and passing both to AppModule.provideServiceClient. Both providers are
 * read on every get. The module result is checked for null before it is returned, so a module that
 * returns null fails at injection time with a NullPointerException. Callers never receive a null
 * client.
 */
package co.rensaren.cinder.di;

import android.content.Context;

import co.rensaren.cinder.data.repositories.DeviceStateRepository;
import co.rensaren.cinder.service.CinderServiceClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideServiceClientFactory implements Factory<CinderServiceClient> {
  private final AppModule module;

  /**
   * Any Context binding satisfies this provider. Which Context the client receives is fixed by
   * whatever component binds it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DeviceStateRepository> deviceStateRepositoryProvider;

  public AppModule_ProvideServiceClientFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<DeviceStateRepository> deviceStateRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceStateRepositoryProvider = deviceStateRepositoryProvider;
  }

  @Override
  public CinderServiceClient get() {
    // The Context is resolved first and the repository second, matching the parameters of the
    // module method.
    return provideServiceClient(module, contextProvider.get(), deviceStateRepositoryProvider.get());
  }

  public static AppModule_ProvideServiceClientFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<DeviceStateRepository> deviceStateRepositoryProvider) {
    return new AppModule_ProvideServiceClientFactory(module, contextProvider, deviceStateRepositoryProvider);
  }

  public static CinderServiceClient provideServiceClient(AppModule instance, Context context,
      DeviceStateRepository deviceStateRepository) {
    // Rejects a null client with the message shown.
    return Preconditions.checkNotNull(instance.provideServiceClient(context, deviceStateRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
