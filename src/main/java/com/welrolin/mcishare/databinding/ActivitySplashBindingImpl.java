/*
 * Binds the splash layout to a SplashViewModel. Two text views and two containers follow four
 * observable values, and a retry view gets a click listener that calls the model's onRetryClick.
 * Changes reach the views through mDirtyFlags: onFieldChange sets bits 0 to 3 when an observed
 * value reports a change, setViewModel sets bit 4 and invalidateAll sets bit 5. executeBindings
 * snapshots and clears these bits under the lock, re-reads only the values whose masks intersect
 * the snapshot, re-registers the observables it read, and then pushes the results into the views.
 */
package com.welrolin.mcishare.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welrolin.mcishare.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 6 holds the fragment container, which has an id but no expression. Slots 0 to 5 hold
     * the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.splash_content_framelayout, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewModelOnRetryClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and five expression views at 0 to 5, and the fragment container at
        // 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields: slots 0 to 3 in executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[6]
            );
        // Each cast fixes the widget type the layout must have at that slot; any other type fails
        // here with ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20L is flag 5, and every mask in executeBindings includes it, so invalidateAll
                // refreshes each view and re-reads each observable.
                mDirtyFlags = 0x20L;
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
        if (com.welrolin.mcishare.BR.viewModel == variableId) {
            setViewModel((com.welrolin.mcishare.viewmodel.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welrolin.mcishare.viewmodel.splash.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10L) is also in every mask, so a new model, or null, re-reads and
            // re-registers all four observables and the listener.
            mDirtyFlags |= 0x10L;
        }
        // Tells property listeners of this binding that viewModel changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(com.welrolin.mcishare.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // progressVisibility, 1 errorVisiblity, 2 progressVText, 3 errorText. Returning true tells
        // the base class that the binding needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelErrorVisiblity((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelProgressVText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(android.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        // Only a whole-value change (BR._all) sets flag 0; any other field id returns false and
        // leaves the flags alone.
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisiblity(android.databinding.ObservableInt ViewModelErrorVisiblity, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVText(android.databinding.ObservableField<java.lang.String> ViewModelProgressVText, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    // Flag 2 (0x4L) is picked up by mask 0x34L, both for the read and for the
                    // setText on mboundView2.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(android.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are taken and zeroed together, a change that arrives during the
            // rest of this method sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt viewModelProgressVisibility = null;
        int viewModelProgressVisibilityGet = 0;
        android.databinding.ObservableInt viewModelErrorVisiblity = null;
        int viewModelErrorVisiblityGet = 0;
        android.databinding.ObservableField<java.lang.String> viewModelProgressVText = null;
        java.lang.String viewModelProgressVTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
        java.lang.String viewModelErrorTextGet = null;
        android.view.View.OnClickListener viewModelOnRetryClickAndroidViewViewOnClickListener = null;
        // Reads mViewModel once, so every expression in this pass sees the same model.
        com.welrolin.mcishare.viewmodel.splash.SplashViewModel viewModel = mViewModel;

        // 0x3fL covers all six flags; with none set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31L means flag 0, 4 or 5. For example, if only progressVText changed, the snapshot
            // is 0x4L: 0x4L & 0x34L is nonzero, so only mboundView2's text is recomputed, while
            // 0x4L & 0x31L is 0 and the visibility is left as it is.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    // Called even when the observable is null, so the slot's previous registration
                    // is replaced; with a null model this stops listening to the old model's
                    // values.
                    updateRegistration(0, viewModelProgressVisibility);


                    // With no model or no observable the value stays 0, which equals View.VISIBLE,
                    // so mboundView1 is shown.
                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.get()
                        viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorVisiblity
                        viewModelErrorVisiblity = viewModel.getErrorVisiblity();
                    }
                    updateRegistration(1, viewModelErrorVisiblity);


                    if (viewModelErrorVisiblity != null) {
                        // read viewModel.errorVisiblity.get()
                        viewModelErrorVisiblityGet = viewModelErrorVisiblity.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVText
                        viewModelProgressVText = viewModel.getProgressVText();
                    }
                    updateRegistration(2, viewModelProgressVText);


                    if (viewModelProgressVText != null) {
                        // read viewModel.progressVText.get()
                        viewModelProgressVTextGet = viewModelProgressVText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.getErrorText();
                    }
                    updateRegistration(3, viewModelErrorText);


                    // errorText stays null when the model or the field is null, and setText then
                    // receives null.
                    if (viewModelErrorText != null) {
                        // read viewModel.errorText.get()
                        viewModelErrorTextGet = viewModelErrorText.get();
                    }
            }
            // 0x30L leaves out flags 0 to 3: the listener depends only on the model itself, so
            // changes to observed values never rebuild it.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onRetryClick
                        if (this.mViewModelOnRetryClickAndroidViewViewOnClickListener == null) {
                            // One listener instance is kept and reused; setValue only swaps the
                            // model it calls.
                            this.mViewModelOnRetryClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the same object here, so mboundView5 keeps one listener
                        // across model changes.
                        viewModelOnRetryClickAndroidViewViewOnClickListener = this.mViewModelOnRetryClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelProgressVTextGet);
        }
        // Each view update uses the same mask as the read that produced its value, so a view is
        // touched only when its input was recomputed.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(viewModelErrorVisiblityGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelErrorTextGet);
        }
        // With a null model the listener local stays null, so the retry view's click listener is
        // cleared.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.mboundView5.setOnClickListener(viewModelOnRetryClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that onClick forwards to; each setValue call replaces it.
         */
        private com.welrolin.mcishare.viewmodel.splash.SplashViewModel value;
        public OnClickListenerImpl setValue(com.welrolin.mcishare.viewmodel.splash.SplashViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onRetryClick on the model from the latest setValue.
            this.value.onRetryClick(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressVisibility
        flag 1 (0x2L): viewModel.errorVisiblity
        flag 2 (0x4L): viewModel.progressVText
        flag 3 (0x8L): viewModel.errorText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
