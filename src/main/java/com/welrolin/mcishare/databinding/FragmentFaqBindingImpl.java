/*
 * Locates the fragment_faq views by id and tag, then marks all bindings dirty and requests a
 * rebind. setViewModel and invalidateAll raise bits in mDirtyFlags under the object lock.
 * executeBindings later takes a snapshot of those bits, clears them, and rebuilds the back-image
 * click handler from the current FaqViewModel. One reusable OnClickListenerImpl carries the model
 * and forwards clicks to its onBackClick.
 */
package com.welrolin.mcishare.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welrolin.mcishare.R;
import com.welrolin.mcishare.viewmodel.faq.FaqViewModel;

public class FragmentFaqBindingImpl extends FragmentFaqBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are the root and the
        // tagged back image (no id), and slots 2 and 3 are the toolbar and the item container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.faq_toolbar, 2);
        sViewsWithIds.put(R.id.faq_item_container, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private OnClickListenerImpl mViewModelOnBackClickAndroidViewViewOnClickListener;

    public FragmentFaqBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the library to fill a 4-slot array from the view tree, using the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFaqBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags used only to find these views. setRootTag below then stores this binding
        // on the root, so a later bind call on that view finds this instance.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag, and replaces that value with the
        // single invalidate bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false.
        if (com.welrolin.mcishare.BR.viewModel == variableId) {
            setViewModel((com.welrolin.mcishare.viewmodel.faq.FaqViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FaqViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is enough to make executeBindings refresh the listener. The lock stops this
            // write from racing with that method's snapshot-and-clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welrolin.mcishare.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the local field count is 0), so there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears it under the lock, so a setViewModel that arrives
            // during a pass sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrolin.mcishare.viewmodel.faq.FaqViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnBackClickAndroidViewViewOnClickListener = null;

        // The viewModel bit and the invalidate bit feed the same check. After construction the
        // flags are 0x2, so this branch runs even though no model has been set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onBackClick
                    viewModelOnBackClickAndroidViewViewOnClickListener = (((mViewModelOnBackClickAndroidViewViewOnClickListener == null) ? (mViewModelOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnBackClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the listener variable stays null, so this call removes any earlier
            // click handler.
            this.mboundView1.setOnClickListener(viewModelOnBackClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FaqViewModel value;
        public OnClickListenerImpl setValue(FaqViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear the listener instead of
            // installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
