/*
 * Connects the search screen layout to a SearchViewModel: nine observable fields of the view model
 * drive texts, visibilities and an icon, and six click handlers forward taps to view-model
 * methods. Three things set a bit in mDirtyFlags and ask for a rebind: an observable change, a new
 * view model, or a full invalidation. executeBindings later takes and clears those bits under the
 * object's lock. It then re-reads only the values whose bits are set, re-registers observers for
 * them and pushes them into the views. Listener objects are created once per kind and re-pointed
 * at the current view model on each rebind.
 */
package com.welrolin.mcishare.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welrolin.mcishare.R;

/**
 * In mDirtyFlags, bits 0x1 through 0x100 stand for local observers 0 to 8 (resultFoundText,
 * progressVisibility, citiesText, gpsIcon, errorVisiblity, addHotelVisiblity,
 * clearSearchVisiblity, errorText, countriesText), 0x200 for a new view model and 0x400 for
 * invalidateAll. Every mask in executeBindings combines one field bit with 0x600, so a new view
 * model or a full invalidation refreshes every view. For example errorText is tested with 0x680 =
 * 0x400 | 0x200 | 0x80.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    /**
     * There are no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts views that are referenced but never written in executeBindings at fixed slots 15 to 24
     * of the bindings array. Slots 0 to 14 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_toolbar, 15);
        sViewsWithIds.put(R.id.country_selector_container, 16);
        sViewsWithIds.put(R.id.search_recycler, 17);
        sViewsWithIds.put(R.id.dont_find_label, 18);
        sViewsWithIds.put(R.id.home_share_btn_text, 19);
        sViewsWithIds.put(R.id.search_layout, 20);
        sViewsWithIds.put(R.id.search_edit_text, 21);
        sViewsWithIds.put(R.id.search_image, 22);
        sViewsWithIds.put(R.id.progress, 23);
        sViewsWithIds.put(R.id.board_retry_text, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The views below are held only by this class, and the digit in each name is the view's slot
     * in the bindings array. This one forwards taps to onCountryClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows gpsIcon through setImageViewResource.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Shown or hidden by progressVisibility.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    /**
     * Shown or hidden by errorVisiblity.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    /**
     * Displays countriesText.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Forwards taps to onCityClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Displays citiesText.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shown or hidden by addHotelVisiblity.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // listeners
    private OnClickListenerImpl mViewModelOnClearSearchTermsClickAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on first need and then kept, so later rebinds reuse the same
     * object and only change the view model it calls.
     */
    private OnClickListenerImpl1 mViewModelOnRetryClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnCityClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnCreateHotelClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnCountryClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelOnGpsSearchClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree under root and returns an array of views that the
     * private constructor unpacks.
     */
    public FragmentSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 25 must stay above the largest slot used in sViewsWithIds, which is 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 9 as the count of local observers, matching cases 0 to 8 in onFieldChange. The casts
     * hand the exposed views to the base constructor in its parameter order, so each bindings
     * index must line up with its parameter.
     */
    private FragmentSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            );
        // mapBindings has already used these tags to locate the views, so they are reset to null
        // here.
        this.addHotelBtn.setTag(null);
        this.boardErrorText.setTag(null);
        this.boardRetryButton.setTag(null);
        this.gpsSearchLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.resultCountLabel.setTag(null);
        this.searchDelete.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // This must come last: it sets 0x400 and asks for a rebind, and the first executeBindings
        // then reads every field and writes every view assigned above.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of ORing them. 0x400 alone is enough because every mask in
     * executeBindings includes it, and this also replaces the all-ones starting value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports whether any change is still waiting for executeBindings. The read takes the same
     * lock that every writer of mDirtyFlags uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id leaves the binding unchanged and returns
     * false. A value of the wrong type for viewModel fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.welrolin.mcishare.BR.viewModel == variableId) {
            setViewModel((com.welrolin.mcishare.viewmodel.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next executeBindings then registers no observers, sets texts to null
     * and visibilities to 0, passes 0 to setImageViewResource and removes all click listeners.
     */
    @Override
    public void setViewModel(@Nullable com.welrolin.mcishare.viewmodel.search.SearchViewModel ViewModel) {
        // The field is written before the dirty bit, so the rebind requested below sees the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of the @Bindable viewModel property declared on the base class.
        notifyPropertyChanged(com.welrolin.mcishare.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the id given to
     * updateRegistration in executeBindings, so each case must match those ids. A result of true
     * means a bit was set and the binding is dirty, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResultFoundText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressVisibility((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCitiesText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGpsIcon((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorVisiblity((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelAddHotelVisiblity((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelClearSearchVisiblity((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelErrorText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCountriesText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1, read back by the 0x601 blocks. The methods below follow the same pattern, each with
     * its own bit.
     */
    private boolean onChangeViewModelResultFoundText(android.databinding.ObservableField<java.lang.String> ViewModelResultFoundText, int fieldId) {
        // Observable fields report a whole-value change with BR._all. Any other id is ignored
        // and causes no rebind.
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, tested by 0x602 for the progress container's visibility.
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
     * Bit 0x4, tested by 0x604 for the cities text.
     */
    private boolean onChangeViewModelCitiesText(android.databinding.ObservableField<java.lang.String> ViewModelCitiesText, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, tested by 0x608 for the GPS icon.
     */
    private boolean onChangeViewModelGpsIcon(android.databinding.ObservableField<java.lang.Integer> ViewModelGpsIcon, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, tested by 0x610 for the error container's visibility.
     */
    private boolean onChangeViewModelErrorVisiblity(android.databinding.ObservableInt ViewModelErrorVisiblity, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, tested by 0x620 for the add-hotel container's visibility.
     */
    private boolean onChangeViewModelAddHotelVisiblity(android.databinding.ObservableInt ViewModelAddHotelVisiblity, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40, tested by 0x640 for searchDelete's visibility.
     */
    private boolean onChangeViewModelClearSearchVisiblity(android.databinding.ObservableInt ViewModelClearSearchVisiblity, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80, tested by 0x680 for boardErrorText.
     */
    private boolean onChangeViewModelErrorText(android.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100, tested by 0x700 for the countries text.
     */
    private boolean onChangeViewModelCountriesText(android.databinding.ObservableField<java.lang.String> ViewModelCountriesText, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and zeroes them under the lock, so a change arriving mid-pass sets
     * fresh bits and requests another pass instead of being lost. For each set bit it re-fetches
     * the observable from the view model, re-registers it and reads its value. It then writes only
     * the views those bits cover. Example: progressVisibility fires and onFieldChange sets 0x2, so
     * the snapshot is 0x2, only the 0x602 blocks run and only mboundView11's visibility changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These initial values are what the views receive when the view model or one of its fields
        // is null: null text, visibility 0 and image resource 0.
        java.lang.String viewModelResultFoundTextGet = null;
        int viewModelProgressVisibilityGet = 0;
        java.lang.String viewModelCitiesTextGet = null;
        java.lang.Integer viewModelGpsIconGet = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelGpsIconGet = 0;
        java.lang.String viewModelErrorTextGet = null;
        int viewModelErrorVisiblityGet = 0;
        int viewModelAddHotelVisiblityGet = 0;
        android.databinding.ObservableField<java.lang.String> viewModelCountriesText = null;
        android.databinding.ObservableField<java.lang.String> viewModelResultFoundText = null;
        int viewModelClearSearchVisiblityGet = 0;
        // Read once into a local so the whole pass works against a single view model.
        com.welrolin.mcishare.viewmodel.search.SearchViewModel viewModel = mViewModel;
        android.databinding.ObservableInt viewModelProgressVisibility = null;
        java.lang.String viewModelCountriesTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCitiesText = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelGpsIcon = null;
        android.databinding.ObservableInt viewModelErrorVisiblity = null;
        android.databinding.ObservableInt viewModelAddHotelVisiblity = null;
        android.databinding.ObservableInt viewModelClearSearchVisiblity = null;
        android.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
        OnClickListenerImpl viewModelOnClearSearchTermsClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnRetryClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnCityClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnCreateHotelClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOnCountryClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelOnGpsSearchClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block re-fetches the observable object, not only its value, because a new view
            // model (0x200) may hold different field objects.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultFoundText
                        viewModelResultFoundText = viewModel.getResultFoundText();
                    }
                    // Moves observer id 0 to the current field, or drops it when the field is
                    // null, so later changes on that field reach onFieldChange case 0.
                    updateRegistration(0, viewModelResultFoundText);


                    if (viewModelResultFoundText != null) {
                        // read viewModel.resultFoundText.get()
                        viewModelResultFoundTextGet = viewModelResultFoundText.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    updateRegistration(1, viewModelProgressVisibility);


                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.get()
                        viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.citiesText
                        viewModelCitiesText = viewModel.getCitiesText();
                    }
                    updateRegistration(2, viewModelCitiesText);


                    if (viewModelCitiesText != null) {
                        // read viewModel.citiesText.get()
                        viewModelCitiesTextGet = viewModelCitiesText.get();
                    }
            }
            // This block has no field bit of its own, so it runs only for a new view model or a
            // full invalidation.
            if ((dirtyFlags & 0x600L) != 0) {

                    // setValue re-points each cached listener at viewModel. When viewModel is null
                    // the branch is skipped and every listener local stays null.
                    if (viewModel != null) {
                        // read viewModel::onClearSearchTermsClick
                        viewModelOnClearSearchTermsClickAndroidViewViewOnClickListener = (((mViewModelOnClearSearchTermsClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClearSearchTermsClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClearSearchTermsClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onRetryClick
                        viewModelOnRetryClickAndroidViewViewOnClickListener = (((mViewModelOnRetryClickAndroidViewViewOnClickListener == null) ? (mViewModelOnRetryClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnRetryClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onCityClick
                        viewModelOnCityClickAndroidViewViewOnClickListener = (((mViewModelOnCityClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCityClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnCityClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onCreateHotelClick
                        viewModelOnCreateHotelClickAndroidViewViewOnClickListener = (((mViewModelOnCreateHotelClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCreateHotelClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnCreateHotelClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onCountryClick
                        viewModelOnCountryClickAndroidViewViewOnClickListener = (((mViewModelOnCountryClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCountryClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnCountryClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onGpsSearchClick
                        viewModelOnGpsSearchClickAndroidViewViewOnClickListener = (((mViewModelOnGpsSearchClickAndroidViewViewOnClickListener == null) ? (mViewModelOnGpsSearchClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelOnGpsSearchClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gpsIcon
                        viewModelGpsIcon = viewModel.getGpsIcon();
                    }
                    updateRegistration(3, viewModelGpsIcon);


                    // If gpsIcon or its value is null, viewModelGpsIconGet stays null and
                    // safeUnbox below turns it into 0 for the int parameter.
                    if (viewModelGpsIcon != null) {
                        // read viewModel.gpsIcon.get()
                        viewModelGpsIconGet = viewModelGpsIcon.get();
                    }
                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.gpsIcon.get())
                    androidDatabindingViewDataBindingSafeUnboxViewModelGpsIconGet = android.databinding.ViewDataBinding.safeUnbox(viewModelGpsIconGet);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorVisiblity
                        viewModelErrorVisiblity = viewModel.getErrorVisiblity();
                    }
                    updateRegistration(4, viewModelErrorVisiblity);


                    if (viewModelErrorVisiblity != null) {
                        // read viewModel.errorVisiblity.get()
                        viewModelErrorVisiblityGet = viewModelErrorVisiblity.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addHotelVisiblity
                        viewModelAddHotelVisiblity = viewModel.getAddHotelVisiblity();
                    }
                    updateRegistration(5, viewModelAddHotelVisiblity);


                    if (viewModelAddHotelVisiblity != null) {
                        // read viewModel.addHotelVisiblity.get()
                        viewModelAddHotelVisiblityGet = viewModelAddHotelVisiblity.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearSearchVisiblity
                        viewModelClearSearchVisiblity = viewModel.getClearSearchVisiblity();
                    }
                    updateRegistration(6, viewModelClearSearchVisiblity);


                    if (viewModelClearSearchVisiblity != null) {
                        // read viewModel.clearSearchVisiblity.get()
                        viewModelClearSearchVisiblityGet = viewModelClearSearchVisiblity.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countriesText
                        viewModelCountriesText = viewModel.getCountriesText();
                    }
                    // Countries text uses observer id 8 and errorText uses id 7. These ids, not
                    // the order of the blocks, tie each field to its onFieldChange case.
                    updateRegistration(8, viewModelCountriesText);


                    if (viewModelCountriesText != null) {
                        // read viewModel.countriesText.get()
                        viewModelCountriesTextGet = viewModelCountriesText.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.getErrorText();
                    }
                    // Registers errorText under id 7, matching case 7 and bit 0x80.
                    updateRegistration(7, viewModelErrorText);


                    if (viewModelErrorText != null) {
                        // read viewModel.errorText.get()
                        viewModelErrorTextGet = viewModelErrorText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {
            // api target 1

            this.addHotelBtn.setOnClickListener(viewModelOnCreateHotelClickAndroidViewViewOnClickListener);
            // With no view model the listener locals are null, so this call and the ones around it
            // remove handlers set by an earlier pass.
            this.boardRetryButton.setOnClickListener(viewModelOnRetryClickAndroidViewViewOnClickListener);
            this.gpsSearchLayout.setOnClickListener(viewModelOnGpsSearchClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnCountryClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnCityClickAndroidViewViewOnClickListener);
            this.searchDelete.setOnClickListener(viewModelOnClearSearchTermsClickAndroidViewViewOnClickListener);
        }
        // Each view is written only when its own field bit or 0x600 is in the snapshot, so a field
        // that did not change leaves its view untouched.
        if ((dirtyFlags & 0x680L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.boardErrorText, viewModelErrorTextGet);
        }
        // Receives 0 when no icon is known. What resource 0 does is up to setImageViewResource.
        if ((dirtyFlags & 0x608L) != 0) {
            // api target 1

            com.welrolin.mcishare.util.BindingAdapterKt.setImageViewResource(this.mboundView10, androidDatabindingViewDataBindingSafeUnboxViewModelGpsIconGet);
        }
        // The ObservableInt holds a View visibility constant that is passed straight to
        // setVisibility, and 0 is View.VISIBLE.
        if ((dirtyFlags & 0x602L) != 0) {
            // api target 1

            this.mboundView11.setVisibility(viewModelProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // api target 1

            this.mboundView12.setVisibility(viewModelErrorVisiblityGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCountriesTextGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCitiesTextGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // api target 1

            this.mboundView6.setVisibility(viewModelAddHotelVisiblityGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.resultCountLabel, viewModelResultFoundTextGet);
        }
        // searchDelete is shown or hidden by clearSearchVisiblity, and its click listener, set in
        // the 0x600 block, calls onClearSearchTermsClick.
        if ((dirtyFlags & 0x640L) != 0) {
            // api target 1

            this.searchDelete.setVisibility(viewModelClearSearchVisiblityGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this listener calls, replaced on each rebind through setValue.
         */
        private com.welrolin.mcishare.viewmodel.search.SearchViewModel value;
        /**
         * Returns null for a null model, so the view is given no listener at all.
         */
        public OnClickListenerImpl setValue(com.welrolin.mcishare.viewmodel.search.SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the tapped view to onClearSearchTermsClick on the model last given to setValue.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearSearchTermsClick(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, forwarding to onRetryClick, and attached to
     * boardRetryButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrolin.mcishare.viewmodel.search.SearchViewModel value;
        public OnClickListenerImpl1 setValue(com.welrolin.mcishare.viewmodel.search.SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRetryClick(arg0); 
        }
    }
    /**
     * Forwards to onCityClick and is attached to mboundView3.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welrolin.mcishare.viewmodel.search.SearchViewModel value;
        public OnClickListenerImpl2 setValue(com.welrolin.mcishare.viewmodel.search.SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCityClick(arg0); 
        }
    }
    /**
     * Forwards to onCreateHotelClick and is attached to addHotelBtn.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.welrolin.mcishare.viewmodel.search.SearchViewModel value;
        public OnClickListenerImpl3 setValue(com.welrolin.mcishare.viewmodel.search.SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCreateHotelClick(arg0); 
        }
    }
    /**
     * Forwards to onCountryClick and is attached to mboundView1.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.welrolin.mcishare.viewmodel.search.SearchViewModel value;
        public OnClickListenerImpl4 setValue(com.welrolin.mcishare.viewmodel.search.SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCountryClick(arg0); 
        }
    }
    /**
     * Forwards to onGpsSearchClick and is attached to gpsSearchLayout.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.welrolin.mcishare.viewmodel.search.SearchViewModel value;
        public OnClickListenerImpl5 setValue(com.welrolin.mcishare.viewmodel.search.SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGpsSearchClick(arg0); 
        }
    }
}
