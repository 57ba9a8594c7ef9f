package co.rensaren.cinder;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's executors: one thread for database work, and the main thread. Sharing them keeps disk
 * writes in order and off the main thread.
 */
@Singleton
public class AppExecutors {
    private final Executor diskIO;
    private final Executor mainThread;

    @Inject
    public AppExecutors() {
        this.diskIO = Executors.newSingleThreadExecutor();
        this.mainThread = new MainThreadExecutor();
    }

    /**
     * A single thread, so disk tasks run one after another in the order they were queued.
     */
    public Executor diskIO() {
        return diskIO;
    }

    /**
     * Always posts to the main looper, even when called from the main thread, so the task runs
     * after the caller returns.
     */
    public Executor mainThread() {
        return mainThread;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            mainThreadHandler.post(command);
        }
    }
}
