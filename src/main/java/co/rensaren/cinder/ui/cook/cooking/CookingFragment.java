/*
 * Shows a cook in progress. It binds CookViewModel to the layout and, while resumed, runs a
 * once-a-second timer that works out elapsed time, remaining time and a progress percentage from
 * the cook state's start and estimated end times. It navigates away when the cook stage becomes
 * IDLE or WARMING. Pressing stop marks the view model as awaiting stop, sends a STOP control mode
 * and starts a tracker on device state, whose last callback opens a dialog that forces the cook
 * stage back to idle.
 */
package co.rensaren.cinder.ui.cook.cooking;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import co.rensaren.cinder.R;
import co.rensaren.cinder.binding.FragmentDataBindingComponent;
import co.rensaren.cinder.data.local.entities.CookState;
import co.rensaren.cinder.data.local.entities.DeviceState;
import co.rensaren.cinder.data.local.enums.ControlMode;
import co.rensaren.cinder.data.repositories.DeviceStateRepository;
import co.rensaren.cinder.databinding.FragmentCookingBinding;
import co.rensaren.cinder.di.Injectable;
import co.rensaren.cinder.infra.TimeoutTracker;
import co.rensaren.cinder.ui.ViewModelFactory;
import co.rensaren.cinder.ui.cook.CookViewModel;
import co.rensaren.cinder.ui.cook.home.CookDialog;
import co.rensaren.cinder.utils.AutoClearedValue;
import co.rensaren.cinder.utils.CinderUtil;
import co.rensaren.cinder.utils.DebouncedClickListener;
import co.rensaren.cinder.utils.NullEscaper;

import com.google.firebase.database.annotations.NotNull;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class CookingFragment extends Fragment implements Injectable {

    private static final String TAG = CookingFragment.class.getCanonicalName();

    @Inject
    @NonNull
    public ViewModelFactory viewModelFactory;

    @Inject
    @NonNull
    public DeviceStateRepository deviceStateRepository;


    AutoClearedValue<FragmentCookingBinding> binding;
    private Timer cookTimer;
    private TimeoutTracker<DeviceState> stopCookTimeout;
    private CookViewModel viewModel;

    @NotNull
    private DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentCookingBinding dataBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_cooking, container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so each fragment instance gets its own CookViewModel.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CookViewModel.class);
        binding.get().setModel(viewModel);
        binding.get().setLifecycleOwner(getViewLifecycleOwner());

        // The tracker follows the view lifecycle and the view model's device state. Its check
        // passes when the device reports control state 0, and then it clears the awaiting flag.
        // Its last callback is showCookDialog.
        stopCookTimeout = new TimeoutTracker<>(5000L, 500, getViewLifecycleOwner(), viewModel.getDeviceState(),
                deviceState -> deviceState.reportedControlState() == 0,
                deviceState -> {
                    viewModel.setAwaitingStop(false);
                    Log.d(TAG, "Stop received, going to cook home");
                }, this::showCookDialog);

        // The flag is raised before STOP is sent and the tracker is started, so the screen shows
        // it is waiting while the device has not yet answered.
        binding.get().stopCookButton.setOnClickListener(DebouncedClickListener.create((btView) -> {
            viewModel.setAwaitingStop(true);
            deviceStateRepository.setControlMode(ControlMode.STOP);
            stopCookTimeout.start();
        }));
        // Navigation comes from the repository's cook state, observed with the view lifecycle so
        // it ends when the view is destroyed.
        deviceStateRepository.getCookState().observe(getViewLifecycleOwner(), this::navOnCookState);
    }

    private void navOnCookState(CookState cookState) {
        // IDLE is passed as the fallback for a null cook state, so a missing state is also treated
        // as idle and leads to cook home.
        if (NullEscaper.evaluate(cookState, CookState::cookStage, CookState.CookStage.IDLE)
                == CookState.CookStage.IDLE) {
            CinderUtil.navigate(this, R.id.cookingFragment, CookingFragmentDirections.actionCookingToCookhome());
        }
        // Tested separately from the first check; since a stage holds one value, at most one of
        // the two navigations fires per change.
        if (NullEscaper.evaluate(cookState, CookState::cookStage, CookState.CookStage.IDLE)
                == CookState.CookStage.WARMING) {
            CinderUtil.navigate(this, R.id.cookingFragment, CookingFragmentDirections.actionCookingToWarming());
        }
    }

    @Override
    public void onResume() {
        // A fresh Timer is made on each resume because a java.util.Timer cannot schedule tasks
        // again after onPause cancels it.
        cookTimer = new Timer();
        // Runs at once and then every 1000 ms at a fixed rate, on the Timer's own background
        // thread.
        cookTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Start and end are treated as epoch seconds. With start 1000, estimated end 1600
                // and now 1150, duration is 150, remaining is 450, total is 600 and progress is
                // floor(150 / 600 * 100) = 25.
                Long now = System.currentTimeMillis() / 1000; // get time in seconds
                // A missing cook state gives start 0, so duration becomes the whole epoch-second
                // count.
                Long start = NullEscaper.ifNotNull(viewModel.getCookState().getValue(), CookState::startTime).evaluate(0L);
                Long cookDuration = now - start;
                // postValue is needed because this runs on the Timer thread, not the main thread.
                viewModel.getCookDuration().postValue(cookDuration);

                Long endTime = NullEscaper.ifNotNull(viewModel.getCookState().getValue(), CookState::estimatedEndTime).evaluate(0L);
                viewModel.getRemainingTime().postValue(endTime - now);

                Long totalTime = endTime - start;
                int progress = (int) (Math.floor(cookDuration / (float) totalTime * 100));
                binding.get().progressBar.setProgress(progress);
            }
        }, 0, 1000);

        super.onResume();
    }

    @Override
    public void onPause() {
        // Stops the ticks while paused so no time values or progress are posted off screen.
        cookTimer.cancel();
        super.onPause();

    }

    /**
     * Passed to the stop tracker as its last callback. The listener given to the dialog clears the
     * awaiting flag, then tells the repository that the device stopped while disconnected and that
     * the cook stage is idle.
     */
    private void showCookDialog() {
        Log.d(TAG, "show cook dialog");
        CookDialog.newInstance(dialog -> {
            viewModel.setAwaitingStop(false);
            Log.d(TAG, "Stop not received, returning home");
            deviceStateRepository.setDisconnectedStop();
            deviceStateRepository.setCookStageIdle();
        }).show(this.getFragmentManager(), "Cook");
    }
}
