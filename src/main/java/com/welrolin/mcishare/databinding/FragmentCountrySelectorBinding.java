/*
 * Declares the view references and the view model slot for the country-selector layout, plus
 * static factories that inflate or bind that layout through DataBindingUtil. A concrete subclass
 * supplies setViewModel and the binding logic. Callers get an instance from inflate or bind, then
 * hand it a CountryViewModel.
 */
package com.welrolin.mcishare.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrolin.mcishare.R;
import com.welrolin.mcishare.viewmodel.country.CountryViewModel;

public abstract class FragmentCountrySelectorBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final android.widget.CheckBox cityCb;
    /**
     * Both recyclers are exposed as public fields; no code in this class puts data into them.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView filterCountryRecycler;
    @NonNull
    public final android.support.v7.widget.RecyclerView filterPopulatedCountryRecycler;
    @NonNull
    public final android.widget.RelativeLayout filterToolbar;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final TextView progressText;
    @Bindable
    protected CountryViewModel mViewModel;

    /**
     * localFieldCount is the number of observables the subclass may watch. The views arrive
     * already looked up and are stored as given.
     */
    protected FragmentCountrySelectorBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView backBtn
        , android.widget.CheckBox cityCb
        , android.support.v7.widget.RecyclerView filterCountryRecycler
        , android.support.v7.widget.RecyclerView filterPopulatedCountryRecycler
        , android.widget.RelativeLayout filterToolbar
        , android.widget.ProgressBar progress
        , TextView progressText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backBtn = backBtn;
        this.cityCb = cityCb;
        this.filterCountryRecycler = filterCountryRecycler;
        this.filterPopulatedCountryRecycler = filterPopulatedCountryRecycler;
        this.filterToolbar = filterToolbar;
        this.progress = progress;
        this.progressText = progressText;
    }
    /**
     * The subclass stores the view model, marks its bindings dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable CountryViewModel viewModel);
    @Nullable
    public CountryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. With attachToRoot true, the inflated view is added to
     * root.
     */
    @NonNull
    public static FragmentCountrySelectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCountrySelectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentCountrySelectorBinding>inflate(inflater, R.layout.fragment_country_selector, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentCountrySelectorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCountrySelectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentCountrySelectorBinding>inflate(inflater, R.layout.fragment_country_selector, null, false, bindingComponent);
    }
    /**
     * The view must be the root of fragment_country_selector, and the result is cast to this type.
     */
    public static FragmentCountrySelectorBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCountrySelectorBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCountrySelectorBinding)bind(bindingComponent, view, R.layout.fragment_country_selector);
    }
}
