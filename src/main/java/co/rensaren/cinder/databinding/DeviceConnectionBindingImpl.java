/*
 * Fills the device_connection views from two observed LiveData sources: the user preference's
 * target device name goes into one text view, and the cook state's ready state, title-cased, goes
 * into another. That second view also gets a color and a right-hand Bluetooth icon, chosen by
 * whether the ready state equals CONNECTED. The cook state and user preference setters and the
 * change callbacks OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose inputs
 * changed. Bit 0x2 stands for cook state, 0x4 for user preference and 0x8 for invalidateAll.
 */
package co.rensaren.cinder.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import co.rensaren.cinder.R;
import co.rensaren.cinder.data.local.entities.CookState;
import co.rensaren.cinder.data.local.entities.DeviceState;
import co.rensaren.cinder.data.local.entities.UserPreferenceEntity;
import co.rensaren.cinder.utils.CinderUi;

public class DeviceConnectionBindingImpl extends DeviceConnectionBinding  {

    /**
     * Both are null: the layout has no included layouts and no id-only views, so mapBindings finds
     * all three views by binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RelativeLayout mboundView0;

    public DeviceConnectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array indexed by binding tag: slot 0 is the root layout,
        // and slots 1 and 2 are the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeviceConnectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so both text views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough, because that bit lies inside both masks, 0xa and
                // 0xc, that executeBindings checks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches variable ids 14, 1 and 10 to their setters; any other id returns false, meaning
        // the variable is not part of this layout.
        if (14 == variableId) {
            setDeviceState((LiveData<DeviceState>) variable);
        }
        else if (1 == variableId) {
            setCookState((LiveData<CookState>) variable);
        }
        else if (10 == variableId) {
            setUserPreference((LiveData<UserPreferenceEntity>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDeviceState(@Nullable LiveData<DeviceState> DeviceState) {
        // Stores the reference only: this setter registers no observation and requests no dirty
        // bit or rebind.
        this.mDeviceState = DeviceState;
    }
    @Override
    public void setCookState(@Nullable LiveData<CookState> CookState) {
        // Swaps the LiveData observed in local slot 1, so that its later value changes arrive in
        // onFieldChange as case 1.
        updateLiveDataRegistration(1, (LiveData<?>) CookState);
        this.mCookState = CookState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setUserPreference(@Nullable LiveData<UserPreferenceEntity> UserPreference) {
        // Same steps as setCookState, but with local slot 2, dirty bit 0x4 and property id 10.
        updateLiveDataRegistration(2, (LiveData<?>) UserPreference);
        this.mUserPreference = UserPreference;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local slot the LiveData was registered in; a true result means a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceState((LiveData<DeviceState>) object, fieldId);
            case 1 :
                return onChangeCookState((LiveData<CookState>) object, fieldId);
            case 2 :
                return onChangeUserPreference((LiveData<UserPreferenceEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceState(LiveData<DeviceState> DeviceState, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets a bit; any other id returns false and
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCookState(LiveData<CookState> CookState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserPreference(LiveData<UserPreferenceEntity> UserPreference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so a change arriving during this bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<CookState> cookState = mCookState;
        LiveData<UserPreferenceEntity> userPreference = mUserPreference;
        CookState.ReadyState cookStateValueReadyState = null;
        java.lang.String cookStateValueReadyStateString = null;
        boolean cookStateValueReadyStateCONNECTED = false;
        Drawable stateDrawable = null;
        java.lang.String userPreferenceValueTargetDeviceName = null;
        int stateColor = 0;
        CookState cookStateValue = null;
        UserPreferenceEntity userPreferenceValue = null;

        // Runs for a cook state change (0x2) or for invalidateAll (0x8); a null LiveData or a null
        // value leaves the ready state null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (cookState != null) {
                    // read cookState.getValue()
                    cookStateValue = cookState.getValue();
                }


                if (cookStateValue != null) {
                    // read cookState.getValue().readyState()
                    cookStateValueReadyState = cookStateValue.readyState();
                }

            if((dirtyFlags & 0xaL) != 0) {
                if(cookStateValueReadyState != null) {
                    // read cookState.getValue().readyState().toString()
                    cookStateValueReadyStateString = cookStateValueReadyState.toString();
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                    // Applied to whatever the previous step produced, which is null when there is
                    // no ready state.
                    cookStateValueReadyStateString = CinderUi.titleCase(cookStateValueReadyStateString);
            }

            if((dirtyFlags & 0xaL) != 0) {

                    // read cookState.getValue().readyState() == CookState.ReadyState.CONNECTED
                    cookStateValueReadyStateCONNECTED = (cookStateValueReadyState) == (CookState.ReadyState.CONNECTED);
            }
        // Records the chosen branch in the local copy, using the bits from the flag mapping below;
        // mDirtyFlags is not touched.
        if((dirtyFlags & 0xaL) != 0) {
            if(cookStateValueReadyStateCONNECTED) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }

            // read cookState.getValue().readyState() == CookState.ReadyState.CONNECTED ? @color/colorPrimary : @color/colorUnselected
            stateColor = cookStateValueReadyStateCONNECTED ? getColorFromResource(mboundView2, R.color.colorPrimary) : getColorFromResource(mboundView2, R.color.colorUnselected);
            // read cookState.getValue().readyState() == CookState.ReadyState.CONNECTED ? @drawable/ic_bluetooth_connected_24dp : @drawable/ic_bluetooth_disabled_24dp
            stateDrawable = cookStateValueReadyStateCONNECTED ? getDrawableFromResource(mboundView2, R.drawable.ic_bluetooth_connected_24dp) : getDrawableFromResource(mboundView2, R.drawable.ic_bluetooth_disabled_24dp);
        }
        // Runs for a user preference change (0x4) or for invalidateAll (0x8); a missing LiveData
        // or value leaves the name null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (userPreference != null) {
                    // read userPreference.getValue()
                    userPreferenceValue = userPreference.getValue();
                }


                if (userPreferenceValue != null) {
                    // read userPreference.getValue().targetDeviceName
                    userPreferenceValueTargetDeviceName = userPreferenceValue.targetDeviceName;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: after only setCookState the flags are 0x2, and 0x2 & 0xc is 0, so this view
            // keeps its old text.
            TextViewBindingAdapter.setText(this.mboundView1, userPreferenceValueTargetDeviceName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Label, color and icon change together; without a connected state, the view gets
            // colorUnselected and ic_bluetooth_disabled_24dp.
            TextViewBindingAdapter.setText(this.mboundView2, cookStateValueReadyStateString);
            this.mboundView2.setTextColor(stateColor);
            TextViewBindingAdapter.setDrawableRight(this.mboundView2, stateDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceState
        flag 1 (0x2L): cookState
        flag 2 (0x4L): userPreference
        flag 3 (0x8L): null
        flag 4 (0x10L): not connected, @color/colorUnselected
        flag 5 (0x20L): connected, @color/colorPrimary
        flag 6 (0x40L): not connected, @drawable/ic_bluetooth_disabled_24dp
        flag 7 (0x80L): connected, @drawable/ic_bluetooth_connected_24dp
    flag mapping end*/
}
