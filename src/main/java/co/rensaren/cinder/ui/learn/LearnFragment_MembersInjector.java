/*
 * Fills the dependency fields of a LearnFragment from five providers given when the injector is
 * built. injectMembers takes one value from each provider and passes it to a matching static
 * method, which assigns it straight to the fragment's field. Those fields must therefore be
 * reachable from this package, and the fragment must not read them before injection has run. The
 * static assign methods can also be called one at a time to set a single field.
 */
package co.rensaren.cinder.ui.learn;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.data.local.CinderDatabase;
import co.rensaren.cinder.data.repositories.GettingStartedHistoryRepository;
import co.rensaren.cinder.ui.ViewModelFactory;
import co.rensaren.cinder.utils.AnalyticsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("generalandroidlint:InjectedFieldSignatureValidator")
public final class LearnFragment_MembersInjector implements MembersInjector<LearnFragment> {

  /**
   * Each provider is stored unresolved and get() is called only at injection time, so whether a
   * new or a shared object arrives depends on the provider.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CinderDatabase> cinderDatabaseProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<GettingStartedHistoryRepository> gettingStartedHistoryRepositoryProvider;

  public LearnFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CinderDatabase> cinderDatabaseProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<GettingStartedHistoryRepository> gettingStartedHistoryRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.cinderDatabaseProvider = cinderDatabaseProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.gettingStartedHistoryRepositoryProvider = gettingStartedHistoryRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor that returns the injector through the MembersInjector
   * interface.
   */
  public static MembersInjector<LearnFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CinderDatabase> cinderDatabaseProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<GettingStartedHistoryRepository> gettingStartedHistoryRepositoryProvider) {
    return new LearnFragment_MembersInjector(viewModelFactoryProvider, cinderDatabaseProvider, appExecutorsProvider, analyticsLoggerProvider, gettingStartedHistoryRepositoryProvider);
  }

  @Override
  public void injectMembers(LearnFragment instance) {
    // Providers are queried in this fixed order, with one get() per field on each call. Injecting
    // the same fragment twice calls every provider again and overwrites the fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCinderDatabase(instance, cinderDatabaseProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectGettingStartedHistoryRepository(instance, gettingStartedHistoryRepositoryProvider.get());
  }

  /**
   * A plain field assignment with no null check, so a null value leaves the field null.
   */
  public static void injectViewModelFactory(LearnFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCinderDatabase(LearnFragment instance, CinderDatabase cinderDatabase) {
    instance.cinderDatabase = cinderDatabase;
  }

  public static void injectAppExecutors(LearnFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectAnalyticsLogger(LearnFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectGettingStartedHistoryRepository(LearnFragment instance,
      GettingStartedHistoryRepository gettingStartedHistoryRepository) {
    instance.gettingStartedHistoryRepository = gettingStartedHistoryRepository;
  }
}
