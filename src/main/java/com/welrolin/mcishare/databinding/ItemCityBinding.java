/*
 * Gives typed access to the item_city layout: it holds the bound ItemCityViewModel and the
 * doneImage view, and offers static factories that inflate the layout or bind an already inflated
 * view through DataBindingUtil. The subclass implements setViewModel and updates the row from the
 * model.
 */
package com.welrolin.mcishare.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welrolin.mcishare.R;
import com.welrolin.mcishare.viewmodel.country.ItemCityViewModel;

public abstract class ItemCityBinding extends ViewDataBinding {

    //relations
    @Bindable
    protected ItemCityViewModel mViewModel;

    //properties
    @NonNull
    public final ImageView doneImage;

    /**
     * _localFieldCount is the number of observables the subclass may track. doneImage arrives
     * already found by the subclass.
     */
    protected ItemCityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView doneImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneImage = doneImage;
    }

    /**
     * mViewModel stays null until this runs, and getViewModel returns whatever was last passed,
     * including null.
     */
    public abstract void setViewModel(@Nullable ItemCityViewModel viewModel);

    @Nullable
    public ItemCityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies the layout params, and attachToRoot decides whether the inflated view is
        // also added to root.
        return DataBindingUtil.inflate(inflater, R.layout.item_city, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Leaves the inflated view with no parent, so the caller must attach it itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_city, null, false, bindingComponent);
    }

    public static ItemCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast only holds if the view was inflated from item_city.
        return (ItemCityBinding)bind(bindingComponent, view, R.layout.item_city);
    }
}
