package com.welrolin.mcishare.databinding;

import android.databinding.Bindable;
import android.support.annotation.Nullable;
import android.view.View;

import com.welrolin.mcishare.viewmodel.search.ItemHotelViewModel;

/**
 * Base type for the item_show_more layout, the last row of the hotel list. It has no views with
 * ids, only the ItemHotelViewModel.
 */
public abstract class ItemShowMoreBinding extends android.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected ItemHotelViewModel mViewModel;

    protected ItemShowMoreBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable ItemHotelViewModel viewModel);

    @Nullable
    public ItemHotelViewModel getViewModel() {
        return mViewModel;
    }
}
