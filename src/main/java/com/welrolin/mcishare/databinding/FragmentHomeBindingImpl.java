/*
 * Binds the home screen's views to a HomeViewModel, keeping them in step with the model's
 * observable fields and sending clicks and search-box edits back to the model. A 64-bit dirty mask
 * records which inputs changed. Each change callback, the setViewModel call and invalidateAll set
 * bits in it and request a rebind. executeBindings then reads and clears the mask, re-reads only
 * the affected observables and writes only the views that depend on them. The six click listener
 * classes are each cached once and re-pointed at the current model on each rebind. Text typed into
 * searchEditText flows back into the model's searchText through the inverse listener.
 */
package com.welrolin.mcishare.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welrolin.mcishare.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * There are no included layouts to map, so this stays null.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These resource ids resolve to slots 12 to 19 of the bindings array that mapBindings
        // fills; the other slots are found without an id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_title, 12);
        sViewsWithIds.put(R.id.home_description, 13);
        sViewsWithIds.put(R.id.country_selector_container, 14);
        sViewsWithIds.put(R.id.center_separator, 15);
        sViewsWithIds.put(R.id.home_or_text, 16);
        sViewsWithIds.put(R.id.search_layout, 17);
        sViewsWithIds.put(R.id.search_image, 18);
        sViewsWithIds.put(R.id.home_share_btn_text, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    private com.welrolin.mcishare.databinding.FragmentHomeBindingImpl.OnClickListenerImpl mViewModelOnClearSearchTermsClickAndroidViewViewOnClickListener;
    /**
     * Each listener field is created lazily on the first rebind that has a model and is then
     * reused; setValue only swaps the model it forwards to.
     */
    private com.welrolin.mcishare.databinding.FragmentHomeBindingImpl.OnClickListenerImpl1 mViewModelOnSearchClickAndroidViewViewOnClickListener;
    private com.welrolin.mcishare.databinding.FragmentHomeBindingImpl.OnClickListenerImpl2 mViewModelOnCityClickAndroidViewViewOnClickListener;
    private com.welrolin.mcishare.databinding.FragmentHomeBindingImpl.OnClickListenerImpl3 mViewModelOnFaqClickAndroidViewViewOnClickListener;
    private com.welrolin.mcishare.databinding.FragmentHomeBindingImpl.OnClickListenerImpl4 mViewModelOnCountryClickAndroidViewViewOnClickListener;
    private com.welrolin.mcishare.databinding.FragmentHomeBindingImpl.OnClickListenerImpl5 mViewModelOnGpsSearchClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener searchEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Pulls the current EditText text into the model's searchText, the reverse half of the
        // two-way search binding. The model is read into a local once so that a concurrent
        // setViewModel cannot swap it halfway through.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // localize variables for thread safety
            // viewModel
            com.welrolin.mcishare.viewmodel.home.HomeViewModel viewModel = mViewModel;
            // viewModel.searchText
            android.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no model, or a model whose searchText is null, the typed text is dropped and
            // nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchText = viewModel.getSearchText();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    // Setting the field fires its change callback, which marks bit 0x8, so the
                    // next rebind writes the same value back into the EditText.
                    viewModelSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and returns a 20-slot array of views, placing the
     * id-mapped ones at their slots from sViewsWithIds.
     */
    public FragmentHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed up is the number of observable fields this binding can watch, matching local
     * field ids 0 to 5 in onFieldChange. The constructor ends with invalidateAll, so the first
     * executeBindings pass writes every view and attaches the text watcher.
     */
    private FragmentHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            );
        // Each bound view's tag is cleared once it has been captured in a field.
        this.gpsSearchLayout.setTag(null);
        this.homeShareBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.searchDelete.setTag(null);
        this.searchEditText.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it again.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit map of mDirtyFlags: 0x1 progressVisibility, 0x2 citiesText, 0x4 gpsIcon, 0x8 searchText,
     * 0x10 clearSearchVisiblity, 0x20 countriesText, 0x40 the viewModel variable and 0x80 full
     * invalidation. Assigning 0x80 replaces the all-ones start value, and every mask in
     * executeBindings includes 0x80, so this alone refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * The check runs under the lock so it sees bits set from other threads; the mask is never
     * negative-tested, and any non-zero bit counts.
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
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A wrong
     * object type for viewModel fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.welrolin.mcishare.BR.viewModel == variableId) {
            setViewModel((com.welrolin.mcishare.viewmodel.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which every rebind mask includes, so all six observables are re-read from the
     * new model. notifyPropertyChanged lets observers of this binding itself see the new model.
     */
    @Override
    public void setViewModel(@Nullable com.welrolin.mcishare.viewmodel.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.welrolin.mcishare.BR.viewModel);
        super.requestRebind();
    }

    /**
     * The ids here are those passed to updateRegistration in executeBindings; an id outside 0 to 5
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCitiesText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGpsIcon((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelClearSearchVisiblity((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelCountriesText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the bit; any other field id returns false.
     * Returning true tells the base class that a rebind is needed.
     */
    private boolean onChangeViewModelProgressVisibility(android.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCitiesText(android.databinding.ObservableField<java.lang.String> ViewModelCitiesText, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGpsIcon(android.databinding.ObservableField<java.lang.Integer> ViewModelGpsIcon, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(android.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearSearchVisiblity(android.databinding.ObservableInt ViewModelClearSearchVisiblity, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountriesText(android.databinding.ObservableField<java.lang.String> ViewModelCountriesText, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. A change that arrives while views are
        // being written sets a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProgressVisibilityGet = 0;
        java.lang.String viewModelCitiesTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCountriesText = null;
        java.lang.String viewModelSearchTextGet = null;
        android.databinding.ObservableInt viewModelProgressVisibility = null;
        android.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
        java.lang.String viewModelCountriesTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCitiesText = null;
        com.welrolin.mcishare.databinding.FragmentHomeBindingImpl.OnClickListenerImpl5 viewModelOnGpsSearchClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelGpsIcon = null;
        int viewModelGpsIconGet = 0;
        android.databinding.ObservableInt viewModelClearSearchVisiblity = null;
        com.welrolin.mcishare.viewmodel.home.HomeViewModel viewModel = mViewModel;
        com.welrolin.mcishare.databinding.FragmentHomeBindingImpl.OnClickListenerImpl4 viewModelOnCountryClickAndroidViewViewOnClickListener = null;
        com.welrolin.mcishare.databinding.FragmentHomeBindingImpl.OnClickListenerImpl1 viewModelOnSearchClickAndroidViewViewOnClickListener = null;
        int viewModelClearSearchVisiblityGet = 0;
        com.welrolin.mcishare.databinding.FragmentHomeBindingImpl.OnClickListenerImpl2 viewModelOnCityClickAndroidViewViewOnClickListener = null;
        com.welrolin.mcishare.databinding.FragmentHomeBindingImpl.OnClickListenerImpl3 viewModelOnFaqClickAndroidViewViewOnClickListener = null;
        com.welrolin.mcishare.databinding.FragmentHomeBindingImpl.OnClickListenerImpl viewModelOnClearSearchTermsClickAndroidViewViewOnClickListener = null;
        boolean viewModelJavaLangObjectNull = false;

        // 0xff covers every defined bit, so a pass with a zero mask does no reads at all.
        if ((dirtyFlags & 0xffL) != 0) {


            // Listeners only need rebuilding when the model itself changes (0x40) or on full
            // invalidation (0x80), not when one of its fields changes.
            if (((dirtyFlags & 0xc0L) != 0)) {

                // When the model is null, all six locals stay null, and the later
                // setOnClickListener calls clear the click handlers.
                if (viewModel != null) {
                    // read viewModel.onClearSearchTermsClick(android.view.View)
                    viewModelOnClearSearchTermsClickAndroidViewViewOnClickListener = (((mViewModelOnClearSearchTermsClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClearSearchTermsClickAndroidViewViewOnClickListener = new com.welrolin.mcishare.databinding.FragmentHomeBindingImpl.OnClickListenerImpl()) : mViewModelOnClearSearchTermsClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.onSearchClick(android.view.View)
                    viewModelOnSearchClickAndroidViewViewOnClickListener = (((mViewModelOnSearchClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSearchClickAndroidViewViewOnClickListener = new com.welrolin.mcishare.databinding.FragmentHomeBindingImpl.OnClickListenerImpl1()) : mViewModelOnSearchClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.onCityClick(android.view.View)
                    viewModelOnCityClickAndroidViewViewOnClickListener = (((mViewModelOnCityClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCityClickAndroidViewViewOnClickListener = new com.welrolin.mcishare.databinding.FragmentHomeBindingImpl.OnClickListenerImpl2()) : mViewModelOnCityClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.onFaqClick(android.view.View)
                    viewModelOnFaqClickAndroidViewViewOnClickListener = (((mViewModelOnFaqClickAndroidViewViewOnClickListener == null) ? (mViewModelOnFaqClickAndroidViewViewOnClickListener = new com.welrolin.mcishare.databinding.FragmentHomeBindingImpl.OnClickListenerImpl3()) : mViewModelOnFaqClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.onCountryClick(android.view.View)
                    viewModelOnCountryClickAndroidViewViewOnClickListener = (((mViewModelOnCountryClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCountryClickAndroidViewViewOnClickListener = new com.welrolin.mcishare.databinding.FragmentHomeBindingImpl.OnClickListenerImpl4()) : mViewModelOnCountryClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.onGpsSearchClick(android.view.View)
                    viewModelOnGpsSearchClickAndroidViewViewOnClickListener = (((mViewModelOnGpsSearchClickAndroidViewViewOnClickListener == null) ? (mViewModelOnGpsSearchClickAndroidViewViewOnClickListener = new com.welrolin.mcishare.databinding.FragmentHomeBindingImpl.OnClickListenerImpl5()) : mViewModelOnGpsSearchClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }

        // Each block fires on its own bit or on 0xc0. For example, if citiesText alone changed,
        // the mask is 0x2. Then 0x2 & 0xc2 is non-zero, so cities are re-read, while 0x2 & 0xc1 is
        // 0, so progress is left alone.
        if (((dirtyFlags & 0xc1L) != 0)) {


                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.progressVisibility
                viewModelProgressVisibility = viewModel.getProgressVisibility();
            }


            // This moves the watch for slot 0 onto the current observable, dropping any previous
            // one. Passing null, when there is no model or no field, just unregisters the slot.
            updateRegistration(0, viewModelProgressVisibility);


            // When the observable is missing, the default 0 set above is used as the visibility
            // value.
            if (viewModelProgressVisibility != null) {
                // read viewModel.progressVisibility.get()
                viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
            }
        }
        if (((dirtyFlags & 0xc2L) != 0)) {


                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.citiesText
                viewModelCitiesText = viewModel.getCitiesText();
            }


            updateRegistration(1, viewModelCitiesText);


            if (viewModelCitiesText != null) {
                // read viewModel.citiesText.get()
                viewModelCitiesTextGet = viewModelCitiesText.get();
            }
        }
        if (((dirtyFlags & 0xc4L) != 0)) {


                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.gpsIcon
                viewModelGpsIcon = viewModel.getGpsIcon();
            }


            updateRegistration(2, viewModelGpsIcon);


            if (viewModelGpsIcon != null) {
                // read viewModel.gpsIcon.get()
                viewModelGpsIconGet = android.databinding.ViewDataBinding.safeUnbox(viewModelGpsIcon.get());
            }
        }
        if (((dirtyFlags & 0xc8L) != 0)) {


                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.searchText
                viewModelSearchText = viewModel.getSearchText();
            }


            updateRegistration(3, viewModelSearchText);


            if (viewModelSearchText != null) {
                // read viewModel.searchText.get()
                viewModelSearchTextGet = viewModelSearchText.get();
            }
        }
        if (((dirtyFlags & 0xd0L) != 0)) {


                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.clearSearchVisiblity
                viewModelClearSearchVisiblity = viewModel.getClearSearchVisiblity();
            }


            updateRegistration(4, viewModelClearSearchVisiblity);


            if (viewModelClearSearchVisiblity != null) {
                // read viewModel.clearSearchVisiblity.get()
                viewModelClearSearchVisiblityGet = viewModelClearSearchVisiblity.get();
            }
        }
        if (((dirtyFlags & 0xe0L) != 0)) {


                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.countriesText
                viewModelCountriesText = viewModel.getCountriesText();
            }


            updateRegistration(5, viewModelCountriesText);


            if (viewModelCountriesText != null) {
                // read viewModel.countriesText.get()
                viewModelCountriesTextGet = viewModelCountriesText.get();
            }
        }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // The mapping of views to handlers: gpsSearchLayout to onGpsSearchClick, homeShareBtn
            // to onSearchClick, mboundView1 to onCountryClick, mboundView10 to onFaqClick,
            // mboundView3 to onCityClick, and searchDelete to onClearSearchTermsClick.
            this.gpsSearchLayout.setOnClickListener(viewModelOnGpsSearchClickAndroidViewViewOnClickListener);
            this.homeShareBtn.setOnClickListener(viewModelOnSearchClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnCountryClickAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewModelOnFaqClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnCityClickAndroidViewViewOnClickListener);
            this.searchDelete.setOnClickListener(viewModelOnClearSearchTermsClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // mboundView11's visibility follows progressVisibility; the value is passed straight
            // through as a View visibility constant.
            this.mboundView11.setVisibility(viewModelProgressVisibilityGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The countries text goes to mboundView2 and the cities text to mboundView4; a null
            // field yields a null string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCountriesTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCitiesTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.welrolin.mcishare.util.BindingAdapterKt.setImageViewResource(this.mboundView8, viewModelGpsIconGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The delete button is shown or hidden by clearSearchVisiblity.
            this.searchDelete.setVisibility(viewModelClearSearchVisiblityGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchTextGet);
        }
        // The text watcher is attached only on full invalidation. It stays on the EditText across
        // model swaps, and the inverse listener reads mViewModel freshly on each edit.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditTextandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrolin.mcishare.viewmodel.home.HomeViewModel value;
        /**
         * This returns null for a null model, so the view gets no listener rather than one that
         * forwards to nothing.
         */
        public OnClickListenerImpl setValue(com.welrolin.mcishare.viewmodel.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClearSearchTermsClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onSearchClick on the held model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrolin.mcishare.viewmodel.home.HomeViewModel value;
        public OnClickListenerImpl1 setValue(com.welrolin.mcishare.viewmodel.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSearchClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onCityClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welrolin.mcishare.viewmodel.home.HomeViewModel value;
        public OnClickListenerImpl2 setValue(com.welrolin.mcishare.viewmodel.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onCityClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onFaqClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.welrolin.mcishare.viewmodel.home.HomeViewModel value;
        public OnClickListenerImpl3 setValue(com.welrolin.mcishare.viewmodel.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onFaqClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onCountryClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.welrolin.mcishare.viewmodel.home.HomeViewModel value;
        public OnClickListenerImpl4 setValue(com.welrolin.mcishare.viewmodel.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onCountryClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onGpsSearchClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.welrolin.mcishare.viewmodel.home.HomeViewModel value;
        public OnClickListenerImpl5 setValue(com.welrolin.mcishare.viewmodel.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onGpsSearchClick(arg0); 
        }
    }
}
