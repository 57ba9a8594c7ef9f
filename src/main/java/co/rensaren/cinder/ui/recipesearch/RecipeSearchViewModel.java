/*
 * Turns a text query and a list of tags into one stream of search results. When either value is
 * set through the objects returned by getQuery or getTags, performSearch runs again with the new
 * value and the current value of the other. Every emission of the repository's LiveData passes
 * through updateSearchResult before it reaches searchResult. lastSearch tracks only the newest
 * request, and successes that no longer match the current query and tags are dropped. searchView
 * is held and exposed here but never read by this class.
 */
package co.rensaren.cinder.ui.recipesearch;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import co.rensaren.cinder.data.Resource;
import co.rensaren.cinder.data.local.entities.SearchResultEntity;
import co.rensaren.cinder.data.repositories.RecipeRepository;
import co.rensaren.cinder.utils.AbsentLiveData;
import co.rensaren.cinder.utils.CinderUtil;
import co.rensaren.cinder.utils.NullEscaper;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class RecipeSearchViewModel extends ViewModel {
    private static final String TAG = RecipeSearchViewModel.class.getName();
    private final MutableLiveData<List<String>> tags = new MutableLiveData<>();
    private final MutableLiveData<String> query = new MutableLiveData<>();
    /**
     * The stream the UI observes; both switchMap sources feed it, and it is written only from
     * updateSearchResult.
     */
    private final MediatorLiveData<Resource<SearchResultEntity>> searchResult = new MediatorLiveData<>();
    private final RecipeRepository recipeRepository;
    private final MutableLiveData<String> searchView = new MutableLiveData<>();
    /**
     * The LiveData returned by the latest performSearch call, whichever of the two triggers made
     * it.
     */
    private LiveData<Resource<SearchResultEntity>> lastSearch;

    @Inject
    public RecipeSearchViewModel(@NonNull RecipeRepository recipeRepository) {
        this.recipeRepository = recipeRepository;

        // A tag change searches with the current query, which may still be null if no query was
        // ever set.
        this.searchResult.addSource(Transformations.switchMap(this.tags, newTags -> {
            Log.d(TAG, String.format("tags set to %s", CinderUtil.isNullOrEmpty(newTags) ? "@null" : StringUtils.join(newTags, ",")));

            return this.performSearch(this.query.getValue(), newTags);
        }), this::updateSearchResult);

        // A query change searches with the current tags, which may be null.
        this.searchResult.addSource(Transformations.switchMap(this.query, newQuery -> {
            Log.d(TAG, String.format("query set to %s", newQuery));

            return this.performSearch(newQuery, this.tags.getValue());
        }), this::updateSearchResult);
    }

    private LiveData<Resource<SearchResultEntity>> performSearch(String query, List<String> tags) {
        LiveData<Resource<SearchResultEntity>> searchResult;

        // The repository is called when either input has content, always for page 0. A query of
        // only spaces counts as empty because isNullOrEmpty trims it, so query "   " with no tags
        // yields AbsentLiveData and no repository call.
        if(!CinderUtil.isNullOrEmpty(query) || !CinderUtil.isNullOrEmpty(tags)) {
            searchResult = this.recipeRepository.search(query, tags, 0);
        } else {
            searchResult = AbsentLiveData.create();
        }

        // Replaces the tracked request with the new one before switchMap starts observing it.
        if(this.lastSearch != null) {
            this.searchResult.removeSource(this.lastSearch);
        }

        this.lastSearch = searchResult;

        return this.lastSearch;
    }

    private void updateSearchResult(Resource<SearchResultEntity> result) {
        // Null emissions are skipped rather than posted.
        if(result == null) {
            return;
        }

        switch (result.status) {
            case SUCCESS:
                // The values weren't changed while we were waiting,
                // This result was actually requested.
                if (NullEscaper.evaluate(result.data, data -> data.query, "")
                        .equals(SearchResultEntity.buildSearchQuery(this.query.getValue(), this.tags.getValue(), 0))) {
                    // A success is kept only when its data's query string equals the one built
                    // from the current query and tags at page 0. A success with null data compares
                    // "" instead. Any other success belongs to an older request and is dropped.
                    this.searchResult.postValue(result);
                }
                break;
            // Loading and error states are posted for any request, even one that is no longer
            // current, and any other status is ignored.
            case LOADING:
            case ERROR:
                this.searchResult.postValue(result);
                break;
            default:
                // ignore.
        }
    }

    public MutableLiveData<List<String>> getTags() {
        return tags;
    }

    public LiveData<Resource<SearchResultEntity>> getSearchResult() {
        return searchResult;
    }

    public MutableLiveData<String> getQuery() {
        return query;
    }

    public MutableLiveData<String> getSearchView() {
        return searchView;
    }
}
