/*
 * Keeps the login fragment's views in step with a LoginViewModel, and writes the terms checkbox
 * back into it. A long dirty mask records what changed. Bits 0x1 to 0x8 come from the four
 * observables tracked as local fields 0 to 3 through onFieldChange, 0x10 comes from setViewModel
 * and 0x20 from invalidateAll. executeBindings takes and clears that mask, rereads only the values
 * whose bits are set, re-registers those observables and pushes text, checked state, visibilities
 * and click listeners to the views. Clicks reach the view model through four reusable stub
 * listeners, and checkbox toggles go the other way through an inverse listener.
 */
package com.welrolin.mcishare.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrolin.mcishare.R;
import com.welrolin.mcishare.viewmodel.splash.LoginViewModel;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry an id but no binding expression to their slot in the bindings
     * array: slots 0 to 8 hold tagged bound views and 9 to 15 these id-only views, hence the 16
     * slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_name_iv, 9);
        sViewsWithIds.put(R.id.login_text, 10);
        sViewsWithIds.put(R.id.center_view, 11);
        sViewsWithIds.put(R.id.term_container, 12);
        sViewsWithIds.put(R.id.login_button_Text, 13);
        sViewsWithIds.put(R.id.progress, 14);
        sViewsWithIds.put(R.id.dialog_title, 15);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds the view from bindings slot N; these bound views are kept here rather
     * than as fields of the base class.
     */
    @NonNull
    private final CheckBox mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final RelativeLayout mboundView6;
    @NonNull
    private final View mboundView7;
    // variables
    private OnClickListenerImpl3 mViewModelOnLoginClickAndroidViewViewOnClickListener;
    /**
     * The four stub listeners are created lazily in executeBindings and then reused, with setValue
     * pointing each one at the current view model.
     */
    private OnClickListenerImpl1 mViewModelOnPrivacyClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelOnTermsClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnTermsCloseClickAndroidViewViewOnClickListener;
    /**
     * Installed on the checkbox only during a full invalidation (bit 0x20). It copies isChecked
     * into the view model's accepted flag, and a change is dropped when the view model or that
     * observable is null.
     */
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isTermsAccepted().get()
            //         is viewModel.isTermsAccepted().set(checked)
            boolean callbackArg_0 = mboundView2.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isTermsAccepted()
            android.databinding.ObservableBoolean viewModelTermsAccepted = null;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.isTermsAccepted() != null
            boolean viewModelTermsAcceptedJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelTermsAccepted = viewModel.isTermsAccepted();

                viewModelTermsAcceptedJavaLangObjectNull = (viewModelTermsAccepted) != (null);
                if (viewModelTermsAcceptedJavaLangObjectNull) {




                    // The observable is registered as local field 2, so this set comes back
                    // through onFieldChange, marks bit 0x4 and leads to a rebind that pushes the
                    // same value to the checkbox.
                    viewModelTermsAccepted.set(((boolean) callbackArg_0));
                }
            }
        }
    };
    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to 0x20; every
     * mask tested in executeBindings contains 0x20, so the first bind runs every branch.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree and fills a 16-slot array, using the layout's binding
     * tags for bound views and sViewsWithIds for the rest.
     */
    public FragmentLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching ids 0 to 3 used by updateRegistration and
        // onFieldChange; the casts depend on each slot holding the view type the layout puts
        // there.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clearing the tags once the views are captured leaves them free for other use; the same
        // is done for each mboundView below.
        this.descText.setTag(null);
        this.dialogClose.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view back to this binding; invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags in this class's methods are done under this object's
        // lock.
        synchronized(this) {
                // Assigns rather than ORs: 0x20 falls inside every mask in executeBindings, so any
                // earlier bits are covered.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; for any other id the value is left uncast and false
        // is returned.
        if (com.welrolin.mcishare.BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every mask except 0x20 alone, so the next pass rebuilds listeners,
            // re-registers all four observables and reapplies their values, but does not reinstall
            // the checkbox listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.welrolin.mcishare.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot N maps to dirty bit 1 <<
        // N (slot 2 gives 0x4).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTermsVisiblity((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTermsAccepted((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(android.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        // BR._all is the whole-value change notification. Other ids are ignored and return
        // false.
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTermsVisiblity(android.databinding.ObservableInt ViewModelTermsVisiblity, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the progress handler, for local field 2 and bit 0x4.
     */
    private boolean onChangeViewModelTermsAccepted(android.databinding.ObservableBoolean ViewModelTermsAccepted, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(android.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt viewModelProgressVisibility = null;
        java.lang.String viewModelTextGet = null;
        android.databinding.ObservableInt viewModelTermsVisiblity = null;
        android.view.View.OnClickListener viewModelOnTermsCloseClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableBoolean viewModelTermsAccepted = null;
        boolean viewModelTermsAcceptedGet = false;
        android.view.View.OnClickListener viewModelOnTermsClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnLoginClickAndroidViewViewOnClickListener = null;
        LoginViewModel viewModel = mViewModel;
        int viewModelTermsVisiblityGet = 0;
        android.view.View.OnClickListener viewModelOnPrivacyClickAndroidViewViewOnClickListener = null;
        int viewModelProgressVisibilityGet = 0;
        android.databinding.ObservableField<java.lang.String> viewModelText = null;

        // 0x3f is the union of all six bits; no view-model value is read when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a change to only the accepted flag gives mask 0x4, so 0x4 & 0x30 is 0 and
            // the listeners are left alone, while 0x4 & 0x34 is nonzero and that branch rereads
            // the flag.
            if ((dirtyFlags & 0x30L) != 0) {
                    // With a null view model the listener locals stay null, so the views below are
                    // given null listeners.
                    if (viewModel != null) {
                        // read viewModel::onTermsClick
                        viewModelOnTermsClickAndroidViewViewOnClickListener = (((mViewModelOnTermsClickAndroidViewViewOnClickListener == null) ? (mViewModelOnTermsClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnTermsClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onPrivacyClick
                        viewModelOnPrivacyClickAndroidViewViewOnClickListener = (((mViewModelOnPrivacyClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPrivacyClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnPrivacyClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onTermsCloseClick
                        viewModelOnTermsCloseClickAndroidViewViewOnClickListener = (((mViewModelOnTermsCloseClickAndroidViewViewOnClickListener == null) ? (mViewModelOnTermsCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnTermsCloseClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onLoginClick
                        viewModelOnLoginClickAndroidViewViewOnClickListener = (((mViewModelOnLoginClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnLoginClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    // Points slot 0 at the current observable, so the field of a replaced view
                    // model no longer marks bit 0x1; with null the slot is left unregistered.
                    updateRegistration(0, viewModelProgressVisibility);

                    // When the observable is missing, the value stays 0, which is View.VISIBLE.
                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.get()
                        viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.termsVisiblity
                        viewModelTermsVisiblity = viewModel.getTermsVisiblity();
                    }
                    // Same registration step for slot 1 and bit 0x2; a missing observable again
                    // leaves visibility 0.
                    updateRegistration(1, viewModelTermsVisiblity);

                    if (viewModelTermsVisiblity != null) {
                        // read viewModel.termsVisiblity.get()
                        viewModelTermsVisiblityGet = viewModelTermsVisiblity.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.termsAccepted
                        viewModelTermsAccepted = viewModel.isTermsAccepted();
                    }
                    updateRegistration(2, viewModelTermsAccepted);

                    // A missing observable leaves false, so the checkbox is shown unchecked.
                    if (viewModelTermsAccepted != null) {
                        // read viewModel.termsAccepted.get()
                        viewModelTermsAcceptedGet = viewModelTermsAccepted.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    updateRegistration(3, viewModelText);

                    // A missing field leaves the text null.
                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, viewModelTextGet);
        }
        // The same close listener is given to dialogClose and mboundView6.
        if ((dirtyFlags & 0x30L) != 0) {

            this.dialogClose.setOnClickListener(viewModelOnTermsCloseClickAndroidViewViewOnClickListener);
            this.loginButton.setOnClickListener(viewModelOnLoginClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnTermsClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelOnTermsCloseClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelOnPrivacyClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // alphaChannel is passed the observable itself, which can be null, not its current
            // value.
            com.welrolin.mcishare.util.BindingAdapterKt.alphaChannel(this.loginButton, viewModelTermsAccepted);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelTermsAcceptedGet);
        }
        // Runs only on a full invalidation, so the inverse listener is installed once and is not
        // reinstalled by setViewModel.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: with mask 0x10 from setViewModel, 0x10 & 0x31 is nonzero, so the progress
            // container gets the new model's visibility.
            this.mboundView5.setVisibility(viewModelProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView6.setVisibility(viewModelTermsVisiblityGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LoginViewModel value;
        /**
         * Returns null for a null model so that the caller would set no listener; executeBindings
         * calls this only with a non-null model.
         */
        public OnClickListenerImpl setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value was set to a non-null model by the setValue call that produced this listener.
            this.value.onTermsClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to onPrivacyClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LoginViewModel value;
        public OnClickListenerImpl1 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrivacyClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onTermsCloseClick; executeBindings gives this one instance to
     * two views.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LoginViewModel value;
        public OnClickListenerImpl2 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTermsCloseClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onLoginClick for the login button.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private LoginViewModel value;
        public OnClickListenerImpl3 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginClick(arg0); 
        }
    }
}
