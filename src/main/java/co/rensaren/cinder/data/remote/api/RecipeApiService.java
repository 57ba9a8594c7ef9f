/*
 * Retrofit endpoints for recipe data, each returning LiveData that emits an ApiResponse wrapping
 * the parsed body. Three of the methods share the cinder search path and differ only in which
 * query parameters they add.
 */
package co.rensaren.cinder.data.remote.api;

import androidx.lifecycle.LiveData;

import co.rensaren.cinder.data.remote.model.FeaturedRecipeApiModel;
import co.rensaren.cinder.data.remote.model.RecipeApiModel;
import co.rensaren.cinder.data.remote.model.SearchResultApiModel;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RecipeApiService {
    /**
     * The offset argument is sent as the skip query parameter.
     */
    @GET("search?application=cinder")
    LiveData<ApiResponse<SearchResultApiModel>> search(
            @Query("q") String query,
            @Query("tags") String tags,
            @Query("skip") int offset);

    @GET("search?application=cinder")
    LiveData<ApiResponse<SearchResultApiModel>> getTags(
            @Query("tags") String tags);

    /**
     * Sends the same request as the one-argument getTags, with an added limit parameter.
     */
    @GET("search?application=cinder")
    LiveData<ApiResponse<SearchResultApiModel>> getTags(
            @Query("tags") String tags,
            @Query("limit") int limit);

    @GET("featured")
    LiveData<ApiResponse<List<FeaturedRecipeApiModel>>> getFeaturedRecipes();

    @GET("recipe?application=cinder")
    LiveData<ApiResponse<RecipeApiModel>> getRecipe(
            @Query("id") String id);
}
