/*
 * Binds the cooking screen to a CookViewModel. The screen shows the cook duration, the plate's
 * read and target temperatures and the remaining time, and it shows either a progress bar or the
 * stop button. The user preference and cook state go to an included device-connection binding.
 * Calling setModel, or any change in one of the six observed LiveData sources, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-reads
 * only the groups whose bits are set, and writes only the views those groups feed. Bits 0x1 to
 * 0x20 belong to the six LiveData sources, 0x40 to the model and 0x80 to a full invalidation, so
 * either of the top two bits refreshes everything.
 */
package co.rensaren.cinder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.rensaren.cinder.R;

/**
 * The base class holds the progress bar and stop button fields; this class holds the other views
 * and the binding logic.
 */
public class FragmentCookingBindingImpl extends FragmentCookingBinding  {

    /**
     * The root, at index 0, contains one include: the device_connection layout, whose binding
     * fills slot 7 of the nine-slot array built by mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"device_connection"},
            new int[] {7},
            new int[] {R.layout.device_connection});
        // These are views that have an id but no bound expression; progressBar lands in slot 8,
        // which the constructor hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * TextViews 1 to 4 receive, in order, the cook-in-progress caption, the read plate
     * temperature, the desired plate temperature and the remaining time.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Visible only while awaitingStop is true; the stop button always gets the opposite
     * visibility.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    // included layout
    @Nullable
    private final co.rensaren.cinder.databinding.DeviceConnectionBinding mboundView0;

    /**
     * mapBindings walks the inflated tree and fills slots 0 to 6 with the tagged views, slot 7
     * with the included binding and slot 8 with progressBar.
     */
    public FragmentCookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData sources, matching local field ids 0 to 5 in
        // onFieldChange; slot 5 becomes the base class's stopCookButton.
        super(bindingComponent, root, 6
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (co.rensaren.cinder.databinding.DeviceConnectionBinding) bindings[7];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once each view is mapped, and setRootTag records this binding on the
        // root view.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.stopCookButton.setTag(null);
        setRootTag(root);
        // The first pass starts from a full refresh, so it fills every view and registers every
        // LiveData source.
        invalidateAll();
    }

