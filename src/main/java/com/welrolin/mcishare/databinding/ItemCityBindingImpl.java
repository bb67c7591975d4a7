/*
 * Fills an item_city row from an ItemCityViewModel. The city name goes to the text view, the
 * city's selected flag goes to doneImage through BindingAdapterKt.isSelected, and the model's city
 * click handler goes on the root layout. Bit 1 of mDirtyFlags marks a new view model and bit 2 a
 * full invalidation; when either is set, executeBindings rebinds all three views. No observables
 * are watched, so a change inside the City only shows after setViewModel or invalidateAll.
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

import com.welrolin.mcishare.model.data.City;
import com.welrolin.mcishare.util.BindingAdapterKt;
import com.welrolin.mcishare.viewmodel.country.ItemCityViewModel;

public class ItemCityBindingImpl extends ItemCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    //properties
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    //others
    private OnClickListenerImpl mViewModelOnCityClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public ItemCityBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Three tagged views come back from mapBindings: 0 is the root layout, 1 the name text and
        // 2 doneImage.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCityBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindingViews) {
        // Zero local fields, because this binding registers no observable.
        super(_bindingComponent, _root, 0, (ImageView)_bindingViews[2]);

        doneImage.setTag(null);
        mboundView0 = (RelativeLayout)_bindingViews[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView)_bindingViews[1];
        mboundView1.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int _variableId, @Nullable Object _variableValue) {
        boolean set = true;

        if (com.welrolin.mcishare.BR.viewModel == _variableId) {
            setViewModel((ItemCityViewModel) _variableValue);
        } else {
            set = false;
        }

        return set;
    }

    @Override
    public void setViewModel(@Nullable ItemCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a new model after the first pass leaves dirty at 1, and 1 & 3 != 0 rebinds
            // every view.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.welrolin.mcishare.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int _localFieldId, Object _object, int _fieldId) {
        // Always false, because with zero local fields no observable change is ever routed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock. A setViewModel call during the pass sets the bit
            // again and brings another pass.
            mDirtyFlags = 0L;
        }

        boolean viewModelCitySelected = false;
        City viewModelCity = null;
        ItemCityViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnCityClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelCityName = null;

        if ((dirtyFlags & 3L) != 0) {
            // With a null model the locals keep their defaults: the name is null, selected is
            // false and the root's listener is cleared.
            if (viewModel != null) {
                if (mViewModelOnCityClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnCityClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // One listener object is kept and pointed at each new model.
                viewModelOnCityClickAndroidViewViewOnClickListener = mViewModelOnCityClickAndroidViewViewOnClickListener.setValue(viewModel);
                viewModelCity = viewModel.getCity();
            }

            if (viewModelCity != null) {
                viewModelCityName = viewModelCity.getName();
                viewModelCitySelected = viewModelCity.getSelected();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            BindingAdapterKt.isSelected(this.doneImage, viewModelCitySelected);
            this.mboundView0.setOnClickListener(viewModelOnCityClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelCityName);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ItemCityViewModel value;
        public OnClickListenerImpl setValue(ItemCityViewModel value) {
            this.value = value;
            // A null return clears the root's click handler instead of installing one with no
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onCityClick(arg0);
        }
    }
}
