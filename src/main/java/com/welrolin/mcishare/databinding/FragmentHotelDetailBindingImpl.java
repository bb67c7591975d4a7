/*
 * Binds the hotel detail layout to a HotelDetailViewModel, pushing its hotel title and address,
 * three click handlers and five observable values (progress visibility, rate bar visibility,
 * average, rating, reviews) into the views. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads only
 * the values whose bits are set, re-registers the observables it read, and then updates only the
 * views that depend on them. The constructor maps the view tree into a 20-slot array and calls
 * invalidateAll, so the first pass sets every view.
 */
package com.welrolin.mcishare.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welrolin.mcishare.BR;
import com.welrolin.mcishare.R;

public class FragmentHotelDetailBindingImpl extends FragmentHotelDetailBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; these views (slots 11 to 19) take
        // no bound value here and are only handed to the superclass as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hotel_image_container, 11);
        sViewsWithIds.put(R.id.hotel_detail_recycler, 12);
        sViewsWithIds.put(R.id.hotel_item_image, 13);
        sViewsWithIds.put(R.id.hotel_review_recycler, 14);
        sViewsWithIds.put(R.id.detail_footer, 15);
        sViewsWithIds.put(R.id.pencil_image, 16);
        sViewsWithIds.put(R.id.detil_share_text, 17);
        sViewsWithIds.put(R.id.progress, 18);
        sViewsWithIds.put(R.id.progress_text, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // OnClickListener
    private OnClickListenerImpl mViewModelOnShareClickAndroidViewViewOnClickListener;
    /**
     * Cached listener objects, one per click handler, created on the first bind and pointed at the
     * current view model on each later bind.
     */
    private OnClickListenerImpl1 mViewModelOnBackClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnAddressClickAndroidViewViewOnClickListener;

    /**
     * Views that receive bound values or listeners but are kept only in this class rather than
     * passed to the superclass constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public FragmentHotelDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 slots cover indices 0 to 19: slots 11 to 19 come from sViewsWithIds and the lower
        // slots from the layout's bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHotelDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observables this binding can track, matching local ids 0 to 4
        // used by updateRegistration and onFieldChange; each slot is cast to the type the
        // superclass field expects, so a layout view of another type fails here with
        // ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (com.welrolin.mcishare.view.custom.FlowerRateBar) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Tags on the bound views are cleared once they have been mapped, since the views are now
        // reached through fields.
        this.homeShareBtn.setTag(null);
        this.hotelAddress.setTag(null);
        this.hotelItemDesc.setTag(null);
        this.hotelItemTitle.setTag(null);
        this.itemFlowerRate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x40 so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is inside every mask executeBindings tests (0x60, 0x61, 0x62, 0x64,
                // 0x68, 0x70), so this single bit forces a full rebind; assigning rather than
                // OR-ing loses nothing because everything is dirty anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the view model bit 0x20, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is accepted; any other id returns false and changes nothing,
        // while an object of the wrong type for viewModel throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.welrolin.mcishare.viewmodel.search.HotelDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welrolin.mcishare.viewmodel.search.HotelDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 marks the view model itself as replaced; it is in every mask, so all values,
            // listeners and registrations are re-read on the next pass, and a null view model
            // clears the texts and listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // casts to the observable type registered in that slot; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility((android.databinding.ObservableInt) observable, fieldId);
            case 1 :
                return onChangeViewModelRateBarVisiblity((android.databinding.ObservableInt) observable, fieldId);
            case 2 :
                return onChangeViewModelAverage((android.databinding.ObservableField<java.lang.String>) observable, fieldId);
            case 3 :
                return onChangeViewModelRating((android.databinding.ObservableFloat) observable, fieldId);
            case 4 :
                return onChangeViewModelReviews((android.databinding.ObservableField<java.lang.String>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(android.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; any other fieldId is ignored and
        // returns false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRateBarVisiblity(android.databinding.ObservableInt ViewModelRateBarVisiblity, int fieldId) {
        // Same rule as above, marking bit 0x2 for rate bar visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAverage(android.databinding.ObservableField<java.lang.String> ViewModelAverage, int fieldId) {
        // Same rule, marking bit 0x4 for the average text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRating(android.databinding.ObservableFloat ViewModelRating, int fieldId) {
        // Same rule, marking bit 0x8 for the rating.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviews(android.databinding.ObservableField<java.lang.String> ViewModelReviews, int fieldId) {
        // Same rule, marking bit 0x10 for the reviews text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use, so a change arriving
        // during this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null, 0 or 0f; when the view model or an observable is null these
        // defaults are written to the views, so visibility falls back to 0 (View.VISIBLE) and the
        // rating to 0.
        android.databinding.ObservableInt viewModelProgressVisibility = null;
        java.lang.String viewModelAverageGet = null;
        java.lang.String viewModelHotelHotelAddress = null;
        float viewModelRatingGet = 0f;
        int viewModelProgressVisibilityGet = 0;
        java.lang.String viewModelReviewsGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAverage = null;
        android.databinding.ObservableFloat viewModelRating = null;
        java.lang.String viewModelHotelHotelTitle = null;
        com.welrolin.mcishare.model.data.Hotel viewModelHotel = null;
        int viewModelRateBarVisiblityGet = 0;
        android.databinding.ObservableInt viewModelRateBarVisiblity = null;
        com.welrolin.mcishare.viewmodel.search.HotelDetailViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelReviews = null;
        java.lang.String stringFormatMboundView8AndroidStringDetailReviewCountViewModelReviewsGet = null;
        OnClickListenerImpl viewModelOnShareClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnBackClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnAddressClickAndroidViewViewOnClickListener = null;

        // 0x7f covers all seven bits: 0x1 progress visibility, 0x2 rate bar visibility, 0x4
        // average, 0x8 rating, 0x10 reviews, 0x20 view model, 0x40 full invalidation.
        if ((dirtyFlags & 0x7fL) != 0) {


                // The hotel and the listeners have no observable of their own, so they are re-read
                // only when the view model is replaced or everything is invalidated (mask 0x60).
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onShareClick(android.view.View)
                            mViewModelOnShareClickAndroidViewViewOnClickListener = (mViewModelOnShareClickAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mViewModelOnShareClickAndroidViewViewOnClickListener;
                            // setValue points the cached listener at the current view model, so
                            // one listener object is reused across passes.
                            viewModelOnShareClickAndroidViewViewOnClickListener = mViewModelOnShareClickAndroidViewViewOnClickListener.setValue(viewModel);
                            // read viewModel.hotel
                            viewModelHotel = viewModel.getHotel();
                            // read viewModel.onBackClick(android.view.View)
                            mViewModelOnBackClickAndroidViewViewOnClickListener = (mViewModelOnBackClickAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl1() : mViewModelOnBackClickAndroidViewViewOnClickListener;
                            viewModelOnBackClickAndroidViewViewOnClickListener = mViewModelOnBackClickAndroidViewViewOnClickListener.setValue(viewModel);
                            // read viewModel.onAddressClick(android.view.View)
                            mViewModelOnAddressClickAndroidViewViewOnClickListener = (mViewModelOnAddressClickAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl2() : mViewModelOnAddressClickAndroidViewViewOnClickListener;
                            viewModelOnAddressClickAndroidViewViewOnClickListener = mViewModelOnAddressClickAndroidViewViewOnClickListener.setValue(viewModel);
                        }

                        // If the view model or its hotel is null, title and address stay null and
                        // the text views are set to null.
                        if (viewModelHotel != null) {
                            // read viewModel.hotel.hotelTitle
                            viewModelHotelHotelTitle = viewModelHotel.getHotelTitle();
                            // read viewModel.hotel.hotelAddress
                            viewModelHotelHotelAddress = viewModelHotel.getHotelAddress();
                        }
                }
                // Each mask is one observable's bit plus 0x60; for example 0x61 = 0x1 | 0x20 |
                // 0x40, so a progress change alone sets 0x1 and recomputes only this block.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.progressVisibility
                            viewModelProgressVisibility = viewModel.getProgressVisibility();
                        }
                    // Registration runs even with a null observable, so the observable previously
                    // held in slot 0 stops reporting to this binding when the view model changes.
                    updateRegistration(0, viewModelProgressVisibility);


                        if (viewModelProgressVisibility != null) {
                            // read viewModel.progressVisibility.get()
                            viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rateBarVisiblity
                            viewModelRateBarVisiblity = viewModel.getRateBarVisiblity();
                        }
                    updateRegistration(1, viewModelRateBarVisiblity);


                        if (viewModelRateBarVisiblity != null) {
                            // read viewModel.rateBarVisiblity.get()
                            viewModelRateBarVisiblityGet = viewModelRateBarVisiblity.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.average
                            viewModelAverage = viewModel.getAverage();
                        }
                    updateRegistration(2, viewModelAverage);


                        if (viewModelAverage != null) {
                            // read viewModel.average.get()
                            viewModelAverageGet = viewModelAverage.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rating
                            viewModelRating = viewModel.getRating();
                        }
                    updateRegistration(3, viewModelRating);


                        if (viewModelRating != null) {
                            // read viewModel.rating.get()
                            viewModelRatingGet = viewModelRating.get();
                        }
                }
                // Reviews feed two views: the raw text for mboundView4 and the detail_review_count
                // format string for mboundView8.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.reviews
                            viewModelReviews = viewModel.getReviews();
                        }
                    updateRegistration(4, viewModelReviews);


                        if (viewModelReviews != null) {
                            // read viewModel.reviews.get()
                            viewModelReviewsGet = viewModelReviews.get();
                        }


                        // read String.format(@string/detail_review_count, viewModel.reviews.get())
                        stringFormatMboundView8AndroidStringDetailReviewCountViewModelReviewsGet = java.lang.String.format(mboundView8.getResources().getString(R.string.detail_review_count), viewModelReviewsGet);
                }
        }
        // The apply phase repeats the same masks so only views whose inputs changed are touched;
        // with flags 0x8, only setRate runs.
        if ((dirtyFlags & 0x60L) != 0) {

            // When there is no view model these listeners are null, which removes click handling
            // from the views.
            this.homeShareBtn.setOnClickListener(viewModelOnShareClickAndroidViewViewOnClickListener);
            this.hotelAddress.setOnClickListener(viewModelOnAddressClickAndroidViewViewOnClickListener);
            // hotelItemDesc is given the hotel address, not a description.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hotelItemDesc, viewModelHotelHotelAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hotelItemTitle, viewModelHotelHotelTitle);
            this.mboundView1.setOnClickListener(viewModelOnBackClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The observable int goes straight to setVisibility, so it must hold a View visibility
            // constant.
            this.itemFlowerRate.setVisibility(viewModelRateBarVisiblityGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.itemFlowerRate.setRate(viewModelRatingGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Progress visibility drives the container mboundView10.
            this.mboundView10.setVisibility(viewModelProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAverageGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelReviewsGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringFormatMboundView8AndroidStringDetailReviewCountViewModelReviewsGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrolin.mcishare.viewmodel.search.HotelDetailViewModel value;
        /**
         * Returns null for a null view model so the caller installs no listener; onClick depends
         * on this because it calls value without a null check.
         */
        public OnClickListenerImpl setValue(com.welrolin.mcishare.viewmodel.search.HotelDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the view model's onShareClick.
            this.value.onShareClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrolin.mcishare.viewmodel.search.HotelDetailViewModel value;
        /**
         * Same null rule as OnClickListenerImpl.setValue.
         */
        public OnClickListenerImpl1 setValue(com.welrolin.mcishare.viewmodel.search.HotelDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the view model's onBackClick.
            this.value.onBackClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welrolin.mcishare.viewmodel.search.HotelDetailViewModel value;
        /**
         * Same null rule as OnClickListenerImpl.setValue.
         */
        public OnClickListenerImpl2 setValue(com.welrolin.mcishare.viewmodel.search.HotelDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the view model's onAddressClick.
            this.value.onAddressClick(arg0); 
        }
    }
}
