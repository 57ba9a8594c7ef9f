package co.rensaren.cinder.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Holds a value tied to a fragment's view, such as its binding or an adapter, and drops it when
 * that view is destroyed so the fragment does not keep the old view alive. Make a new one for each
 * new view.
 *
 * @param <T> the type of the value
 */
public class AutoClearedValue<T> {
    private T value;

    public AutoClearedValue(final Fragment fragment, T value) {
        this.value = value;
        final FragmentManager fragmentManager = fragment.getParentFragmentManager();
        fragmentManager.registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewDestroyed(@NonNull FragmentManager fm,
                                                        @NonNull Fragment f) {
                        if (f == fragment) {
                            AutoClearedValue.this.value = null;
                            fragmentManager.unregisterFragmentLifecycleCallbacks(this);
                        }
                    }
                }, false);
    }

    /**
     * Null once the fragment's view has been destroyed.
     */
    public T get() {
        return value;
    }
}
