package co.rensaren.cinder.utils;

import java.util.concurrent.TimeUnit;

/**
 * Limits how often something keyed by K is fetched, to at most once per timeout.
 *
 * @param <K> the type of the key
 */
public class RateLimiter<K> {
    private final long timeoutMs;

    public RateLimiter(int timeout, TimeUnit timeUnit) {
        this.timeoutMs = timeUnit.toMillis(timeout);
    }
}
