/*
 * Binds a CreateHotelViewModel to a hotel-creation layout. It keeps six text views in two-way sync
 * with the view model's String ObservableFields, shows or hides three views from ObservableInt
 * visibilities, sizes the image container from a Point, and routes six clicks to view-model
 * methods. Each source of change (a new view model, a full invalidation or an observed field) ORs
 * one bit into mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits in one step, re-reads only the values whose bits are set,
 * re-registers observers for them, and pushes the results into the views. User edits flow back
 * through the InverseBindingListener fields into the matching ObservableField, and that change
 * then sets a dirty bit of its own.
 */
package com.welrolin.mcishare.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.welrolin.mcishare.R;

/**
 * Holds the views that are not exposed as superclass fields, plus one reusable click-listener
 * object per view-model action and one inverse listener per two-way text view. All binding work is
 * driven by the lock-protected bits in mDirtyFlags.
 */
public class FragmentCreateHotelBindingImpl extends FragmentCreateHotelBinding  {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that mapBindings must find by resource id rather than by binding tag, paired
        // with their slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        // The view with id hotel_item_image lands in slot 15, the highest slot, and the private
        // constructor passes bindings[15] to the superclass as its third view.
        sViewsWithIds.put(R.id.hotel_item_image, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * The digit in each mboundView name is the view's slot in the bindings array filled by
     * mapBindings. For example, mboundView12 is bindings[12], whose visibility follows
     * photoDeleteVisibility.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * This is the only text slot that is a plain TextView rather than an EditText. Besides its
     * two-way country text, it also receives the country click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.EditText mboundView9;
    // variables
    private OnClickListenerImpl5 mViewModelOnAddClickAndroidViewViewOnClickListener;
    /**
     * These cached listener objects start null. They are created the first time a non-null view
     * model is bound, and reused afterwards by repointing them with setValue.
     */
    private OnClickListenerImpl3 mViewModelOnBackClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnCameraClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnCountryClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelOnPhotoClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnPhotoDeleteClickAndroidViewViewOnClickListener;
    // listeners
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String mboundView4androidTextString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getHotelName() != null
            boolean viewModelHotelNameJavaLangObjectNull = false;
            // viewModel
            com.welrolin.mcishare.viewmodel.search.CreateHotelViewModel viewModel = mViewModel;
            // viewModel.getHotelName()
            android.databinding.ObservableField<java.lang.String> viewModelHotelName = null;


            // Copies the hotel-name text into viewModel.getHotelName(). If the view model or that
            // field is null, the edit is dropped. mViewModel is read at event time, so the text
            // goes to whichever view model is current, not the one bound when the watcher was
            // attached. The set() call fires onChangeViewModelHotelName, which sets bit 0x80 and
            // schedules setText back into this same view.
            mboundView4androidTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelHotelName = viewModel.getHotelName();
                // viewModel.getHotelName() != null
                viewModelHotelNameJavaLangObjectNull = (viewModelHotelName) != (null);
                if (viewModelHotelNameJavaLangObjectNull) {
                    viewModelHotelName.set(((java.lang.String) mboundView4androidTextString));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String mboundView5androidTextString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getWebsite() != null
            boolean viewModelWebsiteJavaLangObjectNull = false;
            // viewModel
            com.welrolin.mcishare.viewmodel.search.CreateHotelViewModel viewModel = mViewModel;
            // viewModel.getWebsite()
            android.databinding.ObservableField<java.lang.String> viewModelWebsite = null;


            // Same path for the website view: text goes to getWebsite(), and its change sets bit
            // 0x100. A null view model or a null field drops the edit.
            mboundView5androidTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWebsite = viewModel.getWebsite();
                // viewModel.getWebsite() != null
                viewModelWebsiteJavaLangObjectNull = (viewModelWebsite) != (null);
                if (viewModelWebsiteJavaLangObjectNull) {
                    viewModelWebsite.set(((java.lang.String) mboundView5androidTextString));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String mboundView6androidTextString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCountry() != null
            boolean viewModelCountryJavaLangObjectNull = false;
            // viewModel
            com.welrolin.mcishare.viewmodel.search.CreateHotelViewModel viewModel = mViewModel;
            // viewModel.getCountry()
            android.databinding.ObservableField<java.lang.String> viewModelCountry = null;


            // Same path for the country TextView: text goes to getCountry(), and its change sets
            // bit 0x20. A null view model or a null field drops the edit.
            mboundView6androidTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCountry = viewModel.getCountry();
                // viewModel.getCountry() != null
                viewModelCountryJavaLangObjectNull = (viewModelCountry) != (null);
                if (viewModelCountryJavaLangObjectNull) {
                    viewModelCountry.set(((java.lang.String) mboundView6androidTextString));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String mboundView7androidTextString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getZipCode()
            android.databinding.ObservableField<java.lang.String> viewModelZipCode = null;
            // viewModel.getZipCode() != null
            boolean viewModelZipCodeJavaLangObjectNull = false;
            // viewModel
            com.welrolin.mcishare.viewmodel.search.CreateHotelViewModel viewModel = mViewModel;


            // Same path for the zip-code view: text goes to getZipCode(), and its change sets bit
            // 0x8. A null view model or a null field drops the edit.
            mboundView7androidTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelZipCode = viewModel.getZipCode();
                // viewModel.getZipCode() != null
                viewModelZipCodeJavaLangObjectNull = (viewModelZipCode) != (null);
                if (viewModelZipCodeJavaLangObjectNull) {
                    viewModelZipCode.set(((java.lang.String) mboundView7androidTextString));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String mboundView8androidTextString = null;
            // viewModel
            com.welrolin.mcishare.viewmodel.search.CreateHotelViewModel viewModel = mViewModel;
            // viewModel.getCity() != null
            boolean viewModelCityJavaLangObjectNull_1 = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCity()
            android.databinding.ObservableField<java.lang.String> viewModelCity = null;


            // Same path for the city view: text goes to getCity(), and its change sets bit 0x40. A
            // null view model or a null field drops the edit.
            mboundView8androidTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCity = viewModel.getCity();
                // viewModel.getCity() != null
                viewModelCityJavaLangObjectNull_1 = (viewModelCity) != (null);
                if (viewModelCityJavaLangObjectNull_1) {
                    viewModelCity.set(((java.lang.String) mboundView8androidTextString));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String mboundView9androidTextString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.welrolin.mcishare.viewmodel.search.CreateHotelViewModel viewModel = mViewModel;
            // viewModel.getAddress() != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel.getAddress()
            android.databinding.ObservableField<java.lang.String> viewModelAddress = null;


            // Same path for the address view: text goes to getAddress(), and its change sets bit
            // 0x4. A null view model or a null field drops the edit.
            mboundView9androidTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddress = viewModel.getAddress();
                // viewModel.getAddress() != null
                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {
                    viewModelAddress.set(((java.lang.String) mboundView9androidTextString));
                }
            }
        }
    };

    public FragmentCreateHotelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is scanned into a 16-slot array, indexes 0 through 15, which is enough for the
        // highest slot 15 given to hotel_item_image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCreateHotelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 9 is the number of observables this binding can register. Local ids 0 through
        // 8 are the ones used by updateRegistration in executeBindings and switched on in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Each bound view's tag is cleared once the view has been captured from the bindings
        // array, so the tag no longer carries the mapping marker used during scanning.
        this.hotelImage.setTag(null);
        this.hotelImageContainer.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.rlPage.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Must come last, after every view field is assigned, because the first executeBindings
        // pass touches all of them, including attaching the six text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is flag 10, the full-rebind bit. Every mask tested in executeBindings
                // includes it, so all branches run: for example 0x400 & 0x680 = 0x400, which is
                // non-zero. Plain assignment replaces any pending bits, including the all-ones
                // starting value, and loses nothing because this bit already covers them all.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied; executeBindings resets the
            // field to 0 when it takes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id returns false and changes
        // nothing. An object of the wrong type under the viewModel id fails the cast with
        // ClassCastException.
        if (com.welrolin.mcishare.BR.viewModel == variableId) {
            setViewModel((com.welrolin.mcishare.viewmodel.search.CreateHotelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welrolin.mcishare.viewmodel.search.CreateHotelViewModel ViewModel) {
        // The reference is stored outside the lock; only the dirty bit is set under it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is flag 9. Every read mask in executeBindings includes it, so a new view model
            // re-reads all fields and rebinds all clicks. The text watchers are the exception,
            // since they are attached only under 0x400.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding's own viewModel property that it changed, separately
        // from scheduling the view update.
        notifyPropertyChanged(com.welrolin.mcishare.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and id n maps to dirty bit 1 << n.
        // For example, id 5 (country) sets 0x20 and id 8 (website) sets 0x100. Unknown ids return
        // false and set nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhotoSelectVisibility((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelProgressVisibility((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelZipCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhotoDeleteVisibility((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelCountry((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCity((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelHotelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelWebsite((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhotoSelectVisibility(android.databinding.ObservableInt ViewModelPhotoSelectVisibility, int fieldId) {
        // BR._all means the observable's value changed as a whole. Other property ids are
        // ignored and trigger no rebind.
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(android.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        // Sets bit 0x2, whose branches re-read progressVisibility and apply it to mboundView14.
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        // Sets bit 0x4, whose branches re-read address and set the text of mboundView9.
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZipCode(android.databinding.ObservableField<java.lang.String> ViewModelZipCode, int fieldId) {
        // Sets bit 0x8, whose branches re-read zipCode and set the text of mboundView7.
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoDeleteVisibility(android.databinding.ObservableInt ViewModelPhotoDeleteVisibility, int fieldId) {
        // Sets bit 0x10, whose branches re-read photoDeleteVisibility and apply it to
        // mboundView12.
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountry(android.databinding.ObservableField<java.lang.String> ViewModelCountry, int fieldId) {
        // Sets bit 0x20, whose branches re-read country and set the text of mboundView6.
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(android.databinding.ObservableField<java.lang.String> ViewModelCity, int fieldId) {
        // Sets bit 0x40, whose branches re-read city and set the text of mboundView8.
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHotelName(android.databinding.ObservableField<java.lang.String> ViewModelHotelName, int fieldId) {
        // Sets bit 0x80, whose branches re-read hotelName and set the text of mboundView4.
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWebsite(android.databinding.ObservableField<java.lang.String> ViewModelWebsite, int fieldId) {
        // Sets bit 0x100, whose branches re-read website and set the text of mboundView5.
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared together under the lock. A change that arrives while
        // views are being updated therefore sets fresh bits for another pass instead of being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its observables
        // is null. Strings become null text, and visibility 0 equals View.VISIBLE, so a missing
        // observable leaves that view shown.
        int viewModelPhotoSelectVisibilityGet = 0;
        int viewModelProgressVisibilityGet = 0;
        java.lang.String viewModelAddressGet = null;
        int viewModelPhotoDeleteVisibilityGet = 0;
        java.lang.String viewModelCountryGet = null;
        java.lang.String viewModelCityGet = null;
        java.lang.String viewModelHotelNameGet = null;
        java.lang.String viewModelWebsiteGet = null;
        java.lang.String viewModelZipCodeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelZipCode = null;
        com.welrolin.mcishare.viewmodel.search.CreateHotelViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        android.graphics.Point viewModelHeaderDimension = null;
        android.databinding.ObservableField<java.lang.String> viewModelCity = null;
        android.databinding.ObservableInt viewModelPhotoSelectVisibility = null;
        android.databinding.ObservableInt viewModelProgressVisibility = null;
        android.databinding.ObservableInt viewModelPhotoDeleteVisibility = null;
        android.databinding.ObservableField<java.lang.String> viewModelHotelName = null;
        android.databinding.ObservableField<java.lang.String> viewModelCountry = null;
        OnClickListenerImpl5 viewModelOnAddClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelWebsite = null;
        OnClickListenerImpl3 viewModelOnBackClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnCameraClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOnCountryClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelOnPhotoClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnPhotoDeleteClickAndroidViewViewOnClickListener = null;

        // 0x7ff covers bits 0 through 10. If none is set, nothing is read; the apply steps below
        // test the same bits, so they are skipped as well.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 combines the photoSelectVisibility bit with the view-model bit 0x200 and the
            // full bit 0x400. The same three-part pattern repeats for every observable below.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoSelectVisibility
                        viewModelPhotoSelectVisibility = viewModel.getPhotoSelectVisibility();
                    }
                    // Registration happens whenever this branch runs, even with null. With null,
                    // the observer on whatever was registered under id 0 is dropped. Otherwise,
                    // the observer moves to the current field, so its later set() calls reach
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelPhotoSelectVisibility);


                    if (viewModelPhotoSelectVisibility != null) {
                        // read viewModel.photoSelectVisibility.get()
                        viewModelPhotoSelectVisibilityGet = viewModelPhotoSelectVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    // Id 1 ties progressVisibility to bit 0x2 through onFieldChange.
                    updateRegistration(1, viewModelProgressVisibility);


                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.get()
                        viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                    }
            }
            // headerDimension is a plain Point, not an observable, and is read only under 0x200 or
            // 0x400. A Point changed in place inside the view model is therefore not reapplied
            // until the view model is set again or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerDimension
                        viewModelHeaderDimension = viewModel.getHeaderDimension();
                    }


                // listeners are only created and bound for a non-null view model
                if (viewModel != null) {
                    // Each listener object is created at most once per binding, and setValue
                    // repoints it at the current view model and returns it. When the view model is
                    // null these locals stay null, so the apply step below passes null and clears
                    // all six click handlers.
                    if (mViewModelOnPhotoClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnPhotoClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnPhotoClickAndroidViewViewOnClickListener = mViewModelOnPhotoClickAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelOnCameraClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnCameraClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelOnCameraClickAndroidViewViewOnClickListener = mViewModelOnCameraClickAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelOnPhotoDeleteClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnPhotoDeleteClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    viewModelOnPhotoDeleteClickAndroidViewViewOnClickListener = mViewModelOnPhotoDeleteClickAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelOnBackClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    viewModelOnBackClickAndroidViewViewOnClickListener = mViewModelOnBackClickAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelOnCountryClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnCountryClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    viewModelOnCountryClickAndroidViewViewOnClickListener = mViewModelOnCountryClickAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelOnAddClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnAddClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    viewModelOnAddClickAndroidViewViewOnClickListener = mViewModelOnAddClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zipCode
                        viewModelZipCode = viewModel.getZipCode();
                    }
                    // Same pattern as photoSelectVisibility, with id 3 and bit 0x8 for zipCode.
                    updateRegistration(3, viewModelZipCode);


                    if (viewModelZipCode != null) {
                        // read viewModel.zipCode.get()
                        viewModelZipCodeGet = viewModelZipCode.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoDeleteVisibility
                        viewModelPhotoDeleteVisibility = viewModel.getPhotoDeleteVisibility();
                    }
                    // Id 4 and bit 0x10 for photoDeleteVisibility.
                    updateRegistration(4, viewModelPhotoDeleteVisibility);


                    if (viewModelPhotoDeleteVisibility != null) {
                        // read viewModel.photoDeleteVisibility.get()
                        viewModelPhotoDeleteVisibilityGet = viewModelPhotoDeleteVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.country
                        viewModelCountry = viewModel.getCountry();
                    }
                    // Id 5 and bit 0x20 for country.
                    updateRegistration(5, viewModelCountry);


                    if (viewModelCountry != null) {
                        // read viewModel.country.get()
                        viewModelCountryGet = viewModelCountry.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    // Id 6 and bit 0x40 for city.
                    updateRegistration(6, viewModelCity);


                    if (viewModelCity != null) {
                        // read viewModel.city.get()
                        viewModelCityGet = viewModelCity.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hotelName
                        viewModelHotelName = viewModel.getHotelName();
                    }
                    // Id 7 and bit 0x80 for hotelName.
                    updateRegistration(7, viewModelHotelName);


                    if (viewModelHotelName != null) {
                        // read viewModel.hotelName.get()
                        viewModelHotelNameGet = viewModelHotelName.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.website
                        viewModelWebsite = viewModel.getWebsite();
                    }
                    // Id 8 and bit 0x100 for website.
                    updateRegistration(8, viewModelWebsite);


                    if (viewModelWebsite != null) {
                        // read viewModel.website.get()
                        viewModelWebsiteGet = viewModelWebsite.get();
                    }
            }
            // Address uses id 2 even though it is read last. Each block touches only its own
            // locals, so the order of the blocks does not change the result.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateRegistration(2, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
        }
        // Clicks and the header size change only when the view model is replaced or everything is
        // invalidated, because neither depends on an observable bit.
        if ((dirtyFlags & 0x600L) != 0) {

            this.hotelImage.setOnClickListener(viewModelOnPhotoClickAndroidViewViewOnClickListener);
            // The container is handed a null Point whenever the view model is null.
            com.welrolin.mcishare.util.BindingAdapterKt.setLayoutDimension(this.hotelImageContainer, viewModelHeaderDimension);
            this.mboundView10.setOnClickListener(viewModelOnCameraClickAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(viewModelOnPhotoDeleteClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnBackClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnAddClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelOnCountryClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The observed int is passed straight to setVisibility, so the view model must hold
            // View visibility constants.
            this.mboundView10.setVisibility(viewModelPhotoSelectVisibilityGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView12.setVisibility(viewModelPhotoDeleteVisibilityGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView14.setVisibility(viewModelProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // A user edit reaches this line through the inverse listener, field.set(), and bit
            // 0x80, writing the same text back into the view it came from.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelHotelNameGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The watchers are attached only on a full invalidation, not when setViewModel sets
            // 0x200. They still follow a replaced view model because the inverse listeners read
            // mViewModel each time they fire.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Website text follows bit 0x100.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelWebsiteGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Country text follows bit 0x20, in a TextView that is edited only through its click
            // handler or by code.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCountryGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Zip-code text follows bit 0x8.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelZipCodeGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // City text follows bit 0x40.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelCityGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Address text follows bit 0x4.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelAddressGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrolin.mcishare.viewmodel.search.CreateHotelViewModel value;
        /**
         * Returns null for a null view model, so executeBindings never installs a listener whose
         * target is null. The object itself still keeps the null.
         */
        public OnClickListenerImpl setValue(com.welrolin.mcishare.viewmodel.search.CreateHotelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The call goes straight to value without a null check. It relies on the listener
            // being attached only after setValue was given a non-null view model.
            this.value.onPhotoClick(view); 
        }
    }
    /**
     * Same adapter shape, forwarding clicks on mboundView10 to onCameraClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrolin.mcishare.viewmodel.search.CreateHotelViewModel value;
        public OnClickListenerImpl1 setValue(com.welrolin.mcishare.viewmodel.search.CreateHotelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCameraClick(view); 
        }
    }
    /**
     * Same adapter shape, forwarding clicks on mboundView13 to onPhotoDeleteClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welrolin.mcishare.viewmodel.search.CreateHotelViewModel value;
        public OnClickListenerImpl2 setValue(com.welrolin.mcishare.viewmodel.search.CreateHotelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPhotoDeleteClick(view); 
        }
    }
    /**
     * Same adapter shape, forwarding clicks on mboundView2 to onBackClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.welrolin.mcishare.viewmodel.search.CreateHotelViewModel value;
        public OnClickListenerImpl3 setValue(com.welrolin.mcishare.viewmodel.search.CreateHotelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBackClick(view); 
        }
    }
    /**
     * Same adapter shape, forwarding clicks on the country TextView mboundView6 to onCountryClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.welrolin.mcishare.viewmodel.search.CreateHotelViewModel value;
        public OnClickListenerImpl4 setValue(com.welrolin.mcishare.viewmodel.search.CreateHotelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCountryClick(view); 
        }
    }
    /**
     * Same adapter shape, forwarding clicks on mboundView3 to onAddClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.welrolin.mcishare.viewmodel.search.CreateHotelViewModel value;
        public OnClickListenerImpl5 setValue(com.welrolin.mcishare.viewmodel.search.CreateHotelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAddClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.photoSelectVisibility
        flag 1 (0x2L): viewModel.progressVisibility
        flag 2 (0x4L): viewModel.address
        flag 3 (0x8L): viewModel.zipCode
        flag 4 (0x10L): viewModel.photoDeleteVisibility
        flag 5 (0x20L): viewModel.country
        flag 6 (0x40L): viewModel.city
        flag 7 (0x80L): viewModel.hotelName
        flag 8 (0x100L): viewModel.website
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
