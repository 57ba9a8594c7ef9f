/*
 * Supplies the app's shared objects: one Gson with custom adapters feeds the Retrofit services,
 * which share one cached OkHttp client; one Room database yields the DAOs; and one MutableLiveData
 * of DeviceState plus one of scanned devices is shared by the repository, supplier, callbacks and
 * controllers of the device layer. Providers marked @Singleton are built once per component, while
 * unmarked ones such as CinderMessenger, ReportedSupplier and the callbacks give each injection
 * point a new instance that wraps the shared singletons it receives.
 */
package co.rensaren.cinder.di;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.data.ble.ScannedDevice;
import co.rensaren.cinder.data.ble.characteristics.ConnectionState;
import co.rensaren.cinder.data.ble.characteristics.LidState;
import co.rensaren.cinder.data.ble.characteristics.UiState;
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
import co.rensaren.cinder.data.remote.model.RecipeApiModel;
import co.rensaren.cinder.data.remote.model.RecipeTypeAdapter;
import co.rensaren.cinder.data.remote.model.SearchResultApiModel;
import co.rensaren.cinder.data.remote.model.SearchResultTypeAdapter;
import co.rensaren.cinder.data.repositories.DeviceStateRepository;
import co.rensaren.cinder.data.repositories.GettingStartedHistoryRepository;
import co.rensaren.cinder.data.repositories.UserRepository;
import co.rensaren.cinder.service.CinderConnection;
import co.rensaren.cinder.service.CinderGattCallback;
import co.rensaren.cinder.service.CinderMessenger;
import co.rensaren.cinder.service.CinderScanCallback;
import co.rensaren.cinder.service.CinderScheduler;
import co.rensaren.cinder.service.CinderServiceClient;
import co.rensaren.cinder.service.ConnectionController;
import co.rensaren.cinder.service.DeviceController;
import co.rensaren.cinder.service.DeviceStateConsumer;
import co.rensaren.cinder.service.OsalBroadcastReceiver;
import co.rensaren.cinder.service.ReportedSupplier;
import co.rensaren.cinder.ui.NotificationFactory;
import co.rensaren.cinder.utils.AnalyticsLogger;
import co.rensaren.cinder.utils.LiveDataCallAdapterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Application-wide providers; also includes the ViewModelModule.
 */
@Module(includes = {ViewModelModule.class})
public class AppModule {

    @Provides
    @Singleton
    Gson provideGson() {
        // Only the two API models get custom adapters, and every other type uses Gson's default
        // reflection. This same instance becomes the Retrofit converter, so the adapters apply to
        // response bodies.
        return new GsonBuilder()
                .registerTypeAdapter(RecipeApiModel.class, new RecipeTypeAdapter())
                .registerTypeAdapter(SearchResultApiModel.class, new SearchResultTypeAdapter())
                .create();
    }

