/*
 * Home screen for starting a cook. It binds CookHomeViewModel to the layout, writes the chosen
 * temperature, frozen flag, units and target device into the repositories, and navigates to the
 * cooking screen whenever the repository's cook stage is not IDLE. The start button checks that
 * the device is connected, that the view model allows a start and that no start is pending. A
 * food-thickness reading below 20000 first asks for confirmation. startCook raises the awaiting
 * flag, requests COOK control mode and starts a TimeoutTracker that watches the device state and
 * clears the flag either way. Navigation is checked both on each cook-state change and in
 * onResume.
 */
package co.rensaren.cinder.ui.cook.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.NavGraphDirections;
import co.rensaren.cinder.R;
import co.rensaren.cinder.binding.FragmentDataBindingComponent;
import co.rensaren.cinder.data.local.entities.CookState;
import co.rensaren.cinder.data.local.entities.DeviceState;
import co.rensaren.cinder.data.local.enums.ControlMode;
import co.rensaren.cinder.data.repositories.DeviceStateRepository;
import co.rensaren.cinder.data.repositories.UserRepository;
import co.rensaren.cinder.databinding.FragmentCookHomeBinding;
import co.rensaren.cinder.di.Injectable;
import co.rensaren.cinder.infra.TimeoutTracker;
import co.rensaren.cinder.infra.ui.seekarc.SeekArc;
import co.rensaren.cinder.service.CinderServiceClient;
import co.rensaren.cinder.ui.ViewModelFactory;
import co.rensaren.cinder.utils.AnalyticsLogger;
import co.rensaren.cinder.utils.AutoClearedValue;
import co.rensaren.cinder.utils.CinderUtil;
import co.rensaren.cinder.utils.DebouncedClickListener;
import co.rensaren.cinder.utils.NullEscaper;

import com.google.firebase.database.annotations.NotNull;
import com.google.firebase.database.annotations.Nullable;

import java.util.ArrayList;

import javax.inject.Inject;

import static co.rensaren.cinder.data.local.entities.CookState.CookStage.IDLE;

public class CookHomeFragment extends Fragment implements Injectable {

    private static final String TAG = "co.rensaren.cinder.ui.cook.home.CookHomeFragment";

    private CookHomeViewModel viewModel;
    /**
     * Created in onViewCreated before the start button and dialog handlers that call startCook, so
     * it is non-null whenever startCook runs.
     */
    private TimeoutTracker<DeviceState> startCookTimeout;
    /**
     * Last temperature sent to analytics; 0 means nothing has been logged yet, so the first
     * release of the arc always logs.
     */
    private int prevTemp = 0;

    @Inject @NotNull
    public ViewModelFactory viewModelFactory;

    @Inject @NotNull
    public AppExecutors appExecutors;

    @Inject @NotNull
    public CinderServiceClient serviceClient;

    @Inject @NotNull
    public DeviceStateRepository deviceStateRepository;

    @Inject @NotNull
    public UserRepository userRepository;

    @Inject @NotNull
    public AnalyticsLogger analyticsLogger;

