/*
 * Concrete binding for the item_country row. It maps the layout's three views and keeps a
 * dirty-bit mask. In executeBindings it copies the view model's country name and selected state
 * into the text view and check image, and it wires the row click to the view model. setViewModel,
 * invalidateAll and changes to the observed Country each set a bit and request a rebind.
 * executeBindings then reads and clears the mask under the object lock and updates only the views
 * whose bits are set.
 */
package com.welrolin.mcishare.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrolin.mcishare.model.data.Country;
import com.welrolin.mcishare.util.BindingAdapterKt;
import com.welrolin.mcishare.viewmodel.country.ItemCountryViewModel;

public class ItemCountryBindingImpl extends ItemCountryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Cached listener reused across rebinds; only the view model it forwards to is swapped.
     */
    private OnClickListenerImpl mViewModelOnCountryClickAndroidViewViewOnClickListener;
    /**
     * Bit 1 is the Country, bit 2 the view model and bit 4 a full invalidation; every write to it
     * synchronizes on this.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ItemCountryViewModel value;

        public OnClickListenerImpl setValue(ItemCountryViewModel value) {
            this.value = value;
            // Returns null for a null model, so the row is given no click listener instead of one
            // that forwards to nothing.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onCountryClick(arg0);
        }
    }

    public ItemCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: index 0 is the root RelativeLayout, 1 the name TextView
        // and 2 the done image, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, which is used for the
        // Country.
        super(bindingComponent, root, 1, (ImageView) bindings[2]);
        // The tags used to locate the bound views are cleared once the views are mapped.
        this.doneImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit, so the first executeBindings fills every view
        // even before a view model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending bits instead of adding to them, which loses
            // nothing: bit 4 falls inside both the 7 and 6 masks tested in executeBindings.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.viewModel is ignored and reported as not set.
        if (com.welrolin.mcishare.BR.viewModel == variableId) {
            setViewModel((ItemCountryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemCountryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Observers of this binding see the replacement.
        notifyPropertyChanged(com.welrolin.mcishare.BR.viewModel);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // The cast holds because executeBindings registers slot 0 only with a Country or null.
        return onChangeViewModelCountry((Country) object, fieldId);
    }

    private boolean onChangeViewModelCountry(Country ViewModelCountry, int fieldId) {
        // Only BR._all (a change of the whole object) marks the country dirty. Notifications for
        // single properties are ignored, so Country must announce changes that way for the row to
        // refresh.
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        boolean viewModelCountrySelected;
        String viewModelCountryName;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing the mask in one locked step means bits set by changes during the
            // rest of this pass stay set for a later pass.
            this.mDirtyFlags = 0;
        }
        ItemCountryViewModel viewModel = this.mViewModel;
        OnClickListenerImpl viewModelOnCountryClickAndroidViewViewOnClickListener = null;
        Country viewModelCountry = null;
        // Mask 7 matches any of the three bits. For example, a Country change alone gives flags 1:
        // it passes here but fails the mask 6 test below, so only the text and image update.
        if ((dirtyFlags & 7) != 0) {
            // The listener is rebuilt only for a view-model change or a full invalidation (mask
            // 6); with a null model the local stays null.
            if ((dirtyFlags & 6) != 0 && viewModel != null) {
                if (this.mViewModelOnCountryClickAndroidViewViewOnClickListener == null) {
                    viewModelOnCountryClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mViewModelOnCountryClickAndroidViewViewOnClickListener = viewModelOnCountryClickAndroidViewViewOnClickListener;
                } else {
                    viewModelOnCountryClickAndroidViewViewOnClickListener = this.mViewModelOnCountryClickAndroidViewViewOnClickListener;
                }
                viewModelOnCountryClickAndroidViewViewOnClickListener = viewModelOnCountryClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
            if (viewModel != null) {
                viewModelCountry = viewModel.getCountry();
            }
            // Registers the current Country, or none, in slot 0 so that later changes reach
            // onFieldChange; a different country replaces the old registration.
            updateRegistration(0, viewModelCountry);
            if (viewModelCountry != null) {
                viewModelCountrySelected = viewModelCountry.getSelected();
            } else {
                viewModelCountrySelected = false;
            }
            if (viewModelCountry != null) {
                viewModelCountryName = viewModelCountry.getName();
            } else {
                viewModelCountryName = null;
            }
        } else {
            viewModelCountryName = null;
            viewModelCountrySelected = false;
        }
        if ((dirtyFlags & 7) != 0) {
            // With no model or no country these receive false and null, which clears the row.
            BindingAdapterKt.isSelected(this.doneImage, viewModelCountrySelected);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelCountryName);
        }
        if ((dirtyFlags & 6) != 0) {
            // A null listener here removes any earlier click handler.
            this.mboundView0.setOnClickListener(viewModelOnCountryClickAndroidViewViewOnClickListener);
        }
    }
}
