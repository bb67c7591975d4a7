/*
 * Binds the fragment_home layout to a HomeViewModel and exposes twelve of its views as final
 * fields: four RelativeLayouts, one LinearLayout, four TextViews, two ImageViews and one EditText.
 * Every inflate and bind overload resolves to DataBindingUtil with the fragment_home layout id,
 * and substitutes the default binding component when none is passed. A subclass supplies the views
 * through the constructor and implements setViewModel, which stores into mViewModel for
 * getViewModel to return.
 */
package com.welrolin.mcishare.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrolin.mcishare.viewmodel.home.HomeViewModel;

public abstract class FragmentHomeBinding extends android.databinding.ViewDataBinding  {

    @Bindable
    protected HomeViewModel mViewModel;
    @NonNull
    public final RelativeLayout centerSeparator;
    @NonNull
    public final LinearLayout countrySelectorContainer;
    @NonNull
    public final RelativeLayout gpsSearchLayout;
    @NonNull
    public final TextView homeDescription;
    @NonNull
    public final TextView homeOrText;
    @NonNull
    public final RelativeLayout homeShareBtn;
    @NonNull
    public final TextView homeShareBtnText;
    @NonNull
    public final TextView homeTitle;
    @NonNull
    public final ImageView searchDelete;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final ImageView searchImage;
    @NonNull
    public final RelativeLayout searchLayout;

    /**
     * The twelve view arguments are positional and follow the alphabetical order of the field
     * names. A subclass must pass its views in exactly that order, or each field receives the
     * wrong view. localFieldCount goes straight to the base class.
     */
    protected FragmentHomeBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout centerSeparator
        , LinearLayout countrySelectorContainer
        , RelativeLayout gpsSearchLayout
        , TextView homeDescription
        , TextView homeOrText
        , RelativeLayout homeShareBtn
        , TextView homeShareBtnText
        , TextView homeTitle
        , ImageView searchDelete
        , EditText searchEditText
        , ImageView searchImage
        , RelativeLayout searchLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.centerSeparator = centerSeparator;
        this.countrySelectorContainer = countrySelectorContainer;
        this.gpsSearchLayout = gpsSearchLayout;
        this.homeDescription = homeDescription;
        this.homeOrText = homeOrText;
        this.homeShareBtn = homeShareBtn;
        this.homeShareBtnText = homeShareBtnText;
        this.homeTitle = homeTitle;
        this.searchDelete = searchDelete;
        this.searchEditText = searchEditText;
        this.searchImage = searchImage;
        this.searchLayout = searchLayout;
    }
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With a parent and attachToRoot false, the parent's layout params are applied but the view is
     * not added. With attachToRoot true, the view is added to the parent at once.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentHomeBinding>inflate(inflater, com.welrolin.mcishare.R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached because no parent is given, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentHomeBinding>inflate(inflater, com.welrolin.mcishare.R.layout.fragment_home, null, false, bindingComponent);
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view tree rather than inflating a new one. The cast narrows the library's
     * general result to FragmentHomeBinding.
     */
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentHomeBinding)bind(bindingComponent, view, com.welrolin.mcishare.R.layout.fragment_home);
    }
}
