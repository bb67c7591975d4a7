/*
 * Binds BoardViewModel values to the fragment_board views: error text, the visibility of four
 * containers and the refresh button, and click handlers for the retry and refresh buttons. Changes
 * are only recorded as bits in mDirtyFlags. setViewModel, invalidateAll and the five
 * observable-change handlers each set bits under the object lock and a rebind is requested.
 * executeBindings later copies and clears the mask, reads only the model values whose bits are
 * set, moves its listeners onto whichever observables the current model returns, and then writes
 * those values to the views. Two reusable listener classes pass clicks on to the model.
 */
package com.welrolin.mcishare.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welrolin.mcishare.R;

public class FragmentBoardBindingImpl extends FragmentBoardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are described, so mapBindings receives null for them.
        sIncludes = null;
        // Ids listed here fill slots 8 to 15 of the bindings array. Slots 0 to 7 hold the views
        // that the layout's expressions touch, which gives 16 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.board_toolbar, 8);
        sViewsWithIds.put(R.id.board_place_label, 9);
        sViewsWithIds.put(R.id.boad_name_label, 10);
        sViewsWithIds.put(R.id.boad_points_label, 11);
        sViewsWithIds.put(R.id.board_recycler, 12);
        sViewsWithIds.put(R.id.progress, 13);
        sViewsWithIds.put(R.id.progress_text, 14);
        sViewsWithIds.put(R.id.board_retry_text, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundView0;
    /**
     * These three containers have no ids. They are kept so their visibility can be driven: 3 by
     * topItemsVisiblity, 4 by progressVisibility and 5 by retryVisiblity.
     */
    @NonNull
    private final android.widget.RelativeLayout boundView3;
    @NonNull
    private final android.widget.RelativeLayout boundView4;
    @NonNull
    private final android.widget.RelativeLayout boundView5;
    // variables
    private OnClickListenerImpl1 mRefreshClickListener;
    /**
     * Both listeners are created lazily in executeBindings and reused across rebinds; setValue
     * points each one at the current model.
     */
    private OnClickListenerImpl mRetryClickListener;

    /**
     * 16 is the size of the bindings array and matches slots 0 to 15 above.
     */
    public FragmentBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, ids 0 to 4, that executeBindings registers with
        // updateRegistration.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Each view in slots 0 to 7 has its tag reset to null once it is stored.
        this.boardErrorText.setTag(null);
        this.boardRetryButton.setTag(null);
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView3 = (android.widget.RelativeLayout) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.widget.RelativeLayout) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (android.widget.RelativeLayout) bindings[5];
        this.boundView5.setTag(null);
        this.refreshBtn.setTag(null);
        this.topItemContainer.setTag(null);
        // The root view now stores this binding, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        // Forces a first full pass even before a model is set. With a null model the int locals
        // stay 0 (View.VISIBLE), the error text is null and both click listeners are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x40 is part of every mask tested in
                // executeBindings (0x60, 0x61, 0x62, 0x64, 0x68, 0x70, 0x7f), so this one bit
                // makes every read and write run and no pending bit is lost.
                mDirtyFlags = 0x40L;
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
        // Any id other than viewModel changes nothing and returns false, and a value that is not
        // a BoardViewModel fails the cast.
        if (com.welrolin.mcishare.BR.viewModel == variableId) {
            setViewModel((com.welrolin.mcishare.viewmodel.board.BoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is also part of every per-value mask. A new model, or null, therefore re-reads all
     * five observables and rebuilds both click listeners. notifyPropertyChanged tells observers of
     * this binding that its viewModel property changed.
     */
    public void setViewModel(@Nullable com.welrolin.mcishare.viewmodel.board.BoardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.welrolin.mcishare.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopItemsVisiblity((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelProgressVisibility((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshVisiblity((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelErrorText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRetryVisiblity((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopItemsVisiblity(android.databinding.ObservableInt ViewModelTopItemsVisiblity, int fieldId) {
        // BR._all is the change notice for the whole observable value. Any other id leaves the
        // flags alone and returns false.
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above; bit 0x2 only drives boundView4's visibility.
     */
    private boolean onChangeViewModelProgressVisibility(android.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only drives refreshBtn's visibility; its click listener depends on bits 0x20 and
     * 0x40.
     */
    private boolean onChangeViewModelRefreshVisiblity(android.databinding.ObservableInt ViewModelRefreshVisiblity, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 only drives the text of boardErrorText.
     */
    private boolean onChangeViewModelErrorText(android.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 only drives boundView5's visibility.
     */
    private boolean onChangeViewModelRetryVisiblity(android.databinding.ObservableInt ViewModelRetryVisiblity, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared under the lock, so a change that arrives while views are
     * being written sets a fresh bit for the next pass and is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or one of its observables is
        // null: 0 for visibility, null for text and listeners.
        int viewModelTopItemsVisiblityInt = 0;
        int viewModelProgressVisibilityInt = 0;
        android.databinding.ObservableInt viewModelRefreshVisiblity = null;
        java.lang.String viewModelErrorTextGet = null;
        android.view.View.OnClickListener viewModelOnRefreshClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableInt viewModelTopItemsVisiblity = null;
        android.databinding.ObservableInt viewModelProgressVisibility = null;
        android.view.View.OnClickListener viewModelOnRetryClickAndroidViewViewOnClickListener = null;
        com.welrolin.mcishare.viewmodel.board.BoardViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
        int viewModelRefreshVisiblityInt = 0;
        int viewModelRetryVisiblityInt = 0;
        android.databinding.ObservableInt viewModelRetryVisiblity = null;

        // 0x7f is the union of all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Only a model change or invalidateAll rebuilds the listeners. For a null model both
            // listener locals stay null, so the click handlers are removed from both buttons
            // below.
            if ((dirtyFlags & 0x60L) != 0) {
                    // read viewModel != null
                    // read viewModel.onRefreshClick(...)
                if (viewModel != null) {
                    // read (viewModel::onRefreshClick)
                    if (this.mRefreshClickListener == null) {
                        this.mRefreshClickListener = new OnClickListenerImpl1();
                    }
                // For a non-null model setValue returns the same listener object, so no new
                // listener is created per rebind.
                viewModelOnRefreshClickAndroidViewViewOnClickListener = this.mRefreshClickListener.setValue(viewModel);
                    // read viewModel.onRetryClick(...)
                    // read (viewModel::onRetryClick)
                    if (this.mRetryClickListener == null) {
                        this.mRetryClickListener = new OnClickListenerImpl();
                    }
                viewModelOnRetryClickAndroidViewViewOnClickListener = this.mRetryClickListener.setValue(viewModel);
                }
            }
            // Example: a change to topItemsVisiblity alone gives dirtyFlags 0x1. That passes 0x7f
            // and 0x61 but fails 0x60, 0x62, 0x64, 0x68 and 0x70, so only this observable is read
            // and only boundView3 and topItemContainer are updated.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topItemsVisiblity
                        viewModelTopItemsVisiblity = viewModel.getTopItemsVisiblity();
                    }
                    // This runs even when the observable is null. That drops the listener on the
                    // previous model's observable, so a replaced model no longer marks slot 0.
                    updateRegistration(0, viewModelTopItemsVisiblity);


                    if (viewModelTopItemsVisiblity != null) {
                        // read viewModel.topItemsVisiblity.get()
                        viewModelTopItemsVisiblityInt = viewModelTopItemsVisiblity.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    updateRegistration(1, viewModelProgressVisibility);


                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.get()
                        viewModelProgressVisibilityInt = viewModelProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshVisiblity
                        viewModelRefreshVisiblity = viewModel.getRefreshVisiblity();
                    }
                    updateRegistration(2, viewModelRefreshVisiblity);


                    if (viewModelRefreshVisiblity != null) {
                        // read viewModel.refreshVisiblity.get()
                        viewModelRefreshVisiblityInt = viewModelRefreshVisiblity.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.getErrorText();
                    }
                    updateRegistration(3, viewModelErrorText);


                    if (viewModelErrorText != null) {
                        // read viewModel.errorText.get()
                        viewModelErrorTextGet = viewModelErrorText.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.retryVisiblity
                        viewModelRetryVisiblity = viewModel.getRetryVisiblity();
                    }
                    updateRegistration(4, viewModelRetryVisiblity);


                    if (viewModelRetryVisiblity != null) {
                        // read viewModel.retryVisiblity.get()
                        viewModelRetryVisiblityInt = viewModelRetryVisiblity.get();
                    }
            }
        }
        // All view writes come after all reads, and each uses the same mask as its read.
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.boardErrorText, viewModelErrorTextGet);
        }
        // Both buttons get their click listener together because both depend only on bits 0x20 and
        // 0x40.
        if ((dirtyFlags & 0x60L) != 0) {

            this.boardRetryButton.setOnClickListener(viewModelOnRetryClickAndroidViewViewOnClickListener);
            this.refreshBtn.setOnClickListener(viewModelOnRefreshClickAndroidViewViewOnClickListener);
        }
        // One value sets the visibility of two views.
        if ((dirtyFlags & 0x61L) != 0) {

            this.boundView3.setVisibility(viewModelTopItemsVisiblityInt);
            this.topItemContainer.setVisibility(viewModelTopItemsVisiblityInt);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.boundView4.setVisibility(viewModelProgressVisibilityInt);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.boundView5.setVisibility(viewModelRetryVisiblityInt);
        }
        // The visibility of refreshBtn is set apart from its click listener, so changing
        // visibility does not touch the listener.
        if ((dirtyFlags & 0x64L) != 0) {

            this.refreshBtn.setVisibility(viewModelRefreshVisiblityInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topItemsVisiblity
        flag 1 (0x2L): viewModel.progressVisibility
        flag 2 (0x4L): viewModel.refreshVisiblity
        flag 3 (0x8L): viewModel.errorText
        flag 4 (0x10L): viewModel.retryVisiblity
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are passed to; it is reassigned on each model change.
         */
        private com.welrolin.mcishare.viewmodel.board.BoardViewModel value;
        /**
         * Returns null for a null model, so the button gets no listener instead of one whose
         * onClick would act on a null model.
         */
        public OnClickListenerImpl setValue(com.welrolin.mcishare.viewmodel.board.BoardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Attached to boardRetryButton; the clicked view is passed on to the model's onRetryClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRetryClick(arg0); 
        }
    }
    /**
     * Same pattern as above, but attached to refreshBtn and calling onRefreshClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrolin.mcishare.viewmodel.board.BoardViewModel value;
        public OnClickListenerImpl1 setValue(com.welrolin.mcishare.viewmodel.board.BoardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRefreshClick(arg0); 
        }
    }
}
