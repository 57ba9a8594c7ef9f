/*
 * Serves recipe data as LiveData of Resource by pairing a local database query with a remote API
 * call for each kind of request: featured recipes, tag searches, free searches, short featured tag
 * searches and single recipes. Each public method builds an anonymous NetworkBoundResource on the
 * shared AppExecutors and returns its asLiveData(). The subclass supplies the DAO query, the API
 * call, a test on the cached value that decides whether to go to the network, and a writer that
 * maps the API model into an entity and inserts it. Search results share one table keyed by a
 * query string, so the writer and the reader in each method must build identical keys.
 */
package co.rensaren.cinder.data.repositories;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.data.Resource;
import co.rensaren.cinder.data.local.CinderDatabase;
import co.rensaren.cinder.data.local.dao.FeaturedRecipeDao;
import co.rensaren.cinder.data.local.dao.RecipeDao;
import co.rensaren.cinder.data.local.dao.SearchResultDao;
import co.rensaren.cinder.data.local.entities.FeaturedRecipeEntity;
import co.rensaren.cinder.data.local.entities.RecipeEntity;
import co.rensaren.cinder.data.local.entities.SearchResultEntity;
import co.rensaren.cinder.data.remote.api.ApiResponse;
import co.rensaren.cinder.data.remote.api.RecipeApiService;
import co.rensaren.cinder.data.remote.model.FeaturedRecipeApiModel;
import co.rensaren.cinder.data.remote.model.RecipeApiModel;
import co.rensaren.cinder.data.remote.model.SearchResultApiModel;
import co.rensaren.cinder.infra.NetworkBoundResource;
import co.rensaren.cinder.utils.CinderUtil;
import co.rensaren.cinder.utils.NullEscaper;
import co.rensaren.cinder.utils.RateLimiter;

import com.github.underscore.U;
import com.google.common.base.MoreObjects;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.StringUtils;

@Singleton
public class RecipeRepository {
    private static final String TAG = RecipeRepository.class.getCanonicalName();
    private final AppExecutors appExecutors;
    private final CinderDatabase db;
    private final SearchResultDao searchResultDao;
    private final FeaturedRecipeDao featuredRecipeDao;
    private final RecipeDao recipeDao;
    private final RecipeApiService recipeApiService;
    private RateLimiter<String> recipeListRateLimit = new RateLimiter<>(10,TimeUnit.MINUTES);

    @Inject
    public RecipeRepository(AppExecutors appExecutors, CinderDatabase db, SearchResultDao searchResultDao, FeaturedRecipeDao featuredRecipeDao, RecipeDao recipeDao, RecipeApiService recipeApiService) {
        this.appExecutors = appExecutors;
        this.db = db;
        this.searchResultDao = searchResultDao;
        this.featuredRecipeDao = featuredRecipeDao;
        this.recipeDao = recipeDao;
        this.recipeApiService = recipeApiService;
    }

    /**
     * Featured recipes are fetched only when the cached list is null or empty. Once any rows are
     * stored, they are served from the database and this method never refreshes them.
     */
    public LiveData<Resource<List<FeaturedRecipeEntity>>> loadFeaturedRecipes() {
        return new NetworkBoundResource<List<FeaturedRecipeEntity>, List<FeaturedRecipeApiModel>>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull List<FeaturedRecipeApiModel> response) {
                // Maps every API model to a FeaturedRecipeEntity and inserts the whole list in one
                // DAO call. Tags are passed one by one through CinderUtil.urlEncode and joined
                // with commas into a single column, or left null when the model has no tag list.
                // Cook time and serving size arrive as lists and are stored as a min and a max. A
                // null list is replaced by [0] so U.min and U.max have a value: cookTime [20, 45]
                // gives 20 and 45, while null gives 0 and 0.
                featuredRecipeDao.insertFeaturedRecipes(U.map(response, featuredRecipeApiModel ->
                    new FeaturedRecipeEntity(
                            featuredRecipeApiModel.id,
                            featuredRecipeApiModel.application,
                            featuredRecipeApiModel.dateCreated,
                            featuredRecipeApiModel.lastModified,
                            featuredRecipeApiModel.author,
                            featuredRecipeApiModel.title,
                            featuredRecipeApiModel.tags == null ? null :
                                    StringUtils.join(
                                            U.map(featuredRecipeApiModel.tags, CinderUtil::urlEncode),",")
                            ,
                            featuredRecipeApiModel.thumbnail,
                            U.min(
                                    MoreObjects.firstNonNull(featuredRecipeApiModel.cookTime, Collections.singletonList(0))),
                            U.max(
                                    MoreObjects.firstNonNull(featuredRecipeApiModel.cookTime, Collections.singletonList(0))),
                            featuredRecipeApiModel.description,
                            U.min(
                                    MoreObjects.firstNonNull(featuredRecipeApiModel.servingSize, Collections.singletonList(0))),
                            U.max(
                                    MoreObjects.firstNonNull(featuredRecipeApiModel.servingSize, Collections.singletonList(0))),
                            featuredRecipeApiModel.plate_temp,
                            featuredRecipeApiModel.food_temp
                    )));
            }

