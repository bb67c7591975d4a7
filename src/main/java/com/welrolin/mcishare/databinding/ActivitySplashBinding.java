package com.welrolin.mcishare.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.welrolin.mcishare.viewmodel.splash.SplashViewModel;

/**
 * Base type for the activity_splash layout. It exposes the container of the login and session
 * fragments, and holds the SplashViewModel.
 */
public abstract class ActivitySplashBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout splashContentFramelayout;

    // variables
    @Bindable
    protected SplashViewModel mViewModel;

    protected ActivitySplashBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout splashContentFramelayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.splashContentFramelayout = splashContentFramelayout;
    }

    public abstract void setViewModel(@Nullable SplashViewModel viewModel);

    @Nullable
    public SplashViewModel getViewModel() {
        return mViewModel;
    }
}
