/*
 * Builds the profile screen: it inflates a data-bound layout, attaches a view model made by the
 * injected factory, and wires click handlers for feedback, help and sign-in/logout. The feedback
 * and help handlers read a raw text template, fill it with build and device details, and pass the
 * result to EmailHelper. The login button checks FirebaseAuth when it is tapped. With no user it
 * navigates to sign-in, otherwise it asks for logout confirmation and then clears Google, Firebase
 * and repository state. The metric-units toggle from the view model is observed for the view's
 * lifetime and written to the repository. Both injected fields must be set before onCreateView
 * runs, since that method uses them.
 */
package co.rensaren.cinder.ui.profile;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import co.rensaren.cinder.R;
import co.rensaren.cinder.binding.FragmentDataBindingComponent;
import co.rensaren.cinder.data.repositories.UserRepository;
import co.rensaren.cinder.databinding.FragmentProfileBinding;
import co.rensaren.cinder.di.Injectable;
import co.rensaren.cinder.models.GlobalVariables;
import co.rensaren.cinder.ui.ViewModelFactory;
import co.rensaren.cinder.utils.AuthUtil;
import co.rensaren.cinder.utils.AutoClearedValue;
import co.rensaren.cinder.utils.CinderUtil;
import co.rensaren.cinder.utils.DebouncedClickListener;
import co.rensaren.cinder.utils.EmailHelper;
import co.rensaren.cinder.utils.TemplateReader;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.annotations.NotNull;

import java.io.InputStream;

import javax.inject.Inject;

public class ProfileFragment extends Fragment implements Injectable {
    /**
     * Assigned in onCreateView; every view lookup below goes through binding.get().
     */
    AutoClearedValue<FragmentProfileBinding> binding;
    /**
     * Re-read from FirebaseAuth on each login tap, so it reflects the sign-in state at tap time,
     * not when the view was built.
     */
    FirebaseUser user;

    TextView loginBtn;
    TextView submitFeedbackBtn;
    TextView getHelpBtn;

    /**
     * Scoped to this fragment by ViewModelProviders.of(this, ...), so a view recreated on the same
     * fragment gets the same instance back.
     */
    private UserViewModel userViewModel;

    /**
     * Set by ProfileFragment_MembersInjector; the metric observer and the logout dialog both write
     * through it.
     */
    @Inject
    @NonNull
    public UserRepository userRepository;

    /**
     * Used in onCreateView to create the view model, so injection must happen before the view is
     * created.
     */
    @Inject
    @NotNull
    public ViewModelFactory viewModelFactory;

    /**
     * Built at field initialisation with this fragment and handed to DataBindingUtil.inflate, so
     * binding adapters in the layout receive it.
     */
    @NotNull
    private DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        @SuppressWarnings("ConstantConditions") FragmentProfileBinding finalBinding;
        finalBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_profile, container, false, dataBindingComponent);

        binding = new AutoClearedValue<>(this, finalBinding);

        userViewModel = ViewModelProviders.of(this, viewModelFactory).get(UserViewModel.class);

        binding.get().setModel(userViewModel);
        binding.get().setEmail(userViewModel.getEmail());
        // Ties LiveData in the layout to the view lifecycle, so bound values update while the view
        // exists and stop with it.
        binding.get().setLifecycleOwner(getViewLifecycleOwner());

        NavHostFragment.findNavController(this);

        loginBtn = binding.get().btnLogin;

        submitFeedbackBtn = binding.get().btnSubmitFeedback;
        getHelpBtn = binding.get().btnGetHelp;
        // Read once per view creation and captured by both email handlers below.
        final String appVersion = CinderUtil.getAppVersion(getContext());

        submitFeedbackBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                InputStream inputStream = getActivity().getResources().openRawResource(R.raw.feedback_email);
                String template = new TemplateReader().templateToString(inputStream);
                // Fills the template's format specifiers in this order: SDK level, manufacturer,
                // device, stored device name, firmware version, app version. The template must use
                // matching specifiers in that order. String.format throws if a specifier does not
                // fit its argument's type or if there are fewer arguments than specifiers, for
                // example a %d where the manufacturer string is passed.
                String body = String.format(template, Build.VERSION.SDK_INT, Build.MANUFACTURER, Build.DEVICE, GlobalVariables.deviceName, GlobalVariables.fwVersion, appVersion);
                Log.i("template", body);
                EmailHelper.sendEmail(getActivity(), body, "info@vendor.example", "Cinder App Feedback");
            }
        });

        getHelpBtn.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onDebouncedClick(View v) {

                // Same flow as the feedback handler, with the support template, a different
                // recipient and a different subject.
                InputStream inputStream = getActivity().getResources().openRawResource(R.raw.support_email);
                String template = new TemplateReader().templateToString(inputStream);
                String body = String.format(template, Build.VERSION.SDK_INT, Build.MANUFACTURER, Build.DEVICE, GlobalVariables.deviceName, GlobalVariables.fwVersion, appVersion);

                Log.i("template", body);

                EmailHelper.sendEmail(getActivity(), body, "help@vendor.example", "Cinder Support Request");
            }
        });

        // One button serves for both sign-in and logout, chosen at tap time by whether Firebase
        // has a current user.
        loginBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                user = FirebaseAuth.getInstance().getCurrentUser();

                if (user == null) {
                    NavDirections action = ProfileFragmentDirections.actionSignInFragment();
                    CinderUtil.navigate(ProfileFragment.this, R.id.profileFragment, action);

                } else {
                    showLogoutDialog();
                }
            }
        });

        // The observer runs only while the view lifecycle is active and writes each emitted toggle
        // value to the repository. LiveData also delivers the latest value when observation
        // starts.
        userViewModel.getMetricToggle().observe(getViewLifecycleOwner(), metricUnits -> userRepository.setMetricUnits(metricUnits));

        return binding.get().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only the positive button logs out, in this order: Google sign-out, Firebase sign-out, then
     * removal of the stored user. Cancel only dismisses the dialog. No navigation follows, so the
     * fragment stays on screen.
     */
    public void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Logout?")
                .setPositiveButton("Logout", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AuthUtil.googleSignOut(getContext());
                        FirebaseAuth.getInstance().signOut();
                        userRepository.deleteUser();
                    }
                })
                .setNegativeButton("Cancel", ((dialog, which) -> dialog.dismiss()))
                .show();
    }
}
