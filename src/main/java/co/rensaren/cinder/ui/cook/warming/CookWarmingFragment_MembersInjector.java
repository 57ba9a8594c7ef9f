/*
 * Fills the two @Inject fields of CookWarmingFragment from providers. injectMembers asks each
 * provider for a value at call time and hands it to a static setter that writes the public field
 * directly.
 */
package co.rensaren.cinder.ui.cook.warming;

import co.rensaren.cinder.data.repositories.DeviceStateRepository;
import co.rensaren.cinder.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CookWarmingFragment_MembersInjector implements MembersInjector<CookWarmingFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DeviceStateRepository> deviceStateRepositoryProvider;

  public CookWarmingFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DeviceStateRepository> deviceStateRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deviceStateRepositoryProvider = deviceStateRepositoryProvider;
  }

  public static MembersInjector<CookWarmingFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DeviceStateRepository> deviceStateRepositoryProvider) {
    return new CookWarmingFragment_MembersInjector(
        viewModelFactoryProvider, deviceStateRepositoryProvider);}

  // A fresh get() is made on every call, so what each provider returns decides whether fragments
  // share one factory or repository.
  @Override
  public void injectMembers(CookWarmingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDeviceStateRepository(instance, deviceStateRepositoryProvider.get());
  }

  // Writes the field directly, which needs the field to be non-private. The static form lets a
  // caller inject one value without a provider.
  public static void injectViewModelFactory(CookWarmingFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDeviceStateRepository(CookWarmingFragment instance,
      DeviceStateRepository deviceStateRepository) {
    instance.deviceStateRepository = deviceStateRepository;
  }
}
