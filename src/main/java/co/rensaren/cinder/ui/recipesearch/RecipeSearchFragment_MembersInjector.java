/*
 * Sets the two injected fields of a RecipeSearchFragment under Dagger's MembersInjector contract.
 * The constructor or create stores one Provider per dependency. injectMembers takes a value from
 * each provider and hands it to the static inject methods, which assign the fragment's fields
 * directly. Those static methods can also be called alone with a value that is already built.
 */
package co.rensaren.cinder.ui.recipesearch;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipeSearchFragment_MembersInjector implements MembersInjector<RecipeSearchFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public RecipeSearchFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<RecipeSearchFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new RecipeSearchFragment_MembersInjector(viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(RecipeSearchFragment instance) {
    // The view model factory is assigned before the executors, and each provider is asked again on
    // every injectMembers call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  public static void injectViewModelFactory(RecipeSearchFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppExecutors(RecipeSearchFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
