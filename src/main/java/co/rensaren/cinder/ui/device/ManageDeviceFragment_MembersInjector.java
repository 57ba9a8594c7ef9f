/*
 * Fills the four dependency fields of a ManageDeviceFragment from providers held by this injector.
 * The constructor, or create, stores one provider per field. injectMembers then asks each provider
 * for a value in a fixed order: view-model factory, executors, service client, user repository. It
 * hands each value to the matching static inject method, which writes the fragment field directly.
 * The static methods can also be called alone to set a single field without building an injector.
 */
package co.rensaren.cinder.ui.device;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.data.repositories.UserRepository;
import co.rensaren.cinder.service.CinderServiceClient;
import co.rensaren.cinder.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageDeviceFragment_MembersInjector
        implements MembersInjector<ManageDeviceFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<CinderServiceClient> serviceClientProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ManageDeviceFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppExecutors> appExecutorsProvider, Provider<CinderServiceClient> serviceClientProvider,Provider<UserRepository> userRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.serviceClientProvider = serviceClientProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ManageDeviceFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppExecutors> appExecutorsProvider, Provider<CinderServiceClient> serviceClientProvider,Provider<UserRepository> userRepositoryProvider) {
    return new ManageDeviceFragment_MembersInjector(
        viewModelFactoryProvider, appExecutorsProvider, serviceClientProvider, userRepositoryProvider);
  }

  /**
   * Calls get() on every provider each time it runs. Whether the fragment shares an instance with
   * other objects therefore depends on how each provider was bound, not on this class.
   */
  @Override
  public void injectMembers(ManageDeviceFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectServiceClient(instance, serviceClientProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectViewModelFactory(
      ManageDeviceFragment instance, ViewModelFactory viewModelFactory) {
    // Writes the field directly, so the fragment field cannot be private. No null check is made,
    // so a null value from a provider is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppExecutors(
          ManageDeviceFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectServiceClient(ManageDeviceFragment instance, CinderServiceClient serviceClient) {
    instance.serviceClient = serviceClient;
  }

  public static void injectUserRepository(ManageDeviceFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
