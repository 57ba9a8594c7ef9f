/*
 * Builds the DbMaintainer from AppExecutors through the AppModule, and this is the same type the
 * database factory takes as an input. get() resolves the executors and forwards them to
 * provideDbMaintainer. That method calls the module and throws a NullPointerException on a null
 * result.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.data.local.DbMaintainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDbMaintainerFactory implements Factory<DbMaintainer> {
  private final AppModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  public AppModule_ProvideDbMaintainerFactory(
      AppModule module, Provider<AppExecutors> appExecutorsProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public DbMaintainer get() {
    // The executors are resolved on every call rather than when the factory is created, and the
    // module builds a maintainer each time.
    return provideDbMaintainer(module, appExecutorsProvider.get());
  }

  public static AppModule_ProvideDbMaintainerFactory create(
      AppModule module, Provider<AppExecutors> appExecutorsProvider) {
    return new AppModule_ProvideDbMaintainerFactory(module, appExecutorsProvider);
  }

  public static DbMaintainer provideDbMaintainer(AppModule instance, AppExecutors appExecutors) {
    return Preconditions.checkNotNull(
        instance.provideDbMaintainer(appExecutors),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
