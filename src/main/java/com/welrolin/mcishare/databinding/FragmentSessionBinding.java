/*
 * Declares the typed binding for the fragment_session layout: five view references fixed at
 * construction, a @Bindable SessionViewModel slot that subclasses fill through setViewModel, and
 * static factories. The inflate overloads inflate R.layout.fragment_session through
 * DataBindingUtil, while bind wraps a view that is already inflated. Each overload without a
 * component uses DataBindingUtil's default component.
 */
package com.welrolin.mcishare.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrolin.mcishare.R;
import com.welrolin.mcishare.viewmodel.splash.SessionViewModel;

public abstract class FragmentSessionBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView appNameIv;
    @NonNull
    public final View centerView;
    @NonNull
    public final TextView descText;
    @NonNull
    public final RelativeLayout loginButton;
    @NonNull
    public final TextView loginButtonText;
    /**
     * Written by the subclass's setViewModel, and null until then. getViewModel returns it as is.
     */
    @Bindable
    protected SessionViewModel mViewModel;

    /**
     * localFieldCount is the number of observables the subclass tracks and is passed straight to
     * the base class.
     */
    protected FragmentSessionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView appNameIv
        , View centerView
        , TextView descText
        , RelativeLayout loginButton
        , TextView loginButtonText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appNameIv = appNameIv;
        this.centerView = centerView;
        this.descText = descText;
        this.loginButton = loginButton;
        this.loginButtonText = loginButtonText;
    }
    public abstract void setViewModel(@Nullable SessionViewModel viewModel);

    @Nullable
    public SessionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every other inflate overload ends here or in the parentless variant below, always with
     * R.layout.fragment_session.
     */
    @NonNull
    public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSessionBinding>inflate(inflater, R.layout.fragment_session, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the returned root has no container.
     */
    @NonNull
    public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSessionBinding>inflate(inflater, R.layout.fragment_session, null, false, bindingComponent);
    }
    public static FragmentSessionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the base bind with the fragment_session layout id. The cast assumes the
     * returned binding is of this type.
     */
    public static FragmentSessionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSessionBinding)bind(bindingComponent, view, R.layout.fragment_session);
    }
}
