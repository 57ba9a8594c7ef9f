/*
 * Sets the viewModelFactory and appExecutors fields of RecipeHomeFragment from Dagger providers.
 * injectMembers calls get() on each provider in turn and assigns the result directly to the
 * fragment's field. Those fields must therefore be visible to this package, and this call must
 * happen before the fragment reads them.
 */
package co.rensaren.cinder.ui.recipehome;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("QualifierReferencedInJavaDoc")
public final class RecipeHomeFragment_MembersInjector
    implements MembersInjector<RecipeHomeFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public RecipeHomeFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<RecipeHomeFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new RecipeHomeFragment_MembersInjector(
        viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(RecipeHomeFragment instance) {
    // Sets the factory first and then the executors; each static inject method can also be called
    // alone to set just one field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  public static void injectViewModelFactory(RecipeHomeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppExecutors(RecipeHomeFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
