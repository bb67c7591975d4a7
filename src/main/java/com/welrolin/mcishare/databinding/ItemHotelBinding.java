/*
 * Declares the typed view binding for the item_hotel layout. It exposes nine of the layout's views
 * as final public fields and holds the ItemHotelViewModel that fills them. The constructor only
 * stores the views it is handed; the subclass that maps the layout decides which view goes to
 * which parameter. The inflate and bind factories end in DataBindingUtil with R.layout.item_hotel
 * and use the default binding component unless one is given. setViewModel is abstract, so the
 * subclass can flag the change and rebind.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welrolin.mcishare.R;
import com.welrolin.mcishare.view.custom.FlowerRateBar;
import com.welrolin.mcishare.viewmodel.search.ItemHotelViewModel;

public abstract class ItemHotelBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout hotelAddress;
    @NonNull
    public final RelativeLayout hotelDetailTouchCatcher;
    @NonNull
    public final RelativeLayout hotelImageContainer;
    @NonNull
    public final TextView hotelItemAddress;
    @NonNull
    public final TextView hotelItemDistance;
    @NonNull
    public final RoundedImageView hotelItemImage;
    @NonNull
    public final TextView hotelItemTitle;
    @NonNull
    public final RelativeLayout hotelNameLine;
    @NonNull
    public final FlowerRateBar itemFlowerRate;
    /**
     * The subclass setter writes this before raising BR.viewModel; getViewModel returns it as
     * stored, possibly null.
     */
    @Bindable
    protected ItemHotelViewModel mViewModel;

    /**
     * The parameter order must match the subclass call that passes the mapped views; swapping two
     * views of the same type would bind the wrong view without any error.
     */
    protected ItemHotelBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, LinearLayout hotelAddress, RelativeLayout hotelDetailTouchCatcher, RelativeLayout hotelImageContainer, TextView hotelItemAddress, TextView hotelItemDistance, RoundedImageView hotelItemImage, TextView hotelItemTitle, RelativeLayout hotelNameLine, FlowerRateBar itemFlowerRate) {
        super(bindingComponent, root_, localFieldCount);
        this.hotelAddress = hotelAddress;
        this.hotelDetailTouchCatcher = hotelDetailTouchCatcher;
        this.hotelImageContainer = hotelImageContainer;
        this.hotelItemAddress = hotelItemAddress;
        this.hotelItemDistance = hotelItemDistance;
        this.hotelItemImage = hotelItemImage;
        this.hotelItemTitle = hotelItemTitle;
        this.hotelNameLine = hotelNameLine;
        this.itemFlowerRate = itemFlowerRate;
    }

    @Nullable
    public ItemHotelViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable ItemHotelViewModel itemHotelViewModel);

    @NonNull
    public static ItemHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new root is added to the given parent; with a null parent the
        // root gets no layout params from one.
        return DataBindingUtil.inflate(inflater, R.layout.item_hotel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHotelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_hotel, null, false, bindingComponent);
    }

    public static ItemHotelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHotelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding to build for the view, and the result is
        // cast to this type.
        return (ItemHotelBinding) bind(bindingComponent, view, R.layout.item_hotel);
    }
}
