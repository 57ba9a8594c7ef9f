/*
 * Builds CategoryRepository instances for Dagger from four Providers held as fields. Each get()
 * call asks every provider for a value and passes the values to the constructor in the order
 * executors, database, DAO, API service. The static create method builds the factory itself. The
 * static newInstance method builds a repository from values the caller already has.
 */
package co.rensaren.cinder.data.repositories;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.data.local.CinderDatabase;
import co.rensaren.cinder.data.local.dao.FeaturedCategoryDao;
import co.rensaren.cinder.data.remote.api.CategoryApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory interface, so get() is the single entry point the injection graph
 * calls.
 */
public final class CategoryRepository_Factory implements Factory<CategoryRepository> {
    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<CinderDatabase> dbProvider;

    private final Provider<FeaturedCategoryDao> featuredCategoryDaoProvider;

    private final Provider<CategoryApiService> categoryApiServiceProvider;

    public CategoryRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
                                      Provider<CinderDatabase> dbProvider,
                                      Provider<FeaturedCategoryDao> featuredCategoryDaoProvider,
                                      Provider<CategoryApiService> categoryApiServiceProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.dbProvider = dbProvider;
        this.featuredCategoryDaoProvider = featuredCategoryDaoProvider;
        this.categoryApiServiceProvider = categoryApiServiceProvider;
    }

    @Override
    public CategoryRepository get() {
        // Providers are resolved on every call rather than at construction, so whether a
        // dependency is shared or fresh depends on the provider that was passed in.
        return newInstance(appExecutorsProvider.get(), dbProvider.get(), featuredCategoryDaoProvider.get(), categoryApiServiceProvider.get());
    }

    public static CategoryRepository_Factory create(
            Provider<AppExecutors> appExecutorsProvider,
            Provider<CinderDatabase> dbProvider,
            Provider<FeaturedCategoryDao> featuredCategoryDaoProvider,
            Provider<CategoryApiService> categoryApiServiceProvider) {
        // Only stores the providers. Nothing is resolved until get() runs.
        return new CategoryRepository_Factory(appExecutorsProvider, dbProvider, featuredCategoryDaoProvider, categoryApiServiceProvider);
    }

    /**
     * This bypasses the providers and forwards the four arguments unchanged to the injectable
     * constructor.
     */
    public static CategoryRepository newInstance(AppExecutors appExecutors, CinderDatabase db,
                                                 FeaturedCategoryDao featuredCategoryDao, CategoryApiService categoryApiService) {
        return new CategoryRepository(appExecutors, db, featuredCategoryDao, categoryApiService);
    }
}
