/*
 * Fills the share-experience dialog from a DialogWriteReviewViewModel and its Hotel. setViewModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears the bits, reads the hotel title and default image URL, and writes them into the title
 * text and the rounded image. It also wires the share button to onShareClick and the cancel text
 * to onCancelClick, through two listener objects that are created once and reused. Changes inside
 * the model are not observed, so they show only after another setViewModel or invalidateAll.
 */
package com.welrolin.mcishare.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DialogShareExperienceBindingImpl extends DialogShareExperienceBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 7 hold views with ids but no expressions. The lower slots come from views with
     * binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.welrolin.mcishare.R.id.outer, 5);
        sViewsWithIds.put(com.welrolin.mcishare.R.id.pencil_image, 6);
        sViewsWithIds.put(com.welrolin.mcishare.R.id.detil_share_text, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    private OnClickListenerImpl1 mViewModelOnShareClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelOnCancelClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogShareExperienceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 8 slots, matching indexes 0 to 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogShareExperienceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must agree with sViewsWithIds and the layout's markers. For example, outer is
        // read from slot 5, which was mapped to R.id.outer.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // Removes the binding markers that mapBindings read from these views' tags.
        this.homeShareBtn.setTag(null);
        this.hotelItemImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled even with no model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces a full rebind and bit 0 marks a new model. Assigning here rather
                // than ORing still triggers the same update, because the mask 0x3 treats both bits
                // alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only viewModel is accepted. false tells the caller the variable is not part of this
        // layout.
        boolean variableSet = true;
        // Any other type passed with this id fails the cast with a ClassCastException.
        if (com.welrolin.mcishare.BR.viewModel == variableId) {
            setViewModel((com.welrolin.mcishare.viewmodel.dialog.DialogWriteReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welrolin.mcishare.viewmodel.dialog.DialogWriteReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed, so an outstanding full-rebind bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welrolin.mcishare.BR.viewModel);
        // Notifies observers of the viewModel property before scheduling executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is watched, so nothing can mark the binding
        // dirty from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A model set during this pass raises a new bit and
        // causes another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl1 viewModelOnShareClickAndroidViewViewOnClickListener = null;
        // Read once, so this whole pass uses one model.
        com.welrolin.mcishare.viewmodel.dialog.DialogWriteReviewViewModel viewModel = mViewModel;
        java.lang.String viewModelHotelHotelTitle = null;
        OnClickListenerImpl viewModelOnCancelClickAndroidViewViewOnClickListenerImpl = null;
        com.welrolin.mcishare.model.data.Image viewModelHotelHotelDefaultImage = null;
        OnClickListenerImpl1 viewModelOnShareClickAndroidViewViewOnClickListenerImpl = null;
        OnClickListenerImpl viewModelOnCancelClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelHotelHotelDefaultImageURL = null;
        com.welrolin.mcishare.model.data.Hotel viewModelHotel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, both listeners and the hotel stay null, so the click handlers
                // are cleared below.
                if (viewModel != null) {
                    // read viewModel.onShareClick(android.view.View)
                    viewModelOnShareClickAndroidViewViewOnClickListenerImpl = mViewModelOnShareClickAndroidViewViewOnClickListener;
                    // Created once and kept in the field; later binds only retarget it through
                    // setValue.
                    if (viewModelOnShareClickAndroidViewViewOnClickListenerImpl == null) {
                        viewModelOnShareClickAndroidViewViewOnClickListenerImpl = new OnClickListenerImpl1();
                        mViewModelOnShareClickAndroidViewViewOnClickListener = viewModelOnShareClickAndroidViewViewOnClickListenerImpl;
                    }
                    viewModelOnShareClickAndroidViewViewOnClickListener = viewModelOnShareClickAndroidViewViewOnClickListenerImpl.setValue(viewModel);
                    // read viewModel.onCancelClick(android.view.View)
                    viewModelOnCancelClickAndroidViewViewOnClickListenerImpl = mViewModelOnCancelClickAndroidViewViewOnClickListener;
                    if (viewModelOnCancelClickAndroidViewViewOnClickListenerImpl == null) {
                        viewModelOnCancelClickAndroidViewViewOnClickListenerImpl = new OnClickListenerImpl();
                        mViewModelOnCancelClickAndroidViewViewOnClickListener = viewModelOnCancelClickAndroidViewViewOnClickListenerImpl;
                    }
                    viewModelOnCancelClickAndroidViewViewOnClickListener = viewModelOnCancelClickAndroidViewViewOnClickListenerImpl.setValue(viewModel);
                    // read viewModel.hotel
                    viewModelHotel = viewModel.getHotel();
                }


                // A null hotel leaves both the title and the image null.
                if (viewModelHotel != null) {
                    // read viewModel.hotel.hotelTitle
                    viewModelHotelHotelTitle = viewModelHotel.getHotelTitle();
                    // read viewModel.hotel.hotelDefaultImage
                    viewModelHotelHotelDefaultImage = viewModelHotel.getHotelDefaultImage();
                }


                // A URL is produced only when the model, the hotel and its default image are all
                // non-null; otherwise it stays null.
                if (viewModelHotelHotelDefaultImage != null) {
                    // read viewModel.hotel.hotelDefaultImage.URL
                    viewModelHotelHotelDefaultImageURL = viewModelHotelHotelDefaultImage.getURL();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.homeShareBtn.setOnClickListener(viewModelOnShareClickAndroidViewViewOnClickListener);
            // Passes the URL to the project's setCropImage adapter, which receives null whenever
            // the model, hotel or default image is missing.
            com.welrolin.mcishare.util.BindingAdapterKt.setCropImage(this.hotelItemImage, viewModelHotelHotelDefaultImageURL);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHotelHotelTitle);
            // The cancel text takes the cancel listener; null clears its handler.
            this.mboundView4.setOnClickListener(viewModelOnCancelClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. It is reset on each bind.
         */
        private com.welrolin.mcishare.viewmodel.dialog.DialogWriteReviewViewModel value;
        /**
         * Returns null for a null model, so no listener is set. Otherwise it returns this object.
         */
        public OnClickListenerImpl setValue(com.welrolin.mcishare.viewmodel.dialog.DialogWriteReviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards cancel-text clicks. This listener is installed only while value is
            // non-null.
            this.value.onCancelClick(view); 
        }
    }
    /**
     * Same pattern, forwarding share-button clicks to onShareClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrolin.mcishare.viewmodel.dialog.DialogWriteReviewViewModel value;
        public OnClickListenerImpl1 setValue(com.welrolin.mcishare.viewmodel.dialog.DialogWriteReviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onShareClick(view); 
        }
    }
}
