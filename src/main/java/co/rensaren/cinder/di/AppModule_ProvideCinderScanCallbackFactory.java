/*
 * Gets a CinderScanCallback from the AppModule, built from a CinderConnection and a
 * ReportedSupplier. Creating the factory only records the module and the two providers. get()
 * resolves the connection and then the supplier, and passes them to the static
 * provideCinderScanCallback. That method calls the module and throws a NullPointerException with a
 * fixed message if the result is null.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.service.CinderConnection;
import co.rensaren.cinder.service.CinderScanCallback;
import co.rensaren.cinder.service.ReportedSupplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCinderScanCallbackFactory
    implements Factory<CinderScanCallback> {
  private final AppModule module;

  private final Provider<CinderConnection> cinderConnectionProvider;

  private final Provider<ReportedSupplier> reportedSupplierProvider;

  public AppModule_ProvideCinderScanCallbackFactory(
      AppModule module,
      Provider<CinderConnection> cinderConnectionProvider,
      Provider<ReportedSupplier> reportedSupplierProvider) {
    this.module = module;
    this.cinderConnectionProvider = cinderConnectionProvider;
    this.reportedSupplierProvider = reportedSupplierProvider;
  }

  @Override
  public CinderScanCallback get() {
    // Every call resolves both providers and calls the module again, so this class holds no
    // callback between calls.
    return provideCinderScanCallback(
        module, cinderConnectionProvider.get(), reportedSupplierProvider.get());
  }

  public static AppModule_ProvideCinderScanCallbackFactory create(
      AppModule module,
      Provider<CinderConnection> cinderConnectionProvider,
      Provider<ReportedSupplier> reportedSupplierProvider) {
    return new AppModule_ProvideCinderScanCallbackFactory(
        module, cinderConnectionProvider, reportedSupplierProvider);
  }

  /**
   * Being public and static, this runs the module call and null check directly when the connection
   * and supplier are already available.
   */
  public static CinderScanCallback provideCinderScanCallback(
      AppModule instance,
      CinderConnection cinderConnection,
      ReportedSupplier reportedSupplier) {
    return Preconditions.checkNotNull(
        instance.provideCinderScanCallback(cinderConnection, reportedSupplier),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
