package co.rensaren.cinder.utils;

import androidx.lifecycle.LiveData;

/**
 * A LiveData that holds null, for places that must return a LiveData but have nothing to load.
 * Observers receive the null value.
 *
 * @param <T> the type the caller expects
 */
public class AbsentLiveData<T> extends LiveData<T> {
    private AbsentLiveData() {
        // postValue works from any thread; the null is set once the main thread runs it.
        postValue(null);
    }

    public static <T> LiveData<T> create() {
        return new AbsentLiveData<>();
    }
}
