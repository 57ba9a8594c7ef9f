/*
 * Opens the CinderDatabase through the AppModule, given the Application and a DbMaintainer. get()
 * resolves the application and then the maintainer, and forwards both to the static provideDb.
 * That method calls the module and throws a NullPointerException if it returns null.
 */
package co.rensaren.cinder.di;

import android.app.Application;

import co.rensaren.cinder.data.local.CinderDatabase;
import co.rensaren.cinder.data.local.DbMaintainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDbFactory implements Factory<CinderDatabase> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  private final Provider<DbMaintainer> dbMaintainerProvider;

  public AppModule_ProvideDbFactory(
      AppModule module,
      Provider<Application> appProvider,
      Provider<DbMaintainer> dbMaintainerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.dbMaintainerProvider = dbMaintainerProvider;
  }

  @Override
  public CinderDatabase get() {
    // Each call resolves both providers and invokes the module again, because no database handle
    // is kept here.
    return provideDb(module, appProvider.get(), dbMaintainerProvider.get());
  }

  public static AppModule_ProvideDbFactory create(AppModule module, Provider<Application> appProvider,
      Provider<DbMaintainer> dbMaintainerProvider) {
    return new AppModule_ProvideDbFactory(module, appProvider, dbMaintainerProvider);
  }

  public static CinderDatabase provideDb(AppModule instance, Application app,
      DbMaintainer dbMaintainer) {
    // A null database from the module becomes a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(instance.provideDb(app, dbMaintainer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
