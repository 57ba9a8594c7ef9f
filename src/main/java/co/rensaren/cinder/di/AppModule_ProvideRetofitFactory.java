/*
 * Produces the Retrofit binding by resolving a Gson and an OkHttpClient and passing both to
 * AppModule.provideRetofit. The resulting Retrofit feeds AppModule_ProvideRecipeApiServiceFactory.
 * The client comes from the factory that wraps a Cache, so this binding sits in the middle of the
 * HTTP chain.
 */
package co.rensaren.cinder.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideRetofitFactory(AppModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Gson is resolved before the OkHttpClient, matching the parameter order of the module method.
    // Each call asks both providers again.
    return provideRetofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static AppModule_ProvideRetofitFactory create(AppModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideRetofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetofit(AppModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    // A null Retrofit from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRetofit(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
