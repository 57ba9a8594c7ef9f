/*
 * Binds one spinner row: it shows a ScannedDevice's name in deviceName. The text is colored
 * colorPrimary when the address is reported null or empty, and primary_text otherwise. setDevice
 * sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and
 * clears the flags, then refreshes the text view when either bit is present. The device is not
 * observed, so edits inside it appear only after setDevice or invalidateAll.
 */
package co.rensaren.cinder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.rensaren.cinder.R;
import co.rensaren.cinder.data.ble.ScannedDevice;
import co.rensaren.cinder.utils.CinderUtil;

public class DeviceSpinnerItemBindingImpl extends DeviceSpinnerItemBinding  {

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
    private final LinearLayout mboundView0;

    public DeviceSpinnerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DeviceSpinnerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has no cases and returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.deviceName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 16 maps to setDevice; any other id returns false, telling the caller
        // that the variable is not part of this layout.
        if (16 == variableId) {
            setDevice((ScannedDevice) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDevice(@Nullable ScannedDevice Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 16 that setVariable matches, so property listeners and setVariable
        // agree on the device variable.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.String deviceName = null;
        ScannedDevice device = mDevice;
        java.lang.String deviceAddress = null;
        boolean deviceAddressIsNullOrEmpty = false;
        int oldNameColor = 0;

        // Mask 0x3 covers both a new device (0x1) and a full refresh from invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null device leaves both name and address null, and that null address is still
                // passed to isNullOrEmpty to pick the color.
                if (device != null) {
                    // read device.name
                    deviceName = device.name;
                    // read device.address
                    deviceAddress = device.address;
                }


                // read CinderUtil.isNullOrEmpty(device.address)
                deviceAddressIsNullOrEmpty = CinderUtil.isNullOrEmpty(deviceAddress);
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceAddressIsNullOrEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // The color depends only on the address check, never on the name that is shown.
            oldNameColor = ((deviceAddressIsNullOrEmpty) ? getColorFromResource(this.deviceName, R.color.colorPrimary) : getColorFromResource(this.deviceName, R.color.primary_text));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.deviceName, deviceName);
            this.deviceName.setTextColor(oldNameColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): null
        flag 2 (0x4L): address present, @color/primary_text
        flag 3 (0x8L): address null or empty, @color/colorPrimary
    flag mapping end*/
}
