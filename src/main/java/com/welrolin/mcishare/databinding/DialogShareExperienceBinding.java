/*
 * Binds the share-experience dialog layout dialog_share_experience to a
 * DialogWriteReviewViewModel. It holds the layout's reachable views as final fields and the
 * current model in mViewModel, while a subclass supplies setViewModel and the view updates. The
 * static inflate and bind factories pass the dialog_share_experience layout to DataBindingUtil or
 * ViewDataBinding. When no binding component is given, they fall back to the default one.
 */
package com.welrolin.mcishare.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welrolin.mcishare.viewmodel.dialog.DialogWriteReviewViewModel;

public abstract class DialogShareExperienceBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final TextView detilShareText;
    @NonNull
    public final RelativeLayout homeShareBtn;
    @NonNull
    public final RoundedImageView hotelItemImage;
    @NonNull
    public final RelativeLayout outer;
    @NonNull
    public final android.widget.ImageView pencilImage;

    // variables
    @Bindable
    protected DialogWriteReviewViewModel mViewModel;

    /**
     * Subclasses call this after locating each view. localFieldCount tells the base how many
     * observable fields they watch.
     */
    protected DialogShareExperienceBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView detilShareText
        , RelativeLayout homeShareBtn
        , RoundedImageView hotelItemImage
        , RelativeLayout outer
        , android.widget.ImageView pencilImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.detilShareText = detilShareText;
        this.homeShareBtn = homeShareBtn;
        this.hotelItemImage = hotelItemImage;
        this.outer = outer;
        this.pencilImage = pencilImage;
    }
    /**
     * Implementations record the model and request a rebind. A null model is accepted.
     */
    public abstract void setViewModel(@Nullable DialogWriteReviewViewModel viewModel);

    /**
     * Returns the last model set, or null before any model was set.
     */
    @Nullable
    public DialogWriteReviewViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogShareExperienceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShareExperienceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogShareExperienceBinding>inflate(inflater, com.welrolin.mcishare.R.layout.dialog_share_experience, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogShareExperienceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShareExperienceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the caller must add the root view to a container itself.
        return android.databinding.DataBindingUtil.<DialogShareExperienceBinding>inflate(inflater, com.welrolin.mcishare.R.layout.dialog_share_experience, null, false, bindingComponent);
    }
    public static DialogShareExperienceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogShareExperienceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of a dialog_share_experience hierarchy.
        return (DialogShareExperienceBinding)bind(bindingComponent, view, com.welrolin.mcishare.R.layout.dialog_share_experience);
    }
}
