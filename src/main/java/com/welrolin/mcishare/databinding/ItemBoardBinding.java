/*
 * Gives typed access to the item_board layout: it holds the bound BoardItemViewModel and the three
 * text views that show one board entry, and its static factories inflate or bind that layout
 * through DataBindingUtil. Callers get an ItemBoardBinding back and set a view model on it. The
 * subclass implements setViewModel and pushes the model's values into these views.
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
import com.welrolin.mcishare.viewmodel.board.BoardItemViewModel;

public abstract class ItemBoardBinding extends ViewDataBinding {

    //relations
    @Bindable
    protected BoardItemViewModel mViewModel;

    //properties
    @NonNull
    public final TextView boadNameLabel;
    /**
     * Receives the rank text in the subclass, which turns the user's integer rank into a string
     * first.
     */
    @NonNull
    public final TextView boardItemPlace;
    /**
     * Receives the points text, also turned from an integer into a string by the subclass.
     */
    @NonNull
    public final TextView boardPointsLabel;

    /**
     * The views arrive already located by the subclass; _localFieldCount tells the base class how
     * many observables the binding may watch at once.
     */
    protected ItemBoardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView boadNameLabel, TextView boardItemPlace, TextView boardPointsLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boadNameLabel = boadNameLabel;
        this.boardItemPlace = boardItemPlace;
        this.boardPointsLabel = boardPointsLabel;
    }

    /**
     * The subclass also marks the bindings dirty and asks for a rebind; until this runs,
     * mViewModel stays null.
     */
    public abstract void setViewModel(@Nullable BoardItemViewModel viewModel);

    @Nullable
    public BoardItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_board, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the inflated view is left detached, so the caller must add it to a
        // hierarchy itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_board, null, false, bindingComponent);
    }

    public static ItemBoardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBoardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast only holds if the view was inflated from item_board, because bind looks up the
        // binding by that layout id.
        return (ItemBoardBinding)bind(bindingComponent, view, R.layout.item_board);
    }
}
