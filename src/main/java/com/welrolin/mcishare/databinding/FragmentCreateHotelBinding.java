/*
 * Binds the fragment_create_hotel layout to a CreateHotelViewModel and exposes four of its views
 * as final fields. Every static factory ends in DataBindingUtil, either inflating that layout or
 * binding a view tree that already exists. Overloads without a component pass the library's
 * default one. The view model sits in a protected bindable field that a subclass writes through
 * setViewModel, and getViewModel only reads it back.
 */
package com.welrolin.mcishare.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welrolin.mcishare.viewmodel.search.CreateHotelViewModel;

public abstract class FragmentCreateHotelBinding extends android.databinding.ViewDataBinding  {

    @Bindable
    protected CreateHotelViewModel mViewModel;
    @NonNull
    public final ImageView hotelImage;
    @NonNull
    public final RelativeLayout hotelImageContainer;
    @NonNull
    public final ImageView hotelItemImage;
    @NonNull
    public final RelativeLayout rlPage;

    /**
     * A subclass calls this with views it has already located in the inflated tree.
     * localFieldCount is how many observable fields that subclass watches, and the base class
     * sizes its listener storage from it.
     */
    protected FragmentCreateHotelBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView hotelImage
        , RelativeLayout hotelImageContainer
        , ImageView hotelItemImage
        , RelativeLayout rlPage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.hotelImage = hotelImage;
        this.hotelImageContainer = hotelImageContainer;
        this.hotelItemImage = hotelItemImage;
        this.rlPage = rlPage;
    }
    public abstract void setViewModel(@Nullable CreateHotelViewModel viewModel);

    @Nullable
    public CreateHotelViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The three-argument form supplies the library's default binding component and otherwise
     * behaves like the four-argument form below.
     */
    @NonNull
    public static FragmentCreateHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCreateHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentCreateHotelBinding>inflate(inflater, com.welrolin.mcishare.R.layout.fragment_create_hotel, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a container itself.
     */
    @NonNull
    public static FragmentCreateHotelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCreateHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentCreateHotelBinding>inflate(inflater, com.welrolin.mcishare.R.layout.fragment_create_hotel, null, false, bindingComponent);
    }
    public static FragmentCreateHotelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses the view tree passed in instead of inflating a new one. The cast narrows the library's
     * general binding result to this layout's type.
     */
    public static FragmentCreateHotelBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCreateHotelBinding)bind(bindingComponent, view, com.welrolin.mcishare.R.layout.fragment_create_hotel);
    }
}
