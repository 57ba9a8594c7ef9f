package co.rensaren.cinder.infra;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java9.util.function.Consumer;
import java9.util.function.Predicate;

/**
 * Waits for a LiveData value that meets a condition. After start(), the first value that passes
 * the predicate calls onDone once; if none arrives within the timeout, onTimeout is called once
 * instead. Values are watched as they change and also checked every interval. Callbacks run on the
 * main thread. Tracking stops for good when the owner is destroyed.
 *
 * @param <T> the type of the watched value
 */
public class TimeoutTracker<T> {
    private final long timeoutMs;
    private final int intervalMs;
    private final LifecycleOwner owner;
    private final LiveData<T> liveData;
    private final Predicate<T> predicate;
    private final Consumer<T> onDone;
    private final Runnable onTimeout;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Observer<T> observer = this::check;
    private final Runnable tick = this::onTick;

    private boolean running;
    private long deadline;

    public TimeoutTracker(long timeoutMs,
                          int intervalMs,
                          @NonNull LifecycleOwner owner,
                          @NonNull LiveData<T> liveData,
                          @NonNull Predicate<T> predicate,
                          @NonNull Consumer<T> onDone,
                          @NonNull Runnable onTimeout) {
        this.timeoutMs = timeoutMs;
        this.intervalMs = intervalMs;
        this.owner = owner;
        this.liveData = liveData;
        this.predicate = predicate;
        this.onDone = onDone;
        this.onTimeout = onTimeout;

        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                stop();
            }
        });
    }

    /**
     * Starts waiting, or starts over with a fresh timeout when already waiting.
     */
    @MainThread
    public void start() {
        stop();
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        running = true;
        deadline = SystemClock.uptimeMillis() + timeoutMs;
        handler.postDelayed(tick, Math.min(intervalMs, timeoutMs));
        // Delivers the current value at once while the owner is started.
        liveData.observe(owner, observer);
    }

    private void onTick() {
        if (!running) {
            return;
        }
        check(liveData.getValue());
        if (!running) {
            return;
        }
        long remaining = deadline - SystemClock.uptimeMillis();
        if (remaining <= 0) {
            stop();
            onTimeout.run();
        } else {
            handler.postDelayed(tick, Math.min(intervalMs, remaining));
        }
    }

    private void check(T value) {
        if (running && value != null && predicate.test(value)) {
            stop();
            onDone.accept(value);
        }
    }

    private void stop() {
        running = false;
        handler.removeCallbacks(tick);
        liveData.removeObserver(observer);
    }
}
