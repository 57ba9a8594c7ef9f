/*
 * Dagger members injector for FaqFragment. It pulls a ViewModelFactory and an AppExecutors from
 * their providers and writes them into the fragment's public fields. The static setters can also
 * be called on their own.
 */
package co.rensaren.cinder.ui.faq;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FaqFragment_MembersInjector implements MembersInjector<FaqFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public FaqFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<FaqFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new FaqFragment_MembersInjector(viewModelFactoryProvider, appExecutorsProvider);
  }

  // A fresh get() is made on each provider per injection, and the instances are assigned straight
  // to the fields.
  @Override
  public void injectMembers(FaqFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  public static void injectViewModelFactory(FaqFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppExecutors(FaqFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
