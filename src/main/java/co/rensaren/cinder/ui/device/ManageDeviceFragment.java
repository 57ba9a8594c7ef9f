/*
 * Lets the user choose which scanned device is the target, edit its stored name and forget it.
 * onViewCreated ties the view model's device options to a spinner and writes each selected device
 * to UserRepository. It also fills the name field once from the stored preference and sets up the
 * forget dialog. The edited name is written back with the stored address from the back-key
 * listener and from onPause; the onPause write is skipped once a forget has been confirmed.
 * Confirming a forget, or selecting a device named "Disconnect", navigates to cook home.
 */
package co.rensaren.cinder.ui.device;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.NavGraphDirections;
import co.rensaren.cinder.R;
import co.rensaren.cinder.binding.FragmentDataBindingComponent;
import co.rensaren.cinder.data.local.entities.UserPreferenceEntity;
import co.rensaren.cinder.data.repositories.UserRepository;
import co.rensaren.cinder.databinding.FragmentManageDeviceBinding;
import co.rensaren.cinder.di.Injectable;
import co.rensaren.cinder.service.CinderServiceClient;
import co.rensaren.cinder.ui.ViewModelFactory;
import co.rensaren.cinder.utils.AutoClearedValue;
import co.rensaren.cinder.utils.CinderUtil;
import co.rensaren.cinder.utils.DebouncedClickListener;
import co.rensaren.cinder.utils.UiUtils;

import com.google.firebase.database.annotations.NotNull;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Lets the user pick, rename and forget the target Cinder device.
 */
public class ManageDeviceFragment extends Fragment implements Injectable {

    private static final String TAG = ManageDeviceFragment.class.getSimpleName();
    /**
     * Set only when the user confirms forgetting. onPause reads it so that the cleared target is
     * not written back with the old name.
     */
    private DialogInterface dialogRef;

    @Inject
    @NonNull
    public UserRepository userRepository;

    @Inject
    @NotNull
    public CinderServiceClient serviceClient;

    @Inject @NotNull public AppExecutors appExecutors;

    /**
     * Loaded from UserRepository in onViewCreated. Its value is read by the back-key listener and
     * onPause, and may be null until it loads.
     */
    LiveData<UserPreferenceEntity> userPreference;

    EditText deviceName_et;

    Button forget_btn;

    private View mView;
    NavController navController;

    AutoClearedValue<FragmentManageDeviceBinding> binding;
    /**
     * Kept next to the binding so the options observer can reach the same adapter through get().
     */
    AutoClearedValue<DeviceSpinnerAdapter> deviceSpinnerAdapter;

    private ManageDeviceViewModel viewModel;