            @Override
            protected boolean shouldFetch(@Nullable List<FeaturedRecipeEntity> data) {
                return data == null || data.isEmpty();
            }

            @NonNull
            @Override
            protected LiveData<List<FeaturedRecipeEntity>> loadFromDb() {
                return featuredRecipeDao.getFeaturedRecipes();
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<List<FeaturedRecipeApiModel>>> createCall() {
                return recipeApiService.getFeaturedRecipes();
            }
        }.asLiveData();
    }

    /**
     * Caches a tag search under "tags=" plus the raw tag, so "bbq" becomes "tags=bbq".
     * saveCallResult and loadFromDb must format the key the same way, or the inserted row is never
     * read back.
     */
    public LiveData<Resource<SearchResultEntity>> searchByTag(@NonNull String tag) {
        return new NetworkBoundResource<SearchResultEntity, SearchResultApiModel>(appExecutors){

            @Override
            protected void saveCallResult(@NonNull SearchResultApiModel response) {
                Log.d(TAG, "saveCallResult: ");
                // A null response or a null result list stores nothing, leaving whatever row was
                // cached before, or none, for loadFromDb.
                if(response != null && response.result != null) {
                    searchResultDao.insertSearchResult(
                            new SearchResultEntity(
                                    String.format("tags=%s", tag),
                                    response.last_retrieved,
                                    response.result
                            ));
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable SearchResultEntity data) {
                Log.d(TAG, "shouldFetch: ");
                // Refetches when nothing is cached or the row is older than 38400 seconds (10 h 40
                // min). lastRetrieved is compared against the clock in whole seconds, so it must
                // hold epoch seconds. For example, a row retrieved 3600 s ago gives 3600 > 38400,
                // which is false, so the row is reused.
                return data == null || (System.currentTimeMillis() / 1000L) - data.lastRetrieved > 38400L;
            }

            @NonNull
            @Override
            protected LiveData<SearchResultEntity> loadFromDb() {
                Log.d(TAG, "loadFromDb: ");
                return searchResultDao.getSearchResult(String.format("tags=%s",tag));
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<SearchResultApiModel>> createCall() {
                Log.d(TAG, "createCall: ");
                return recipeApiService.getTags(tag);
            }
        }.asLiveData();
    }

    /**
     * Unlike searchByTag, the cache key comes from SearchResultEntity.buildSearchQuery(query,
     * tags, skip), so every distinct combination, including each skip value, is stored as its own
     * row.
     */
    public LiveData<Resource<SearchResultEntity>> search(final String query,final List<String> tags, final int skip) {
        return new NetworkBoundResource<SearchResultEntity, SearchResultApiModel>(appExecutors){

            @Override
            protected void saveCallResult(@NonNull SearchResultApiModel response) {
                Log.d(TAG, "saveCallResult: ");
                if(response != null && response.result != null) {
                    searchResultDao.insertSearchResult(
                            new SearchResultEntity(
                                    SearchResultEntity.buildSearchQuery(query, tags, skip),
                                    response.last_retrieved,
                                    response.result
                            ));
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable SearchResultEntity data) {
                Log.d(TAG, "shouldFetch: ");
                // Same staleness rule as searchByTag: a fetch happens when the row is missing or
                // more than 38400 seconds old.
                return data == null || (System.currentTimeMillis() / 1000L) - data.lastRetrieved > 38400L;
            }

            @NonNull
            @Override
            protected LiveData<SearchResultEntity> loadFromDb() {
                Log.d(TAG, "loadFromDb: ");
                return searchResultDao.getSearchResult(
                        SearchResultEntity.buildSearchQuery(query, tags, skip)
                );
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<SearchResultApiModel>> createCall() {
                Log.d(TAG, "createCall: ");
                // The query is handed to NullEscaper.evaluate together with CinderUtil::urlEncode
                // and "" before the call. The tag list is turned into a string by
                // SearchResultEntity.buildTagsString, and skip is passed through unchanged.
                return recipeApiService.search(NullEscaper.evaluate(query, CinderUtil::urlEncode, ""), SearchResultEntity.buildTagsString(tags),skip);
            }
        }.asLiveData();
    }

    /**
     * Same flow as searchByTag, but the API call carries a limit of 4 and the key gains
     * "&limit=4", as in "tags=bbq&limit=4". These short results therefore never overwrite the full
     * "tags=bbq" row.
     */
    public LiveData<Resource<SearchResultEntity>> featuredSearch(@NonNull String tag) {
        return new NetworkBoundResource<SearchResultEntity, SearchResultApiModel>(appExecutors){

            @Override
            protected void saveCallResult(@NonNull SearchResultApiModel response) {
                Log.d(TAG, "saveCallResult: ");
                if(response != null && response.result != null) {
                    searchResultDao.insertSearchResult(
                            new SearchResultEntity(
                                    String.format("tags=%s&limit=%d", tag, 4),
                                    response.last_retrieved,
                                    response.result
                            ));
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable SearchResultEntity data) {
                Log.d(TAG, "shouldFetch: ");
                return data == null || (System.currentTimeMillis() / 1000L) - data.lastRetrieved > 38400L;
            }

            @NonNull
            @Override
            protected LiveData<SearchResultEntity> loadFromDb() {
                Log.d(TAG, "loadFromDb: ");
                // The literal 4 appears here, in saveCallResult and in createCall. Changing one
                // without the others makes the written key differ from the read key, or stores a
                // result of a different size under this key.
                return searchResultDao.getSearchResult(String.format("tags=%s&limit=%d",tag,4));
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<SearchResultApiModel>> createCall() {
                Log.d(TAG, "createCall: ");
                return recipeApiService.getTags(tag, 4);
            }
        }.asLiveData();
    }

    /**
     * A recipe is fetched only when no row exists for recipeId. Once stored, it is never refreshed
     * by this method.
     */
    public LiveData<Resource<RecipeEntity>> loadRecipe(@NonNull final String recipeId) {
        return new NetworkBoundResource<RecipeEntity, RecipeApiModel>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull RecipeApiModel response) {
                Log.d(TAG, "received recipe result");
                // Instructions and images are serialized to JSON strings because the entity
                // receives them as strings, while ingredients are passed unchanged. Anything
                // reading these two values back must parse the JSON into a matching shape.
                Gson gson = new GsonBuilder().create();
                String instructions = gson.toJson(response.instructions);
                String images = gson.toJson(response.images);
                
                Log.d(TAG, String.format("Storing Recipe %s", response.id));
                // The row is keyed by response.id, while loadFromDb queries by recipeId. The
                // server must return the same id that was requested for the stored recipe to reach
                // the returned LiveData.
                recipeDao.insertRecipe(
                        new RecipeEntity(
                                response.id,
                                response.title,
                                response.subtitle,
                                response.cook_time_min,
                                response.cook_time_max,
                                response.servings_min,
                                response.servings_max,
                                response.description,
                                response.ingredients,
                                instructions,
                                images,
                                response.plate_temp,
                                response.food_temp
                        )
                );
            }

            @NonNull
            @Override
            protected LiveData<RecipeEntity> loadFromDb() {
                return recipeDao.getRecipe(recipeId);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<RecipeApiModel>> createCall() {
                Log.d(TAG, String.format("Getting recipe for recipeId: %s", recipeId));
                return recipeApiService.getRecipe(recipeId);
            }

            @Override
            protected boolean shouldFetch(@Nullable RecipeEntity data) {
                return data == null;
            }
        }.asLiveData();
    }

}
