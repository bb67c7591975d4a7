package com.welrolin.mcishare.databinding;

import android.databinding.Bindable;
import android.support.annotation.Nullable;
import android.view.View;

import com.welrolin.mcishare.viewmodel.profile.ItemReviewViewModel;

/**
 * Base type for the item_show_more_profile_review layout, the last row of the profile reviews. It
 * has no views with ids, only the ItemReviewViewModel.
 */
public abstract class ItemShowMoreProfileReviewBinding extends android.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected ItemReviewViewModel mViewModel;

    protected ItemShowMoreProfileReviewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable ItemReviewViewModel viewModel);

    @Nullable
    public ItemReviewViewModel getViewModel() {
        return mViewModel;
    }
}
