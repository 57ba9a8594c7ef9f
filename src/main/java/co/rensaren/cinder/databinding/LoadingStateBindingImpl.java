/*
 * Drives a loading-state layout from a single Resource value. setResource stores the value and
 * marks it dirty, and executeBindings later reads its data, status and message to fill the error
 * text and to feed visibility flags for the root, progress bar, error text and retry button.
 * Changes are recorded as bits in mDirtyFlags: setters and invalidateAll set them, and
 * executeBindings takes and clears them under the object's lock. A pass touches views only when
 * bit 0x1 (resource) or bit 0x2 (full invalidate) is pending. The constructor runs invalidateAll
 * so the first pass binds every view even before a Resource is set.
 */
package co.rensaren.cinder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.rensaren.cinder.R;
import co.rensaren.cinder.binding.BindingAdapters;
import co.rensaren.cinder.data.Resource;
import co.rensaren.cinder.data.Status;

public class LoadingStateBindingImpl extends LoadingStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LoadingStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four bound views into an array indexed 0 to 3, which
        // the private constructor unpacks. There are no included layouts and no id-only views, so
        // both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoadingStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ProgressBar) bindings[1]
            , (Button) bindings[2]
            );
        this.errorMsg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.retry.setTag(null);
        setRootTag(root);
        // Queues the first binding pass with flag 0x2, so the views reflect a null Resource until
        // setResource is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces whatever was pending, including the
                // all-ones initial value, with the single full-rebind bit.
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
        // Id 4 is the same id setResource reports through notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (4 == variableId) {
            setResource((Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResource(@Nullable co.rensaren.cinder.data.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // The flag is set under the lock before a rebind is requested, so a pass already
            // running on another thread either sees the flag or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed to super is 0, so a
        // field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together, so changes made during this pass set new bits for
        // the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resourceMessage = null;
        java.lang.Object resourceData = null;
        Resource resource = mResource;
        Status resourceStatus = null;
        boolean resourceDataNull = false;
        boolean resourceIsError = false;
        boolean resourceIsLoading = false;
        java.lang.String resourceMessageMessageError = null;
        boolean resourceMessageNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null resource every read stays null: data == null is true, both status
                // checks are false, and the message falls back to the unknown_error string.
                if (resource != null) {
                    // read resource.data
                    resourceData = resource.data;
                    // read resource.status
                    resourceStatus = resource.status;
                    // read resource.message
                    resourceMessage = resource.message;
                }


                // read resource.data == null
                resourceDataNull = (resourceData) == (null);
                // read resource.status == Status.ERROR
                resourceIsError = (resourceStatus) == (Status.ERROR);
                // read resource.status == Status.LOADING
                resourceIsLoading = (resourceStatus) == (Status.LOADING);
                // read resource.message == null
                resourceMessageNull = (resourceMessage) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(resourceMessageNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read resource.message == null ? @string/unknown_error : resource.message
                resourceMessageMessageError = ((resourceMessageNull) ? (errorMsg.getResources().getString(R.string.unknown_error)) : (resourceMessage));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.errorMsg, resourceMessageMessageError);
            // The error text and the retry button both get true only for Status.ERROR. The root
            // gets true while data is null, and the progress bar gets true only for
            // Status.LOADING.
            BindingAdapters.showHide(this.errorMsg, resourceIsError);
            BindingAdapters.showHide(this.mboundView0, resourceDataNull);
            BindingAdapters.showHide(this.progressBar, resourceIsLoading);
            BindingAdapters.showHide(this.retry, resourceIsError);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resource
        flag 1 (0x2L): null
        flag 2 (0x3L): resource.message == null ? @string/unknown_error : resource.message
        flag 3 (0x4L): resource.message == null ? @string/unknown_error : resource.message
    flag mapping end*/
}
