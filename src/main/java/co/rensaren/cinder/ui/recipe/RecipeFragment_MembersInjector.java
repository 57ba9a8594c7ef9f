/*
 * Dagger members injector that fills RecipeFragment's two @Inject fields from providers.
 * injectMembers asks each provider for a value on every call and assigns it through the static
 * helpers, which component code can also call directly. The fragment reads both fields in
 * onViewCreated and initImageView, so injection has to happen before its view is created.
 */
package co.rensaren.cinder.ui.recipe;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipeFragment_MembersInjector implements MembersInjector<RecipeFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public RecipeFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<RecipeFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new RecipeFragment_MembersInjector(viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(RecipeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  public static void injectViewModelFactory(RecipeFragment instance,
      ViewModelFactory viewModelFactory) {
    // Assigns the field directly with no setter, so the field must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppExecutors(RecipeFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