    @NotNull
    private DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    /**
     * Wrapped in AutoClearedValue so the binding is tied to this fragment rather than held
     * directly in a plain field.
     */
    private AutoClearedValue<FragmentCookHomeBinding> binding;
    AutoClearedValue<DeviceSpinnerAdapter> deviceSpinnerAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentCookHomeBinding dataBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_cook_home, container, false,
            dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);

        // The context is cast to Activity to reach its WindowManager, so this block expects the
        // fragment to be hosted directly by an Activity.
        if(getContext() != null) {
            final DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            final int width = metrics.widthPixels;
            Log.d("seek_arc: ", "screen width = " + width);
            Log.d("seek_arc: ", "width = " + binding.get().seekArcComplete.getWidth());
            // Caps the arc container at 60% of screen width, truncated to int; a 1080 px wide
            // screen gives 648.
            binding.get().seekArcContainer.setMaxHeight((int)(width * 0.6));
        }
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model is scoped to this fragment, so its LiveData values outlive a recreated
        // view.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CookHomeViewModel.class);

        // When the bundle lacks the key, getSuppliedSubject returns null and null is written to
        // the view model.
        if(getArguments() != null) {
            final CookHomeFragmentArgs args = CookHomeFragmentArgs.fromBundle(getArguments());
            viewModel.getSuppliedSubject().setValue(args.getSuppliedSubject());
        }

        binding.get().setModel(viewModel);
        // Without a lifecycle owner the binding would not react to LiveData changes in the model.
        binding.get().setLifecycleOwner(getViewLifecycleOwner());

        viewModel.getSelectedDevice()
            .observe(
                getViewLifecycleOwner(),
                (device) -> Log.d(TAG, String.format(
                    "Device %s selected",
                    device == null ? "unknown " : device.name)
                )
            );

        binding.get().foodGuide.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                CinderUtil.navigate(CookHomeFragment.this, R.id.cookHomeFragment,
                    NavGraphDirections.actionGlobalFoodFragment());
            }
        });

        // The predicate treats a reported control state of 1 as the device having started. The
        // success callback and the other callback both clear the awaiting flag, so the start
        // button works again; the other callback also puts control mode back to IDLE.
        startCookTimeout = new TimeoutTracker<>(
            5000L,
            500,
            getViewLifecycleOwner(),
            viewModel.getDeviceState(),
            state -> state.reportedControlState() == 1,
            state -> {
                viewModel.setAwaitingStart(false);
                Log.d(TAG, "Start recieved, going to cook");
            },
            () -> {
                deviceStateRepository.setControlMode(ControlMode.IDLE);
                viewModel.setAwaitingStart(false);
            }
        );

        binding.get().startCookingButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                final DeviceState deviceState = deviceStateRepository.getDeviceState().getValue();
                final boolean deviceConnected = deviceState != null && deviceState.isConnected();
                // NullEscaper treats a null LiveData or a null value as false, so an unset flag
                // blocks the start rather than throwing.
                final boolean canStart = NullEscaper.evaluate(
                    viewModel.getCanStart(), LiveData::getValue, false
                );
                final boolean awaitingStart = NullEscaper.evaluate(
                    viewModel.getAwaitingStart(), LiveData::getValue, false
                );

                // The awaiting check stops repeated taps from sending COOK again while an earlier
                // start is still pending.
                if(deviceConnected && canStart && !awaitingStart) {
                    // For example, a reading of 15000 shows the confirmation dialog, while 25000
                    // starts straight away.
                    if(deviceState.reportedFoodThickness() < 20000){
                        showCookDialog();
                    } else {
                        startCook();
                    }
                }
            }
        });

        // Any non-IDLE stage from the repository moves this screen on to the cooking destination.
        deviceStateRepository.getCookState().observe(getViewLifecycleOwner(), this::navOnCookState);

        // Done once per view: the arc progress is the selected temperature minus 80, so 200 gives
        // 120; with no temperature it starts at 0.
        viewModel.getSeekArcProgress().setValue(
            viewModel.getSelectedTemperature().getValue() != null ?
                viewModel.getSelectedTemperature().getValue() - 80 :
                0
        );

        viewModel.getSelectedDevice().observe(getViewLifecycleOwner(), device -> {
            Log.d(TAG, "selected device updated");
            final String targetDeviceAddr = NullEscaper.base(userRepository.getUserPreference())
                .ifNotNull(LiveData::getValue)
                .ifNotNull(user -> user.targetDeviceAddress)
                .evaluate();

            // Writes only when the options have been initialized and the address differs from the
            // saved target, which avoids writing back the saved device while the list is first
            // filled. When the address is null, the name is passed as null too.
            if(device != null && viewModel.isDeviceOptionInitialized() && !CinderUtil.equals(device.address, targetDeviceAddr)){
                userRepository.updateTargetDevice(
                    device.address == null ? null : device.name, device.address);
            }
        });


        // A missing cook state counts as IDLE; once a cook is running, temperature changes here
        // are no longer sent to the repository.
        viewModel.getSelectedTemperature().observe(getViewLifecycleOwner(), integer -> {
            final CookState.CookStage stage = NullEscaper.evaluate(
                deviceStateRepository.getCookState().getValue(),
                CookState::cookStage,
                IDLE
            );

            if(stage == IDLE) {
                deviceStateRepository.setDesiredPlateTargetTemp(integer);
            }
        });

        viewModel.getMetricToggle().observe(getViewLifecycleOwner(), isMetric -> {
            userRepository.setMetricUnits(isMetric);
        });

        viewModel.getFrozenToggle().observe(getViewLifecycleOwner(), isFrozen -> {
            final CookState.CookStage stage = NullEscaper.evaluate(
                deviceStateRepository.getCookState().getValue(),
                CookState::cookStage,
                IDLE
            );

            // Both the IDLE stage and a non-null toggle value are required before the frozen flag
            // is stored.
            if(stage == IDLE && isFrozen != null) {
                deviceStateRepository.setFrozen(isFrozen);
            }
        });

        binding.get().deviceManagement.getRoot().setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                CinderUtil.navigate(CookHomeFragment.this, R.id.cookHomeFragment,
                    NavGraphDirections.actionGlobalManageDeviceFragment());
            }
        });

        binding.get().deviceManagement2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                CinderUtil.navigate(CookHomeFragment.this, R.id.cookHomeFragment,
                    CookHomeFragmentDirections.actionGlobalManageDeviceFragment());
            }
        });

        // The adapter starts empty and is filled by the device options observer below.
        DeviceSpinnerAdapter adapter = new DeviceSpinnerAdapter(getContext(), new ArrayList<>());
        binding.get().devicesSpinner.setAdapter(adapter);
        deviceSpinnerAdapter = new AutoClearedValue<>(this, adapter);

        // Each new options list resets the spinner to position 0, whatever item was selected
        // before.
        viewModel.getDeviceOptions().observe(getViewLifecycleOwner(), list -> {
            deviceSpinnerAdapter.get().update(list);
            deviceSpinnerAdapter.get().notifyDataSetChanged();
            binding.get().devicesSpinner.setSelection(0);
        });

        binding.get().seekArcComplete.addOnSeekArcChangeListener(new SeekArc.OnSeekArcChangeListener() {
            @Override
            public void onProgressChanged(SeekArc seekArc, int percentComplete, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekArc seekArc) {
            }

            // Only the release of the arc is logged, not each progress step; releasing twice at
            // 200 logs once, and moving to 210 logs again.
            @Override
            public void onStopTrackingTouch(SeekArc seekArc) {
                int currTemp = NullEscaper.evaluate(viewModel.getSelectedTemperature(), LiveData::getValue, 0);
                boolean logTemp =  prevTemp == 0 || currTemp != prevTemp;

                if (logTemp) {
                    analyticsLogger.logSelectTemp(currTemp);
                    prevTemp = currTemp;
                    Log.d(TAG, "Logged temperature change");
                }
            }
        });
    }

    /**
     * Does nothing when the fragment has no context; "Yes" runs startCook, and Cancel only
     * dismisses the dialog.
     */
    private void showCookDialog() {
        final Context context = getContext();
        if(context != null) {
            new AlertDialog.Builder(context)
                    .setTitle("Is the Cinder empty?")
                    .setMessage("Either the food inside is very thin or the Cinder is empty. This affect cooking times. Would you like to proceed?")
                    .setPositiveButton("Yes, start cooking.", (dialog, whichButton) -> startCook())
                    .setNegativeButton("Cancel", (dialog, whichButton) -> dialog.dismiss()).show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rechecks the current cook state so that returning to this screen during a cook navigates
        // away without waiting for the next change.
        navOnCookState(
            deviceStateRepository.getCookState().getValue()
        );
    }

    /**
     * The awaiting flag is raised before COOK is requested, so the start guard already blocks a
     * second tap while the request is pending.
     */
    private void startCook() {
        viewModel.setAwaitingStart(true);
        deviceStateRepository.setControlMode(ControlMode.COOK);
        startCookTimeout.start();
    }

    private void navOnCookState(CookState state) {
        // A null state counts as IDLE, so the screen stays where it is.
        final CookState.CookStage stage = NullEscaper.evaluate(state, CookState::cookStage, IDLE);

        if(stage != IDLE) {
            CinderUtil.navigate(
                this,
                R.id.cookHomeFragment,
                CookHomeFragmentDirections.actionCookhomeToCooking()
            );
        }
    }
}
