/*
 * Supplies the SearchResultDao binding by taking a CinderDatabase from its provider and handing it
 * to AppModule.provideSearchResultDao. The factory holds no instance of its own, so every get
 * repeats the lookup and the module call.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.data.local.CinderDatabase;
import co.rensaren.cinder.data.local.dao.SearchResultDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSearchResultDaoFactory implements Factory<SearchResultDao> {
  private final AppModule module;

  private final Provider<CinderDatabase> dbProvider;

  public AppModule_ProvideSearchResultDaoFactory(AppModule module,
      Provider<CinderDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SearchResultDao get() {
    // The database comes first because the module method takes it as its only argument.
    return provideSearchResultDao(module, dbProvider.get());
  }

  public static AppModule_ProvideSearchResultDaoFactory create(AppModule module,
      Provider<CinderDatabase> dbProvider) {
    return new AppModule_ProvideSearchResultDaoFactory(module, dbProvider);
  }

  public static SearchResultDao provideSearchResultDao(AppModule instance,
      CinderDatabase db) {
    // A null DAO throws a NullPointerException instead of reaching injection sites.
    return Preconditions.checkNotNull(instance.provideSearchResultDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
