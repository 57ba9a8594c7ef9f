/*
 * Retrofit endpoints that return LiveData-wrapped ApiResponse results. One fetches a list of
 * strings from the category path, and the other runs a tag-filtered cinder search whose body is
 * parsed as a CategoryApiModel.
 */
package co.rensaren.cinder.data.remote.api;

import androidx.lifecycle.LiveData;

import co.rensaren.cinder.data.remote.model.CategoryApiModel;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CategoryApiService {
    @GET("category")
    LiveData<ApiResponse<List<String>>> getFeaturedCategories();

    @GET("search?application=cinder")
    LiveData<ApiResponse<CategoryApiModel>> getCategory(
            @Query("tags") String tags);
}
