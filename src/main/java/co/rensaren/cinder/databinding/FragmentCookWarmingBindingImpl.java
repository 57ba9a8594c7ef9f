/*
 * Drives the cook-warming screen. It shows the reported and desired plate temperatures through
 * CinderUi.userTemp with the user preference, toggles the stop button against a progress bar from
 * the awaiting-stop flag, and feeds the user preference and cook state into an included
 * DeviceConnectionBinding. setModel and the four LiveData observers set dirty bits, and
 * requestRebind schedules executeBindings. That pass snapshots the bits under the object lock,
 * re-reads only what the bits select, re-registers observers and pushes values to the views. The
 * included binding is invalidated, checked, given the lifecycle owner and executed together with
 * this one.
 */
package co.rensaren.cinder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.rensaren.cinder.R;

public class FragmentCookWarmingBindingImpl extends FragmentCookWarmingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 the root LinearLayout, 1 and 2 the temperature texts, 3 the
        // stop button, 4 the progress bar, 5 the included device_connection binding and 6
        // cookDoneSearButton.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The device_connection include sits inside the root at index 0, and its binding goes to
        // slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"device_connection"},
            new int[] {5},
            new int[] {co.rensaren.cinder.R.layout.device_connection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cook_done_sear_button, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    /**
     * This is the binding of the included device_connection layout; invalidation, pending checks,
     * the lifecycle owner and execution are all forwarded to it.
     */
    @Nullable
    private final co.rensaren.cinder.databinding.DeviceConnectionBinding mboundView0;

    public FragmentCookWarmingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCookWarmingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields are the LiveData observation slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (co.rensaren.cinder.databinding.DeviceConnectionBinding) bindings[5];
        // Registers the include as contained, so rebinds it requests go through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.stopCookButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 means rebind everything. Bits 0x1, 0x2, 0x4 and 0x8 mark the device
                // state, cook state, user preference and awaiting-stop LiveData, and 0x10 marks a
                // new model.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the include too, so its own views are also redrawn on the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so a caller that checks hasPendingBindings sees
        // both.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 matches the id that setModel reports; any other id returns false.
        if (12 == variableId) {
            setModel((co.rensaren.cinder.ui.cook.CookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable co.rensaren.cinder.ui.cook.CookViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 lies in every mask that executeBindings tests, so a new model re-reads and
            // re-registers all four LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its own LiveData observers follow this screen's
        // lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from updateLiveDataRegistration: 0 device state, 1
        // cook state, 2 user preference, 3 awaiting stop. Returning true asks the base class for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDeviceState((androidx.lifecycle.LiveData<co.rensaren.cinder.data.local.entities.DeviceState>) object, fieldId);
            case 1 :
                return onChangeModelCookState((androidx.lifecycle.LiveData<co.rensaren.cinder.data.local.entities.CookState>) object, fieldId);
            case 2 :
                return onChangeModelUserPreference((androidx.lifecycle.LiveData<co.rensaren.cinder.data.local.entities.UserPreferenceEntity>) object, fieldId);
            case 3 :
                return onChangeModelAwaitingStop((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDeviceState(androidx.lifecycle.LiveData<co.rensaren.cinder.data.local.entities.DeviceState> ModelDeviceState, int fieldId) {
        // Only fieldId 0, the change of the LiveData value itself, sets a dirty bit; the other
        // three handlers follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCookState(androidx.lifecycle.LiveData<co.rensaren.cinder.data.local.entities.CookState> ModelCookState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserPreference(androidx.lifecycle.LiveData<co.rensaren.cinder.data.local.entities.UserPreferenceEntity> ModelUserPreference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAwaitingStop(androidx.lifecycle.LiveData<java.lang.Boolean> ModelAwaitingStop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets changes that arrive mid-pass set new bits
            // and schedule another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<co.rensaren.cinder.data.local.entities.DeviceState> ModelDeviceState = null;
        co.rensaren.cinder.ui.cook.CookViewModel Model = mModel;
        androidx.lifecycle.LiveData<co.rensaren.cinder.data.local.entities.UserPreferenceEntity> ModelUserPreference = null;
        java.lang.String DeviceStateDesiredPlateSetTempJavaLangStringModelUserPreferenceDeviceStateDesiredPlateSetTemp = null;
        boolean ModelAwaitingStopGetValue = false;
        co.rensaren.cinder.data.local.entities.UserPreferenceEntity ModelUserPreferenceGetValue = null;
        int DeviceStateReportedPlateReadTemp = 0;
        int mboundView4Visibility = 0;
        int stopCookButtonVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelAwaitingStop = null;
        java.lang.String DeviceStateReportedPlateReadTempJavaLangStringModelUserPreferenceDeviceStateReportedPlateReadTemp = null;
        co.rensaren.cinder.data.local.entities.DeviceState ModelDeviceStateValue = null;
        int DeviceStateDesiredPlateSetTemp = 0;
        androidx.lifecycle.LiveData<co.rensaren.cinder.data.local.entities.CookState> ModelCookState = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x35 covers device state, user preference, a new model and full invalidation.
            // Both LiveData are read together because each temperature text needs both values.
            if ((dirtyFlags & 0x35L) != 0) {
                    if (Model != null) {
                        // read Model.deviceState
                        ModelDeviceState = Model.getDeviceState();
                        // read Model.userPreference
                        ModelUserPreference = Model.getUserPreference();
                    }
                    // Re-registering with the current LiveData moves the observer when the model
                    // changes; a null LiveData leaves that slot unobserved.
                    updateLiveDataRegistration(0, ModelDeviceState);
                    updateLiveDataRegistration(2, ModelUserPreference);

                    // read Model.deviceState.getValue()
                    if (ModelDeviceState != null) {
                        ModelDeviceStateValue = ModelDeviceState.getValue();
                    }
                    // read Model.userPreference.getValue()
                    if (ModelUserPreference != null) {
                        ModelUserPreferenceGetValue = ModelUserPreference.getValue();
                    }

                    // read DeviceState.desiredPlateSetTemp and DeviceState.reportedPlateReadTemp
                    if (ModelDeviceStateValue != null) {
                        // Without a device state value both temperatures stay 0. For example, a
                        // null model yields userTemp(null, 0) for both texts.
                        DeviceStateDesiredPlateSetTemp = ModelDeviceStateValue.desiredPlateSetTemp();
                        DeviceStateReportedPlateReadTemp = ModelDeviceStateValue.reportedPlateReadTemp();
                    }

                    // read co.rensaren.cinder.utils.CinderUi.userTemp(UserPreference, DeviceState.desiredPlateSetTemp)
                    DeviceStateDesiredPlateSetTempJavaLangStringModelUserPreferenceDeviceStateDesiredPlateSetTemp = co.rensaren.cinder.utils.CinderUi.userTemp(ModelUserPreferenceGetValue, DeviceStateDesiredPlateSetTemp);
                    // read co.rensaren.cinder.utils.CinderUi.userTemp(UserPreference, DeviceState.reportedPlateReadTemp)
                    DeviceStateReportedPlateReadTempJavaLangStringModelUserPreferenceDeviceStateReportedPlateReadTemp = co.rensaren.cinder.utils.CinderUi.userTemp(ModelUserPreferenceGetValue, DeviceStateReportedPlateReadTemp);
            }
            // Mask 0x32 re-reads the cook state LiveData; it is registered here and passed whole
            // to the include below.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (Model != null) {
                        // read Model.getCookState()
                        ModelCookState = Model.getCookState();
                    }
                    updateLiveDataRegistration(1, ModelCookState);
                    if (ModelCookState != null) {
                        // read Model.getCookState().getValue()
                        ModelCookState.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (Model != null) {
                        // read Model.getAwaitingStop()
                        ModelAwaitingStop = Model.getAwaitingStop();
                    }
                    updateLiveDataRegistration(3, ModelAwaitingStop);

                    // read safeUnbox(Model.getAwaitingStop().getValue())
                    ModelAwaitingStopGetValue = androidx.databinding.ViewDataBinding.safeUnbox((ModelAwaitingStop != null) ? ModelAwaitingStop.getValue() : null);
                if(ModelAwaitingStopGetValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }

                    // read safeUnbox(Model.awaitingStop.getValue()) ? View.GONE : View.VISIBLE
                    stopCookButtonVisibility = ((ModelAwaitingStopGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(Model.awaitingStop.getValue()) ? View.VISIBLE : View.GONE
                    mboundView4Visibility = ((ModelAwaitingStopGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Mask 0x34 passes the user preference LiveData itself to the include, not its value.
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView0.setUserPreference(ModelUserPreference);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView0.setCookState(ModelCookState);
        }
        // Slot 1 shows the reported temperature and slot 2 the desired one.
        if ((dirtyFlags & 0x35L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, DeviceStateReportedPlateReadTempJavaLangStringModelUserPreferenceDeviceStateReportedPlateReadTemp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, DeviceStateDesiredPlateSetTempJavaLangStringModelUserPreferenceDeviceStateDesiredPlateSetTemp);
        }
        // True gives the stop button GONE and the progress bar VISIBLE, and false gives the
        // reverse, so only one of the two shows.
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.stopCookButton.setVisibility(stopCookButtonVisibility);
        }
        // Runs after the include's variables were set above, so the include binds with this pass's
        // values.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
