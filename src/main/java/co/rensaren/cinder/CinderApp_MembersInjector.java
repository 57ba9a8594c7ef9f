/*
 * Fills CinderApp's three injected fields: the activity injector, the service injector and the
 * service client. The constructor and create only keep one Provider per field. injectMembers calls
 * get() on each provider in declaration order and hands each value to a static setter that writes
 * the application's package-private field.
 */
package co.rensaren.cinder;

import android.app.Activity;
import android.app.Service;

import co.rensaren.cinder.service.CinderServiceClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CinderApp_MembersInjector implements MembersInjector<CinderApp> {
  /**
   * Providers are read only inside injectMembers, so building this class fetches nothing.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider;

  private final Provider<CinderServiceClient> cinderServiceClientProvider;

  public CinderApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<CinderServiceClient> cinderServiceClientProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.dispatchingServiceInjectorProvider = dispatchingServiceInjectorProvider;
    this.cinderServiceClientProvider = cinderServiceClientProvider;
  }

  public static MembersInjector<CinderApp> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<CinderServiceClient> cinderServiceClientProvider) {
    return new CinderApp_MembersInjector(dispatchingAndroidInjectorProvider, dispatchingServiceInjectorProvider, cinderServiceClientProvider);
  }

  /**
   * Each call reads every provider again, so injecting twice may replace the fields with new
   * instances, depending on each provider's scope.
   */
  @Override
  public void injectMembers(CinderApp instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectDispatchingServiceInjector(instance, dispatchingServiceInjectorProvider.get());
    injectCinderServiceClient(instance, cinderServiceClientProvider.get());
  }

  /**
   * These static setters can assign one field on its own, without a provider or an injector
   * instance.
   */
  public static void injectDispatchingAndroidInjector(CinderApp instance,
      DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectDispatchingServiceInjector(CinderApp instance,
      DispatchingAndroidInjector<Service> dispatchingServiceInjector) {
    instance.dispatchingServiceInjector = dispatchingServiceInjector;
  }

  public static void injectCinderServiceClient(CinderApp instance,
      CinderServiceClient cinderServiceClient) {
    instance.cinderServiceClient = cinderServiceClient;
  }
}
