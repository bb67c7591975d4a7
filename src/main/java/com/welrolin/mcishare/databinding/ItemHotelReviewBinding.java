/*
 * Declares the typed view binding for the item_hotel_review layout. It exposes the hotelReviewRate
 * text view and holds the ReviewViewModel bound to it. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.item_hotel_review and uses the default binding component
 * when the caller gives none. The bind overloads attach a binding to a view already inflated from
 * that layout. setViewModel is abstract, so storing the model and scheduling the view update
 * belong to the concrete subclass.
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
import android.widget.TextView;

import com.welrolin.mcishare.R;
import com.welrolin.mcishare.viewmodel.search.ReviewViewModel;

public abstract class ItemHotelReviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView hotelReviewRate;
    /**
     * getViewModel returns this as stored; it may be null.
     */
    @Bindable
    protected ReviewViewModel mViewModel;

    protected ItemHotelReviewBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, TextView hotelReviewRate) {
        super(bindingComponent, root_, localFieldCount);
        this.hotelReviewRate = hotelReviewRate;
    }

    @Nullable
    public ReviewViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable ReviewViewModel reviewViewModel);

    @NonNull
    public static ItemHotelReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so binding adapters come from whatever component
        // DataBindingUtil has set as the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHotelReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_hotel_review, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHotelReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHotelReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent and no attach, so the caller must add the returned root to a view
        // hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.item_hotel_review, null, false, bindingComponent);
    }

    public static ItemHotelReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHotelReviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding to build for the view, and the result is
        // cast to this type.
        return (ItemHotelReviewBinding) bind(bindingComponent, view, R.layout.item_hotel_review);
    }
}
