/*
 * Produces the RecipeApiService binding. get pulls a Retrofit from its provider and passes it to
 * AppModule.provideRecipeApiService. Through the Retrofit factory, this binding depends on the
 * Gson and OkHttpClient bindings, and the client in turn depends on the Cache binding.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.data.remote.api.RecipeApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideRecipeApiServiceFactory implements Factory<RecipeApiService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideRecipeApiServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecipeApiService get() {
    // Resolving the Retrofit here can pull the whole HTTP chain, down to the cache, when those
    // bindings are not already held.
    return provideRecipeApiService(module, retrofitProvider.get());
  }

  public static AppModule_ProvideRecipeApiServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideRecipeApiServiceFactory(module, retrofitProvider);
  }

  public static RecipeApiService provideRecipeApiService(AppModule instance,
      Retrofit retrofit) {
    // A module that returns null makes this throw a NullPointerException instead of injecting a
    // null service.
    return Preconditions.checkNotNull(instance.provideRecipeApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
