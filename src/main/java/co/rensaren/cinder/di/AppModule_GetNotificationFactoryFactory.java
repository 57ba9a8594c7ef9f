/*
 * Produces a NotificationFactory from the AppModule, using the application Context and a
 * UserRepository. The constructor and create only store the module and the two providers. get()
 * resolves both and hands them to the static getNotificationFactory. That method calls the module
 * and turns a null result into a NullPointerException, so callers never receive null.
 */
package co.rensaren.cinder.di;

import android.content.Context;

import co.rensaren.cinder.data.repositories.UserRepository;
import co.rensaren.cinder.ui.NotificationFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetNotificationFactoryFactory
    implements Factory<NotificationFactory> {
  private final AppModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AppModule_GetNotificationFactoryFactory(
      AppModule module,
      Provider<Context> applicationContextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NotificationFactory get() {
    // Java evaluates arguments left to right, so on every call the context provider runs before
    // the user repository provider.
    return getNotificationFactory(module, applicationContextProvider.get(), userRepositoryProvider
        .get());
  }

  public static AppModule_GetNotificationFactoryFactory create(
      AppModule module,
      Provider<Context> applicationContextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AppModule_GetNotificationFactoryFactory(module, applicationContextProvider,
        userRepositoryProvider);
  }

  /**
   * Being public and static, this lets the module call and its null check run with both
   * dependencies already in hand, without a factory instance.
   */
  public static NotificationFactory getNotificationFactory(
      AppModule instance, Context applicationContext, UserRepository userRepository) {
    return Preconditions.checkNotNull(
        instance.getNotificationFactory(applicationContext, userRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
