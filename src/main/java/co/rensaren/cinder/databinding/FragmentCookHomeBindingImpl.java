/*
 * Keeps the cook home screen's views in step with a CookHomeViewModel, and writes three widget
 * edits back into it. Each observed LiveData gets a local field id and a bit in mDirtyFlags. When
 * that LiveData changes, onFieldChange sets the bit and asks for a rebind. executeBindings then
 * takes the bits under the lock, re-reads only the LiveData whose bits are set, works out texts,
 * colours, visibilities and the start button's alpha, writes them to the views, and finally runs
 * the included device-connection binding. The spinner, switch and seek arc report user changes
 * through InverseBindingListener fields that set the matching MutableLiveData, and LiveData is
 * only observed once setModel and setLifecycleOwner have been called.
 */
package co.rensaren.cinder.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.rensaren.cinder.R;
import co.rensaren.cinder.data.ble.characteristics.ConnectionState;
import co.rensaren.cinder.data.local.entities.CookState;
import co.rensaren.cinder.data.local.entities.DeviceState;
import co.rensaren.cinder.data.local.entities.UserPreferenceEntity;
import co.rensaren.cinder.infra.ui.seekarc.SeekArc;
import co.rensaren.cinder.infra.ui.seekarc.SeekArcBinder;
import co.rensaren.cinder.ui.cook.home.CookHomeViewModel;
import co.rensaren.cinder.utils.CinderUi;
import co.rensaren.cinder.utils.CinderUtil;

/**
 * Bits 0x1 to 0x400 match local field ids 0 to 10 in onFieldChange order, 0x800 marks a new model
 * and 0x1000 a full invalidate. Every value mask in executeBindings includes 0x1800, so either of
 * the last two refreshes every view, while the listener block runs on 0x1000 alone.
 */
