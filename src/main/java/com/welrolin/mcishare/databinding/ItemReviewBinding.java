package com.welrolin.mcishare.databinding;

import android.databinding.Bindable;
import android.support.annotation.Nullable;
import android.view.View;

import com.welrolin.mcishare.viewmodel.profile.ItemReviewViewModel;

/**
 * Base type for the item_review layout (one review in the profile list). It has no views with
 * ids, only the ItemReviewViewModel.
 */
public abstract class ItemReviewBinding extends android.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected ItemReviewViewModel mViewModel;

    protected ItemReviewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable ItemReviewViewModel viewModel);

    @Nullable
    public ItemReviewViewModel getViewModel() {
        return mViewModel;
    }
}
