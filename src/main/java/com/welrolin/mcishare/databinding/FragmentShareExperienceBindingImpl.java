/*
 * Binds a ShareExperienceViewModel to the share-experience fragment layout. It pushes view-model
 * values into the views and, for the two EditTexts payrate and shareReview, copies typed text back
 * into the model's dailyRate and review fields. Each observed source owns one bit of mDirtyFlags:
 * 0x1 hideOnViewMode, 0x2 viewDisabled, 0x4 dailyRate, 0x8 date, 0x10 review, 0x20 rating, 0x40
 * the view model itself, and 0x80 a full invalidation. setViewModel, invalidateAll and the
 * onChange* handlers only set bits and request a rebind; executeBindings later takes and clears
 * the bits under the lock and refreshes only the views whose masks match. Three cached click
 * listener classes forward clicks to the view model's onDoneClick, onBackClick and onDateClick.
 */
package com.welrolin.mcishare.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.welrolin.mcishare.R;

public class FragmentShareExperienceBindingImpl extends FragmentShareExperienceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression go to fixed slots 18 to 25 of the
        // bindings array; slots 0 to 17 hold the views with expressions, which the constructor
        // reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 18);
        sViewsWithIds.put(R.id.hotel_address, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.rl_rating, 21);
        sViewsWithIds.put(R.id.rating_flower, 22);
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.currency_spinner, 24);
        sViewsWithIds.put(R.id.review_photos_recyclerview, 25);
    }
    /**
     * Views that have binding expressions but no public field; the number in each name is its slot
     * in the bindings array, for example mboundView11 comes from bindings[11].
     */
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Reverse half of the two-way binding for payrate: on a text change it copies the EditText
     * text into viewModel.dailyRate. If the view model or its dailyRate field is null, the edit is
     * dropped and the model stays unchanged. A successful set fires onChangeViewModelDailyRate, so
     * the next pass writes the same text back to payrate.
     */
    private InverseBindingListener payrateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dailyRate.get()
            //         is viewModel.dailyRate.set((java.lang.String) callbackArg_0)
            String textString = TextViewBindingAdapter.getTextString(payrate);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dailyRate != null
            boolean viewModelDailyRateJavaLangObjectNull = false;
            // viewModel.dailyRate
            android.databinding.ObservableField<java.lang.String> viewModelDailyRate = null;
            // viewModel
            com.welrolin.mcishare.viewmodel.shareexperience.ShareExperienceViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDailyRate = viewModel.getDailyRate();

                viewModelDailyRateJavaLangObjectNull = (viewModelDailyRate) != (null);
                if (viewModelDailyRateJavaLangObjectNull) {

                    viewModelDailyRate.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Same reverse binding for shareReview into viewModel.review, with the same rule that a null
     * view model or null review field drops the edit.
     */
    private InverseBindingListener shareReviewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.review.get()
            //         is viewModel.review.set((java.lang.String) callbackArg_0)
            java.lang.String textString = TextViewBindingAdapter.getTextString(shareReview);
            // localize variables for thread safety
            // viewModel
            com.welrolin.mcishare.viewmodel.shareexperience.ShareExperienceViewModel viewModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.review != null
            boolean viewModelReviewJavaLangObjectNull = false;
            // viewModel.review
            android.databinding.ObservableField<java.lang.String> viewModelReview = null;

            viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReview = viewModel.getReview();

                viewModelReviewJavaLangObjectNull = (viewModelReview) != (null);
                if (viewModelReviewJavaLangObjectNull) {

                    viewModelReview.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Created on first need in executeBindings and then reused; each later pass only retargets
     * them at the current view model through setValue.
     */
    private OnClickListenerImpl mViewModelOnDoneClickAndroidViewViewOnClickListener;

    private OnClickListenerImpl1 mViewModelOnBackClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnDateClickAndroidViewViewOnClickListener;

    /**
     * Pending-change bits, read and written only inside synchronized(this). Starting at -1, with
     * all bits set, makes hasPendingBindings true from the start, before the constructor's
     * invalidateAll narrows the value to 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentShareExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 26 view slots, which
        // the private constructor then casts and assigns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentShareExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local field ids, 0 to 6, matching the cases of
        // onFieldChange and the ids given to updateRegistration. The views passed here become the
        // parent class's public fields, so their order must match its constructor.
        super(bindingComponent, root, 7
                , (AppBarLayout) bindings[18]
                , (CollapsingToolbarLayout) bindings[1]
                , (android.widget.Spinner) bindings[24]
                , (android.view.View) bindings[23]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[13]
                , (android.widget.ImageView) bindings[22]
                , (RecyclerView) bindings[25]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.EditText) bindings[10]
                , (Toolbar) bindings[20]
        );
        // Each bound view has its tag cleared once it has been located, leaving it with no tag
        // afterwards.
        this.collapsing.setTag(null);
        this.hotelItemDesc.setTag(null);
        this.hotelItemTitle.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.payrate.setTag(null);
        this.shareReview.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Queues the initial full bind; that first pass is also the one that attaches the two text
        // watchers, since they are set only under bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x80, yet every mask tested in executeBindings includes 0x80, so all
                // views get refreshed. Example: 0x80 & 0xc4 = 0x80, which is non-zero, so payrate
                // receives dailyRate.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the bits are read under the
            // same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and is ignored.
        if (com.welrolin.mcishare.BR.viewModel == variableId) {
            // An object of any other type for this id throws ClassCastException here.
            setViewModel((com.welrolin.mcishare.viewmodel.shareexperience.ShareExperienceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welrolin.mcishare.viewmodel.shareexperience.ShareExperienceViewModel ViewModel) {
        // Registers the new view model as observable local field 6, replacing any earlier
        // registration for that id, so its own property changes reach onChangeViewModel.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every data mask in executeBindings, so swapping the view model
            // re-reads all of its fields and re-registers every observed sub-field. It does not
            // set 0x80, so the text watchers are left as they are.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the view model changed, then a rebind is requested.
        notifyPropertyChanged(com.welrolin.mcishare.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given to updateRegistration: ids 0 to 5 are the
        // sub-fields read in executeBindings, and id 6 is the view model. An unknown id returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHideOnViewMode((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelViewDisabled((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDailyRate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelReview((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRating((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModel((com.welrolin.mcishare.viewmodel.shareexperience.ShareExperienceViewModel) object, fieldId);
        }
        return false;
    }
    // BR._all signals a change of the whole observable
    private boolean onChangeViewModelHideOnViewMode(android.databinding.ObservableInt ViewModelHideOnViewMode, int fieldId) {
        // Only a whole-object change marks the bit; any other property id returns false and
        // triggers nothing.
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewDisabled(android.databinding.ObservableBoolean ViewModelViewDisabled, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * dailyRate also changes when the payrate listener writes typed text into it, so each
     * keystroke in payrate ends up setting 0x4.
     */
    private boolean onChangeViewModelDailyRate(android.databinding.ObservableField<java.lang.String> ViewModelDailyRate, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(android.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReview(android.databinding.ObservableField<java.lang.String> ViewModelReview, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRating(android.databinding.ObservableField<java.lang.String> ViewModelRating, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides setViewModel and invalidateAll, this is the only way hotel, headerDimension,
     * hotelImage and the done and back listeners get refreshed, because their block tests only
     * 0xc0.
     */
    private boolean onChangeViewModel(com.welrolin.mcishare.viewmodel.shareexperience.ShareExperienceViewModel ViewModel, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step; a change that arrives during the
        // pass sets fresh bits and gets a later pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the view model or one of its fields is null: visibility
        // 0 (View.VISIBLE), false for the enable flag, and null for texts and listeners.
        int viewModelHideOnViewModeValue = 0;
        android.graphics.Point viewModelHeaderDimension = null;
        android.databinding.ObservableInt viewModelHideOnViewMode = null;
        boolean viewModelViewDisabledGet = false;
        OnClickListenerImpl2 viewModelOnDateClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        java.lang.String viewModelDailyRateGet = null;
        android.databinding.ObservableBoolean viewModelViewDisabled = null;
        com.welrolin.mcishare.viewmodel.shareexperience.ShareExperienceViewModel viewModel = mViewModel;
        java.lang.String hotelHotelAddress = null;
        java.lang.String hotelHotelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelDailyRate = null;
        android.databinding.ObservableField<java.lang.String> viewModelDate = null;
        com.welrolin.mcishare.model.data.Hotel viewModelHotel = null;
        android.databinding.ObservableField<java.lang.String> viewModelReview = null;
        java.lang.String viewModelHotelImage = null;
        java.lang.String viewModelReviewGet = null;
        java.lang.String viewModelDateGet = null;
        OnClickListenerImpl1 viewModelOnBackClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelRating = null;
        java.lang.String viewModelRatingGet = null;
        OnClickListenerImpl viewModelOnDoneClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;

        // 0xff covers all eight bits, so every read is skipped when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each read block tests its own bit plus 0x40 and 0x80. Example: a change to
            // hideOnViewMode alone leaves 0x01, and 0x01 & 0xc1 is non-zero while 0x01 & 0xc2 is
            // zero, so only this block and its visibility writes run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hideOnViewMode
                        viewModelHideOnViewMode = viewModel.getHideOnViewMode();
                    }
                    // Runs even when the field is null, so a view model without this field drops
                    // any earlier registration under id 0.
                    updateRegistration(0, viewModelHideOnViewMode);


                    if (viewModelHideOnViewMode != null) {
                        // read viewModel.hideOnViewMode.get()
                        viewModelHideOnViewModeValue = viewModelHideOnViewMode.get();
                    }
            }
            // The date click listener is read in this block because it is applied together with
            // the enable flag on mboundView11.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewDisabled
                        viewModelViewDisabled = viewModel.getViewDisabled();
                        // read viewModel::onDateClick
                        viewModelOnDateClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = (((mViewModelOnDateClickAndroidViewViewOnClickListener == null) ? (mViewModelOnDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnDateClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                    updateRegistration(1, viewModelViewDisabled);


                    if (viewModelViewDisabled != null) {
                        // read viewModel.viewDisabled.get()
                        viewModelViewDisabledGet = viewModelViewDisabled.get();
                    }
            }
            // dailyRate is read and observed as field 2; its value feeds only payrate.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dailyRate
                        viewModelDailyRate = viewModel.getDailyRate();
                    }
                    updateRegistration(2, viewModelDailyRate);


                    if (viewModelDailyRate != null) {
                        // read viewModel.dailyRate.get()
                        viewModelDailyRateGet = viewModelDailyRate.get();
                    }
            }
            // 0xc0 contains no field bit: hotel, headerDimension, hotelImage and the done and back
            // listeners are not observed, so they are read only after a view-model swap, a
            // whole-view-model change or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onDoneClick
                        viewModelOnDoneClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = (((mViewModelOnDoneClickAndroidViewViewOnClickListener == null) ? (mViewModelOnDoneClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnDoneClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.hotel
                        viewModelHotel = viewModel.getHotel();
                        // read viewModel::onBackClick
                        viewModelOnBackClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = (((mViewModelOnBackClickAndroidViewViewOnClickListener == null) ? (mViewModelOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnBackClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.headerDimension
                        viewModelHeaderDimension = viewModel.getHeaderDimension();
                        // read viewModel.hotelImage
                        viewModelHotelImage = viewModel.getHotelImage();
                    }


                    // With a null hotel, title and address stay null for the setText calls below.
                    if (viewModelHotel != null) {
                        // read viewModel.hotel.hotelTitle
                        hotelHotelTitle = viewModelHotel.getHotelTitle();
                        // read viewModel.hotel.hotelAddress
                        hotelHotelAddress = viewModelHotel.getHotelAddress();
                    }
            }
            // date is observed as field 3 and feeds the text of mboundView12.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateRegistration(3, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            // review is observed as field 4 and feeds shareReview, whose text write is the last
            // step of the pass.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.review
                        viewModelReview = viewModel.getReview();
                    }
                    updateRegistration(4, viewModelReview);


                    if (viewModelReview != null) {
                        // read viewModel.review.get()
                        viewModelReviewGet = viewModelReview.get();
                    }
            }
            // rating is observed as field 5 and feeds the text of mboundView9.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rating
                        viewModelRating = viewModel.getRating();
                    }
                    updateRegistration(5, viewModelRating);


                    if (viewModelRating != null) {
                        // read viewModel.rating.get()
                        viewModelRatingGet = viewModelRating.get();
                    }
            }
        }
        // View writes come after all reads, each guarded by the same mask as the read block that
        // produced its value, so a view is touched only when its value was just recomputed.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.welrolin.mcishare.util.BindingAdapterKt.setLayoutDimension(this.collapsing, viewModelHeaderDimension);
            TextViewBindingAdapter.setText(this.hotelItemDesc, hotelHotelAddress);
            TextViewBindingAdapter.setText(this.hotelItemTitle, hotelHotelTitle);
            com.welrolin.mcishare.util.BindingAdapterKt.setLayoutDimension(this.mboundView2, viewModelHeaderDimension);
            com.welrolin.mcishare.util.BindingAdapterKt.setCropImage(this.mboundView3, viewModelHotelImage);
            this.mboundView6.setOnClickListener(viewModelOnBackClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelOnDoneClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
        }
        // The single viewDisabled value drives the focus and clickability of both EditTexts and of
        // the date row; ViewBindingAdapter.setOnClick installs the listener and sets the clickable
        // state in one call.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView11.setFocusable(viewModelViewDisabledGet);
            ViewBindingAdapter.setOnClick(this.mboundView11, viewModelOnDateClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener, viewModelViewDisabledGet);

            this.payrate.setClickable(viewModelViewDisabledGet);
            this.payrate.setFocusable(viewModelViewDisabledGet);
            this.payrate.setFocusableInTouchMode(viewModelViewDisabledGet);
            this.shareReview.setClickable(viewModelViewDisabledGet);
            this.shareReview.setFocusable(viewModelViewDisabledGet);
            this.shareReview.setFocusableInTouchMode(viewModelViewDisabledGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, viewModelDateGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The hideOnViewMode int goes straight to setVisibility, so it must be a View
            // visibility constant; with no view model it stays 0, which is View.VISIBLE.
            this.mboundView14.setVisibility(viewModelHideOnViewModeValue);
            this.mboundView15.setVisibility(viewModelHideOnViewModeValue);
            this.mboundView16.setVisibility(viewModelHideOnViewModeValue);
            this.mboundView17.setVisibility(viewModelHideOnViewModeValue);
            this.mboundView8.setVisibility(viewModelHideOnViewModeValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelRatingGet);
        }
        // When the value came from the payrate listener, the text already matches, and
        // TextViewBindingAdapter.setText leaves unchanged text alone, which keeps edits and model
        // updates from looping.
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.payrate, viewModelDailyRateGet);
        }
        // Runs only under 0x80, so the watchers are attached at the initial bind and on later
        // invalidateAll calls, not on ordinary changes; before that first pass, typing does not
        // reach the model.
        if ((dirtyFlags & 0x80L) != 0) {

            // The three nulls leave out the before, on and after text callbacks, so only the
            // inverse listener is notified when the text changes.
            TextViewBindingAdapter.setTextWatcher(this.payrate, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, payrateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.shareReview, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, shareReviewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.shareReview, viewModelReviewGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model whose onDoneClick is called; executeBindings updates it on each pass
         * whose bits match 0xc0.
         */
        private com.welrolin.mcishare.viewmodel.shareexperience.ShareExperienceViewModel value;
        public OnClickListenerImpl setValue(com.welrolin.mcishare.viewmodel.shareexperience.ShareExperienceViewModel value) {
            this.value = value;
            // Returning null for a null view model makes executeBindings hand null to
            // setOnClickListener, which removes the click handler instead of installing one that
            // targets nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is whatever the last setValue stored; the listener is installed on a view only
            // when that value was non-null.
            this.value.onDoneClick(arg0); 
        }
    }
    /**
     * Same pattern for onBackClick, installed on mboundView6.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrolin.mcishare.viewmodel.shareexperience.ShareExperienceViewModel value;
        public OnClickListenerImpl1 setValue(com.welrolin.mcishare.viewmodel.shareexperience.ShareExperienceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Same pattern for onDateClick, installed on the date row mboundView11 together with the
     * enable flag.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welrolin.mcishare.viewmodel.shareexperience.ShareExperienceViewModel value;
        public OnClickListenerImpl2 setValue(com.welrolin.mcishare.viewmodel.shareexperience.ShareExperienceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDateClick(arg0); 
        }
    }
}
