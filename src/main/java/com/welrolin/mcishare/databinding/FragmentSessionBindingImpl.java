/*
 * Connects a SessionViewModel to the session layout so that taps on loginButton reach the model's
 * onRenewClick. The constructor collects the layout's views into an indexed array, hands them to
 * the superclass, and calls invalidateAll so a first bind is scheduled. setViewModel stores the
 * model and marks it dirty. executeBindings then takes and clears the dirty flags and installs or
 * removes the click listener. The flags are read and written only while synchronized on the
 * binding, since setters and the bind pass may run on different threads.
 */
package com.welrolin.mcishare.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welrolin.mcishare.R;

public class FragmentSessionBindingImpl extends FragmentSessionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need no binding expressions are mapped here to slots 2 to 5 of the bindings
        // array; slot 0 is the root and slot 1 the login button, whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_name_iv, 2);
        sViewsWithIds.put(R.id.desc_text, 3);
        sViewsWithIds.put(R.id.center_view, 4);
        sViewsWithIds.put(R.id.login_button_Text, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private OnClickListenerImpl mViewModelOnRenewClickAndroidViewViewOnClickListener;

    public FragmentSessionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array length, covering indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The array indices must match the superclass parameter order; swapping 3 and 5, both
     * TextViews, would compile and run but wire the wrong views.
     */
    private FragmentSessionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.loginButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first executeBindings then runs even with no view model, leaving loginButton without
        // a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1 bit with 0x2; both fall under the 0x3 mask, so
                // the next bind reacts the same way.
                mDirtyFlags = 0x2L;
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
        // Any other variable id yields false, telling the caller this binding did not accept it.
        if (com.welrolin.mcishare.BR.viewModel == variableId) {
            setViewModel((com.welrolin.mcishare.viewmodel.splash.SessionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welrolin.mcishare.viewmodel.splash.SessionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set before the rebind request, so the scheduled pass sees the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welrolin.mcishare.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no observed field ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setViewModel racing with this pass sets its bit after the clear, so the next pass
            // picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrolin.mcishare.viewmodel.splash.SessionViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnRenewClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both flags: a new model or a full invalidation recomputes the listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // One listener instance is created lazily and reused, with setValue swapping its
                // target; with a null model the local stays null and loginButton's listener is
                // cleared.
                if (viewModel != null) {
                    // read viewModel::onRenewClick
                    viewModelOnRenewClickAndroidViewViewOnClickListener = (((mViewModelOnRenewClickAndroidViewViewOnClickListener == null) ? (mViewModelOnRenewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnRenewClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.loginButton.setOnClickListener(viewModelOnRenewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of forwarded clicks, replaced on each bind that has a model.
         */
        private com.welrolin.mcishare.viewmodel.splash.SessionViewModel value;
        public OnClickListenerImpl setValue(com.welrolin.mcishare.viewmodel.splash.SessionViewModel value) {
            this.value = value;
            // Returning null for a null model means no listener is installed, rather than one that
            // would fail on its first click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Within this class, setValue is only called with a non-null model, so value is set
            // here.
            this.value.onRenewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