    @NotNull
    private DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);

    @Inject @NotNull public ViewModelFactory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_manage_device, container, false);

        FragmentManageDeviceBinding dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_manage_device,
                container,
                false,
                dataBindingComponent);

        binding = new AutoClearedValue<>(this, dataBinding);

        return dataBinding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = NavHostFragment.findNavController(this);

        // Fetched first because the name-field observer below and onPause both read it.
        userPreference = userRepository.getUserPreference();

        viewModel = ViewModelProviders.of(this, viewModelFactory ).get(ManageDeviceViewModel.class);
        binding.get().setModel(viewModel);
        binding.get().setLifecycleOwner(getViewLifecycleOwner());

        // Writes the selection only once the view model reports its options initialized. A device
        // with a null address is stored with a null name too, so (name, null) becomes (null,
        // null).
        viewModel.getSelectedDevice().observe(getViewLifecycleOwner(), (device) -> {
            Log.d(TAG, "selected device updated");
            if (device != null && viewModel.isDeviceOptionInitialized()) {
                userRepository.updateTargetDevice((device.address == null ? null : device.name), device.address);
            }
        });

        // Hide the keyboard when the layout is touched
        ((LinearLayout) view.findViewById(R.id.layout)).setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                // Returning false leaves the event unconsumed, so the layout's normal touch
                // handling still runs after the keyboard is hidden.
                return false;
            }
        });

        // Take focus so the back key reaches the key listener below.
        mView.setFocusableInTouchMode(true);
        mView.requestFocus();
        mView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Only the down event of the back key is acted on. Returning true consumes it;
                    // every other key or action returns false.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        Toast.makeText(getActivity(), "Back Pressed", Toast.LENGTH_SHORT).show();

                        // Save the edited device name
                        userRepository.updateTargetDevice(deviceName_et.getText().toString(), userPreference
                                 .getValue().targetDeviceAddress);

                        return true;
                    }
                }

                return false;
            }
        });

        // Initialize spinner
        DeviceSpinnerAdapter adapter = new DeviceSpinnerAdapter(getContext(), new ArrayList<>());
        // The adapter starts with an empty list, which the options observer fills through update.
        binding.get().devicesSpinner.setAdapter(adapter);

        deviceSpinnerAdapter = new AutoClearedValue<>(this, adapter);
        // Each emission replaces the adapter's devices and moves the spinner to position 0, so the
        // first option is selected after every refresh.
        viewModel.getDeviceOptions().observe(getViewLifecycleOwner(), deviceOptions -> {
            deviceSpinnerAdapter.get().update(deviceOptions);
            deviceSpinnerAdapter.get().notifyDataSetChanged();
            binding.get().devicesSpinner.setSelection(0);
        });

        // Show the stored device name, once it has loaded
        deviceName_et = (EditText) view.findViewById(R.id.deviceNameET);
        deviceName_et.requestFocus();
        // The observer removes itself after the first non-null preference. The field is filled
        // once, and later preference changes, including those this screen writes, do not overwrite
        // what the user is typing.
        userPreference.observe(getViewLifecycleOwner(), new Observer<UserPreferenceEntity>() {
            @Override
            public void onChanged(UserPreferenceEntity preference) {
                if (preference != null) {
                    deviceName_et.setText(preference.targetDeviceName);
                    userPreference.removeObserver(this);
                }
            }
        });
        // Hide the keyboard due to focus being set in the device name edit text
        hideKeyboard();

        // Forget button asks for confirmation before clearing the target device
        forget_btn = (Button) view.findViewById(R.id.disconnectButton);
        // Forgetting needs confirmation: only the positive button clears the target, and the
        // negative one just dismisses the dialog.
        forget_btn.setOnClickListener(
                new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

                        builder.setTitle("Forget Cinder?");
                        builder.setMessage("Are you sure you want to forget this Cinder?");

                        // Set up the buttons
                        builder.setPositiveButton("Forget Cinder", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Recorded before the target is cleared. onPause, which runs as
                                // navigation leaves this screen, then skips writing the name back.
                                dialogRef = dialog;
                                // Clear the target device and return to the cook home
                                userRepository.updateTargetDevice(null, null);
                                //Set up navigation action to cook home
                                NavDirections navDirections = NavGraphDirections.actionGlobalCookHomeFragment();
                                CinderUtil.navigate(ManageDeviceFragment.this, R.id.manageDeviceFragment, navDirections);
                            }
                        });
                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                        builder.create().show();
                    }
                }
        );

        // A second observer on the same selected-device data, and both run on each change. A
        // "Disconnect" entry is first passed to the repository, once options are initialized, and
        // then leads to cook home.
        viewModel.getSelectedDevice().observe(getViewLifecycleOwner(), (device) -> {

            if (device != null && "Disconnect".equals(device.name)) {
                // Return to the cook home screen
                NavDirections navDirections = ManageDeviceFragmentDirections.actionCcokHome();
                CinderUtil.navigate(this, R.id.manageDeviceFragment, navDirections);
            }

        });
    }

    protected void hideKeyboard(){
        // Delegates to UiUtils with the host activity. It is called on layout touch, after the
        // name field takes focus, and on every resume.
        UiUtils.hideKeyboard(this.getActivity());
    }

    @Override
    public void onResume(){
        super.onResume();
        //Always start with a hidden keyboard on resume of this view
        hideKeyboard();
    }

    @Override
    public void onPause(){
        super.onPause();

        // Update contents of the edit text, the user might have changed this before hitting the back button
        if (dialogRef == null && userPreference.getValue() != null) {
            // Reached only when no forget was confirmed and the preference has loaded, since the
            // write needs its stored address.
            userRepository.updateTargetDevice(deviceName_et.getText().toString(), userPreference.getValue().targetDeviceAddress);
        }

    }
}
