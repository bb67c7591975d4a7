/*
 * Holds the pager, detail frame and tab strip of the main layout as final view fields, plus the
 * bindable MainViewModel. A subclass assigns the views through the constructor and supplies
 * setViewModel, while getViewModel here reads the stored field.
 */
package com.welrolin.mcishare.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import com.welrolin.mcishare.viewmodel.MainViewModel;

/**
 * Base type for the activity_main layout. It exposes the pager, the tab strip and the detail
 * container, and holds the MainViewModel.
 */
public abstract class ActivityMainBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final ViewPager mainContentViewpager;
    @NonNull
    public final FrameLayout mainDetailFramelayout;
    @NonNull
    public final TabLayout mainTabLayout;

    // variables
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding; ActivityMainBindingImpl passes 0 because
     * it observes no fields.
     */
    protected ActivityMainBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ViewPager mainContentViewpager
        , FrameLayout mainDetailFramelayout
        , TabLayout mainTabLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mainContentViewpager = mainContentViewpager;
        this.mainDetailFramelayout = mainDetailFramelayout;
        this.mainTabLayout = mainTabLayout;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        // Returns null until setViewModel has stored a model.
        return mViewModel;
    }
}
