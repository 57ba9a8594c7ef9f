/*
 * Fills CinderActivity's four injected fields from Dagger providers. create and the constructor
 * only store one Provider per field. injectMembers then calls get() on each provider and passes
 * the result to a matching static setter, in this order: fragment injector, device-state
 * repository, user repository, service client. The setters write the activity's package-private
 * fields directly, which only works because this class is in the same package.
 */
package co.rensaren.cinder;

import androidx.fragment.app.Fragment;

import co.rensaren.cinder.data.repositories.DeviceStateRepository;
import co.rensaren.cinder.data.repositories.UserRepository;
import co.rensaren.cinder.service.CinderServiceClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CinderActivity_MembersInjector implements MembersInjector<CinderActivity> {
  /**
   * get() runs on every injectMembers call, so whether instances are shared depends on each
   * provider's scope, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<DeviceStateRepository> deviceStateRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CinderServiceClient> cinderServiceClientProvider;

  public CinderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<DeviceStateRepository> deviceStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CinderServiceClient> cinderServiceClientProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.deviceStateRepositoryProvider = deviceStateRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cinderServiceClientProvider = cinderServiceClientProvider;
  }

  public static MembersInjector<CinderActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<DeviceStateRepository> deviceStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CinderServiceClient> cinderServiceClientProvider) {
    // Does the same as the constructor; nothing is fetched until injectMembers runs.
    return new CinderActivity_MembersInjector(dispatchingAndroidInjectorProvider, deviceStateRepositoryProvider, userRepositoryProvider, cinderServiceClientProvider);
  }

  @Override
  public void injectMembers(CinderActivity instance) {
    // If a provider throws, the fields later in this order are left unset.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectDeviceStateRepository(instance, deviceStateRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectCinderServiceClient(instance, cinderServiceClientProvider.get());
  }

  /**
   * Public and static, so a single field can be set without building this injector or any
   * provider.
   */
  public static void injectDispatchingAndroidInjector(CinderActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectDeviceStateRepository(CinderActivity instance,
      DeviceStateRepository deviceStateRepository) {
    instance.deviceStateRepository = deviceStateRepository;
  }

  public static void injectUserRepository(CinderActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectCinderServiceClient(CinderActivity instance,
      CinderServiceClient cinderServiceClient) {
    instance.cinderServiceClient = cinderServiceClient;
  }
}
