/*
 * Checks TimeoutTracker's callback contract by driving a LiveData value and the paused main-looper
 * clock. The tracker is built once with a 5000 ms limit, a 500 ms check, this class as its
 * lifecycle owner, a predicate that accepts 1, and callbacks that append to calls. One test method
 * runs three starts in sequence, so each phase builds on the calls and controlState left by the
 * phase before it.
 */
package co.rensaren.cinder.infra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * TimeoutTracker as the cook screens use it: wait up to 5 s, checking every 500 ms, for the grill
 * to report the asked control state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeoutTrackerTest implements LifecycleOwner {
    /**
     * This class returns this registry as its Lifecycle. It stays RESUMED until the last phase
     * moves it to DESTROYED.
     */
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    /**
     * Starts at 0, which the predicate rejects, so no start can finish at once.
     */
    private final MutableLiveData<Integer> controlState = new MutableLiveData<>(0);
    private final List<String> calls = new ArrayList<>();
    private final TimeoutTracker<Integer> tracker;

    public TimeoutTrackerTest() {
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        // The predicate decides what counts as done, here the value 1. The done callback records
        // the value it got, so a finished start adds "done 1" and a timeout adds "timeout".
        tracker = new TimeoutTracker<>(5000L, 500, this, controlState, state -> state == 1,
                state -> calls.add("done " + state), () -> calls.add("timeout"));
    }

    @Test
    public void doneOnceWhenTheValueArrivesElseTimeoutOnceAndNothingAfterDestroy() {
        tracker.start();
        // The value arrives at 4 s, inside the 5 s limit. The next 10 s show that the timeout does
        // not also fire once done has.
        pass(Duration.ofSeconds(4));
        controlState.setValue(1);
        pass(Duration.ofSeconds(10));
        assertEquals(Arrays.asList("done 1"), calls);

        controlState.setValue(0);
        tracker.start();
        // At 4.9 s no timeout may have fired yet, so calls still holds only the first phase's
        // entry.
        pass(Duration.ofMillis(4900));
        assertEquals("no timeout before 5 s", 1, calls.size());
        // The clock is now at 5.1 s, past the limit, so the timeout fires. A value of 1 arriving
        // after that must not add a done.
        pass(Duration.ofMillis(200));
        controlState.setValue(1);
        pass(Duration.ofSeconds(10));
        assertEquals(Arrays.asList("done 1", "timeout"), calls);

        controlState.setValue(0);
        tracker.start();
        pass(Duration.ofSeconds(3));
        // Restarting at 3 s means the next 4 s end 7 s after the first start but only 4 s after
        // the second. Size 2 therefore shows that start resets the 5 s wait.
        tracker.start();
        pass(Duration.ofSeconds(4));
        assertEquals("a new start waits a fresh 5 s", 2, calls.size());
        // After DESTROYED, neither the accepted value nor 10 more seconds may add a call.
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        controlState.setValue(1);
        pass(Duration.ofSeconds(10));
        assertEquals(2, calls.size());
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    private static void pass(Duration time) {
        // idleFor moves the paused main looper's clock forward by the given time and runs every
        // task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }
}
