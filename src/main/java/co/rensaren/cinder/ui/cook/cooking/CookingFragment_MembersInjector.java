/*
 * Fills CookingFragment's two @Inject fields, the view model factory and the device state
 * repository. It takes a value from each provider and assigns it straight to the field.
 * injectMembers must run before the fragment uses either field: onViewCreated reads
 * viewModelFactory, and the stop button handler and cook-state observer read
 * deviceStateRepository.
 */
package co.rensaren.cinder.ui.cook.cooking;

import co.rensaren.cinder.data.repositories.DeviceStateRepository;
import co.rensaren.cinder.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CookingFragment_MembersInjector implements MembersInjector<CookingFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DeviceStateRepository> deviceStateRepositoryProvider;

  public CookingFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DeviceStateRepository> deviceStateRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deviceStateRepositoryProvider = deviceStateRepositoryProvider;
  }

  public static MembersInjector<CookingFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DeviceStateRepository> deviceStateRepositoryProvider) {
    return new CookingFragment_MembersInjector(viewModelFactoryProvider, deviceStateRepositoryProvider);
  }

  @Override
  public void injectMembers(CookingFragment instance) {
    // Each provider is asked once per injection, in field order; the static inject methods let a
    // caller set one field alone.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDeviceStateRepository(instance, deviceStateRepositoryProvider.get());
  }

  public static void injectViewModelFactory(CookingFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct assignment works because the field is public.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDeviceStateRepository(CookingFragment instance,
      DeviceStateRepository deviceStateRepository) {
    instance.deviceStateRepository = deviceStateRepository;
  }
}
