package com.welrolin.mcishare.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

/**
 * Base type for the item_slide_photo layout. The adapter loads the image itself, so there is no
 * variable.
 */
public abstract class ItemSlidePhotoBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final ImageView hotelImage;

    protected ItemSlidePhotoBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView hotelImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.hotelImage = hotelImage;
    }
}