    @Provides
    @Singleton
    Cache provideCache(Application application){

        // The file sits under the app's cache directory, which the system may clear when storage
        // runs low.
        File cacheFile = new File(application.getCacheDir(), "http-cache");
        // The size cap is in bytes: 10 * 1024 * 1024 = 10,485,760, i.e. 10 MiB; beyond it OkHttp
        // evicts the least recently used entries.
        Cache cache = new Cache(cacheFile, 10 * 1024 * 1024);
        return cache;
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Cache cache){

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs headers and full bodies of every request and response, reading each body into
        // memory to do so. It is only used when debug logging is enabled for the OkHttp tag.
        interceptor.setLevel(Log.isLoggable("OkHttp", Log.DEBUG)
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // With the shared cache, responses whose headers allow caching can be served without a
        // network round trip.
        client.cache(cache);
        client.addInterceptor(interceptor);
        // A connect attempt, or any single read waiting for bytes, fails after 30 seconds without
        // progress.
        client.connectTimeout(30, TimeUnit.SECONDS);
        client.readTimeout(30, TimeUnit.SECONDS);
        return client.build();
    }

    @Provides
    @Singleton
    Retrofit provideRetofit(Gson gson, OkHttpClient okHttpClient){
        // Every service created from this instance shares the Gson converter, the call adapter and
        // the one OkHttp client with its cache and timeouts. The cinder.recipe.api system property
        // overrides the default base URL, and Retrofit rejects a base URL whose path does not end
        // in '/', so an override needs the trailing slash.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .baseUrl(System.getProperty("cinder.recipe.api", "https://api.recipes.example/"))
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    RecipeApiService provideRecipeApiService(Retrofit retrofit) {
        // Both API services come from the one Retrofit instance, so they share its base URL and
        // client.
        return retrofit.create(RecipeApiService.class);
    }

    @Provides
    @Singleton
    DbMaintainer provideDbMaintainer(AppExecutors e) {
        return new DbMaintainer(e);
    }

    @Provides
    @Singleton
    CategoryApiService provideCategoryApiService(Retrofit retrofit) {
        return retrofit.create(CategoryApiService.class);
    }

    @Provides
    @Singleton
    CinderDatabase provideDb(Application app, DbMaintainer dbMaintainer) {
        // When the on-disk schema version has no migration path to the current one, Room drops and
        // recreates the tables instead of failing, so all stored rows are lost.
        CinderDatabase db = Room.databaseBuilder(app, CinderDatabase.class, "cinder.db")
                .fallbackToDestructiveMigration()
                .build();
        // Maintenance is started once, when the singleton database is first created, and before
        // any DAO is handed out, since every DAO provider depends on this database.
        dbMaintainer.performMaintenance(db);
        return db;
    }

    @Provides
    @Singleton
    FeaturedRecipeDao provideFeaturedRecipeDao(CinderDatabase db) {
        // Each DAO comes from the single database instance, and the @Singleton scope keeps one DAO
        // object per component.
        return db.featuredRecipeDao();
    }

    @Provides
    @Singleton
    RecipeDao provideRecipeDao(CinderDatabase db) {
        return db.recipeDao();
    }

    @Provides
    @Singleton
    UserDao provideUserDao(CinderDatabase db) {
        return db.userDao();
    }

    @Provides
    @Singleton
    UserPreferenceDao provideUserPreferenceDao(CinderDatabase db) {
        return db.userPreferenceDao();
    }

    @Provides
    @Singleton
    FeaturedCategoryDao provideFeaturedCategoryDao(CinderDatabase db) {
        return db.featuredCategoryDao();
    }

    @Provides
    @Singleton
    SearchResultDao provideSearchResultDao(CinderDatabase db) {
        return db.searchResultDao();
    }

    @Singleton
    @Provides
    CinderServiceClient provideServiceClient(Context context, DeviceStateRepository deviceStateRepository) {
        // Receives the Application as its Context, so it never holds an Activity.
        return new CinderServiceClient(context, deviceStateRepository);
    }

    @Singleton
    @Provides
    CinderConnection provideCinderConnection() {
        // This is the one CinderConnection shared by the messengers, callbacks and connection
        // controller built below.
        return new CinderConnection();
    }

    @Provides
    CinderMessenger provideCinderMessenger(CinderConnection mCinderConnection){
        // Unscoped: each injection point gets its own messenger, all wrapping the same singleton
        // connection, so DeviceController and CinderGattCallback hold different messenger objects.
        return new CinderMessenger(mCinderConnection);
    }

    @Provides
    ReportedSupplier provideReportedSupplier(UserRepository userRepository, MutableLiveData<DeviceState> deviceState, MutableLiveData<List<ScannedDevice>> scannedDeviceLiveData) {
        // Also unscoped, but each ReportedSupplier instance is handed the same two singleton
        // LiveData objects, so state is shared even though the suppliers are not.
        return new ReportedSupplier(userRepository, deviceState, scannedDeviceLiveData);
    }

    @Provides
    CinderGattCallback provideCinderGattCallback(CinderConnection mCinderConnection,
                                                 CinderMessenger mCinderMessenger,
                                                 DeviceController mDeviceController,
                                                 ReportedSupplier mReportedSupplier,
                                                 MutableLiveData<DeviceState> desiredLiveData) {
        // desiredLiveData is the same singleton MutableLiveData<DeviceState> the repository uses,
        // since only one provider of that type exists here.
        return new CinderGattCallback(mCinderConnection, mCinderMessenger, mDeviceController, mReportedSupplier, desiredLiveData);
    }

    @Provides
    CinderScanCallback provideCinderScanCallback(CinderConnection mCinderConnection,
                                                 ReportedSupplier mReportedSupplier) {
        return new CinderScanCallback(mCinderConnection, mReportedSupplier);
    }

    @Singleton
    @Provides
    ConnectionController provideConnectionController(Context context,
                                                     AppExecutors mAppExecutors,
                                                     CinderConnection mCinderConnection,
                                                     MutableLiveData<DeviceState> mDeviceStateMutableLiveData,
                                                     ReportedSupplier mReportedSupplier,
                                                     CinderGattCallback mCinderGattCallback,
                                                     CinderScanCallback mCinderScanCallback) {
        // Singleton, so the GATT and scan callbacks and the supplier it receives are created once
        // for the whole app and stay tied to this one controller.
        return new ConnectionController(context,
                mAppExecutors, mCinderConnection, mDeviceStateMutableLiveData,
                mReportedSupplier, mCinderGattCallback,
                mCinderScanCallback);
    }

    @Singleton
    @Provides
    MutableLiveData<DeviceState> getMutableDeviceState() {
        // This is the single observable device state shared by the repository, supplier, callbacks
        // and controller; its desired and reported fields live in one object.
        MutableLiveData<DeviceState> state = new MutableLiveData<>();
        // setValue requires the main thread, so this provider must first be resolved there or
        // LiveData throws IllegalStateException. The initial snapshot is desired connection
        // CONNECTED with desired plate set temp 80; on the reported side it is DISCONNECTED,
        // numeric readings 0, lid UNKNOWN and UI STANDBY.
        state.setValue(DeviceState.builder()
                .setDesiredConnectionState(ConnectionState.CONNECTED)
                .setDesiredPlateSetTemp(80)
                .setReportedConnectionState(ConnectionState.DISCONNECTED)
                .setReportedControlState(0)
                .setReportedFoodThickness(0)
                .setReportedLidState(LidState.UNKNOWN)
                .setReportedPlateReadTemp(0)
                .setReportedPlateSetTemp(0)
                .setReportedUiState(UiState.STANDBY)
                .build());
        return state;
    }

    @Singleton
    @Provides
    MutableLiveData<List<ScannedDevice>> provideMutableScannedDevices() {
        // Starts with no value, so getValue returns null until a scan list is set.
        return new MutableLiveData<>();
    }

    @Provides
    @Singleton
    DeviceStateRepository getDeviceStateRepository(MutableLiveData<DeviceState> mutableDeviceState, MutableLiveData<List<ScannedDevice>> scannedDevices) {
        // Receives the same two singleton LiveData objects that ReportedSupplier and the
        // controllers receive, so a change made through either side is visible to the other.
        return new DeviceStateRepository(mutableDeviceState, scannedDevices);
    }

    @Provides
    @Singleton
    DeviceController getDeviceController(AppExecutors appExecutors,
                                         CinderMessenger messenger,
                                         DeviceStateRepository deviceStateRepository) {
        // Singleton, so the messenger it captures at creation is the only one it ever uses.
        return new DeviceController(appExecutors, messenger, deviceStateRepository);
    }

    @Provides
    @Singleton
    DeviceStateConsumer getDesiredConsumer(DeviceStateRepository deviceStateRepository,
                                                  UserRepository userRepository,
                                                  GettingStartedHistoryRepository gettingStartedHistoryRepository,
                                                  CinderScheduler cinderScheduler,
                                                  DeviceController deviceController,
                                                  ConnectionController connectionController,
                                                  NotificationFactory notificationFactory,
                                                  MutableLiveData<List<ScannedDevice>> scannedDevicesLiveData) {
        // Built once. Its DeviceController, ConnectionController and repository are the same
        // singletons other consumers get, while the unscoped NotificationFactory is a fresh
        // instance owned by this consumer.
        return new DeviceStateConsumer(deviceStateRepository,
                userRepository,
                gettingStartedHistoryRepository,
                cinderScheduler,
                deviceController,
                connectionController,
                notificationFactory);
    }

    @Provides
    @Singleton
    CinderScheduler getCinderScheduler(DeviceStateRepository deviceStateRepository) {
        return new CinderScheduler(deviceStateRepository);
    }

    @Provides
    NotificationFactory getNotificationFactory(Context context, UserRepository userRepository) {
        return new NotificationFactory(context, userRepository);
    }

    @Provides
    OsalBroadcastReceiver getOsalBroadcastReceiver(ConnectionController connectionController, AppExecutors appExecutors) {
        // Unscoped: every receiver instance gets the one ConnectionController singleton.
        return new OsalBroadcastReceiver(connectionController, appExecutors);
    }

    @Provides
    AnalyticsLogger getAnalyticsLogger(Context context) {
        return new AnalyticsLogger(context);
    }

    @Provides
    @Singleton
    GettingStartedHistoryRepository getGettingStartedHistoryRepository(SharedPrefDao sharedPrefDao) {
        // This singleton wraps one SharedPrefDao; other SharedPrefDao injections get their own
        // instances, since that provider is unscoped.
        return new GettingStartedHistoryRepository(sharedPrefDao);
    }

    @Provides
    SharedPrefDao getSharedPrefDao(Context context) {
        return new SharedPrefDao(context);
    }

    @Singleton
    @Provides
    Context provideContext(Application app) {
        // Binds Context to the Application itself, so every Context injected from this module is
        // the application context and lives as long as the process.
        return app;
    }
}
