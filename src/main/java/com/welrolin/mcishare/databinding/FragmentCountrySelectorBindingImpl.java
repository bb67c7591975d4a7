/*
 * Connects the country-selector layout to a CountryViewModel. On each pass it copies the view
 * model's progress visibility and all-checked state onto views and hands four click targets to the
 * view model. Two text views both send clicks to onSaveClick. Changes are recorded as bits in
 * mDirtyFlags by setViewModel, by the two watched observables, or by invalidateAll.
 * executeBindings then takes and clears the bits and updates only the views whose mask matches.
 * The check box also writes its checked state back into isAllChecked through an inverse listener.
 */
package com.welrolin.mcishare.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrolin.mcishare.R;
import com.welrolin.mcishare.viewmodel.country.CountryViewModel;

public class FragmentCountrySelectorBindingImpl extends FragmentCountrySelectorBinding  {

    /**
     * No included layouts are mapped here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 6 to 10. Slots 0 to 5 hold the root, backBtn, two save text views,
        // cityCb and the progress container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_toolbar, 6);
        sViewsWithIds.put(R.id.filter_populated_country_recycler, 7);
        sViewsWithIds.put(R.id.filter_country_recycler, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.progress_text, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Both mboundView2 and mboundView3 get the same save listener.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Shown or hidden from viewModel.progressVisibility.
     */
    @NonNull
    private final RelativeLayout mboundView5;
    // variables
    private OnClickListenerImpl1 mViewModelOnBackClickAndroidViewViewOnClickListener;
    /**
     * Each listener is created lazily on the first pass that has a view model, then reused and
     * repointed by setValue.
     */
    private OnClickListenerImpl mViewModelOnSaveClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnCheckBoxClickAndroidViewViewOnClickListener;
    /**
     * Fires when cityCb's checked state changes and stores it in viewModel.isAllChecked. It skips
     * the write if the view model or the observable is null. That write sets flag 0x2, which leads
     * to a pass that reapplies the same value.
     */
    private android.databinding.InverseBindingListener cityCbandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isAllChecked
            //         is viewModel.isAllChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = cityCb.isChecked();
            // localize variables for thread safety
            // viewModel.isAllChecked
            android.databinding.ObservableBoolean viewModelIsAllChecked = null;
            // viewModel
            CountryViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isAllChecked != null
            boolean viewModelIsAllCheckedJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsAllChecked = viewModel.isAllChecked();

