package com.welrolin.mcishare.databinding;

import android.databinding.Bindable;
import android.support.annotation.Nullable;
import android.view.View;

import com.welrolin.mcishare.viewmodel.search.ReviewViewModel;

/**
 * Base type for the item_show_more_review layout, the last row of the hotel reviews. It has no
 * views with ids, only the ReviewViewModel.
 */
public abstract class ItemShowMoreReviewBinding extends android.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected ReviewViewModel mViewModel;

    protected ItemShowMoreReviewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable ReviewViewModel viewModel);

    @Nullable
    public ReviewViewModel getViewModel() {
        return mViewModel;
    }
}
