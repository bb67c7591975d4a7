/*
 * Declares the typed view fields and the view model slot for the login layout, plus static
 * factories that inflate or bind fragment_login through DataBindingUtil. A subclass supplies
 * setViewModel and the binding logic. The constructor receives views that the subclass has already
 * located and stores them in final fields.
 */
package com.welrolin.mcishare.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrolin.mcishare.viewmodel.splash.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView appNameIv;
    @NonNull
    public final View centerView;
    @NonNull
    public final TextView descText;
    @NonNull
    public final ImageView dialogClose;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final RelativeLayout loginButton;
    @NonNull
    public final TextView loginButtonText;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final LinearLayout termContainer;
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * _localFieldCount is passed through to ViewDataBinding as the number of observables the
     * subclass can track.
     */
    protected FragmentLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView appNameIv
        , View centerView
        , TextView descText
        , ImageView dialogClose
        , TextView dialogTitle
        , RelativeLayout loginButton
        , TextView loginButtonText
        , TextView loginText
        , ProgressBar progress
        , LinearLayout termContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appNameIv = appNameIv;
        this.centerView = centerView;
        this.descText = descText;
        this.dialogClose = dialogClose;
        this.dialogTitle = dialogTitle;
        this.loginButton = loginButton;
        this.loginButtonText = loginButtonText;
        this.loginText = loginText;
        this.progress = progress;
        this.termContainer = termContainer;
    }
    public abstract void setViewModel(@Nullable com.welrolin.mcishare.viewmodel.splash.LoginViewModel ViewModel);
    @Nullable
    public com.welrolin.mcishare.viewmodel.splash.LoginViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * With no component given, both inflate overloads use DataBindingUtil's default component;
     * root and attachToRoot have their usual LayoutInflater meaning.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentLoginBinding>inflate(inflater, com.welrolin.mcishare.R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied to the
     * root view.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentLoginBinding>inflate(inflater, com.welrolin.mcishare.R.layout.fragment_login, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from fragment_login.
     */
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentLoginBinding)bind(bindingComponent, view, com.welrolin.mcishare.R.layout.fragment_login);
    }
}
