/*
 * Drops clicks that arrive within a minimum interval of the last accepted click, 2000 ms by
 * default, and passes the rest to onDebouncedClick. Clicks are timed with
 * SystemClock.elapsedRealtime, which does not jump when the wall clock changes. create wraps a
 * Consumer so a lambda can be used. Each listener keeps its own lastTimeClicked, so one instance
 * shared across views debounces them together.
 */
package co.rensaren.cinder.utils;

import android.os.SystemClock;
import android.view.View;

import java9.util.function.Consumer;

public abstract class DebouncedClickListener implements View.OnClickListener {
    private static final String TAG = DebouncedClickListener.class.getName();

    protected int defaultInterval;

    private long lastTimeClicked = 0;

    public DebouncedClickListener(int minimumInteralMillis) {
        defaultInterval = minimumInteralMillis;
    }

    public DebouncedClickListener() {
        this(2000);
    }

    @Override
    public void onClick(View v) {
        long time = SystemClock.elapsedRealtime();

        // A rejected click returns before updating the timestamp. With 2000 ms, a click 1500 ms
        // after an accepted one is ignored and does not restart the wait.
        if(time - lastTimeClicked < defaultInterval) {
            return;
        }

        lastTimeClicked = time;

        onDebouncedClick(v);
    }

    public abstract void onDebouncedClick(View v);

    public static DebouncedClickListener create(Consumer<View> clicker) {
        return new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                clicker.accept(v);
            }
        };
    }
}
