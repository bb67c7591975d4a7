/*
 * Declares the typed view binding for the item_country layout. It exposes the ImageView named
 * doneImage and holds the ItemCountryViewModel that drives the row. All the static inflate and
 * bind factories end in DataBindingUtil with R.layout.item_country, and they use the default
 * binding component when none is passed. setViewModel is abstract, so the subclass can mark the
 * binding dirty and schedule a rebind when the model changes.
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
import com.welrolin.mcishare.viewmodel.country.ItemCountryViewModel;

public abstract class ItemCountryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView doneImage;
    @Bindable
    protected ItemCountryViewModel mViewModel;

    protected ItemCountryBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, ImageView doneImage) {
        super(bindingComponent, root_, localFieldCount);
        this.doneImage = doneImage;
    }

    @Nullable
    public ItemCountryViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable ItemCountryViewModel itemCountryViewModel);

    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_country, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent and attachToRoot false, so the returned root is detached and gets no
        // layout params from a parent.
        return DataBindingUtil.inflate(inflater, R.layout.item_country, null, false, bindingComponent);
    }

    public static ItemCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCountryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding to build for the view, and the result is
        // cast to this type.
        return (ItemCountryBinding) bind(bindingComponent, view, R.layout.item_country);
    }
}
