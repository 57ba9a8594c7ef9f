package co.rensaren.cinder.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A value together with the state of the load that produced it. Loading and error states may
 * still carry data, e.g. the cached rows shown while a fetch runs or after it failed.
 *
 * @param <T> the type of the data
 */
public class Resource<T> {
    @NonNull
    public final Status status;

    @Nullable
    public final T data;

    /**
     * Set for errors; null otherwise.
     */
    @Nullable
    public final String message;

    public Resource(@NonNull Status status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(String msg, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, msg);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    @Override
    public String toString() {
        return "Resource{status=" + status + ", message='" + message + "', data=" + data + '}';
    }
}
