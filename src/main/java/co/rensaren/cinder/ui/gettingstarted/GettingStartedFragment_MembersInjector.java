/*
 * A Dagger MembersInjector that fills the four @Inject fields of GettingStartedFragment from
 * Providers. Each call to injectMembers asks every provider for a value once and assigns it
 * through the static inject helpers, which work because the target fields are public. Fields are
 * set in this order: executors, database, history repository, then device state repository.
 */
package co.rensaren.cinder.ui.gettingstarted;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.data.local.CinderDatabase;
import co.rensaren.cinder.data.repositories.DeviceStateRepository;
import co.rensaren.cinder.data.repositories.GettingStartedHistoryRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GettingStartedFragment_MembersInjector implements MembersInjector<GettingStartedFragment> {
  /**
   * Providers are held rather than instances, so each injection asks for a fresh get(); whether
   * that returns the same object depends on how the binding is scoped.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<CinderDatabase> cinderDatabaseProvider;

  private final Provider<GettingStartedHistoryRepository> gettingStartedHistoryRepositoryProvider;

  private final Provider<DeviceStateRepository> deviceStateRepositoryProvider;

  public GettingStartedFragment_MembersInjector(Provider<AppExecutors> appExecutorsProvider,
      Provider<CinderDatabase> cinderDatabaseProvider,
      Provider<GettingStartedHistoryRepository> gettingStartedHistoryRepositoryProvider,
      Provider<DeviceStateRepository> deviceStateRepositoryProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.cinderDatabaseProvider = cinderDatabaseProvider;
    this.gettingStartedHistoryRepositoryProvider = gettingStartedHistoryRepositoryProvider;
    this.deviceStateRepositoryProvider = deviceStateRepositoryProvider;
  }

  /**
   * A static factory that does the same as the constructor.
   */
  public static MembersInjector<GettingStartedFragment> create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<CinderDatabase> cinderDatabaseProvider,
      Provider<GettingStartedHistoryRepository> gettingStartedHistoryRepositoryProvider,
      Provider<DeviceStateRepository> deviceStateRepositoryProvider) {
    return new GettingStartedFragment_MembersInjector(appExecutorsProvider, cinderDatabaseProvider, gettingStartedHistoryRepositoryProvider, deviceStateRepositoryProvider);}

  @Override
  public void injectMembers(GettingStartedFragment instance) {
    // This must run before onViewCreated, which reads the history repository while building the
    // list.
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectCinderDatabase(instance, cinderDatabaseProvider.get());
    injectGettingStartedHistoryRepository(instance, gettingStartedHistoryRepositoryProvider.get());
    injectDeviceStateRepository(instance, deviceStateRepositoryProvider.get());
  }

  /**
   * Each static helper sets one field and can be called on its own without the provider-backed
   * instance.
   */
  public static void injectAppExecutors(GettingStartedFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectCinderDatabase(GettingStartedFragment instance,
      CinderDatabase cinderDatabase) {
    instance.cinderDatabase = cinderDatabase;
  }

  public static void injectGettingStartedHistoryRepository(GettingStartedFragment instance,
      GettingStartedHistoryRepository gettingStartedHistoryRepository) {
    instance.gettingStartedHistoryRepository = gettingStartedHistoryRepository;
  }

  public static void injectDeviceStateRepository(GettingStartedFragment instance,
      DeviceStateRepository deviceStateRepository) {
    instance.deviceStateRepository = deviceStateRepository;
  }
}
