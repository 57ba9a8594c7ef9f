package co.rensaren.cinder.infra;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import co.rensaren.cinder.AppExecutors;

/**
 * An in-memory state backed by one database row. The state follows the database, can be changed
 * in memory at once, and is written back to the database on the disk thread.
 *
 * @param <T> the type of the state
 */
public abstract class ReactiveState<T> {
    private final AppExecutors appExecutors;

    private final MediatorLiveData<T> state = new MediatorLiveData<>();

    /**
     * The latest value, whichever of the database or a caller set it last. A posted value is
     * readable here at once, before the LiveData delivers it.
     */
    private volatile T current;

    public ReactiveState(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        state.addSource(loadFromDb(), data -> {
            current = data;
            state.setValue(data);
        });
        // A permanent observer keeps the database source loading even when no screen observes
        // the state, so getState works for the service too. observeForever needs the main thread.
        final Observer<T> keepLoaded = value -> { };
        appExecutors.mainThread().execute(() -> state.observeForever(keepLoaded));
    }

    /**
     * The same instance on every call, so callers can add it to and remove it from a
     * MediatorLiveData.
     */
    public LiveData<T> asLiveData() {
        return state;
    }

    /**
     * The latest value, or null while nothing has loaded.
     */
    @Nullable
    public T getState() {
        return current;
    }

    /**
     * Emits the value at once, without saving it.
     */
    @MainThread
    public void setState(T value) {
        current = value;
        state.setValue(value);
    }

    /**
     * Emits the value on the main thread and saves it on the disk thread. Usable from any thread.
     */
    public void postState(final T value) {
        current = value;
        state.postValue(value);
        appExecutors.diskIO().execute(() -> saveResult(value));
    }

    @NonNull
    protected abstract LiveData<T> loadFromDb();

    @WorkerThread
    protected abstract void saveResult(@NonNull T data);
}
