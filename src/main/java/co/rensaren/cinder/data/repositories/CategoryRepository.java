/*
 * Serves the featured categories as observable LiveData backed by the local database. It asks the
 * category API for a list of names only when the stored list is null or empty. An anonymous
 * NetworkBoundResource subclass supplies the hooks that link the DAO reads and writes with the API
 * call.
 */
package co.rensaren.cinder.data.repositories;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.data.Resource;
import co.rensaren.cinder.data.local.CinderDatabase;
import co.rensaren.cinder.data.local.dao.FeaturedCategoryDao;
import co.rensaren.cinder.data.local.entities.FeaturedCategoryEntity;
import co.rensaren.cinder.data.remote.api.ApiResponse;
import co.rensaren.cinder.data.remote.api.CategoryApiService;
import co.rensaren.cinder.infra.NetworkBoundResource;

import com.github.underscore.U;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CategoryRepository {
    private static final String TAG = CategoryRepository.class.getCanonicalName();

    private final AppExecutors appExecutors;
    private final CinderDatabase db;
    private final FeaturedCategoryDao featuredCategoryDao;
    private final CategoryApiService categoryApiService;

    @Inject
    public CategoryRepository(AppExecutors appExecutors, CinderDatabase db, FeaturedCategoryDao
            featuredCategoryDao, CategoryApiService categoryApiService) {
        this.appExecutors = appExecutors;
        this.db = db;
        this.featuredCategoryDao = featuredCategoryDao;
        this.categoryApiService = categoryApiService;
    }

    /**
     * Each call builds a new resource object, so separate callers share no state except the rows
     * stored through the DAO.
     */
    public LiveData<Resource<List<FeaturedCategoryEntity>>> loadFeaturedCategories() {
        return new NetworkBoundResource<List<FeaturedCategoryEntity>, List<String>>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull List<String> item) {
                Log.d(TAG, "item: " + item);
                // Each fetched string becomes one entity through its single-argument constructor,
                // so ["a", "b"] gives two entities that are inserted in one DAO call.
                featuredCategoryDao.insertFeaturedCategories(U.map(item, FeaturedCategoryEntity::new));
            }

            @Override
            protected boolean shouldFetch(@Nullable List<FeaturedCategoryEntity> data) {
                Log.d(TAG, "data:" + data);
                // This returns false as soon as at least one row is stored, so the API is
                // consulted only for an absent or empty table.
                return data == null || data.isEmpty();
            }

            @NonNull
            @Override
            protected LiveData<List<FeaturedCategoryEntity>> loadFromDb() {
                return featuredCategoryDao.getFeaturedCategories();
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<List<String>>> createCall() {
                // The response wraps a list of strings, which matches the second type argument and
                // the list that saveCallResult persists.
                return categoryApiService.getFeaturedCategories();
            }
        }.asLiveData();
    }
}
