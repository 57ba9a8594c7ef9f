/*
 * Dagger members injector that fills the two public @Inject fields of an already constructed
 * FeaturedCategoryButtonListAdapter. injectMembers fetches a ViewModelFactory and an AppExecutors
 * from its providers and writes them through the static helpers, factory first. The fields are
 * assigned directly, so running it after construction replaces the executors the constructor
 * stored.
 */
package co.rensaren.cinder.ui.recipehome;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturedCategoryButtonListAdapter_MembersInjector implements MembersInjector<FeaturedCategoryButtonListAdapter> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public FeaturedCategoryButtonListAdapter_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<FeaturedCategoryButtonListAdapter> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new FeaturedCategoryButtonListAdapter_MembersInjector(viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(FeaturedCategoryButtonListAdapter instance) {
    // The providers are queried on every injectMembers call, not once when the injector is
    // created.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  public static void injectViewModelFactory(FeaturedCategoryButtonListAdapter instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppExecutors(FeaturedCategoryButtonListAdapter instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
