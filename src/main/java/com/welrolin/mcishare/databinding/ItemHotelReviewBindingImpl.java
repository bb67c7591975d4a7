/*
 * Binds one hotel review row to a ReviewViewModel. The reviewer's name, the date, the rating as
 * text and the review text go into four text views, and a click on the row calls the model's
 * onReviewClick. Nothing is observed, so the only triggers are setViewModel (flag 0x1L) and
 * invalidateAll (flag 0x2L). executeBindings then re-reads every value from the current model and
 * sets all five views together. The rating view at slot 3 is passed to ItemHotelReviewBinding as
 * hotelReviewRate; the other bound views are held here.
 */
package com.welrolin.mcishare.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemHotelReviewBindingImpl extends ItemHotelReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewModelOnReviewClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ItemHotelReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4; with sViewsWithIds null, only views with expressions are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHotelReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes hotelReviewRate in the base. There are 0 observed fields, so
        // onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.hotelReviewRate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) is inside the 0x3L mask, so the first rebind fills every view.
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
        if (com.welrolin.mcishare.BR.viewModel == variableId) {
            setViewModel((com.welrolin.mcishare.viewmodel.search.ReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welrolin.mcishare.viewmodel.search.ReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 (0x1L) is the only way a model change reaches the views; edits inside the
            // same model object are not observed and show only after setViewModel or
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welrolin.mcishare.BR.viewModel);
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
        java.lang.String viewModelReviewProfileName = null;
        java.lang.String viewModelReviewDate = null;
        int viewModelReviewRating = 0;
        java.lang.String stringValueOfViewModelReviewRating = null;
        java.lang.String viewModelReviewText = null;
        com.welrolin.mcishare.model.data.HotelReview viewModelReview = null;
        android.view.View.OnClickListener viewModelOnReviewClickAndroidViewViewOnClickListener = null;
        com.welrolin.mcishare.viewmodel.search.ReviewViewModel viewModel = mViewModel;

        // 0x3L covers both flags, so any pending change recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: null strings, rating 0 and no
                // listener.
                if (viewModel != null) {
                    // read viewModel.reviewDate
                    viewModelReviewDate = viewModel.getReviewDate();
                    // read viewModel::onReviewClick
                    if (this.mViewModelOnReviewClickAndroidViewViewOnClickListener == null) {
                        this.mViewModelOnReviewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // For a non-null model setValue returns the reused listener, so mboundView0
                    // keeps one listener object across models.
                    viewModelOnReviewClickAndroidViewViewOnClickListener = this.mViewModelOnReviewClickAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.review
                    viewModelReview = viewModel.getReview();
                }


                // A null review leaves the name and text null and the rating 0, while the date
                // still comes from the model. String.valueOf runs outside this check, so a rating
                // of 4 shows "4" and a null review shows "0".
                if (viewModelReview != null) {
                    // read viewModel.review.profileName
                    viewModelReviewProfileName = viewModelReview.getProfileName();
                    // read viewModel.review.rating
                    viewModelReviewRating = viewModelReview.getRating();
                    // read viewModel.review.text
                    viewModelReviewText = viewModelReview.getText();
                }


                // read String.valueOf(viewModel.review.rating)
                stringValueOfViewModelReviewRating = java.lang.String.valueOf(viewModelReviewRating);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hotelReviewRate, stringValueOfViewModelReviewRating);
            // A null listener from a null model clears the row's click handler.
            this.mboundView0.setOnClickListener(viewModelOnReviewClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelReviewProfileName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelReviewDate);
            // All five views are set under one mask because every value here depends only on flag
            // 0 or 1.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelReviewText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that onClick forwards to; each setValue call replaces it.
         */
        private com.welrolin.mcishare.viewmodel.search.ReviewViewModel value;
        public OnClickListenerImpl setValue(com.welrolin.mcishare.viewmodel.search.ReviewViewModel value) {
            this.value = value;
            // Null for a null model, so the row gets no listener rather than one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onReviewClick on the model from the last setValue.
            this.value.onReviewClick(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
