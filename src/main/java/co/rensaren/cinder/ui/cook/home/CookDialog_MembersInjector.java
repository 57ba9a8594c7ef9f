/*
 * Fills CookDialog's injected fields from two providers. injectMembers fetches the child fragment
 * injector and hands it both to the base class's setter and to CookDialog's own field, then sets
 * the repository. Each injectMembers call invokes get() on the providers, so whether instances are
 * shared depends on how those providers are scoped. The static setters assign package-private
 * fields directly, which works only because this class shares CookDialog's package.
 */
package co.rensaren.cinder.ui.cook.home;

import androidx.fragment.app.Fragment;

import co.rensaren.cinder.data.repositories.DeviceStateRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class CookDialog_MembersInjector implements MembersInjector<CookDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<DeviceStateRepository> deviceStateRepositoryProvider;

  public CookDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DeviceStateRepository> deviceStateRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.deviceStateRepositoryProvider = deviceStateRepositoryProvider;
  }

  public static MembersInjector<CookDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DeviceStateRepository> deviceStateRepositoryProvider) {
    return new CookDialog_MembersInjector(childFragmentInjectorProvider, deviceStateRepositoryProvider);
  }

  @Override
  public void injectMembers(CookDialog instance) {
    // Two separate get() calls are made here, so the base-class field and the CookDialog field
    // receive whatever each call returns.
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectDeviceStateRepository(instance, deviceStateRepositoryProvider.get());
  }

  public static void injectChildFragmentInjector(CookDialog instance,
      DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }

  public static void injectDeviceStateRepository(CookDialog instance,
      DeviceStateRepository deviceStateRepository) {
    instance.deviceStateRepository = deviceStateRepository;
  }
}
