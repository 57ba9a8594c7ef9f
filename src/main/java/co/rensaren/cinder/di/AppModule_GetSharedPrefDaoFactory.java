/*
 * Supplies a SharedPrefDao by passing a Context from its provider to the AppModule. get() resolves
 * the context on each call and forwards to getSharedPrefDao. That method calls the module and
 * throws a NullPointerException if the result is null.
 */
package co.rensaren.cinder.di;

import android.content.Context;

import co.rensaren.cinder.data.local.dao.SharedPrefDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetSharedPrefDaoFactory implements Factory<SharedPrefDao> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_GetSharedPrefDaoFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefDao get() {
    return getSharedPrefDao(module, contextProvider.get());
  }

  public static AppModule_GetSharedPrefDaoFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_GetSharedPrefDaoFactory(module, contextProvider);
  }

  public static SharedPrefDao getSharedPrefDao(AppModule instance, Context context) {
    // The message states the rule being enforced: the module method is not marked as allowed to
    // return null.
    return Preconditions.checkNotNull(
        instance.getSharedPrefDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
