/*
 * Binds the profile dialog layout dialog_profile to a DialogProfileViewModel. It exposes the
 * layout's id-bearing views as final fields and keeps the current model in mViewModel, while a
 * concrete subclass supplies setViewModel and the actual view updates. Every static inflate and
 * bind factory passes the dialog_profile layout to DataBindingUtil or ViewDataBinding. When the
 * caller gives no binding component, the factories use the default one.
 */
package com.welrolin.mcishare.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welrolin.mcishare.viewmodel.dialog.DialogProfileViewModel;

public abstract class DialogProfileBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final RoundedImageView background;
    @NonNull
    public final android.widget.ImageView dialogClose;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final RelativeLayout locationRl;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView mapPinImg;
    @NonNull
    public final RelativeLayout outer;
    @NonNull
    public final RelativeLayout reviewCountRl;
    @NonNull
    public final android.widget.TextView reviewPointText;

    // variables
    @Bindable
    protected DialogProfileViewModel mViewModel;

    /**
     * Subclasses call this once they have located each view in the inflated hierarchy.
     * localFieldCount is the number of observable fields the subclass will watch.
     */
    protected DialogProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RoundedImageView background
        , android.widget.ImageView dialogClose
        , RelativeLayout header
        , RelativeLayout locationRl
        , android.support.v7.widget.AppCompatImageView mapPinImg
        , RelativeLayout outer
        , RelativeLayout reviewCountRl
        , android.widget.TextView reviewPointText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.background = background;
        this.dialogClose = dialogClose;
        this.header = header;
        this.locationRl = locationRl;
        this.mapPinImg = mapPinImg;
        this.outer = outer;
        this.reviewCountRl = reviewCountRl;
        this.reviewPointText = reviewPointText;
    }
    /**
     * Implementations store the model, mark it dirty and schedule a rebind. A null model is
     * accepted.
     */
    public abstract void setViewModel(@Nullable DialogProfileViewModel viewModel);

    /**
     * Returns the last model passed to setViewModel, or null before any model was set.
     */
    @Nullable
    public DialogProfileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogProfileBinding>inflate(inflater, com.welrolin.mcishare.R.layout.dialog_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return android.databinding.DataBindingUtil.<DialogProfileBinding>inflate(inflater, com.welrolin.mcishare.R.layout.dialog_profile, null, false, bindingComponent);
    }
    /**
     * Uses the default binding component.
     */
    public static DialogProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogProfileBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of a dialog_profile hierarchy.
        return (DialogProfileBinding)bind(bindingComponent, view, com.welrolin.mcishare.R.layout.dialog_profile);
    }
}
