/*
 * Builds the app's object graph: a root component keeps one provider per app-wide dependency,
 * wires them together once in initialize, and hands them out when CinderApp, CinderActivity,
 * CinderService and the activity's fragments ask to be injected. The Builder takes the Application
 * and creates a default AppModule, and the constructor wires every provider before any injection
 * can run. CinderApp receives two dispatching injectors keyed by class; these pick the activity or
 * service subcomponent factory. The activity subcomponent then builds its own dispatcher covering
 * sixteen fragment and dialog classes. Every subcomponent is a non-static inner class, so it reads
 * the same scoped providers and shares their single instances.
 */
package co.rensaren.cinder.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.AppExecutors_Factory;
import co.rensaren.cinder.CinderActivity;
import co.rensaren.cinder.CinderActivity_MembersInjector;
import co.rensaren.cinder.CinderApp;
import co.rensaren.cinder.CinderApp_MembersInjector;
import co.rensaren.cinder.data.ble.ScannedDevice;
import co.rensaren.cinder.data.local.CinderDatabase;
import co.rensaren.cinder.data.local.DbMaintainer;
import co.rensaren.cinder.data.local.dao.FeaturedCategoryDao;
import co.rensaren.cinder.data.local.dao.FeaturedRecipeDao;
import co.rensaren.cinder.data.local.dao.RecipeDao;
import co.rensaren.cinder.data.local.dao.SearchResultDao;
import co.rensaren.cinder.data.local.dao.SharedPrefDao;
import co.rensaren.cinder.data.local.dao.UserDao;
import co.rensaren.cinder.data.local.dao.UserPreferenceDao;
import co.rensaren.cinder.data.local.entities.DeviceState;
import co.rensaren.cinder.data.remote.api.CategoryApiService;
import co.rensaren.cinder.data.remote.api.RecipeApiService;
import co.rensaren.cinder.data.repositories.CategoryRepository;
import co.rensaren.cinder.data.repositories.CategoryRepository_Factory;
import co.rensaren.cinder.data.repositories.DeviceStateRepository;
import co.rensaren.cinder.data.repositories.GettingStartedHistoryRepository;
import co.rensaren.cinder.data.repositories.RecipeRepository;
import co.rensaren.cinder.data.repositories.RecipeRepository_Factory;
import co.rensaren.cinder.data.repositories.UserRepository;
import co.rensaren.cinder.data.repositories.UserRepository_Factory;
import co.rensaren.cinder.service.CinderConnection;
import co.rensaren.cinder.service.CinderGattCallback;
import co.rensaren.cinder.service.CinderMessenger;
import co.rensaren.cinder.service.CinderScanCallback;
import co.rensaren.cinder.service.CinderScheduler;
import co.rensaren.cinder.service.CinderService;
import co.rensaren.cinder.service.CinderServiceClient;
import co.rensaren.cinder.service.CinderService_MembersInjector;
import co.rensaren.cinder.service.ConnectionController;
import co.rensaren.cinder.service.DeviceController;
import co.rensaren.cinder.service.DeviceStateConsumer;
import co.rensaren.cinder.service.OsalBroadcastReceiver;
import co.rensaren.cinder.service.ReportedSupplier;
import co.rensaren.cinder.ui.NotificationFactory;
import co.rensaren.cinder.ui.ViewModelFactory;
import co.rensaren.cinder.ui.ViewModelFactory_Factory;
import co.rensaren.cinder.ui.cook.CookViewModel;
import co.rensaren.cinder.ui.cook.CookViewModel_Factory;
import co.rensaren.cinder.ui.cook.cooking.CookingFragment;
import co.rensaren.cinder.ui.cook.cooking.CookingFragment_MembersInjector;
import co.rensaren.cinder.ui.cook.home.CookDialog;
import co.rensaren.cinder.ui.cook.home.CookDialog_MembersInjector;
import co.rensaren.cinder.ui.cook.home.CookHomeFragment;
import co.rensaren.cinder.ui.cook.home.CookHomeFragment_MembersInjector;
import co.rensaren.cinder.ui.cook.home.CookHomeViewModel;
import co.rensaren.cinder.ui.cook.home.CookHomeViewModel_Factory;
import co.rensaren.cinder.ui.cook.warming.CookWarmingFragment;
import co.rensaren.cinder.ui.cook.warming.CookWarmingFragment_MembersInjector;
import co.rensaren.cinder.ui.device.ManageDeviceFragment;
import co.rensaren.cinder.ui.device.ManageDeviceFragment_MembersInjector;
import co.rensaren.cinder.ui.device.ManageDeviceViewModel;
import co.rensaren.cinder.ui.device.ManageDeviceViewModel_Factory;
import co.rensaren.cinder.ui.faq.FaqFragment;
import co.rensaren.cinder.ui.faq.FaqFragment_MembersInjector;
import co.rensaren.cinder.ui.food.AddFoodFragment;
import co.rensaren.cinder.ui.food.AddFoodFragment_MembersInjector;
import co.rensaren.cinder.ui.food.FoodFragment;
import co.rensaren.cinder.ui.food.FoodFragment_MembersInjector;
import co.rensaren.cinder.ui.gettingstarted.GettingStartedFragment;
import co.rensaren.cinder.ui.gettingstarted.GettingStartedFragment_MembersInjector;
import co.rensaren.cinder.ui.learn.HtmlFragment;
import co.rensaren.cinder.ui.learn.LearnFragment;
import co.rensaren.cinder.ui.learn.LearnFragment_MembersInjector;
import co.rensaren.cinder.ui.profile.ProfileFragment;
import co.rensaren.cinder.ui.profile.ProfileFragment_MembersInjector;
import co.rensaren.cinder.ui.profile.SignInFragment;
import co.rensaren.cinder.ui.profile.SignInFragment_MembersInjector;
import co.rensaren.cinder.ui.profile.UserViewModel;
import co.rensaren.cinder.ui.profile.UserViewModel_Factory;
import co.rensaren.cinder.ui.recipe.RecipeFragment;
import co.rensaren.cinder.ui.recipe.RecipeFragment_MembersInjector;
import co.rensaren.cinder.ui.recipe.RecipeViewModel;
import co.rensaren.cinder.ui.recipe.RecipeViewModel_Factory;
import co.rensaren.cinder.ui.recipehome.CategoryViewModel;
import co.rensaren.cinder.ui.recipehome.CategoryViewModel_Factory;
import co.rensaren.cinder.ui.recipehome.FeaturedRecipeViewModel;
import co.rensaren.cinder.ui.recipehome.FeaturedRecipeViewModel_Factory;
import co.rensaren.cinder.ui.recipehome.RecipeHomeFragment;
import co.rensaren.cinder.ui.recipehome.RecipeHomeFragment_MembersInjector;
import co.rensaren.cinder.ui.recipesearch.RecipeSearchFragment;
import co.rensaren.cinder.ui.recipesearch.RecipeSearchFragment_MembersInjector;
import co.rensaren.cinder.ui.recipesearch.RecipeSearchViewModel;
import co.rensaren.cinder.ui.recipesearch.RecipeSearchViewModel_Factory;
import co.rensaren.cinder.utils.AnalyticsLogger;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component for the whole process. Providers wrapped in DoubleCheck build their object on the
 * first get and return that same object afterwards. The other providers run their factory again on
 * every get. Nested subcomponent classes reach these fields directly rather than through their own
 * copies, so a repository injected into a fragment is the same object CinderApp and CinderService
 * see.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Returns a fresh CinderActivitySubcomponentFactory on each get. It is only reached through the
  // class-keyed injector map, so a new CinderActivity instance can get a new subcomponent.
  private Provider<ActivityBuilder_ContributeMainActivity.CinderActivitySubcomponent.Factory> cinderActivitySubcomponentFactoryProvider;

  // Same pattern as the activity entry, but for CinderService. It is listed in both the activity
  // and service injector maps, so either dispatcher can resolve it.
  private Provider<ServiceBuilder_ContributeCinderService.CinderServiceSubcomponent.Factory> cinderServiceSubcomponentFactoryProvider;

  // Holds the Application passed to the Builder. InstanceFactory returns that exact object, so no
  // scoping wrapper is needed.
  private Provider<Application> applicationProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  // Single Retrofit instance built from the shared Gson and OkHttpClient. Both the recipe and
  // category API services are created from it, so they share one HTTP client and its cache.
  private Provider<Retrofit> provideRetofitProvider;

  private Provider<CategoryApiService> provideCategoryApiServiceProvider;

  // One database instance per component. The first get also builds the DbMaintainer it depends on,
  // so the executors are created before the database.
  private Provider<CinderDatabase> provideDbProvider;

  private Provider<CategoryRepository> categoryRepositoryProvider;

  private Provider<FeaturedCategoryDao> provideFeaturedCategoryDaoProvider;

  // Not wrapped in DoubleCheck, so each get calls the module again. In the code shown, its only
  // consumer is the scoped GettingStartedHistoryRepository, so in practice it is read once.
  private Provider<SharedPrefDao> getSharedPrefDaoProvider;

  // Singleton factory that fragments use to obtain their ViewModels. It holds the
  // class-to-provider map built in initialize, not ready-made ViewModels.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Wraps the same AppModule that initialize receives. It is used by the helper methods that call
  // module methods directly instead of going through a cached provider.
  private Provider<AppModule> appModuleProvider;

  private Provider<GettingStartedHistoryRepository> getGettingStartedHistoryRepositoryProvider;

  private Provider<Context> provideContextProvider;

  // Scoped, so the device-state repository, reported supplier, GATT callback and connection
  // controller all observe and write one shared LiveData of DeviceState.
  private Provider<MutableLiveData<DeviceState>> getMutableDeviceStateProvider;

  // The shared list of scanned devices. The device-state repository, reported supplier and desired
  // consumer all receive this same LiveData.
  private Provider<MutableLiveData<List<ScannedDevice>>> provideMutableScannedDevicesProvider;

  private Provider<DeviceStateRepository> getDeviceStateRepositoryProvider;

  // One service client for the process. CinderApp, CinderActivity and two fragments are injected
  // with it, and the user repository depends on it.
  private Provider<CinderServiceClient> provideServiceClientProvider;

  private Provider<UserDao> provideUserDaoProvider;

  private Provider<UserPreferenceDao> provideUserPreferenceDaoProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<CinderConnection> provideCinderConnectionProvider;

  // Unscoped: every get calls the module method again. The GATT callback, scan callback and
  // connection controller each pull their own reference. Whether those are distinct objects
  // depends on AppModule.
  private Provider<ReportedSupplier> provideReportedSupplierProvider;

  // Unscoped. The scoped DeviceController asks for a messenger once when it is built, and every
  // new GATT callback asks for another. Those calls are separate module invocations over the same
  // scoped CinderConnection.
  private Provider<CinderMessenger> provideCinderMessengerProvider;

  private Provider<DeviceController> getDeviceControllerProvider;

  // Unscoped callbacks. Each is requested once by the scoped ConnectionController, so in the shown
  // wiring each is created a single time, when the controller is first built.
  private Provider<CinderGattCallback> provideCinderGattCallbackProvider;

  private Provider<CinderScanCallback> provideCinderScanCallbackProvider;

  // Scoped controller at the centre of the Bluetooth side. Building it pulls in the context,
  // executors, connection, device-state LiveData, reported supplier and both callbacks, so its
  // first get creates much of that graph.
  private Provider<ConnectionController> provideConnectionControllerProvider;

  private Provider<CinderScheduler> getCinderSchedulerProvider;

  // Unscoped. Each get calls the module with the shared context and user repository. Its only
  // shown consumer is the scoped desired consumer, which asks once.
  private Provider<NotificationFactory> getNotificationFactoryProvider;

  // Scoped device-state consumer injected into CinderService. It depends on nine providers, so its
  // first get builds most of the device and user graph if that has not happened yet.
  private Provider<DeviceStateConsumer> getDesiredConsumerProvider;

  // Private, so the only way in is Builder.build(). That guarantees a non-null Application and a
  // freshly created AppModule.
  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {
    // Assigned before initialize, so the module-backed helper methods can use it. Nothing calls
    // those helpers until injection starts.
    this.appModuleProvider = InstanceFactory.create(appModuleParam);

    initialize(appModuleParam, applicationParam);

  }

  // Entry point for callers. They must call application(...) before build(), or build throws.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Two-entry map from the activity and service classes to their subcomponent factory providers.
  // The casts erase the specific factory types so both fit one value type. Lookups happen by exact
  // runtime class inside DispatchingAndroidInjector.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(CinderActivity.class, (Provider) cinderActivitySubcomponentFactoryProvider, CinderService.class, (Provider) cinderServiceSubcomponentFactoryProvider);
  }

  // Builds a new dispatcher on every call. The class-keyed map comes from the helper above. The
  // second argument is an empty String-keyed map, so there are no name-based bindings.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Uses the same two-entry map as the activity dispatcher. It is the type parameter, not the map,
  // that separates the two dispatchers.
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Not cached at this level. Every injection that asks for an AnalyticsLogger calls the module
  // method again with the scoped context. Cook home, sign-in, food and learn fragments each
  // trigger one call.
  private AnalyticsLogger getAnalyticsLogger() {
    return AppModule_GetAnalyticsLoggerFactory.getAnalyticsLogger(appModuleProvider.get(), provideContextProvider.get());
  }

  // Constructs a UserViewModel directly from the scoped repository and context. This instance is
  // separate from the one the ViewModelFactory map would create for UserViewModel.class. Only the
  // sign-in fragment receives it.
  private UserViewModel getUserViewModel() {
    return new UserViewModel(userRepositoryProvider.get(), provideContextProvider.get());
  }

  // Calls the module each time CinderService is injected, passing the scoped ConnectionController
  // and executors. Each injection therefore gets its own receiver from the module.
  private OsalBroadcastReceiver getOsalBroadcastReceiver() {
    return AppModule_GetOsalBroadcastReceiverFactory.getOsalBroadcastReceiver(appModuleProvider.get(), provideConnectionControllerProvider.get(), appExecutorsProvider.get());
  }

  // Wires providers in dependency order. Each create call reads a field's current value, so a
  // provider must be assigned before any later line passes it on. Moving a line above the one that
  // assigns its input would hand that factory a null provider, which fails on first get. Creating
  // the providers does not build the objects; those appear on first get.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    // Anonymous providers create the subcomponent factory only when the dispatcher looks it up. No
    // activity or service objects exist until Android asks for injection.
    this.cinderActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeMainActivity.CinderActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeMainActivity.CinderActivitySubcomponent.Factory get() {
        return new CinderActivitySubcomponentFactory();
      }
    };
    this.cinderServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_ContributeCinderService.CinderServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilder_ContributeCinderService.CinderServiceSubcomponent.Factory get() {
        return new CinderServiceSubcomponentFactory();
      }
    };
    // Must come before context, database and cache, which all take applicationProvider as input.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Scoped context derived from the Application. Many later providers (service client, view
    // models, logger, notification factory) read it, so it is assigned early.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
    this.getMutableDeviceStateProvider = DoubleCheck.provider(AppModule_GetMutableDeviceStateFactory.create(appModuleParam));
    this.provideMutableScannedDevicesProvider = DoubleCheck.provider(AppModule_ProvideMutableScannedDevicesFactory.create(appModuleParam));
    // Combines the two shared LiveData objects. Both of their providers are assigned on the two
    // lines above, as this order requires.
    this.getDeviceStateRepositoryProvider = DoubleCheck.provider(AppModule_GetDeviceStateRepositoryFactory.create(appModuleParam, getMutableDeviceStateProvider, provideMutableScannedDevicesProvider));
    // Depends on the context and device-state repository, so it comes after both. The user
    // repository below needs it.
    this.provideServiceClientProvider = DoubleCheck.provider(AppModule_ProvideServiceClientFactory.create(appModuleParam, provideContextProvider, getDeviceStateRepositoryProvider));
    // Scoped executors. The database maintainer, the repositories and the Bluetooth controllers
    // run their work through this single instance.
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    // Kept as a local variable because only the database provider needs it. It is still scoped, so
    // the database gets one maintainer.
    Provider<DbMaintainer> provideDbMaintainerProvider = DoubleCheck.provider(AppModule_ProvideDbMaintainerFactory.create(appModuleParam, appExecutorsProvider));
    // Takes the Application rather than the context provider. The DAOs below are all derived from
    // this one database instance.
    this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(appModuleParam, applicationProvider, provideDbMaintainerProvider));
    this.provideUserDaoProvider = DoubleCheck.provider(AppModule_ProvideUserDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideUserPreferenceDaoProvider = DoubleCheck.provider(AppModule_ProvideUserPreferenceDaoFactory.create(appModuleParam, provideDbProvider));
    // User repository built from the executors, the two user DAOs and the service client. Its
    // position after all four inputs keeps it valid.
    this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(appExecutorsProvider, provideUserDaoProvider, provideUserPreferenceDaoProvider, provideServiceClientProvider));
    // These three DAOs and the network pieces below are locals: only the recipe repository
    // consumes them, so no field is needed.
    Provider<SearchResultDao> provideSearchResultDaoProvider = DoubleCheck.provider(AppModule_ProvideSearchResultDaoFactory.create(appModuleParam, provideDbProvider));
    Provider<FeaturedRecipeDao> provideFeaturedRecipeDaoProvider = DoubleCheck.provider(AppModule_ProvideFeaturedRecipeDaoFactory.create(appModuleParam, provideDbProvider));
    Provider<RecipeDao> provideRecipeDaoProvider = DoubleCheck.provider(AppModule_ProvideRecipeDaoFactory.create(appModuleParam, provideDbProvider));
    // Gson and the HTTP cache are independent leaves. The cache uses the Application, and the
    // OkHttpClient wraps that cache.
    Provider<Gson> provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
    Provider<Cache> provideCacheProvider = DoubleCheck.provider(AppModule_ProvideCacheFactory.create(appModuleParam, applicationProvider));
    Provider<OkHttpClient> provideOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(appModuleParam, provideCacheProvider));
    // Retrofit needs both Gson and the client, so it is assigned after them. Both API service
    // providers below read this field.
    this.provideRetofitProvider = DoubleCheck.provider(AppModule_ProvideRetofitFactory.create(appModuleParam, provideGsonProvider, provideOkHttpClientProvider));
    Provider<RecipeApiService> provideRecipeApiServiceProvider = DoubleCheck.provider(AppModule_ProvideRecipeApiServiceFactory.create(appModuleParam, provideRetofitProvider));
    // Recipe repository over the executors, database, three recipe-related DAOs and the recipe
    // API. Several ViewModels share this one instance.
    Provider<RecipeRepository> recipeRepositoryProvider = DoubleCheck.provider(RecipeRepository_Factory.create(appExecutorsProvider, provideDbProvider, provideSearchResultDaoProvider, provideFeaturedRecipeDaoProvider, provideRecipeDaoProvider, provideRecipeApiServiceProvider));
    // ViewModel providers are not scoped: each get builds a new ViewModel over the shared
    // repositories. Any reuse across screens must come from the caller, not from this component.
    Provider<FeaturedRecipeViewModel> featuredRecipeViewModelProvider = FeaturedRecipeViewModel_Factory.create(recipeRepositoryProvider);
    Provider<RecipeViewModel> recipeViewModelProvider = RecipeViewModel_Factory.create(recipeRepositoryProvider);
    this.provideFeaturedCategoryDaoProvider = DoubleCheck.provider(AppModule_ProvideFeaturedCategoryDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideCategoryApiServiceProvider = DoubleCheck.provider(AppModule_ProvideCategoryApiServiceFactory.create(appModuleParam, provideRetofitProvider));
    // Category repository needs the featured-category DAO and category API from the two preceding
    // lines. CategoryViewModel below needs both repositories.
    this.categoryRepositoryProvider = DoubleCheck.provider(CategoryRepository_Factory.create(appExecutorsProvider, provideDbProvider, provideFeaturedCategoryDaoProvider, provideCategoryApiServiceProvider));
    Provider<CategoryViewModel> categoryViewModelProvider = CategoryViewModel_Factory.create(recipeRepositoryProvider, categoryRepositoryProvider);
    Provider<CookHomeViewModel> cookHomeViewModelProvider = CookHomeViewModel_Factory.create(userRepositoryProvider, getDeviceStateRepositoryProvider, recipeRepositoryProvider);
    Provider<CookViewModel> cookViewModelProvider = CookViewModel_Factory.create(getDeviceStateRepositoryProvider, userRepositoryProvider);
    Provider<UserViewModel> userViewModelProvider = UserViewModel_Factory.create(userRepositoryProvider, provideContextProvider);
    Provider<RecipeSearchViewModel> recipeSearchViewModelProvider = RecipeSearchViewModel_Factory.create(recipeRepositoryProvider);
    Provider<ManageDeviceViewModel> manageDeviceViewModelProvider = ManageDeviceViewModel_Factory.create(userRepositoryProvider, getDeviceStateRepositoryProvider, recipeRepositoryProvider);
    // Eight ViewModel classes map to their providers. The map is sized for eight, matching the
    // eight put calls. The casts widen each specific provider to Provider<ViewModel>. A ViewModel
    // class missing here cannot be produced by the factory.
    Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(8).put(FeaturedRecipeViewModel.class, (Provider) featuredRecipeViewModelProvider).put(RecipeViewModel.class, (Provider) recipeViewModelProvider).put(CategoryViewModel.class, (Provider) categoryViewModelProvider).put(CookHomeViewModel.class, (Provider) cookHomeViewModelProvider).put(CookViewModel.class, (Provider) cookViewModelProvider).put(UserViewModel.class, (Provider) userViewModelProvider).put(RecipeSearchViewModel.class, (Provider) recipeSearchViewModelProvider).put(ManageDeviceViewModel.class, (Provider) manageDeviceViewModelProvider).build();
    // Scoped, so every fragment receives the same factory and the same map of providers.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Left unscoped; its only shown consumer is the scoped history repository on the next line.
    this.getSharedPrefDaoProvider = AppModule_GetSharedPrefDaoFactory.create(appModuleParam, provideContextProvider);
    this.getGettingStartedHistoryRepositoryProvider = DoubleCheck.provider(AppModule_GetGettingStartedHistoryRepositoryFactory.create(appModuleParam, getSharedPrefDaoProvider));
    this.provideCinderConnectionProvider = DoubleCheck.provider(AppModule_ProvideCinderConnectionFactory.create(appModuleParam));
    // Draws on the user repository and both shared LiveData objects. Every consumer that asks gets
    // its own module call, as described at the field.
    this.provideReportedSupplierProvider = AppModule_ProvideReportedSupplierFactory.create(appModuleParam, userRepositoryProvider, getMutableDeviceStateProvider, provideMutableScannedDevicesProvider);
    // Needs the scoped connection. Because it is unscoped, the device controller and each GATT
    // callback get separate module calls over the same connection.
    this.provideCinderMessengerProvider = AppModule_ProvideCinderMessengerFactory.create(appModuleParam, provideCinderConnectionProvider);
    // Scoped device controller. It is injected into CinderService and consumed by the GATT
    // callback and the desired consumer, so all three use one instance.
    this.getDeviceControllerProvider = DoubleCheck.provider(AppModule_GetDeviceControllerFactory.create(appModuleParam, appExecutorsProvider, provideCinderMessengerProvider, getDeviceStateRepositoryProvider));
    // GATT callback over the connection, a messenger, the device controller, the reported supplier
    // and the shared device state. This is the widest unscoped provider here.
    this.provideCinderGattCallbackProvider = AppModule_ProvideCinderGattCallbackFactory.create(appModuleParam, provideCinderConnectionProvider, provideCinderMessengerProvider, getDeviceControllerProvider, provideReportedSupplierProvider, getMutableDeviceStateProvider);
    this.provideCinderScanCallbackProvider = AppModule_ProvideCinderScanCallbackFactory.create(appModuleParam, provideCinderConnectionProvider, provideReportedSupplierProvider);
    // Assigned after both callbacks because it consumes them. The OSAL receiver helper and the
    // desired consumer both depend on this field.
    this.provideConnectionControllerProvider = DoubleCheck.provider(AppModule_ProvideConnectionControllerFactory.create(appModuleParam, provideContextProvider, appExecutorsProvider, provideCinderConnectionProvider, getMutableDeviceStateProvider, provideReportedSupplierProvider, provideCinderGattCallbackProvider, provideCinderScanCallbackProvider));
    this.getCinderSchedulerProvider = DoubleCheck.provider(AppModule_GetCinderSchedulerFactory.create(appModuleParam, getDeviceStateRepositoryProvider));
    // Assigned after the context and user repository that it reads. The desired consumer on the
    // next line takes it.
    this.getNotificationFactoryProvider = AppModule_GetNotificationFactoryFactory.create(appModuleParam, provideContextProvider, userRepositoryProvider);
    // Last because it depends on nearly everything else, including the scheduler, device
    // controller, connection controller and notification factory. All must be assigned first.
    this.getDesiredConsumerProvider = DoubleCheck.provider(AppModule_GetDesiredConsumerFactory.create(appModuleParam, getDeviceStateRepositoryProvider, userRepositoryProvider, getGettingStartedHistoryRepositoryProvider, getCinderSchedulerProvider, getDeviceControllerProvider, provideConnectionControllerProvider, getNotificationFactoryProvider, provideMutableScannedDevicesProvider));
  }

  // Called from CinderApp. It fills the app's fields before activities or services start asking
  // for their injectors.
  @Override
  public void inject(CinderApp cinderApp) {
    injectCinderApp(cinderApp);
  }

  // Fills three fields in a fixed order. Each dispatcher is a new object, while the service client
  // comes from the shared scoped provider. The return value exists for chaining and may be
  // ignored.
  @CanIgnoreReturnValue
  private CinderApp injectCinderApp(CinderApp instance) {
    CinderApp_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    CinderApp_MembersInjector.injectDispatchingServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    CinderApp_MembersInjector.injectCinderServiceClient(instance, provideServiceClientProvider.get());
    return instance;
  }

  // Rejects a null activity with checkNotNull. Each create builds a fresh activity subcomponent,
  // so a recreated CinderActivity gets new fragment providers.
  private final class CinderActivitySubcomponentFactory implements ActivityBuilder_ContributeMainActivity.CinderActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeMainActivity.CinderActivitySubcomponent create(CinderActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CinderActivitySubcomponentImpl(instance);
    }
  }

  // Scope for one CinderActivity. It adds sixteen fragment and dialog factory providers to the two
  // inherited from the root. Its inner classes read both its own fields and the root's scoped
  // providers.
  private final class CinderActivitySubcomponentImpl implements ActivityBuilder_ContributeMainActivity.CinderActivitySubcomponent {
    private Provider<FragmentBuildersModule_ContributeCookHomeFragment.CookHomeFragmentSubcomponent.Factory> cookHomeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCookingFragment.CookingFragmentSubcomponent.Factory> cookingFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRecipeHomeFragment.RecipeHomeFragmentSubcomponent.Factory> recipeHomeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRecipeFragment.RecipeFragmentSubcomponent.Factory> recipeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRecipeSearchFragment.RecipeSearchFragmentSubcomponent.Factory> recipeSearchFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSignInFragment.SignInFragmentSubcomponent.Factory> signInFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCookWarmingFragment.CookWarmingFragmentSubcomponent.Factory> cookWarmingFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFoodFragment.FoodFragmentSubcomponent.Factory> foodFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeAddFoodFragment.AddFoodFragmentSubcomponent.Factory> addFoodFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeManageDeviceFragments.ManageDeviceFragmentSubcomponent.Factory> manageDeviceFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.Factory> learnFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeGettingStartedFragment.GettingStartedFragmentSubcomponent.Factory> gettingStartedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeHtmlFragment.HtmlFragmentSubcomponent.Factory> htmlFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFaqFragment.FaqFragmentSubcomponent.Factory> faqFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCookDialog.CookDialogSubcomponent.Factory> cookDialogSubcomponentFactoryProvider;

    /**
     * Wires the sixteen fragment factory providers at construction. They are then ready before
     * injectCinderActivity builds the fragment dispatcher.
     */
    private CinderActivitySubcomponentImpl(CinderActivity instance) {

      initialize(instance);

    }

    /**
     * Merges the root's two entries with this activity's sixteen fragment entries, eighteen in
     * all, matching the expected size. Fragments are found by their exact runtime class, so a
     * subclass needs its own entry.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(18).put(CinderActivity.class, (Provider) cinderActivitySubcomponentFactoryProvider).put(CinderService.class, (Provider) cinderServiceSubcomponentFactoryProvider).put(CookHomeFragment.class, (Provider) cookHomeFragmentSubcomponentFactoryProvider).put(CookingFragment.class, (Provider) cookingFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(RecipeHomeFragment.class, (Provider) recipeHomeFragmentSubcomponentFactoryProvider).put(RecipeFragment.class, (Provider) recipeFragmentSubcomponentFactoryProvider).put(RecipeSearchFragment.class, (Provider) recipeSearchFragmentSubcomponentFactoryProvider).put(SignInFragment.class, (Provider) signInFragmentSubcomponentFactoryProvider).put(CookWarmingFragment.class, (Provider) cookWarmingFragmentSubcomponentFactoryProvider).put(FoodFragment.class, (Provider) foodFragmentSubcomponentFactoryProvider).put(AddFoodFragment.class, (Provider) addFoodFragmentSubcomponentFactoryProvider).put(ManageDeviceFragment.class, (Provider) manageDeviceFragmentSubcomponentFactoryProvider).put(LearnFragment.class, (Provider) learnFragmentSubcomponentFactoryProvider).put(GettingStartedFragment.class, (Provider) gettingStartedFragmentSubcomponentFactoryProvider).put(HtmlFragment.class, (Provider) htmlFragmentSubcomponentFactoryProvider).put(FaqFragment.class, (Provider) faqFragmentSubcomponentFactoryProvider).put(CookDialog.class, (Provider) cookDialogSubcomponentFactoryProvider).build();
    }

    /**
     * Returns a new dispatcher over the eighteen-entry map on every call. CinderActivity and
     * CookDialog each get their own instance.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Same lazy pattern as the root: each anonymous provider creates its fragment factory only
     * when the dispatcher looks up that fragment's class.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CinderActivity instance) {
      this.cookHomeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeCookHomeFragment.CookHomeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeCookHomeFragment.CookHomeFragmentSubcomponent.Factory get() {
          return new CookHomeFragmentSubcomponentFactory();
        }
      };
      this.cookingFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeCookingFragment.CookingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeCookingFragment.CookingFragmentSubcomponent.Factory get() {
          return new CookingFragmentSubcomponentFactory();
        }
      };
      this.profileFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory get() {
          return new ProfileFragmentSubcomponentFactory();
        }
      };
      this.recipeHomeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeRecipeHomeFragment.RecipeHomeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeRecipeHomeFragment.RecipeHomeFragmentSubcomponent.Factory get() {
          return new RecipeHomeFragmentSubcomponentFactory();
        }
      };
      this.recipeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeRecipeFragment.RecipeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeRecipeFragment.RecipeFragmentSubcomponent.Factory get() {
          return new RecipeFragmentSubcomponentFactory();
        }
      };
      this.recipeSearchFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeRecipeSearchFragment.RecipeSearchFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeRecipeSearchFragment.RecipeSearchFragmentSubcomponent.Factory get() {
          return new RecipeSearchFragmentSubcomponentFactory();
        }
      };
      this.signInFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSignInFragment.SignInFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSignInFragment.SignInFragmentSubcomponent.Factory get() {
          return new SignInFragmentSubcomponentFactory();
        }
      };
      this.cookWarmingFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeCookWarmingFragment.CookWarmingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeCookWarmingFragment.CookWarmingFragmentSubcomponent.Factory get() {
          return new CookWarmingFragmentSubcomponentFactory();
        }
      };
      this.foodFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeFoodFragment.FoodFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeFoodFragment.FoodFragmentSubcomponent.Factory get() {
          return new FoodFragmentSubcomponentFactory();
        }
      };
      this.addFoodFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeAddFoodFragment.AddFoodFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeAddFoodFragment.AddFoodFragmentSubcomponent.Factory get() {
          return new AddFoodFragmentSubcomponentFactory();
        }
      };
      this.manageDeviceFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeManageDeviceFragments.ManageDeviceFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeManageDeviceFragments.ManageDeviceFragmentSubcomponent.Factory get() {
          return new ManageDeviceFragmentSubcomponentFactory();
        }
      };
      this.learnFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.Factory get() {
          return new LearnFragmentSubcomponentFactory();
        }
      };
      this.gettingStartedFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeGettingStartedFragment.GettingStartedFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeGettingStartedFragment.GettingStartedFragmentSubcomponent.Factory get() {
          return new GettingStartedFragmentSubcomponentFactory();
        }
      };
      this.htmlFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeHtmlFragment.HtmlFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeHtmlFragment.HtmlFragmentSubcomponent.Factory get() {
          return new HtmlFragmentSubcomponentFactory();
        }
      };
      this.faqFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeFaqFragment.FaqFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeFaqFragment.FaqFragmentSubcomponent.Factory get() {
          return new FaqFragmentSubcomponentFactory();
        }
      };
      this.cookDialogSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeCookDialog.CookDialogSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeCookDialog.CookDialogSubcomponent.Factory get() {
          return new CookDialogSubcomponentFactory();
        }
      };
    }

    /**
     * Called through the activity dispatcher once the subcomponent exists. It delegates to the
     * member injection below.
     */
    @Override
    public void inject(CinderActivity activity) {
      injectCinderActivity(activity);
    }

    /**
     * Gives the activity a fragment dispatcher plus the shared device-state repository, user
     * repository and service client. Fragments attached to it can then inject themselves through
     * that dispatcher.
     */
    @CanIgnoreReturnValue
    private CinderActivity injectCinderActivity(CinderActivity instance) {
      CinderActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      CinderActivity_MembersInjector.injectDeviceStateRepository(instance, getDeviceStateRepositoryProvider.get());
      CinderActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      CinderActivity_MembersInjector.injectCinderServiceClient(instance, provideServiceClientProvider.get());
      return instance;
    }

    /**
     * Each fragment factory below follows one pattern: reject null, then return a new subcomponent
     * whose inject method fills that fragment's fields.
     */
    private final class CookHomeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeCookHomeFragment.CookHomeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeCookHomeFragment.CookHomeFragmentSubcomponent create(CookHomeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CookHomeFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * The constructor does not keep the fragment. All work happens in inject, which the dispatcher
     * calls right after create.
     */
    private final class CookHomeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCookHomeFragment.CookHomeFragmentSubcomponent {
      private CookHomeFragmentSubcomponentImpl(CookHomeFragment instance) {

      }

      @Override
      public void inject(CookHomeFragment fragment) {
        injectCookHomeFragment(fragment);
      }

      /**
       * Six fields are filled. Five come from scoped providers and are shared. The analytics
       * logger comes from a fresh module call on each injection.
       */
      @CanIgnoreReturnValue
      private CookHomeFragment injectCookHomeFragment(CookHomeFragment instance) {
        CookHomeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        CookHomeFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        CookHomeFragment_MembersInjector.injectServiceClient(instance, provideServiceClientProvider.get());
        CookHomeFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        CookHomeFragment_MembersInjector.injectDeviceStateRepository(instance, getDeviceStateRepositoryProvider.get());
        CookHomeFragment_MembersInjector.injectAnalyticsLogger(instance, getAnalyticsLogger());
        return instance;
      }
    }

    private final class CookingFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeCookingFragment.CookingFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeCookingFragment.CookingFragmentSubcomponent create(CookingFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CookingFragmentSubcomponentImpl(instance);
      }
    }

    private final class CookingFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCookingFragment.CookingFragmentSubcomponent {
      private CookingFragmentSubcomponentImpl(CookingFragment instance) {

      }

      @Override
      public void inject(CookingFragment fragment) {
        injectCookingFragment(fragment);
      }

      /**
       * Needs only the shared ViewModelFactory and device-state repository. Both are scoped, so
       * repeated injections reuse the same objects.
       */
      @CanIgnoreReturnValue
      private CookingFragment injectCookingFragment(CookingFragment instance) {
        CookingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        CookingFragment_MembersInjector.injectDeviceStateRepository(instance, getDeviceStateRepositoryProvider.get());
        return instance;
      }
    }

    private final class ProfileFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileFragmentSubcomponentImpl(instance);
      }
    }

    private final class ProfileFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment instance) {

      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      /**
       * Profile screen gets the ViewModel factory and the shared user repository. No executors or
       * logger are injected here.
       */
      @CanIgnoreReturnValue
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ProfileFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        return instance;
      }
    }

    private final class RecipeHomeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeRecipeHomeFragment.RecipeHomeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRecipeHomeFragment.RecipeHomeFragmentSubcomponent create(RecipeHomeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RecipeHomeFragmentSubcomponentImpl(instance);
      }
    }

    private final class RecipeHomeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRecipeHomeFragment.RecipeHomeFragmentSubcomponent {
      private RecipeHomeFragmentSubcomponentImpl(RecipeHomeFragment instance) {

      }

      @Override
      public void inject(RecipeHomeFragment fragment) {
        injectRecipeHomeFragment(fragment);
      }

      /**
       * Recipe home, recipe detail, recipe search and FAQ all receive the same pair of inputs: the
       * shared ViewModelFactory and the shared executors.
       */
      @CanIgnoreReturnValue
      private RecipeHomeFragment injectRecipeHomeFragment(RecipeHomeFragment instance) {
        RecipeHomeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        RecipeHomeFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }
    }

    private final class RecipeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeRecipeFragment.RecipeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRecipeFragment.RecipeFragmentSubcomponent create(RecipeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RecipeFragmentSubcomponentImpl(instance);
      }
    }

    private final class RecipeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRecipeFragment.RecipeFragmentSubcomponent {
      private RecipeFragmentSubcomponentImpl(RecipeFragment instance) {

      }

      @Override
      public void inject(RecipeFragment fragment) {
        injectRecipeFragment(fragment);
      }

      @CanIgnoreReturnValue
      private RecipeFragment injectRecipeFragment(RecipeFragment instance) {
        RecipeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        RecipeFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }
    }

    private final class RecipeSearchFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeRecipeSearchFragment.RecipeSearchFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRecipeSearchFragment.RecipeSearchFragmentSubcomponent create(RecipeSearchFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RecipeSearchFragmentSubcomponentImpl(instance);
      }
    }

    private final class RecipeSearchFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRecipeSearchFragment.RecipeSearchFragmentSubcomponent {
      private RecipeSearchFragmentSubcomponentImpl(RecipeSearchFragment instance) {

      }

      @Override
      public void inject(RecipeSearchFragment fragment) {
        injectRecipeSearchFragment(fragment);
      }

      @CanIgnoreReturnValue
      private RecipeSearchFragment injectRecipeSearchFragment(RecipeSearchFragment instance) {
        RecipeSearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        RecipeSearchFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }
    }

    private final class SignInFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSignInFragment.SignInFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeSignInFragment.SignInFragmentSubcomponent create(SignInFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SignInFragmentSubcomponentImpl(instance);
      }
    }

    private final class SignInFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSignInFragment.SignInFragmentSubcomponent {
      private SignInFragmentSubcomponentImpl(SignInFragment instance) {

      }

      @Override
      public void inject(SignInFragment fragment) {
        injectSignInFragment(fragment);
      }

      /**
       * Unlike the other screens, sign-in receives a UserViewModel built directly by
       * getUserViewModel rather than a factory. Each injection gets a new one alongside a new
       * logger.
       */
      @CanIgnoreReturnValue
      private SignInFragment injectSignInFragment(SignInFragment instance) {
        SignInFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        SignInFragment_MembersInjector.injectUserViewModel(instance, getUserViewModel());
        SignInFragment_MembersInjector.injectAnalyticsLogger(instance, getAnalyticsLogger());
        return instance;
      }
    }

    private final class CookWarmingFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeCookWarmingFragment.CookWarmingFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeCookWarmingFragment.CookWarmingFragmentSubcomponent create(CookWarmingFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CookWarmingFragmentSubcomponentImpl(instance);
      }
    }

    private final class CookWarmingFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCookWarmingFragment.CookWarmingFragmentSubcomponent {
      private CookWarmingFragmentSubcomponentImpl(CookWarmingFragment instance) {

      }

      @Override
      public void inject(CookWarmingFragment fragment) {
        injectCookWarmingFragment(fragment);
      }

      @CanIgnoreReturnValue
      private CookWarmingFragment injectCookWarmingFragment(CookWarmingFragment instance) {
        CookWarmingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        CookWarmingFragment_MembersInjector.injectDeviceStateRepository(instance, getDeviceStateRepositoryProvider.get());
        return instance;
      }
    }

    private final class FoodFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFoodFragment.FoodFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFoodFragment.FoodFragmentSubcomponent create(FoodFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FoodFragmentSubcomponentImpl(instance);
      }
    }

    private final class FoodFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFoodFragment.FoodFragmentSubcomponent {
      private FoodFragmentSubcomponentImpl(FoodFragment instance) {

      }

      @Override
      public void inject(FoodFragment fragment) {
        injectFoodFragment(fragment);
      }

      /**
       * Food screen takes repositories directly and has no ViewModelFactory. The logger is created
       * fresh per injection, and the two repositories are shared.
       */
      @CanIgnoreReturnValue
      private FoodFragment injectFoodFragment(FoodFragment instance) {
        FoodFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        FoodFragment_MembersInjector.injectDeviceStateRepository(instance, getDeviceStateRepositoryProvider.get());
        FoodFragment_MembersInjector.injectAnalyticsLogger(instance, getAnalyticsLogger());
        return instance;
      }
    }

    private final class AddFoodFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeAddFoodFragment.AddFoodFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeAddFoodFragment.AddFoodFragmentSubcomponent create(AddFoodFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AddFoodFragmentSubcomponentImpl(instance);
      }
    }

    private final class AddFoodFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAddFoodFragment.AddFoodFragmentSubcomponent {
      private AddFoodFragmentSubcomponentImpl(AddFoodFragment instance) {

      }

      @Override
      public void inject(AddFoodFragment fragment) {
        injectAddFoodFragment(fragment);
      }

      /**
       * Receives only the shared user repository.
       */
      @CanIgnoreReturnValue
      private AddFoodFragment injectAddFoodFragment(AddFoodFragment instance) {
        AddFoodFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        return instance;
      }
    }

    private final class ManageDeviceFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeManageDeviceFragments.ManageDeviceFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeManageDeviceFragments.ManageDeviceFragmentSubcomponent create(ManageDeviceFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ManageDeviceFragmentSubcomponentImpl(instance);
      }
    }

    private final class ManageDeviceFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeManageDeviceFragments.ManageDeviceFragmentSubcomponent {
      private ManageDeviceFragmentSubcomponentImpl(ManageDeviceFragment instance) {

      }

      @Override
      public void inject(ManageDeviceFragment fragment) {
        injectManageDeviceFragment(fragment);
      }

      /**
       * Device management gets the ViewModelFactory plus the executors, service client and user
       * repository. It is the only fragment besides cook home that holds the service client.
       */
      @CanIgnoreReturnValue
      private ManageDeviceFragment injectManageDeviceFragment(ManageDeviceFragment instance) {
        ManageDeviceFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ManageDeviceFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        ManageDeviceFragment_MembersInjector.injectServiceClient(instance, provideServiceClientProvider.get());
        ManageDeviceFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        return instance;
      }
    }

    private final class LearnFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent create(LearnFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LearnFragmentSubcomponentImpl(instance);
      }
    }

    private final class LearnFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent {
      private LearnFragmentSubcomponentImpl(LearnFragment instance) {

      }

      @Override
      public void inject(LearnFragment fragment) {
        injectLearnFragment(fragment);
      }

      /**
       * Learn is the fragment with the most injected fields here. It receives the database itself,
       * not just a repository, and the history repository that also backs the getting-started
       * screen.
       */
      @CanIgnoreReturnValue
      private LearnFragment injectLearnFragment(LearnFragment instance) {
        LearnFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        LearnFragment_MembersInjector.injectCinderDatabase(instance, provideDbProvider.get());
        LearnFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        LearnFragment_MembersInjector.injectAnalyticsLogger(instance, getAnalyticsLogger());
        LearnFragment_MembersInjector.injectGettingStartedHistoryRepository(instance, getGettingStartedHistoryRepositoryProvider.get());
        return instance;
      }
    }

    private final class GettingStartedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeGettingStartedFragment.GettingStartedFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeGettingStartedFragment.GettingStartedFragmentSubcomponent create(GettingStartedFragment instance) {
        Preconditions.checkNotNull(instance);
        return new GettingStartedFragmentSubcomponentImpl(instance);
      }
    }

    private final class GettingStartedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeGettingStartedFragment.GettingStartedFragmentSubcomponent {
      private GettingStartedFragmentSubcomponentImpl(GettingStartedFragment instance) {

      }

      @Override
      public void inject(GettingStartedFragment fragment) {
        injectGettingStartedFragment(fragment);
      }

      /**
       * Getting-started shares the database, the history repository and the device-state
       * repository with other screens. It also has no ViewModelFactory.
       */
      @CanIgnoreReturnValue
      private GettingStartedFragment injectGettingStartedFragment(GettingStartedFragment instance) {
        GettingStartedFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        GettingStartedFragment_MembersInjector.injectCinderDatabase(instance, provideDbProvider.get());
        GettingStartedFragment_MembersInjector.injectGettingStartedHistoryRepository(instance, getGettingStartedHistoryRepositoryProvider.get());
        GettingStartedFragment_MembersInjector.injectDeviceStateRepository(instance, getDeviceStateRepositoryProvider.get());
        return instance;
      }
    }

    private final class HtmlFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeHtmlFragment.HtmlFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeHtmlFragment.HtmlFragmentSubcomponent create(HtmlFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HtmlFragmentSubcomponentImpl(instance);
      }
    }

    private final class HtmlFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeHtmlFragment.HtmlFragmentSubcomponent {
      private HtmlFragmentSubcomponentImpl(HtmlFragment instance) {

      }

      /**
       * HtmlFragment has no injected members in this wiring, so inject returns without touching
       * it. Its map entry still lets the dispatcher accept the fragment.
       */
      @Override
      public void inject(HtmlFragment fragment) {
      }
    }

    private final class FaqFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFaqFragment.FaqFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFaqFragment.FaqFragmentSubcomponent create(FaqFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FaqFragmentSubcomponentImpl(instance);
      }
    }

    private final class FaqFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFaqFragment.FaqFragmentSubcomponent {
      private FaqFragmentSubcomponentImpl(FaqFragment instance) {

      }

      @Override
      public void inject(FaqFragment fragment) {
        injectFaqFragment(fragment);
      }

      /**
       * FAQ gets the same ViewModelFactory and executors pair as the recipe screens.
       */
      @CanIgnoreReturnValue
      private FaqFragment injectFaqFragment(FaqFragment instance) {
        FaqFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        FaqFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }
    }

    private final class CookDialogSubcomponentFactory implements FragmentBuildersModule_ContributeCookDialog.CookDialogSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeCookDialog.CookDialogSubcomponent create(CookDialog instance) {
        Preconditions.checkNotNull(instance);
        return new CookDialogSubcomponentImpl(instance);
      }
    }

    private final class CookDialogSubcomponentImpl implements FragmentBuildersModule_ContributeCookDialog.CookDialogSubcomponent {
      private CookDialogSubcomponentImpl(CookDialog instance) {

      }

      @Override
      public void inject(CookDialog dialog) {
        injectCookDialog(dialog);
      }

      /**
       * CookDialog needs a child fragment injector at two levels: the base dialog class's field
       * and its own field. Each call to getDispatchingAndroidInjectorOfFragment returns a separate
       * dispatcher over the same map.
       */
      @CanIgnoreReturnValue
      private CookDialog injectCookDialog(CookDialog instance) {
        // Sets the field declared by the base dialog class, using this activity subcomponent's
        // fragment map.
        DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // Sets CookDialog's own child injector field. It is a second instance, built from the same
        // map as the line above.
        CookDialog_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        CookDialog_MembersInjector.injectDeviceStateRepository(instance, getDeviceStateRepositoryProvider.get());
        return instance;
      }
    }
  }

  // Rejects a null service. A new service subcomponent is made for each create call from the
  // service dispatcher.
  private final class CinderServiceSubcomponentFactory implements ServiceBuilder_ContributeCinderService.CinderServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_ContributeCinderService.CinderServiceSubcomponent create(CinderService instance) {
      Preconditions.checkNotNull(instance);
      return new CinderServiceSubcomponentImpl(instance);
    }
  }

  // The service scope adds no bindings of its own. It injects CinderService straight from the
  // root's providers.
  private final class CinderServiceSubcomponentImpl implements ServiceBuilder_ContributeCinderService.CinderServiceSubcomponent {
    private CinderServiceSubcomponentImpl(CinderService instance) {

    }

    @Override
    public void inject(CinderService service) {
      injectCinderService(service);
    }

    /**
     * Fills the service's four fields. Asking for the connection controller first builds it along
     * with the callbacks if nothing built it earlier. The OSAL receiver is a fresh module call
     * that reuses that same controller.
     */
    @CanIgnoreReturnValue
    private CinderService injectCinderService(CinderService instance) {
      // First get here may construct the connection, reported supplier and both callbacks as part
      // of building the controller.
      CinderService_MembersInjector.injectConnectionController(instance, provideConnectionControllerProvider.get());
      CinderService_MembersInjector.injectDeviceController(instance, getDeviceControllerProvider.get());
      // The desired consumer is scoped. It shares the device controller and connection controller
      // injected on the two lines above.
      CinderService_MembersInjector.injectDeviceStateConsumer(instance, getDesiredConsumerProvider.get());
      // Not cached here: a second service injection would call the module again for a new
      // receiver.
      CinderService_MembersInjector.injectOsalBroadcastReceiver(instance, getOsalBroadcastReceiver());
      return instance;
    }
  }

  // Collects the one required input, the Application. AppModule is not supplied by callers; build
  // creates it.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Rejects null immediately, so a missing Application shows up at the call site rather than
      // later in build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws if application(...) was never called. Every path to the constructor therefore has a
      // non-null Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build creates a new AppModule and a new component. Calling build twice yields two
      // separate graphs with their own scoped singletons.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }
}
