/*
 * Supplies AnalyticsLogger on demand: get() pulls a Context from its provider at call time and
 * passes it to the module method. The static helper rejects a null result with a
 * NullPointerException carrying the message shown.
 */
package co.rensaren.cinder.di;

import android.content.Context;

import co.rensaren.cinder.utils.AnalyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetAnalyticsLoggerFactory
    implements Factory<AnalyticsLogger> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_GetAnalyticsLoggerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsLogger get() {
    // Nothing is cached here: each call builds a new logger, matching the unscoped module method.
    return getAnalyticsLogger(module, contextProvider.get());
  }

  public static AppModule_GetAnalyticsLoggerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_GetAnalyticsLoggerFactory(module, contextProvider);
  }

  public static AnalyticsLogger getAnalyticsLogger(AppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.getAnalyticsLogger(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