                viewModelIsAllCheckedJavaLangObjectNull = (viewModelIsAllChecked) != (null);
                if (viewModelIsAllCheckedJavaLangObjectNull) {




                    // The adapter's setChecked ignores an unchanged value, which keeps this round
                    // trip from repeating.
                    viewModelIsAllChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Asks mapBindings for an 11-slot array covering indexes 0 to 10.
     */
    public FragmentCountrySelectorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCountrySelectorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable watch slots are reserved: 0 for progressVisibility, 1 for isAllChecked.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags on the views this binding drives once they are held in fields.
        this.backBtn.setTag(null);
        this.cityCb.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Records this binding on the root view, then starts the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Any bits pending are discarded, but 0x8 matches
                // every mask, so everything is recomputed and the inverse listener is attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false. For BR.viewModel, a value that is not a
        // CountryViewModel fails the cast.
        if (com.welrolin.mcishare.BR.viewModel == variableId) {
            setViewModel((CountryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CountryViewModel ViewModel) {
        // 0x4 is in all three masks, so a new view model refreshes every derived value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers learn of the new view model first, then a rebind is requested.
        notifyPropertyChanged(com.welrolin.mcishare.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks a needed rebind; an unknown slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsAllChecked((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(android.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        // Only a whole-value change, reported with field id BR._all, marks the view dirty.
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    // Only the 0xd mask contains 0x1, so just the visibility of mboundView5 is
                    // refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAllChecked(android.databinding.ObservableBoolean ViewModelIsAllChecked, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    // Only the 0xe mask contains 0x2, so just the check box state is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under lock; changes made while views update land in a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Captured once, so every step of this pass sees the same view model.
        CountryViewModel viewModel = mViewModel;
        // viewModel.progressVisibility.get()
        int viewModelProgressVisibilityGet = 0;
        // viewModel.isAllChecked.get()
        boolean viewModelIsAllCheckedGet = false;
        // viewModel::onSaveClick
        OnClickListenerImpl viewModelOnSaveClickAndroidViewViewOnClickListener = null;
        // viewModel::onBackClick
        OnClickListenerImpl1 viewModelOnBackClickAndroidViewViewOnClickListener = null;
        // viewModel::onCheckBoxClick
        OnClickListenerImpl2 viewModelOnCheckBoxClickAndroidViewViewOnClickListener = null;

        // Defaults: visibility 0, unchecked, no listeners. Example: flags 0x1 match 0xd only, so
        // just the visibility step runs; flags 0x4 match 0xd, 0xe and 0xc, so everything except
        // setListeners runs.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableInt viewModelProgressVisibility = null;
                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    viewModelProgressVisibility = viewModel.getProgressVisibility();
                }
                // Rewatches slot 0 on the current observable and releases the old one; a null
                // observable leaves the slot empty.
                updateRegistration(0, viewModelProgressVisibility);

                if (viewModelProgressVisibility != null) {
                    // read viewModel.progressVisibility.get()
                    viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableBoolean viewModelIsAllChecked = null;
                if (viewModel != null) {
                    // read viewModel.isAllChecked
                    viewModelIsAllChecked = viewModel.isAllChecked();
                }
                // Rewatches slot 1 the same way for isAllChecked.
                updateRegistration(1, viewModelIsAllChecked);

                if (viewModelIsAllChecked != null) {
                    // read viewModel.isAllChecked.get()
                    viewModelIsAllCheckedGet = viewModelIsAllChecked.get();
                }
            }
            // A null view model skips this, so the locals stay null and the listeners below get
            // cleared.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // Each listener is built once, then pointed at the current view model; it comes
                // back non-null because the view model is non-null here.
                viewModelOnSaveClickAndroidViewViewOnClickListener = (((mViewModelOnSaveClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSaveClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSaveClickAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelOnBackClickAndroidViewViewOnClickListener = (((mViewModelOnBackClickAndroidViewViewOnClickListener == null) ? (mViewModelOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnBackClickAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelOnCheckBoxClickAndroidViewViewOnClickListener = (((mViewModelOnCheckBoxClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCheckBoxClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnCheckBoxClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // Flags 0x4 or 0x8 rewire all four click targets.
        if ((dirtyFlags & 0xcL) != 0) {

            this.backBtn.setOnClickListener(viewModelOnBackClickAndroidViewViewOnClickListener);
            this.cityCb.setOnClickListener(viewModelOnCheckBoxClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnSaveClickAndroidViewViewOnClickListener);
            // The second save target shares one listener object with mboundView2.
            this.mboundView3.setOnClickListener(viewModelOnSaveClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // False when there is no view model or no isAllChecked observable.
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cityCb, viewModelIsAllCheckedGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Only a full-refresh pass (0x8) hooks the checked-change callback, with no
                // separate OnCheckedChangeListener.
                android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cityCb, null, cityCbandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // The raw int is passed straight to setVisibility; the default of 0 shows the
                // container.
                this.mboundView5.setVisibility(viewModelProgressVisibilityGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Updated on passes with flag 0x4 or 0x8; onClick uses it without a null check.
         */
        private CountryViewModel value;
        public OnClickListenerImpl setValue(CountryViewModel value) {
            this.value = value;
            // Returns null when given null, and otherwise returns this same reused object.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onSaveClick.
            this.value.onSaveClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CountryViewModel value;
        public OnClickListenerImpl1 setValue(CountryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onBackClick.
            this.value.onBackClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private CountryViewModel value;
        public OnClickListenerImpl2 setValue(CountryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked check box to onCheckBoxClick.
            this.value.onCheckBoxClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
