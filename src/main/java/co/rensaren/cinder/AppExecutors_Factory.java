package co.rensaren.cinder;

import dagger.internal.Factory;

/**
 * Dagger factory for AppExecutors. It has no inputs, so one shared factory instance serves every
 * create() call; each get() still builds new executors.
 */
public final class AppExecutors_Factory implements Factory<AppExecutors> {
  private static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();

  @Override
  public AppExecutors get() {
    return newInstance();
  }

  public static AppExecutors_Factory create() {
    return INSTANCE;
  }

  public static AppExecutors newInstance() {
    return new AppExecutors();
  }
}
