package co.rensaren.cinder.data.remote.api;

import androidx.annotation.Nullable;

import java.io.IOException;

import retrofit2.Response;

/**
 * The outcome of one Retrofit call: a success with a body, an empty success (no body, e.g. 204),
 * or an error with a message. Built by the LiveData call adapter and read by NetworkBoundResource.
 *
 * @param <T> the type of the response body
 */
public class ApiResponse<T> {
    /**
     * The HTTP status code, or -1 when the call failed before any response arrived.
     */
    public final int code;

    @Nullable
    public final T body;

    /**
     * Null for a success.
     */
    @Nullable
    public final String errorMessage;

    /**
     * For a call that failed without a response (no connection, timeout, unreadable body).
     */
    public ApiResponse(Throwable error) {
        code = -1;
        body = null;
        errorMessage = error.getMessage() != null ? error.getMessage() : error.toString();
    }

    public ApiResponse(Response<T> response) {
        code = response.code();
        if (response.isSuccessful()) {
            body = response.body();
            errorMessage = null;
        } else {
            body = null;
            String message = null;
            if (response.errorBody() != null) {
                try {
                    message = response.errorBody().string();
                } catch (IOException ignored) {
                    // the status message below stands in for an unreadable error body
                }
            }
            if (message == null || message.trim().isEmpty()) {
                message = response.message();
            }
            if (message == null || message.trim().isEmpty()) {
                message = "HTTP " + code;
            }
            errorMessage = message;
        }
    }

    /**
     * True for a 2xx response, with or without a body.
     */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