    /**
     * Overwriting the flags with 0x80 is enough, because every group mask in executeBindings
     * includes that bit; the included binding is invalidated too, so both refresh together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if this binding has any dirty bit or the included binding reports pending
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Unknown ids leave the binding unchanged and return false; a value of the wrong type for id
     * 12 fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the "model" variable
        if (12 == variableId) {
            setModel((co.rensaren.cinder.ui.cook.CookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of every group mask, so a new model, or null, causes all six sources to be
     * re-read and re-registered. With a null model every source reads as null and the views fall
     * back to the default local values.
     */
    @Override
    public void setModel(@Nullable co.rensaren.cinder.ui.cook.CookViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Forwarding the owner lets the included binding's LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id each source was registered under by updateLiveDataRegistration in
     * executeBindings. A true result means a dirty bit was set; ids outside 0 to 5 are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDeviceState((androidx.lifecycle.LiveData<co.rensaren.cinder.data.local.entities.DeviceState>) object, fieldId);
            case 1 :
                return onChangeModelCookState((androidx.lifecycle.LiveData<co.rensaren.cinder.data.local.entities.CookState>) object, fieldId);
            case 2 :
                return onChangeModelUserPreference((androidx.lifecycle.LiveData<co.rensaren.cinder.data.local.entities.UserPreferenceEntity>) object, fieldId);
            case 3 :
                return onChangeModelGetRemainingTime((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 4 :
                return onChangeModelGetCookDuration((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 5 :
                return onChangeModelAwaitingStop((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole value changed
    private boolean onChangeModelDeviceState(androidx.lifecycle.LiveData<co.rensaren.cinder.data.local.entities.DeviceState> ModelDeviceState, int fieldId) {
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
    /**
     * Remaining time and cook duration have the same type, MutableLiveData<Long>; only their local
     * field ids, 3 and 4, tell them apart.
     */
    private boolean onChangeModelGetRemainingTime(androidx.lifecycle.MutableLiveData<java.lang.Long> ModelRemainingTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGetCookDuration(androidx.lifecycle.MutableLiveData<java.lang.Long> ModelCookDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAwaitingStop(androidx.lifecycle.LiveData<java.lang.Boolean> ModelAwaitingStop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock first. A change that arrives during this
     * pass then sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply whenever the model or a LiveData value is null: temperatures are
        // treated as 0, durations unbox to 0 and awaitingStop to false.
        java.lang.String modelGetUserPreferenceUserDesiredPlateTemp = null;
        androidx.lifecycle.LiveData<co.rensaren.cinder.data.local.entities.DeviceState> modelDeviceState = null;
        androidx.lifecycle.LiveData<co.rensaren.cinder.data.local.entities.UserPreferenceEntity> modelUserPreference = null;
        java.lang.Long modelRemainingTimeGetValue = null;
        long modelRemainingTimeGetValue1 = 0;
        co.rensaren.cinder.ui.cook.CookViewModel model = mModel;
        java.lang.Long modelCookDurationGetValue = null;
        long modelCookDurationGetValue1 = 0;
        java.lang.String cinderUiMinimumHmsModelCookDurationGetValue = null;
        java.lang.String modelGetUserPreferenceUserPlateRead = null;
        java.lang.String javaLangStringCookInProgressModelCookDurationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> modelRemainingTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> modelCookDuration = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelAwaitingStop = null;
        java.lang.Boolean modelAwaitingStopGetValue = null;
        co.rensaren.cinder.data.local.entities.UserPreferenceEntity modelGetUserPreferenceValue = null;
        java.lang.String cinderUiFriendlyDurationModelRemainingTimeGetValue = null;
        androidx.lifecycle.LiveData<co.rensaren.cinder.data.local.entities.CookState> modelCookState = null;
        boolean modelAwaitingStopGetValue1 = false;
        int modelAwaitingStopViewGONEViewVISIBLE = 0;
        co.rensaren.cinder.data.local.entities.CookState modelCookStateGetValue = null;
        co.rensaren.cinder.data.local.entities.DeviceState modelDeviceStateGetValue = null;
        int modelDeviceStateGetDesiredPlateTemp = 0;
        int modelDeviceStateGetPlateRead = 0;
        int modelAwaitingStopViewVISIBLEViewGONE = 0;

        // 0xff covers every bit from 0x1 to 0x80; if none is set, this pass only runs the included
        // binding.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc5 is 0x80 | 0x40 | 0x4 | 0x1. Device state and user preference are read together
            // because both temperature strings depend on both; for example, a preference change
            // sets 0x4 and recomputes both texts.
            if ((dirtyFlags & 0xc5L) != 0) {

                    if (model != null) {
                        // read model.deviceState
                        modelDeviceState = model.getDeviceState();
                        // read model.userPreference
                        modelUserPreference = model.getUserPreference();
                    }
                    // Registers the sources under local ids 0 and 2, the ids that onFieldChange
                    // switches on.
                    updateLiveDataRegistration(0, modelDeviceState);
                    updateLiveDataRegistration(2, modelUserPreference);


                    if (modelDeviceState != null) {
                        // read model.deviceState.getValue()
                        modelDeviceStateGetValue = modelDeviceState.getValue();
                    }
                    if (modelUserPreference != null) {
                        // read model.getUserPreference().getValue()
                        modelGetUserPreferenceValue = modelUserPreference.getValue();
                    }


                    // With no device state value, both temperatures stay 0 but are still formatted
                    // through the current user preference.
                    if (modelDeviceStateGetValue != null) {
                        // read model.getDeviceState().getValue().desiredPlateSetTemp()
                        modelDeviceStateGetDesiredPlateTemp = modelDeviceStateGetValue.desiredPlateSetTemp();
                        // read model.getDeviceState().getValue().reportedPlateReadTemp()
                        modelDeviceStateGetPlateRead = modelDeviceStateGetValue.reportedPlateReadTemp();
                    }


                    // read co.rensaren.cinder.utils.CinderUi.userTemp(model.getUserPreference().getValue(), model.getDeviceState().getValue().desiredPlateSetTemp())
                    modelGetUserPreferenceUserDesiredPlateTemp = co.rensaren.cinder.utils.CinderUi.userTemp(modelGetUserPreferenceValue, modelDeviceStateGetDesiredPlateTemp);
                    // read co.rensaren.cinder.utils.CinderUi.userTemp(model.getUserPreference().getValue(), model.getDeviceState().getValue().reportedPlateReadTemp())
                    modelGetUserPreferenceUserPlateRead = co.rensaren.cinder.utils.CinderUi.userTemp(modelGetUserPreferenceValue, modelDeviceStateGetPlateRead);
            }
            // 0xc2 is 0x80 | 0x40 | 0x2. The cook state is not turned into text here; it is only
            // passed to the included binding.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (model != null) {
                        // read model.cookState
                        modelCookState = model.getCookState();
                    }
                    updateLiveDataRegistration(1, modelCookState);


                    if (modelCookState != null) {
                        // read model.cookState.getValue()
                        modelCookStateGetValue = modelCookState.getValue();
                    }
            }
            // 0xc8 covers remaining time. A null value unboxes to 0 and a negative value is
            // clamped to 0, so -5 is shown as friendlyDuration(0).
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (model != null) {
                        // read model.getRemainingTime()
                        modelRemainingTime = model.getRemainingTime();
                    }
                    updateLiveDataRegistration(3, modelRemainingTime);


                    if (modelRemainingTime != null) {
                        // read model.getRemainingTime().getValue()
                        modelRemainingTimeGetValue = modelRemainingTime.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.getRemainingTime().getValue())
                    modelRemainingTimeGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(modelRemainingTimeGetValue);


                    // read co.rensaren.cinder.utils.CinderUi.friendlyDuration(Math.max(androidx.databinding.ViewDataBinding.safeUnbox(model.getRemainingTime().getValue()), 0))
                    cinderUiFriendlyDurationModelRemainingTimeGetValue = co.rensaren.cinder.utils.CinderUi.friendlyDuration(java.lang.Math.max(modelRemainingTimeGetValue1, 0L));
            }
            // 0xd0 covers cook duration. The caption is "Cook in Progress: " followed by
            // minimumHms of the duration, with a null duration treated as 0.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (model != null) {
                        // read model.getCookDuration()
                        modelCookDuration = model.getCookDuration();
                    }
                    updateLiveDataRegistration(4, modelCookDuration);


                    if (modelCookDuration != null) {
                        // read model.getCookDuration().getValue()
                        modelCookDurationGetValue = modelCookDuration.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.getCookDuration().getValue())
                    modelCookDurationGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(modelCookDurationGetValue);


                    // read co.rensaren.cinder.utils.CinderUi.minimumHms(androidx.databinding.ViewDataBinding.safeUnbox(model.getCookDuration().getValue()))
                    cinderUiMinimumHmsModelCookDurationGetValue = co.rensaren.cinder.utils.CinderUi.minimumHms(modelCookDurationGetValue1);
                    // read ("Cook in Progress: ") + (co.rensaren.cinder.utils.CinderUi.minimumHms(androidx.databinding.ViewDataBinding.safeUnbox(model.getCookDuration().getValue())))
                    javaLangStringCookInProgressModelCookDurationGetValue = ("Cook in Progress: ") + (cinderUiMinimumHmsModelCookDurationGetValue);
            }
            // 0xe0 covers awaitingStop. A null value counts as false, which hides the progress bar
            // and shows the stop button.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (model != null) {
                        // read model.awaitingStop
                        modelAwaitingStop = model.getAwaitingStop();
                    }
                    updateLiveDataRegistration(5, modelAwaitingStop);


                    if (modelAwaitingStop != null) {
                        // read model.awaitingStop.getValue()
                        modelAwaitingStopGetValue = modelAwaitingStop.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.awaitingStop.getValue())
                    modelAwaitingStopGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(modelAwaitingStopGetValue);
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(modelAwaitingStopGetValue1) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.awaitingStop.getValue()) ? View.GONE : View.VISIBLE
                    modelAwaitingStopViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(modelAwaitingStopGetValue1)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.awaitingStop.getValue()) ? View.VISIBLE : View.GONE
                    modelAwaitingStopViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(modelAwaitingStopGetValue1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The write phase uses the same masks as the read phase, so each view is written only when
        // its inputs were re-read above.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView0.setUserPreference(modelUserPreference);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView0.setCookState(modelCookState);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringCookInProgressModelCookDurationGetValue);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelGetUserPreferenceUserPlateRead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelGetUserPreferenceUserDesiredPlateTemp);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cinderUiFriendlyDurationModelRemainingTimeGetValue);
        }
        // One of the two values is GONE and the other VISIBLE in every case, so exactly one of the
        // progress bar and the stop button is shown.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView6.setVisibility(modelAwaitingStopViewVISIBLEViewGONE);
            this.stopCookButton.setVisibility(modelAwaitingStopViewGONEViewVISIBLE);
        }
        // Runs the included binding's pending work in this same pass, after its variables were set
        // above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
