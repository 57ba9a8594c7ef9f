/*
 * Creates the CategoryApiService by handing a Retrofit instance to the AppModule. get() resolves
 * Retrofit from its provider. The static provideCategoryApiService then calls the module and
 * checks that the service it returns is not null.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.data.remote.api.CategoryApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideCategoryApiServiceFactory
    implements Factory<CategoryApiService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideCategoryApiServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoryApiService get() {
    // Retrofit is resolved only when get() runs, not when the factory is created, so a failing
    // Retrofit provider shows up here.
    return provideCategoryApiService(module, retrofitProvider.get());
  }

  public static AppModule_ProvideCategoryApiServiceFactory create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideCategoryApiServiceFactory(module, retrofitProvider);
  }

  public static CategoryApiService provideCategoryApiService(
      AppModule instance, Retrofit retrofit) {
    // A null service from the module raises a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideCategoryApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
