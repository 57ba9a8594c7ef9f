/*
 * Concrete search binding that keeps the search EditText and the model's searchView LiveData in
 * step in both directions. executeBindings reads model.getSearchView() and registers it as
 * observed slot 0. It then writes that value into the EditText and shows the cancel icon only when
 * the value is not null-or-empty. The first pass also attaches a text watcher, whose listener
 * writes typed text back into searchView. A LiveData change sets bit 0x1, setModel sets 0x2 and
 * invalidateAll sets 0x4; each bit leads to a rebind, and all mask access happens under the
 * instance lock.
 */
package co.rensaren.cinder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.rensaren.cinder.R;

public class FragmentRecipeSearchBindingImpl extends FragmentRecipeSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the id-only views are listed here. Slots 1 and 2, searchBar and cancelIcon, carry
        // binding expressions, so mapBindings finds them through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_header, 3);
        sViewsWithIds.put(R.id.search_border, 4);
        sViewsWithIds.put(R.id.filter, 5);
        sViewsWithIds.put(R.id.search_result_recycler, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchBarandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchView.getValue()
            //         is viewModel.searchView.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchBar);
            // viewModel.searchView
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchView = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchView != null
            boolean viewModelSearchViewJavaLangObjectNull = false;
            // viewModel
            co.rensaren.cinder.ui.recipesearch.RecipeSearchViewModel viewModel = mModel;



            // If the model or its searchView is null, the typed text is dropped because there is
            // nowhere to store it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchView = viewModel.getSearchView();

                viewModelSearchViewJavaLangObjectNull = (viewModelSearchView) != (null);
                if (viewModelSearchViewJavaLangObjectNull) {




                    // This setValue comes back to the binding through onChangeModelSearchView as
                    // bit 0x1, which schedules a rebind.
                    viewModelSearchView.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentRecipeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the two tagged views at 1 and 2, and the four id entries at
        // 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRecipeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find cancelIcon, the root and
        // searchBar, now that these views are held in fields.
        this.cancelIcon.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.searchBar.setTag(null);
        setRootTag(root);
        // The first pass runs with only bit 0x4 set, which both fills the views and attaches the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 12: model
        if (12 == variableId) {
            setModel((co.rensaren.cinder.ui.recipesearch.RecipeSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable co.rensaren.cinder.ui.recipesearch.RecipeSearchViewModel Model) {
        // Sets bit 0x2 and notifies property observers of variable 12. The requested rebind then
        // makes the next pass read searchView from the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the searchView LiveData registered in executeBindings and is the only slot
        // this class handles; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSearchView((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSearchView(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSearchView, int fieldId) {
        // Only fieldId 0, the whole-value change, sets bit 0x1; returning true asks the base class
        // for a rebind.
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
            // Copying and resetting under the lock lets changes that arrive during the pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.rensaren.cinder.ui.recipesearch.RecipeSearchViewModel model = mModel;
        // model.searchView.getValue()
        java.lang.String modelSearchViewGetValue = null;
        // co.rensaren.cinder.utils.CinderUtil.isNullOrEmpty(model.searchView.getValue()) ? View.GONE : View.VISIBLE
        int modelSearchViewGetValueUtilsIsNullOrEmptyCoRensarenCinderUtilsCinderUtilViewGONEViewVISIBLE = 0;

        // 0x7 covers bits 0x1, 0x2 and 0x4, so a searchView change, a new model or a full
        // invalidate each recompute the text and the visibility. For example, setModel leaves 0x2,
        // and 0x2 & 0x7 is 2, so this branch runs.
        if ((dirtyFlags & 0x7L) != 0) {

                // read model.searchView
                androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchView = null;
                // read model.searchView != null
                boolean modelSearchViewJavaLangObjectNull = false;
                // read co.rensaren.cinder.utils.CinderUtil.isNullOrEmpty(model.searchView.getValue())
                boolean modelSearchViewGetValueUtilsIsNullOrEmptyCoRensarenCinderUtilsCinderUtil = false;
                // read model != null
                boolean modelJavaLangObjectNull = (model) != (null);


                if (modelJavaLangObjectNull) {


                    modelSearchView = model.getSearchView();
                }
                // Passing null when the model is null removes any earlier observation, so the
                // previous model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, modelSearchView);


                modelSearchViewJavaLangObjectNull = (modelSearchView) != (null);
                if (modelSearchViewJavaLangObjectNull) {




                    modelSearchViewGetValue = modelSearchView.getValue();
                }


                modelSearchViewGetValueUtilsIsNullOrEmptyCoRensarenCinderUtilsCinderUtil = co.rensaren.cinder.utils.CinderUtil.isNullOrEmpty(modelSearchViewGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelSearchViewGetValueUtilsIsNullOrEmptyCoRensarenCinderUtilsCinderUtil) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // When isNullOrEmpty returned true the cancel icon gets View.GONE; otherwise it
                // gets View.VISIBLE.
                modelSearchViewGetValueUtilsIsNullOrEmptyCoRensarenCinderUtilsCinderUtilViewGONEViewVISIBLE = modelSearchViewGetValueUtilsIsNullOrEmptyCoRensarenCinderUtilsCinderUtil ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.cancelIcon.setVisibility(modelSearchViewGetValueUtilsIsNullOrEmptyCoRensarenCinderUtilsCinderUtilViewGONEViewVISIBLE);
            // Pushes the LiveData value into the EditText; that value may have just come from the
            // text listener writing back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchBar, modelSearchViewGetValue);
        }
        // Bit 0x4 is set only by invalidateAll, so the watcher is attached on the constructor's
        // first pass and again only after another invalidateAll.
        long value_OBJECTS = dirtyFlags & 0x4L;
        // The three plain text callbacks are null, so the watcher only drives the inverse listener
        // that copies text back into searchView.
        if (value_OBJECTS != 0) {
            // Inverse of viewModel.searchView.getValue()
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchBar, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchBarandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.searchView
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): CinderUtil.isNullOrEmpty(model.searchView.getValue()) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): CinderUtil.isNullOrEmpty(model.searchView.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
