package co.rensaren.cinder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.rensaren.cinder.R;
import co.rensaren.cinder.data.local.entities.CookState;
import co.rensaren.cinder.data.local.entities.UserPreferenceEntity;
import co.rensaren.cinder.ui.device.ManageDeviceViewModel;

/**
 * Binds ManageDeviceViewModel to the manage device layout. The spinner's selected position is
 * bound both ways to model.selectedDevicePosition (slot 0), and the included device_connection row
 * gets the model's cookState and userPreference LiveData. Dirty bits are 0x1 for
 * model.selectedDevicePosition, 0x2 for the model and 0x4 for a full rebind.
 */
public class FragmentManageDeviceBindingImpl extends FragmentManageDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots. The root LinearLayout (slot 0) hosts the device_connection include in slot
        // 2; the spinner is tagged as slot 1, and slots 3 and 4 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"device_connection"},
            new int[] {2},
            new int[] {R.layout.device_connection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deviceNameET, 3);
        sViewsWithIds.put(R.id.disconnectButton, 4);
    }
    // views
    @Nullable
    private final DeviceConnectionBinding mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentManageDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentManageDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed slots, and it must match the cases in onFieldChange.
        super(bindingComponent, root, 1
            , (EditText) bindings[3]
            , (Spinner) bindings[1]
            , (Button) bindings[4]
            , (LinearLayout) bindings[0]
            );
        this.devicesSpinner.setTag(null);
        this.layout.setTag(null);
        // Slot 2 holds the included binding itself, not a view.
        this.mboundView0 = (DeviceConnectionBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of every mask in executeBindings, so this forces a full rebind and
                // attaches the spinner listener.
                mDirtyFlags = 0x4L;
        }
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the "model" variable
        if (12 == variableId) {
            setModel((ManageDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ManageDeviceViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes the LiveData passed to it with the same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelectedDevicePosition((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelectedDevicePosition(MutableLiveData<Integer> ModelSelectedDevicePosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        ManageDeviceViewModel model = mModel;
        MutableLiveData<Integer> modelSelectedDevicePosition = null;
        int selectedDevicePosition = 0;
        LiveData<CookState> modelCookState = null;
        LiveData<UserPreferenceEntity> modelUserPreference = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.selectedDevicePosition
                    modelSelectedDevicePosition = model.selectedDevicePosition;
                }
                updateLiveDataRegistration(0, modelSelectedDevicePosition);
                // read ViewDataBinding.safeUnbox(model.selectedDevicePosition.getValue())
                selectedDevicePosition = ViewDataBinding.safeUnbox(modelSelectedDevicePosition != null ? modelSelectedDevicePosition.getValue() : null);

            // 0x6 covers the model or a full rebind. The include gets the LiveData objects
            // themselves and observes them, so this binding does not register them.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (model != null) {
                        // read model.cookState
                        modelCookState = model.getCookState();
                        // read model.userPreference
                        modelUserPreference = model.getUserPreference();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            AdapterViewBindingAdapter.setSelectedItemPosition(this.devicesSpinner, selectedDevicePosition);
        }
        // The listener is attached only on full invalidation. It reads mModel when an event
        // happens, so replacing the model does not require attaching it again.
        if ((dirtyFlags & 0x4L) != 0) {

            AdapterViewBindingAdapter.setOnItemSelectedListener(this.devicesSpinner, (AdapterViewBindingAdapter.OnItemSelected)null, (AdapterViewBindingAdapter.OnNothingSelected)null, devicesSpinnerandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setCookState(modelCookState);
            this.mboundView0.setUserPreference(modelUserPreference);
        }
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    private InverseBindingListener devicesSpinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        // The listener reads mModel when the event happens. If the model or its LiveData is null,
        // the user's selection is dropped.
        @Override
        public void onChange() {
            // Writes the spinner selection back to model.selectedDevicePosition
            int callbackArg_0 = devicesSpinner.getSelectedItemPosition();
            // model
            ManageDeviceViewModel model = mModel;
            // model.selectedDevicePosition != null
            boolean modelSelectedDevicePositionJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.selectedDevicePosition
            MutableLiveData<Integer> modelSelectedDevicePosition = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSelectedDevicePosition = model.selectedDevicePosition;

                modelSelectedDevicePositionJavaLangObjectNull = (modelSelectedDevicePosition) != (null);
                if (modelSelectedDevicePositionJavaLangObjectNull) {




                    // setValue marks slot 0 dirty. The next pass then writes this same position
                    // back to the spinner. LiveData.setValue must run on the main thread.
                    modelSelectedDevicePosition.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };

}