public class FragmentCookHomeBindingImpl extends FragmentCookHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots are filled by mapBindings: the LinearLayout at index 1 holds the
        // device_connection include, whose binding lands in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"device_connection"},
            new int[] {12},
            new int[] {R.layout.device_connection});
        sViewsWithIds = new SparseIntArray();
        // Views that carry ids but no binding expressions take slots 13 to 15, so the base class
        // can still hand them out as fields.
        sViewsWithIds.put(R.id.seekArcContainer, 13);
        sViewsWithIds.put(R.id.food_guide, 14);
        sViewsWithIds.put(R.id.cookNotificationTV, 15);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView4;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentCookHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 16-slot array that the private
        // constructor casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCookHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the number of local field ids, matching cases 0 to 10 of
        // onFieldChange; each array index must agree with the slots set up in the static block.
        super(bindingComponent, root, 11
            , (ProgressBar) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (DeviceConnectionBinding) bindings[12]
            , (FrameLayout) bindings[2]
            , (Spinner) bindings[3]
            , (TextView) bindings[14]
            , (SwitchCompat) bindings[8]
            , (SeekArc) bindings[5]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find each view, so those view tags are free
        // again once binding is set up.
        this.CookPendStart.setTag(null);
        this.cookTimeEstimateTV.setTag(null);
        this.deviceManagement2.setTag(null);
        this.devicesSpinner.setTag(null);
        this.frozenSwitch.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.seekArcComplete.setTag(null);
        this.seekArcProgress.setTag(null);
        this.startCookingButton.setTag(null);
        this.textCookHomeCurrentTemp.setTag(null);
        // Registers this binding on the root view, then invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x1000 alone is enough, since every update mask
                // includes it. The included binding is invalidated too because it keeps its own
                // flags.
                mDirtyFlags = 0x1000L;
        }
        deviceManagement.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in the included device_connection binding also counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deviceManagement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the model variable is handled; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // 12 is the id of the "model" variable
        if (12 == variableId) {
            setModel((CookHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CookHomeViewModel Model) {
        // mModel is stored before the flag is raised, so the pass that the flag triggers reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            // 0x800 makes every LiveData block in executeBindings re-read from the new model and
            // move its observer registration over.
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding that property 12 changed, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner, otherwise its own LiveData would not be
        // observed.
        deviceManagement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings. Each
        // handler sets its own bit and returns true, and a true result makes the base class
        // schedule a rebind; ids outside 0 to 10 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCookState((LiveData<CookState>) object, fieldId);
            case 1 :
                return onChangeModelCookTimeEstimate((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeModelSelectedTemperature((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeModelUserPreference((LiveData<UserPreferenceEntity>) object, fieldId);
            case 4 :
                return onChangeModelSeekArcProgress((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeDeviceManagement((DeviceConnectionBinding) object, fieldId);
            case 6 :
                return onChangeModelFrozenToggle((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeModelDeviceState((LiveData<DeviceState>) object, fieldId);
            case 8 :
                return onChangeModelSelectedDevicePosition((MutableLiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeModelAwaitingStart((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeModelCanStart((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCookState(LiveData<CookState> ModelCookState, int fieldId) {
        // Field id 0 means the whole value changed, which is how a LiveData change arrives; any
        // other id is ignored. Every handler below follows the same rule with its own bit, from
        // 0x2 for the time estimate up to 0x400 for canStart.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCookTimeEstimate(LiveData<String> ModelCookTimeEstimate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedTemperature(LiveData<Integer> ModelSelectedTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserPreference(LiveData<UserPreferenceEntity> ModelUserPreference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSeekArcProgress(MutableLiveData<Integer> ModelSeekArcProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceManagement(DeviceConnectionBinding DeviceManagement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFrozenToggle(MutableLiveData<Boolean> ModelFrozenToggle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDeviceState(LiveData<DeviceState> ModelDeviceState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedDevicePosition(MutableLiveData<Integer> ModelSelectedDevicePosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAwaitingStart(LiveData<Boolean> ModelAwaitingStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCanStart(LiveData<Boolean> ModelCanStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives while views
        // update sets fresh bits and brings another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy of mModel keeps the whole pass on one model even if setModel runs
        // meanwhile.
        CookHomeViewModel model = mModel;
        LiveData<CookState> modelCookState = null;
        String modelCookTimeEstimate = null;
        int deviceManagementVisibility = 0;
        DeviceState modelDeviceState = null;
        boolean modelDeviceConnected = false;
        Boolean modelAwaitingStartValue = null;
        boolean modelCannotStart = false;
        String selectedTemperatureText = null;
        int mboundView4Visibility = 0;
        int seekArcProgressValue = 0;
        String readyStateTitleCased = null;
        LiveData<Boolean> modelAwaitingStart = null;
        Drawable readyStateDrawable = null;
        int cookPendStartVisibility = 0;
        UserPreferenceEntity modelUserPreferenceValue = null;
        int deviceManagement2Visibility = 0;
        boolean frozenChecked = false;
        int selectedDevicePosition = 0;
        int readyStateColor = 0;
        LiveData<UserPreferenceEntity> modelUserPreference = null;
        boolean awaitingStart = false;

        // 0x1fdf covers bits 0x1 to 0x1000 except 0x20. Bits from 0x2000 up exist only in the
        // local dirtyFlags and record which branch a condition took; 0x2000000, 0x4000000 and
        // 0x8000000 are read later to choose the temperature text and the alpha input.
        if ((dirtyFlags & 0x1fdfL) != 0) {
                // Runs when cookState, the model or a full invalidate is dirty; the ready-state
                // label, icon and colour all come from the one ReadyState.
                if ((dirtyFlags & 0x1801L) != 0) {

                        if (model != null) {
                            // read model.cookState
                            modelCookState = model.getCookState();
                        }
                        // Moves field 0's observer to the current LiveData, so a LiveData left
                        // over from an older model stops driving this binding; with no model, null
                        // is registered.
                        updateLiveDataRegistration(0, modelCookState);
                        CookState modelCookStateValue = null;
                        if (modelCookState != null) {
                            // read model.cookState.getValue()
                            modelCookStateValue = modelCookState.getValue();
                        }
                        CookState.ReadyState readyState = null;
                        if (modelCookStateValue != null) {
                            // read model.cookState.getValue().readyState()
                            readyState = modelCookStateValue.readyState();
                        }
                        String readyStateText = readyState != null ? readyState.toString() : null;
                        // Any ReadyState other than CONNECTED, including a null one from a missing
                        // model or value, takes the disabled icon and the unselected colour.
                        boolean readyStateConnected = readyState == CookState.ReadyState.CONNECTED;
                        if ((dirtyFlags & 0x1801L) != 0) {
                            if (readyStateConnected) {
                                dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x100000000L;
                            }
                            else {
                                dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x80000000L;
                            }
                        }
                        // The enum's toString text, passed through CinderUi.titleCase, becomes
                        // mboundView4's label.
                        readyStateTitleCased = CinderUi.titleCase(readyStateText);
                        // The drawable and the colour are both resolved through mboundView4's
                        // resources.
                        readyStateDrawable = ((readyStateConnected) ? (getDrawableFromResource(mboundView4, R.drawable.ic_bluetooth_connected_24dp)) : (getDrawableFromResource(mboundView4, R.drawable.ic_bluetooth_disabled_24dp)));
                        readyStateColor = ((readyStateConnected) ? (getColorFromResource(mboundView4, R.color.colorPrimary)) : (getColorFromResource(mboundView4, R.color.colorUnselected)));
                }
                if ((dirtyFlags & 0x1802L) != 0) {

                        LiveData<String> modelCookTimeEstimateData = null;
                        if (model != null) {
                            // read model.cookTimeEstimate
                            modelCookTimeEstimateData = model.getCookTimeEstimate();
                        }
                        updateLiveDataRegistration(1, modelCookTimeEstimateData);
                        if (modelCookTimeEstimateData != null) {
                            // read model.cookTimeEstimate.getValue()
                            modelCookTimeEstimate = modelCookTimeEstimateData.getValue();
                        }
                }
                // The temperature label depends on both the selected temperature and the user
                // preference, so either bit (0x4 or 0x8) re-runs this block.
                if ((dirtyFlags & 0x180cL) != 0) {

                        LiveData<Integer> modelSelectedTemperature = null;
                        if (model != null) {
                            // read model.selectedTemperature
                            modelSelectedTemperature = model.getSelectedTemperature();
                            // read model.userPreference
                            modelUserPreference = model.getUserPreference();
                        }
                        updateLiveDataRegistration(2, modelSelectedTemperature);
                        updateLiveDataRegistration(3, modelUserPreference);
                        Integer modelSelectedTemperatureValue = modelSelectedTemperature != null ? modelSelectedTemperature.getValue() : null;
                        if (modelUserPreference != null) {
                            // read model.userPreference.getValue()
                            modelUserPreferenceValue = modelUserPreference.getValue();
                        }
                        // read CinderUi.userTemp(model.userPreference.getValue(), ViewDataBinding.safeUnbox(model.selectedTemperature.getValue()))
                        selectedTemperatureText = CinderUi.userTemp(modelUserPreferenceValue, ViewDataBinding.safeUnbox(modelSelectedTemperatureValue));
                        // The narrower mask 0x1808 means only a preference change, not a
                        // temperature change, recomputes the three device views' visibility.
                        if ((dirtyFlags & 0x1808L) != 0) {
                            String targetDeviceAddress = null;
                            if (modelUserPreferenceValue != null) {
                                // read model.userPreference.getValue().targetDeviceAddress
                                targetDeviceAddress = modelUserPreferenceValue.targetDeviceAddress;
                            }
                            // Three separate tests drive three views. With a non-null address for
                            // which isNullOrEmpty returns false, mboundView4 and deviceManagement
                            // show and deviceManagement2 is gone. With a null address,
                            // deviceManagement2 shows and deviceManagement is gone, and
                            // mboundView4 follows isNullOrEmpty.
                            boolean targetDeviceAddressNullOrEmpty = CinderUtil.isNullOrEmpty(targetDeviceAddress);
                            boolean targetDeviceAddressNull = targetDeviceAddress == null;
                            boolean targetDeviceAddressSet = targetDeviceAddress != null;
                            if ((dirtyFlags & 0x1808L) != 0) {
                                if (targetDeviceAddressNullOrEmpty) {
                                        dirtyFlags |= 0x400000L;
                                }
                                else {
                                        dirtyFlags |= 0x200000L;
                                }
                            }
                            if ((dirtyFlags & 0x1808L) != 0) {
                                if (targetDeviceAddressNull) {
                                        dirtyFlags |= 0x40000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000L;
                                }
                            }
                            if ((dirtyFlags & 0x1808L) != 0) {
                                if (targetDeviceAddressSet) {
                                        dirtyFlags |= 0x100000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000L;
                                }
                            }
                            mboundView4Visibility = ((targetDeviceAddressNullOrEmpty) ? (View.GONE) : (View.VISIBLE));
                            deviceManagement2Visibility = ((targetDeviceAddressNull) ? (View.VISIBLE) : (View.GONE));
                            deviceManagementVisibility = ((targetDeviceAddressSet) ? (View.VISIBLE) : (View.GONE));
                        }
                }
                // A missing model or a null progress unboxes to 0, which the seek arc then shows.
                if ((dirtyFlags & 0x1810L) != 0) {

                        MutableLiveData<Integer> modelSeekArcProgress = null;
                        if (model != null) {
                            // read model.seekArcProgress
                            modelSeekArcProgress = model.getSeekArcProgress();
                        }
                        updateLiveDataRegistration(4, modelSeekArcProgress);
                        // read ViewDataBinding.safeUnbox(model.seekArcProgress.getValue())
                        seekArcProgressValue = ViewDataBinding.safeUnbox(modelSeekArcProgress != null ? modelSeekArcProgress.getValue() : null);
                }
                // A null toggle value unboxes to false, leaving the switch unchecked.
                if ((dirtyFlags & 0x1840L) != 0) {

                        MutableLiveData<Boolean> modelFrozenToggle = null;
                        if (model != null) {
                            // read model.frozenToggle
                            modelFrozenToggle = model.getFrozenToggle();
                        }
                        updateLiveDataRegistration(6, modelFrozenToggle);
                        // read ViewDataBinding.safeUnbox(model.frozenToggle.getValue())
                        frozenChecked = ViewDataBinding.safeUnbox(modelFrozenToggle != null ? modelFrozenToggle.getValue() : null);
                }
                // 0x1888 includes the preference bit 0x8, so a unit change re-reads device state
                // and rebuilds the current temperature text.
                if ((dirtyFlags & 0x1888L) != 0) {

                        LiveData<DeviceState> modelDeviceStateData = null;
                        if (model != null) {
                            // read model.deviceState
                            modelDeviceStateData = model.getDeviceState();
                        }
                        updateLiveDataRegistration(7, modelDeviceStateData);
                        if (modelDeviceStateData != null) {
                            // read model.deviceState.getValue()
                            modelDeviceState = modelDeviceStateData.getValue();
                        }
                        ConnectionState modelDeviceStateReportedConnectionState = null;
                        if (modelDeviceState != null) {
                            // read model.deviceState.getValue().reportedConnectionState()
                            modelDeviceStateReportedConnectionState = modelDeviceState.reportedConnectionState();
                        }
                        String modelDeviceStateReportedConnectionStateToString = null;
                        if (modelDeviceStateReportedConnectionState != null) {
                            // read model.deviceState.getValue().reportedConnectionState().toString()
                            modelDeviceStateReportedConnectionStateToString = modelDeviceStateReportedConnectionState.toString();
                        }
                        // Connection is decided by comparing the state's string form with
                        // "CONNECTED"; a null state or any other value counts as not connected.
                        modelDeviceConnected = (modelDeviceStateReportedConnectionStateToString != null) && (modelDeviceStateReportedConnectionStateToString.equals("CONNECTED"));
                        if ((dirtyFlags & 0x1888L) != 0) {
                            // The branch bit chosen here decides below whether the plate reading
                            // or the placeholder text is built.
                            if (modelDeviceConnected) {
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                            }
                        }
                }
                if ((dirtyFlags & 0x1900L) != 0) {

                        MutableLiveData<Integer> modelSelectedDevicePosition = null;
                        if (model != null) {
                            // read model.selectedDevicePosition
                            modelSelectedDevicePosition = model.selectedDevicePosition;
                        }
                        updateLiveDataRegistration(8, modelSelectedDevicePosition);
                        // read ViewDataBinding.safeUnbox(model.selectedDevicePosition.getValue())
                        selectedDevicePosition = ViewDataBinding.safeUnbox(modelSelectedDevicePosition != null ? modelSelectedDevicePosition.getValue() : null);
                }
                if ((dirtyFlags & 0x1a00L) != 0) {

                        if (model != null) {
                            // read model.awaitingStart
                            modelAwaitingStart = model.getAwaitingStart();
                        }
                        updateLiveDataRegistration(9, modelAwaitingStart);
                        if (modelAwaitingStart != null) {
                            // read model.awaitingStart.getValue()
                            modelAwaitingStartValue = modelAwaitingStart.getValue();
                        }
                        awaitingStart = ViewDataBinding.safeUnbox(modelAwaitingStartValue);
                        if ((dirtyFlags & 0x1a00L) != 0) {
                            if (awaitingStart) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                        // CookPendStart shows only while awaiting start; a null value unboxes to
                        // false and hides it.
                        cookPendStartVisibility = ((awaitingStart) ? (View.VISIBLE) : (View.GONE));
                }
                // 0x1e00 also includes the awaitingStart bit 0x200 because the start button's
                // alpha needs both values.
                if ((dirtyFlags & 0x1e00L) != 0) {

                        LiveData<Boolean> modelCanStart = null;
                        if (model != null) {
                            // read model.canStart
                            modelCanStart = model.getCanStart();
                        }
                        updateLiveDataRegistration(10, modelCanStart);
                        // read !ViewDataBinding.safeUnbox(model.canStart.getValue())
                        modelCannotStart = !ViewDataBinding.safeUnbox(modelCanStart != null ? modelCanStart.getValue() : null);
                        if ((dirtyFlags & 0x1e00L) != 0) {
                            if (modelCannotStart) {
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000L;
                            }
                        }
                }
        }
        int reportedPlateReadTemp = 0;
        // The plate reading is fetched only on the connected branch; otherwise it stays 0 and is
        // never shown.
        if ((dirtyFlags & 0x4000000L) != 0 && modelDeviceState != null) {
            // read model.deviceState.getValue().reportedPlateReadTemp()
            reportedPlateReadTemp = modelDeviceState.reportedPlateReadTemp();
        }
        String reportedPlateReadTempText = null;
        String currentTempText = null;
        // 0x6000000 is set whenever the device-state block ran, connected or not, and both texts
        // need the user preference for their units.
        if ((dirtyFlags & 0x6000000L) != 0) {
                if (model != null) {
                    // read model.userPreference
                    modelUserPreference = model.getUserPreference();
                }
                updateLiveDataRegistration(3, modelUserPreference);
                // When the model gives no preference LiveData, the value read earlier in this pass
                // is used instead.
                UserPreferenceEntity userPreference = modelUserPreference != null ? modelUserPreference.getValue() : modelUserPreferenceValue;
                if ((dirtyFlags & 0x4000000L) != 0) {
                    reportedPlateReadTempText = CinderUi.userTemp(userPreference, reportedPlateReadTemp);
                }
                // Example: with metricTemperature true the placeholder becomes "--°C"; with false
                // or no preference it becomes "--°F".
                if ((dirtyFlags & 0x2000000L) != 0) {
                    boolean metricTemperature = false;
                    if (userPreference != null) {
                        // read model.userPreference.getValue().metricTemperature
                        metricTemperature = userPreference.metricTemperature;
                    }
                    if (metricTemperature) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                    // placeholder temperature shown while the device is not connected
                    currentTempText = String.format("--\u00b0%s", ((metricTemperature) ? ("C") : ("F")));
                }
        }
        // 0x8000000 means canStart is true. If only canStart changed (bit 0x400), the 0x1a00 block
        // did not run and awaitingStart is still false, so it is re-read here to get the alpha
        // right.
        if ((dirtyFlags & 0x8000000L) != 0) {
                LiveData<Boolean> awaitingStartData = model != null ? model.getAwaitingStart() : modelAwaitingStart;
                updateLiveDataRegistration(9, awaitingStartData);
                awaitingStart = ViewDataBinding.safeUnbox(awaitingStartData != null ? awaitingStartData.getValue() : modelAwaitingStartValue);
                if ((dirtyFlags & 0x1a00L) != 0) {
                    if (awaitingStart) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
        }
        // When the device-state block ran, the connected branch replaces the placeholder with the
        // plate-reading text. When it did not run, the text is null but is not written either,
        // since the setter below uses the same mask.
        if ((dirtyFlags & 0x1888L) != 0) {
                if (modelDeviceConnected) {
                    currentTempText = reportedPlateReadTempText;
                }
        }
        else {
                currentTempText = null;
        }
        float startButtonAlpha = 0.0F;
        if ((dirtyFlags & 0x1e00L) != 0) {
                // the start button is dimmed when a cook cannot start or is awaiting start
                if (modelCannotStart) {
                    // Folding cannot-start into awaitingStart gives an OR. With canStart false,
                    // alpha is 0.5 whatever awaitingStart holds; with canStart true and
                    // awaitingStart true it is 0.5; with canStart true and awaitingStart false it
                    // is 1.0.
                    awaitingStart = true;
                }
                if (awaitingStart) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
                startButtonAlpha = ((awaitingStart) ? (0.5F) : (1.0F));
        }

        if ((dirtyFlags & 0x1a00L) != 0) {

                CookPendStart.setVisibility(cookPendStartVisibility);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            TextViewBindingAdapter.setText(this.cookTimeEstimateTV, modelCookTimeEstimate);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // The included binding receives the preference LiveData itself and reads it during its
            // own pass.
            this.deviceManagement.setUserPreference(modelUserPreference);
            // Visibility is applied to the included layout's root view, not to a view of this
            // layout.
            this.deviceManagement.getRoot().setVisibility(deviceManagementVisibility);
            this.deviceManagement2.setVisibility(deviceManagement2Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The cook state LiveData goes to the included binding alongside the preference.
            this.deviceManagement.setCookState(modelCookState);
            TextViewBindingAdapter.setDrawableRight(this.mboundView4, readyStateDrawable);
            TextViewBindingAdapter.setText(this.mboundView4, readyStateTitleCased);
            this.mboundView4.setTextColor(readyStateColor);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // Example: a selectedDevicePosition of 2 selects the spinner's third item.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.devicesSpinner, selectedDevicePosition);
        }
        // Listeners are attached only on a full invalidate, so they are set once after
        // construction and not again on setModel; they read mModel each time they fire.
        if ((dirtyFlags & 0x1000L) != 0) {

            AdapterViewBindingAdapter.setOnItemSelectedListener(this.devicesSpinner, (AdapterViewBindingAdapter.OnItemSelected)null, (AdapterViewBindingAdapter.OnNothingSelected)null, devicesSpinnerandroidSelectedItemPositionAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.frozenSwitch, (CompoundButton.OnCheckedChangeListener)null, frozenSwitchandroidCheckedAttrChanged);
            SeekArcBinder.setListener(this.seekArcComplete, seekArcCompleteprogressAttrChanged);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.frozenSwitch, frozenChecked);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            SeekArcBinder.setProgress(this.seekArcComplete, seekArcProgressValue);
        }
        // The arc's position comes from seekArcProgress, while this label comes from
        // selectedTemperature and the user preference.
        if ((dirtyFlags & 0x180cL) != 0) {

            TextViewBindingAdapter.setText(this.seekArcProgress, selectedTemperatureText);
        }
        if ((dirtyFlags & 0x1e00L) != 0) {

            // View.setAlpha needs API level 11, hence the check.
            if(getBuildSdkInt() >= 11) {

                this.startCookingButton.setAlpha(startButtonAlpha);
            }
        }
        if ((dirtyFlags & 0x1888L) != 0) {

            TextViewBindingAdapter.setText(this.textCookHomeCurrentTemp, currentTempText);
        }
        // Runs the included binding's pending work after this pass has handed it its LiveData and
        // visibility.
        executeBindingsOn(deviceManagement);
    }
    // Listener Stub Implementations
    private InverseBindingListener devicesSpinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        // With no model or a null selectedDevicePosition, the spinner change is dropped. Otherwise
        // setValue fires field 8, sets 0x100 and schedules a rebind that applies the same position
        // back to the spinner.
        @Override
        public void onChange() {
            // Writes the spinner selection back to model.selectedDevicePosition
            int callbackArg_0 = devicesSpinner.getSelectedItemPosition();
            // model
            CookHomeViewModel model = mModel;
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




                    // LiveData allows setValue only on the main thread, which is where the
                    // spinner's selection callback arrives.
                    modelSelectedDevicePosition.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener frozenSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // With no model or a null frozenToggle, the switch state is not stored. Otherwise setValue
        // fires field 6 (bit 0x40), and the next pass re-applies the checked state.
        @Override
        public void onChange() {
            // Writes the switch state back to model.frozenToggle
            boolean callbackArg_0 = frozenSwitch.isChecked();
            // model.frozenToggle != null
            boolean modelFrozenToggleJavaLangObjectNull = false;
            // model.frozenToggle
            MutableLiveData<Boolean> modelFrozenToggle = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            CookHomeViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelFrozenToggle = model.getFrozenToggle();

                modelFrozenToggleJavaLangObjectNull = (modelFrozenToggle) != (null);
                if (modelFrozenToggleJavaLangObjectNull) {




                    modelFrozenToggle.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener seekArcCompleteprogressAttrChanged = new InverseBindingListener() {
        // Progress is read through SeekArcBinder.getProgress, the partner of the
        // SeekArcBinder.setListener call in executeBindings. A stored value fires field 4 (bit
        // 0x10), and the next pass sets the arc's progress again.
        @Override
        public void onChange() {
            // Writes the arc progress back to model.seekArcProgress
            int callbackArg_0 = SeekArcBinder.getProgress(seekArcComplete);
            // model.seekArcProgress != null
            boolean modelSeekArcProgressJavaLangObjectNull = false;
            // model.seekArcProgress
            MutableLiveData<Integer> modelSeekArcProgress = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            CookHomeViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSeekArcProgress = model.getSeekArcProgress();

                modelSeekArcProgressJavaLangObjectNull = (modelSeekArcProgress) != (null);
                if (modelSeekArcProgressJavaLangObjectNull) {




                    modelSeekArcProgress.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };

}
