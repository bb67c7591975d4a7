/*
 * Keeps a show-more review row in step with an ItemReviewViewModel: the container's visibility
 * comes from loadMoreVisiblity, a nullable Integer field, and its click goes to onLoadMoreClick;
 * the text shows the review's hotel name; the progress bar follows progressVisiblity.
 * setViewModel, invalidateAll and changes in either observed field only mark mDirtyFlags and
 * request a rebind. executeBindings then applies the marked groups in one pass, unboxing the
 * Integer with safeUnbox so an unset value still gives a visibility.
 */
package com.welrolin.mcishare.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemShowMoreProfileReviewBindingImpl extends ItemShowMoreProfileReviewBinding  {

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
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewModelOnLoadMoreClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ItemShowMoreProfileReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots from the layout's tags, as sViewsWithIds is null: root 0,
        // container 1, text 2, progress bar 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShowMoreProfileReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 loadMoreVisiblity, slot 1 progressVisiblity.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each mapping tag after the view is stored leaves the tags free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone refreshes every group, because each of the masks 0xd, 0xe and
                // 0xc includes it.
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
        // A variable id other than BR.viewModel returns false; the cast requires an
        // ItemReviewViewModel.
        if (com.welrolin.mcishare.BR.viewModel == variableId) {
            setViewModel((com.welrolin.mcishare.viewmodel.profile.ItemReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welrolin.mcishare.viewmodel.profile.ItemReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 sits in all three masks, so a new model re-reads every group and moves both
            // registrations to the new model's observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.welrolin.mcishare.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 here is an ObservableField<Integer>, unlike slot 1's ObservableInt; the
                // cast must match what updateRegistration stored in that slot.
                return onChangeViewModelLoadMoreVisiblity((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressVisiblity((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadMoreVisiblity(android.databinding.ObservableField<java.lang.Integer> ViewModelLoadMoreVisiblity, int fieldId) {
        // Only BR._all, the id a whole-value set reports, marks 0x1 and returns true so the base
        // class schedules a rebind; other ids change nothing.
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisiblity(android.databinding.ObservableInt ViewModelProgressVisiblity, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a change made during this pass set new bits
            // and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.Integer> viewModelLoadMoreVisiblity = null;
        // The boxed value can be null even with a model, because an ObservableField<Integer> may
        // hold null.
        java.lang.Integer viewModelLoadMoreVisiblityGet = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelLoadMoreVisiblityGet = 0;
        android.databinding.ObservableInt viewModelProgressVisiblity = null;
        int viewModelProgressVisiblityGet = 0;
        com.welrolin.mcishare.model.data.Review viewModelReview = null;
        java.lang.String viewModelReviewHotelName = null;
        android.view.View.OnClickListener viewModelOnLoadMoreClickAndroidViewViewOnClickListener = null;
        com.welrolin.mcishare.viewmodel.profile.ItemReviewViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8. Example: only loadMoreVisiblity changed gives flags 0x1,
            // which matches 0xd but not 0xe or 0xc, so only the container's visibility is set.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadMoreVisiblity
                        viewModelLoadMoreVisiblity = viewModel.getLoadMoreVisiblity();
                    }
                    // With a null model this registers null in slot 0, which drops the old model's
                    // field from slot 0.
                    updateRegistration(0, viewModelLoadMoreVisiblity);


                    if (viewModelLoadMoreVisiblity != null) {
                        // read viewModel.loadMoreVisiblity.get()
                        viewModelLoadMoreVisiblityGet = viewModelLoadMoreVisiblity.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.loadMoreVisiblity.get())
                    androidDatabindingViewDataBindingSafeUnboxViewModelLoadMoreVisiblityGet = android.databinding.ViewDataBinding.safeUnbox(viewModelLoadMoreVisiblityGet);
            }
            // 0xe = 0x2 | 0x4 | 0x8: a progress change (0x2) reaches this group and the progress
            // bar update but not the container.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisiblity
                        viewModelProgressVisiblity = viewModel.getProgressVisiblity();
                    }
                    updateRegistration(1, viewModelProgressVisiblity);


                    if (viewModelProgressVisiblity != null) {
                        // read viewModel.progressVisiblity.get()
                        viewModelProgressVisiblityGet = viewModelProgressVisiblity.get();
                    }
            }
            // The listener and the hotel name are not observed, so they are re-read only on a new
            // model (0x4) or a full invalidate (0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onLoadMoreClick
                        if (this.mViewModelOnLoadMoreClickAndroidViewViewOnClickListener == null) {
                            // One listener object lives as long as the binding and is re-pointed
                            // to the current model by setValue.
                            this.mViewModelOnLoadMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewModelOnLoadMoreClickAndroidViewViewOnClickListener = this.mViewModelOnLoadMoreClickAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel.review
                        viewModelReview = viewModel.getReview();
                    }


                    // A review without data leaves the name null, so the text is set to null.
                    if (viewModelReview != null) {
                        // read viewModel.review.hotelName
                        viewModelReviewHotelName = viewModelReview.getHotelName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(viewModelOnLoadMoreClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelReviewHotelName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.mboundView1.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelLoadMoreVisiblityGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView3.setVisibility(viewModelProgressVisiblityGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrolin.mcishare.viewmodel.profile.ItemReviewViewModel value;
        public OnClickListenerImpl setValue(com.welrolin.mcishare.viewmodel.profile.ItemReviewViewModel value) {
            this.value = value;
            // A null model yields no listener; the call above only happens with a non-null model,
            // so it returns this there.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoadMoreClick(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadMoreVisiblity
        flag 1 (0x2L): viewModel.progressVisiblity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
