/*
 * Holds the review photo row's four views as final public fields, set once by the constructor so
 * callers reach them directly; ItemReviewPhotoBindingImpl finds the views and passes them in.
 */
package com.welrolin.mcishare.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Base type for the item_review_photo layout. The adapter drives these views itself, so there is
 * no variable.
 */
public abstract class ItemReviewPhotoBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final ImageView hotelImage;
    @NonNull
    public final ImageView photoDelete;
    @NonNull
    public final ImageView photoOpen;
    @NonNull
    public final RelativeLayout rlPhotoDelete;

    /**
     * localFieldCount sets how many observable slots the base class keeps;
     * ItemReviewPhotoBindingImpl passes 0 because it watches nothing.
     */
    protected ItemReviewPhotoBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView hotelImage
        , ImageView photoDelete
        , ImageView photoOpen
        , RelativeLayout rlPhotoDelete
    ) {
        super(bindingComponent, root, localFieldCount);
        this.hotelImage = hotelImage;
        this.photoDelete = photoDelete;
        this.photoOpen = photoOpen;
        this.rlPhotoDelete = rlPhotoDelete;
    }
}
