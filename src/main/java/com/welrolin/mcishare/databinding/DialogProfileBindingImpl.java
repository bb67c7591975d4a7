/*
 * Fills the profile dialog's views from a DialogProfileViewModel and its UserProfile. Calls to
 * setViewModel or invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits, reads the model's profile once, and writes name, city, job
 * title, division, email and review count into the views. Three click listeners, for the location
 * row, the email row and the review-count row, are created on the first bind and reused
 * afterwards. Nothing inside the model is observed, so profile changes appear only after
 * setViewModel or invalidateAll is called again.
 */
package com.welrolin.mcishare.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DialogProfileBindingImpl extends DialogProfileBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression; these take slots 10 to 14. The lower slots come from views that carry binding
     * expressions, with slot 0 as the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.welrolin.mcishare.R.id.outer, 10);
        sViewsWithIds.put(com.welrolin.mcishare.R.id.header, 11);
        sViewsWithIds.put(com.welrolin.mcishare.R.id.background, 12);
        sViewsWithIds.put(com.welrolin.mcishare.R.id.map_pin_img, 13);
        sViewsWithIds.put(com.welrolin.mcishare.R.id.dialog_close, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Listener caches. Each is created on the first bind with a non-null model and then reused, so
     * later binds only change its target model.
     */
    private OnClickListenerImpl1 mViewModelOnNaviClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnReviewClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelOnEmailClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an array of 15 slots, one for each index 0 to 14 used
     * below.
     */
    public DialogProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers must agree with the layout's binding markers and sViewsWithIds. For example,
     * background is read from slot 12, which sViewsWithIds assigned to R.id.background.
     */
    private DialogProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.support.v7.widget.AppCompatImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding markers that mapBindings read from these views' tags.
        this.locationRl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.reviewCountRl.setTag(null);
        this.reviewPointText.setTag(null);
        // Records this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        // Schedules the first executeBindings, so the views are filled even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 requests a full rebind and replaces any earlier bits. executeBindings
                // tests the mask 0x3, so either bit leads to the same full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value before the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only viewModel is accepted. Other ids return false, which tells the caller the
        // variable is not part of this layout.
        boolean variableSet = true;
        // Any other type passed with this id fails the cast with a ClassCastException.
        if (com.welrolin.mcishare.BR.viewModel == variableId) {
            setViewModel((com.welrolin.mcishare.viewmodel.dialog.DialogProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welrolin.mcishare.viewmodel.dialog.DialogProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 records a new model. OR keeps a pending full-rebind bit intact.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's viewModel property, then schedules executeBindings.
        notifyPropertyChanged(com.welrolin.mcishare.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to the base is 0, so no observable field is watched and nothing
        // becomes dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setViewModel that arrives during this pass
        // sets a fresh bit and gets another rebind, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProfileEmail = null;
        // Read once, so every value in this pass comes from the same model.
        com.welrolin.mcishare.viewmodel.dialog.DialogProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelProfileCity = null;
        com.welrolin.mcishare.model.data.UserProfile viewModelProfile = null;
        java.lang.String viewModelProfileDivision = null;
        OnClickListenerImpl1 viewModelOnNaviClickAndroidViewViewOnClickListener = null;
        // Defaults to 0. With a null model or profile, the review text shows "0" while the other
        // texts become null.
        int viewModelProfileProfileReviewCount = 0;
        OnClickListenerImpl viewModelOnEmailClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelProfileProfileReviewCountJavaLangString = null;
        OnClickListenerImpl viewModelOnEmailClickAndroidViewViewOnClickListenerImpl = null;
        java.lang.String viewModelProfileName = null;
        OnClickListenerImpl1 viewModelOnNaviClickAndroidViewViewOnClickListenerImpl = null;
        OnClickListenerImpl2 viewModelOnReviewClickAndroidViewViewOnClickListenerImpl = null;
        java.lang.String viewModelProfileJobTitle = null;
        OnClickListenerImpl2 viewModelOnReviewClickAndroidViewViewOnClickListener = null;

        // The model bit 0x1 and the full bit 0x2 lead to the same reads; 0x3 covers either.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all three listeners stay null, which removes the click
                // handlers set below.
                if (viewModel != null) {
                    // read viewModel.onEmailClick(android.view.View)
                    viewModelOnEmailClickAndroidViewViewOnClickListenerImpl = mViewModelOnEmailClickAndroidViewViewOnClickListener;
                    // The listener object is created once and kept in the field; setValue only
                    // points it at the current model.
                    if (viewModelOnEmailClickAndroidViewViewOnClickListenerImpl == null) {
                        viewModelOnEmailClickAndroidViewViewOnClickListenerImpl = new OnClickListenerImpl();
                        mViewModelOnEmailClickAndroidViewViewOnClickListener = viewModelOnEmailClickAndroidViewViewOnClickListenerImpl;
                    }
                    viewModelOnEmailClickAndroidViewViewOnClickListener = viewModelOnEmailClickAndroidViewViewOnClickListenerImpl.setValue(viewModel);
                    // read viewModel.onNaviClick(android.view.View)
                    viewModelOnNaviClickAndroidViewViewOnClickListenerImpl = mViewModelOnNaviClickAndroidViewViewOnClickListener;
                    if (viewModelOnNaviClickAndroidViewViewOnClickListenerImpl == null) {
                        viewModelOnNaviClickAndroidViewViewOnClickListenerImpl = new OnClickListenerImpl1();
                        mViewModelOnNaviClickAndroidViewViewOnClickListener = viewModelOnNaviClickAndroidViewViewOnClickListenerImpl;
                    }
                    viewModelOnNaviClickAndroidViewViewOnClickListener = viewModelOnNaviClickAndroidViewViewOnClickListenerImpl.setValue(viewModel);
                    // read viewModel.onReviewClick(android.view.View)
                    viewModelOnReviewClickAndroidViewViewOnClickListenerImpl = mViewModelOnReviewClickAndroidViewViewOnClickListener;
                    if (viewModelOnReviewClickAndroidViewViewOnClickListenerImpl == null) {
                        viewModelOnReviewClickAndroidViewViewOnClickListenerImpl = new OnClickListenerImpl2();
                        mViewModelOnReviewClickAndroidViewViewOnClickListener = viewModelOnReviewClickAndroidViewViewOnClickListenerImpl;
                    }
                    viewModelOnReviewClickAndroidViewViewOnClickListener = viewModelOnReviewClickAndroidViewViewOnClickListenerImpl.setValue(viewModel);
                    // read viewModel.profile
                    viewModelProfile = viewModel.getProfile();
                }


                // A null profile leaves the strings null. String.valueOf then turns the default
                // count into "0"; a count of 12 becomes "12".
                if (viewModelProfile != null) {
                    // read viewModel.profile.email
                    viewModelProfileEmail = viewModelProfile.getEmail();
                    // read viewModel.profile.name
                    viewModelProfileName = viewModelProfile.getName();
                    // read viewModel.profile.division
                    viewModelProfileDivision = viewModelProfile.getDivision();
                    // read viewModel.profile.profileReviewCount
                    viewModelProfileProfileReviewCount = viewModelProfile.getProfileReviewCount();
                    // read viewModel.profile.city
                    viewModelProfileCity = viewModelProfile.getCity();
                    // read viewModel.profile.jobTitle
                    viewModelProfileJobTitle = viewModelProfile.getJobTitle();
                }


                // read String.valueOf(viewModel.profile.profileReviewCount)
                viewModelProfileProfileReviewCountJavaLangString = java.lang.String.valueOf(viewModelProfileProfileReviewCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each listener may be null, which clears that view's click handler.
            this.locationRl.setOnClickListener(viewModelOnNaviClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelProfileName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelProfileCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelProfileJobTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelProfileDivision);
            // The email row's clicks go to the model's onEmailClick.
            this.mboundView8.setOnClickListener(viewModelOnEmailClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelProfileEmail);
            this.reviewCountRl.setOnClickListener(viewModelOnReviewClickAndroidViewViewOnClickListener);
            // The review count is shown as text, so it is converted with String.valueOf above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reviewPointText, viewModelProfileProfileReviewCountJavaLangString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. It is replaced on each bind.
         */
        private com.welrolin.mcishare.viewmodel.dialog.DialogProfileViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener. Otherwise it returns
         * this same object.
         */
        public OnClickListenerImpl1 setValue(com.welrolin.mcishare.viewmodel.dialog.DialogProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to onNaviClick. This listener is set on locationRl only while value is
            // non-null.
            this.value.onNaviClick(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl1, forwarding review-count clicks to onReviewClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welrolin.mcishare.viewmodel.dialog.DialogProfileViewModel value;
        public OnClickListenerImpl2 setValue(com.welrolin.mcishare.viewmodel.dialog.DialogProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onReviewClick(view); 
        }
    }
    /**
     * Same pattern again, forwarding email-row clicks to onEmailClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrolin.mcishare.viewmodel.dialog.DialogProfileViewModel value;
        public OnClickListenerImpl setValue(com.welrolin.mcishare.viewmodel.dialog.DialogProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onEmailClick(view); 
        }
    }
}
