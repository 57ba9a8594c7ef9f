/*
 * Yields the OkHttp Cache that the AppModule builds from the Application. get() resolves the
 * Application and forwards to the static provideCache. That method calls the module and throws a
 * NullPointerException instead of passing a null cache on.
 */
package co.rensaren.cinder.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class AppModule_ProvideCacheFactory implements Factory<Cache> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideCacheFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // The Application is resolved and the module is called again on every invocation, so this
    // class stores no Cache.
    return provideCache(module, applicationProvider.get());
  }

  public static AppModule_ProvideCacheFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideCacheFactory(module, applicationProvider);
  }

  public static Cache provideCache(AppModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideCache(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
