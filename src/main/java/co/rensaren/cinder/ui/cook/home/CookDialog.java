/*
 * Shows a dialog built from the dialog_cook layout, whose close button clears the cook-dialog flag
 * in DeviceStateRepository and then dismisses it. The listener given to newInstance lives only in
 * a public field, not in the fragment arguments. onDismiss forwards to that listener before the
 * base class does its own dismissal work. Members are injected in onAttach, so the repository is
 * normally set before onCreateDialog builds the click handler.
 */
package co.rensaren.cinder.ui.cook.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import co.rensaren.cinder.R;
import co.rensaren.cinder.data.repositories.DeviceStateRepository;
import co.rensaren.cinder.databinding.DialogCookBinding;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.DaggerDialogFragment;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class CookDialog extends DaggerDialogFragment implements HasSupportFragmentInjector {

    @Inject
    DeviceStateRepository deviceStateRepository;

    /**
     * The listener is not saved in the arguments, so an instance the framework recreates through
     * the no-argument constructor has a null listener, and onDismiss then skips it.
     */
    public static CookDialog newInstance(DialogInterface.OnDismissListener listener) {
        final CookDialog instance = new CookDialog();
        instance.onDismissListener = listener;
        return instance;

    }

    public DialogInterface.OnDismissListener onDismissListener;
    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        DialogCookBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()), R.layout.dialog_cook, null, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());

        final AlertDialog dialog = builder.create();

        // The flag is cleared before dismiss so that the repository is already updated when
        // onDismiss runs and calls the outside listener.
        binding.closeDialog.setOnClickListener(v -> {
            if(deviceStateRepository != null)
                deviceStateRepository.clearCookDialog();
            dialog.dismiss();
        });

        return dialog;
    }

    @Inject
    DispatchingAndroidInjector<Fragment> childFragmentInjector;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so both injected fields are set before any later
        // lifecycle callback.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return childFragmentInjector;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        // A null listener is allowed, for example on an instance created without newInstance; the
        // base dismissal still runs.
        if (onDismissListener != null)
            onDismissListener.onDismiss(dialog);
        super.onDismiss(dialog);
    }

}
