/*
 * Runs the warming screen and the stop of a cook from it. onCreateView inflates the layout with
 * the fragment's binding component. onViewCreated then connects a CookViewModel, a TimeoutTracker
 * over the view model's device state, the stop button and an observer on the repository's cook
 * state. A stop tap raises the view model's awaiting-stop flag, sends ControlMode.STOP and starts
 * the tracker. The flag is cleared later by the tracker's match callback or by the callback given
 * to the dialog in showCookDialog, and navOnCookState leaves the screen when the stage is IDLE.
 */
package co.rensaren.cinder.ui.cook.warming;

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
import androidx.navigation.NavDirections;

import co.rensaren.cinder.R;
import co.rensaren.cinder.binding.FragmentDataBindingComponent;
import co.rensaren.cinder.data.local.entities.CookState;
import co.rensaren.cinder.data.local.entities.DeviceState;
import co.rensaren.cinder.data.local.enums.ControlMode;
import co.rensaren.cinder.data.repositories.DeviceStateRepository;
import co.rensaren.cinder.databinding.FragmentCookWarmingBinding;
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

import javax.inject.Inject;

public class CookWarmingFragment extends Fragment implements Injectable {

    private static final String TAG = CookWarmingFragment.class.getCanonicalName();

    /**
     * Both injected fields are written by CookWarmingFragment_MembersInjector and must be set
     * before onViewCreated, which reads them.
     */
    @Inject @NonNull public ViewModelFactory viewModelFactory;
    @Inject @NonNull public DeviceStateRepository deviceStateRepository;
    /**
     * Passed to DataBindingUtil.inflate so the layout's binding adapters get a component built
     * around this fragment.
     */
    @NotNull private DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    private AutoClearedValue<FragmentCookWarmingBinding> binding;
    private CookViewModel viewModel;
    /**
     * Created in onViewCreated and started only by the stop button's click handler.
     */
    private TimeoutTracker<DeviceState> stopCookTimeout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentCookWarmingBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_cook_warming, container, false, dataBindingComponent);

        this.binding = new AutoClearedValue<>(this, binding);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The provider is scoped to this fragment, not its view, so the same CookViewModel comes
        // back across view recreations while the fragment lives.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CookViewModel.class);

        binding.get().setModel(viewModel);
        binding.get().setLifecycleOwner(getViewLifecycleOwner());

        // Timeout for a stop that is never reported; shows the cook dialog.
        stopCookTimeout = new TimeoutTracker<>(
                5000,
                500,
                getViewLifecycleOwner(),
                viewModel.getDeviceState(),
                deviceState -> deviceState.reportedControlState() == 0,
                deviceState -> {
                    // This callback follows the predicate that tests reportedControlState() == 0.
                    // It only clears the awaiting flag and logs; it does not navigate, which is
                    // left to navOnCookState.
                    viewModel.setAwaitingStop(false);
                    Log.d(TAG, "Stop received, going to cook home");
                },
                this::showCookDialog
        );

        // The flag is raised first, then STOP is requested, then the tracker is started, so the
        // tracker only runs after the stop has been asked for.
        binding.get().stopCookButton.setOnClickListener(DebouncedClickListener.create(view1 -> {
            viewModel.setAwaitingStop(true);
            deviceStateRepository.setControlMode(ControlMode.STOP);
            stopCookTimeout.start();
        }));

        binding.get().cookDoneSearButton.setOnClickListener(DebouncedClickListener.create(view1 -> {

        }));

        // Observed with the view lifecycle owner, so emissions stop reaching navOnCookState once
        // the view is destroyed.
        deviceStateRepository.getCookState().observe(getViewLifecycleOwner(), this::navOnCookState);

    }


    private void navOnCookState(CookState state) {
        // The stage is read through NullEscaper with IDLE as the third argument. Only an IDLE
        // result navigates; any other stage leaves the screen in place.
        CookState.CookStage stage = NullEscaper.evaluate(state, CookState::cookStage, CookState.CookStage.IDLE);

        if (stage == CookState.CookStage.IDLE) {
            NavDirections navDirections = CookWarmingFragmentDirections.actionWarmingToCookhome();
            CinderUtil.navigate(this, R.id.cookWarmingFragment, navDirections);
        }
    }

    private void showCookDialog() {
        Log.d(TAG, "show cook dialog");
        // The callback receives a DialogInterface. It clears the awaiting flag, marks a
        // disconnected stop and sets the cook stage to idle in the repository; despite the log
        // text it does not navigate itself.
        CookDialog dialog = CookDialog.newInstance(dialogInterface -> {
            viewModel.setAwaitingStop(false);
            Log.d(TAG, "Stop not received, returning home");
            deviceStateRepository.setDisconnectedStop();
            deviceStateRepository.setCookStageIdle();
        });

        // getFragmentManager() is null when the fragment is not attached to an activity, and in
        // that case the dialog is skipped without any log.
        if (getFragmentManager() != null) {
            dialog.show(getFragmentManager(), "Cook");
        }
    }
}
