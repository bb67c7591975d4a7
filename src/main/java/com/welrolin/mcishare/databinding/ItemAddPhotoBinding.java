/*
 * Declares the binding type for the item_add_photo layout together with its factory methods,
 * exposing the layout's RelativeLayout as rlAddPhoto. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.item_add_photo, using the default binding component when
 * none is given. bind instead wraps a view that has already been inflated from that layout.
 */
package com.welrolin.mcishare.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.welrolin.mcishare.R;

public abstract class ItemAddPhotoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlAddPhoto;

    /**
     * localFieldCount is the number of observable fields the concrete binding tracks; the Impl
     * passes 0.
     */
    protected ItemAddPhotoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout rlAddPhoto) {
        super(bindingComponent, root, localFieldCount);
        this.rlAddPhoto = rlAddPhoto;
    }

    @NonNull
    public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAddPhotoBinding>inflate(inflater, R.layout.item_add_photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the view is inflated detached (null root, attachToRoot false), so the caller
     * has to add it to a parent.
     */
    @NonNull
    public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAddPhotoBinding>inflate(inflater, R.layout.item_add_photo, null, false, bindingComponent);
    }

    public static ItemAddPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Resolves the binding for this view and the item_add_photo layout id, then casts the result
     * to this type.
     */
    public static ItemAddPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAddPhotoBinding) bind(bindingComponent, view, R.layout.item_add_photo);
    }
}
