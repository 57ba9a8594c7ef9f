/*
 * Binds the profile layout to a user view model and an email LiveData. The email value is shown as
 * the login button's text, and two toggle buttons are kept in two-way sync with one
 * MutableLiveData<Boolean>: the metric toggle shows its value and the standard toggle shows its
 * negation. Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and pushes only the affected values to the
 * views. The two inverse listeners carry taps back into the same LiveData, and that change drives
 * the next rebind of both toggles.
 */
package co.rensaren.cinder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.rensaren.cinder.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids carry no binding tag, so mapBindings places them by id at indices 4
        // to 7 of the bindings array. Tagged views fill indices 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_account_section_header, 4);
        sViewsWithIds.put(R.id.textView6, 5);
        sViewsWithIds.put(R.id.btn_submit_feedback, 6);
        sViewsWithIds.put(R.id.btn_get_help, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs when the metric toggle's checked state changes and writes that state straight into the
     * model's metric LiveData. With no model, or a model whose LiveData is null, the tap is not
     * stored anywhere. Setting the value reaches onChangeModelMetricToggle through the slot 1
     * registration made in executeBindings, and the next pass re-checks both toggles.
     */
    private androidx.databinding.InverseBindingListener metricToggleButtonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getMetricToggle().getValue()
            // model
            co.rensaren.cinder.ui.profile.UserViewModel model = mModel;
            // model.getMetricToggle()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelMetricToggle = null;
            // metricToggleButton.isChecked()
            boolean metricToggleButtonIsChecked = false;



            metricToggleButtonIsChecked = metricToggleButton.isChecked();
            if ((model) != null) {
                modelMetricToggle = model.getMetricToggle();
                if ((modelMetricToggle) != null) {
                    modelMetricToggle.setValue(metricToggleButtonIsChecked);
                }
            }
        }
    };
    /**
     * Stores the negation of the standard toggle, so checking it writes false into the metric
     * LiveData. The following rebind then unchecks the metric toggle, and after that pass exactly
     * one of the two toggles is checked.
     */
    private androidx.databinding.InverseBindingListener standardToggleButtonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getMetricToggle().getValue()
            // model
            co.rensaren.cinder.ui.profile.UserViewModel model = mModel;
            // model.getMetricToggle()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelMetricToggle = null;
            // standardToggleButton.isChecked()
            boolean standardToggleButtonIsChecked = false;



            standardToggleButtonIsChecked = standardToggleButton.isChecked();
            if ((model) != null) {
                modelMetricToggle = model.getMetricToggle();
                if ((modelMetricToggle) != null) {
                    modelMetricToggle.setValue(((!(standardToggleButtonIsChecked)) ? (true) : (false)));
                }
            }
        }
    };

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 8 slots, indexed by binding tag or
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local slots: 0 is the model, 1 its metric LiveData and 2 the
        // email LiveData, matching the cases in onFieldChange. The casts hand the array slots to
        // the superclass fields in its parameter order.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ToggleButton) bindings[2]
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags that mapBindings read leaves these views without binding tags once
        // setup is done.
        this.btnLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.metricToggleButton.setTag(null);
        this.standardToggleButton.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is a full rebind. It is part of every mask tested in executeBindings
                // (0xb, 0xc, 0x8), and it is the only bit that installs the toggle listeners. The
                // assignment replaces the other bits (0x1 model, 0x2 metric value, 0x4 email)
                // instead of adding to them, because a full pass covers them all.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any change bit is still waiting for executeBindings.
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
        // An unknown id returns false so the caller can tell this layout has no such variable. A
        // value of the wrong type for a known id fails with ClassCastException in the cast.
        if (12 == variableId) {
            setModel((co.rensaren.cinder.ui.profile.UserViewModel) variable);
        }
        else if (17 == variableId) {
            setEmail((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable co.rensaren.cinder.ui.profile.UserViewModel Model) {
        // Registers the model in observable slot 0, so its notifications arrive at onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes the next pass fetch the metric LiveData from the new model and
            // register it again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setEmail(@Nullable androidx.lifecycle.LiveData<java.lang.String> Email) {
        // Observed in slot 2, so later value changes set bit 0x4 through onChangeEmail.
        updateLiveDataRegistration(2, Email);
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration. Returning true tells the base class to
        // schedule a rebind; an unknown slot returns false and nothing is redrawn.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((co.rensaren.cinder.ui.profile.UserViewModel) object, fieldId);
            case 1 :
                return onChangeModelMetricToggle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(co.rensaren.cinder.ui.profile.UserViewModel Model, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other field id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMetricToggle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelMetricToggle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmail(androidx.lifecycle.LiveData<java.lang.String> Email, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        boolean modelMetricToggleJavaLangBooleanValueModelMetricToggleJavaLangBooleanFalse = false;
        boolean standardToggleButtonBooleanTrueModelMetricToggleJavaLangBooleanFalse = false;
        co.rensaren.cinder.ui.profile.UserViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelMetricToggle = null;
        java.lang.Boolean modelMetricToggleValue = null;
        java.lang.String emailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> email = mEmail;

        // 0xb combines full rebind, new model and metric value change, which are the three events
        // that can alter the toggle states.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.getMetricToggle()
                    modelMetricToggle = model.getMetricToggle();
                }
            // Re-registering on every such pass keeps slot 1 on the LiveData of the current model,
            // even after setModel swaps models.
            updateLiveDataRegistration(1, modelMetricToggle);


                if (modelMetricToggle != null) {
                    // read model.getMetricToggle().getValue()
                    modelMetricToggleValue = modelMetricToggle.getValue();
                }

            // safeUnbox turns a null Boolean into false. With no model or no value yet, the metric
            // toggle is unchecked and the standard toggle is checked.
            if ((dirtyFlags & 0xbL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.getMetricToggle().getValue())
                modelMetricToggleJavaLangBooleanValueModelMetricToggleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(modelMetricToggleValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!(androidx.databinding.ViewDataBinding.safeUnbox(model.getMetricToggle().getValue())))
                standardToggleButtonBooleanTrueModelMetricToggleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(!(modelMetricToggleJavaLangBooleanValueModelMetricToggleJavaLangBooleanFalse));
            }
        }
        // 0xc is full rebind or email change. With a null email LiveData, emailGetValue stays
        // null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (email != null) {
                    // read email.getValue()
                    emailGetValue = email.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, emailGetValue);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Both toggles are written in the same step from one value, so their checked states
            // always come out opposite.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.metricToggleButton, modelMetricToggleJavaLangBooleanValueModelMetricToggleJavaLangBooleanFalse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.standardToggleButton, standardToggleButtonBooleanTrueModelMetricToggleJavaLangBooleanFalse);
        }
        // Listeners are attached only on a full rebind. They need no re-attaching when the model
        // changes, because they read mModel at the moment of each tap.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.metricToggleButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, metricToggleButtonandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.standardToggleButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, standardToggleButtonandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
