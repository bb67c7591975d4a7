/*
 * Declares the typed binding for the fragment_hotel_detail layout: fourteen final view references,
 * a bindable HotelDetailViewModel slot and static inflate and bind factories. A concrete subclass
 * supplies setViewModel and the binding logic, passing the views it has located to the protected
 * constructor. The factories delegate to DataBindingUtil or ViewDataBinding.bind with the layout
 * id, and fall back to the default binding component when none is given.
 */
package com.welrolin.mcishare.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welrolin.mcishare.R;
import com.welrolin.mcishare.view.custom.FlowerRateBar;
import com.welrolin.mcishare.viewmodel.search.HotelDetailViewModel;

public abstract class FragmentHotelDetailBinding extends ViewDataBinding {
    /**
     * This is read by getViewModel and written only by the subclass's setViewModel; it stays null
     * until a model is set.
     */
    @Bindable
    protected HotelDetailViewModel mViewModel;
    @NonNull
    public final RelativeLayout detailFooter;
    @NonNull
    public final TextView detilShareText;
    @NonNull
    public final RelativeLayout homeShareBtn;
    @NonNull
    public final LinearLayout hotelAddress;
    @NonNull
    public final RecyclerView hotelDetailRecycler;
    @NonNull
    public final RelativeLayout hotelImageContainer;
    @NonNull
    public final TextView hotelItemDesc;
    @NonNull
    public final RoundedImageView hotelItemImage;
    @NonNull
    public final TextView hotelItemTitle;
    @NonNull
    public final RecyclerView hotelReviewRecycler;
    @NonNull
    public final FlowerRateBar itemFlowerRate;
    @NonNull
    public final ImageView pencilImage;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView progressText;
    /**
     * The views are taken in the order the subclass passes them and stored unchanged.
     * localFieldCount tells the base class how many observable slots to reserve.
     */
    protected FragmentHotelDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout detailFooter
        , TextView detilShareText
        , RelativeLayout homeShareBtn
        , LinearLayout hotelAddress
        , RecyclerView hotelDetailRecycler
        , RelativeLayout hotelImageContainer
        , TextView hotelItemDesc
        , RoundedImageView hotelItemImage
        , TextView hotelItemTitle
        , RecyclerView hotelReviewRecycler
        , FlowerRateBar itemFlowerRate
        , ImageView pencilImage
        , ProgressBar progress
        , TextView progressText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.detailFooter = detailFooter;
        this.detilShareText = detilShareText;
        this.homeShareBtn = homeShareBtn;
        this.hotelAddress = hotelAddress;
        this.hotelDetailRecycler = hotelDetailRecycler;
        this.hotelImageContainer = hotelImageContainer;
        this.hotelItemDesc = hotelItemDesc;
        this.hotelItemImage = hotelItemImage;
        this.hotelItemTitle = hotelItemTitle;
        this.hotelReviewRecycler = hotelReviewRecycler;
        this.itemFlowerRate = itemFlowerRate;
        this.pencilImage = pencilImage;
        this.progress = progress;
        this.progressText = progressText;
    }
    public abstract void setViewModel(@Nullable HotelDetailViewModel viewModel);
    @Nullable
    public HotelDetailViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentHotelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.fragment_hotel_detail under root, attaching it only if attachToRoot is
        // true, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHotelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentHotelDetailBinding>inflate(inflater, R.layout.fragment_hotel_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHotelDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHotelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
        // to a container itself.
        return DataBindingUtil.<FragmentHotelDetailBinding>inflate(inflater, R.layout.fragment_hotel_detail, null, false, bindingComponent);
    }
    public static FragmentHotelDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHotelDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this type, so the view is expected to be the root of a
        // fragment_hotel_detail layout.
        return (FragmentHotelDetailBinding)bind(bindingComponent, view, R.layout.fragment_hotel_detail);
    }
}
