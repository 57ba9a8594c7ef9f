/*
 * Dagger members injector for FeaturedCategoryListAdapter. It holds providers for ViewModelFactory
 * and AppExecutors, and injectMembers takes one instance from each and assigns the adapter's
 * public fields through the static helpers. The helpers can also be called alone to set a single
 * field. Assigning appExecutors this way replaces the value the constructor stored, and nested
 * recipe adapters created on later binds then receive the injected executors.
 */
package co.rensaren.cinder.ui.recipehome;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturedCategoryListAdapter_MembersInjector implements MembersInjector<FeaturedCategoryListAdapter> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public FeaturedCategoryListAdapter_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<FeaturedCategoryListAdapter> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new FeaturedCategoryListAdapter_MembersInjector(viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(FeaturedCategoryListAdapter instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  public static void injectViewModelFactory(FeaturedCategoryListAdapter instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppExecutors(FeaturedCategoryListAdapter instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
