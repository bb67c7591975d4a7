/*
 * Gives typed access to the views of the fragment_city_selector layout (a back button, a checkbox,
 * a list, a toolbar and a progress bar with text) and holds a slot for a CityViewModel. Every
 * static factory ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.fragment_city_selector, and those without a DataBindingComponent use DataBindingUtil's
 * default. setViewModel is left abstract, so the object that comes back is a subclass that stores
 * the model and binds its values.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrolin.mcishare.R;
import com.welrolin.mcishare.viewmodel.country.CityViewModel;

public abstract class FragmentCitySelectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CheckBox cityCb;

  @NonNull
  public final RecyclerView filterCityRecycler;

  @NonNull
  public final RelativeLayout filterToolbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressText;

  /**
   * Read by getViewModel and written only through the subclass's setViewModel; it stays null until
   * a model is set.
   */
  @Bindable
  protected CityViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass uses.
   * Each view is assigned once and never replaced.
   */
  protected FragmentCitySelectorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, CheckBox cityCb, RecyclerView filterCityRecycler,
      RelativeLayout filterToolbar, ProgressBar progress, TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cityCb = cityCb;
    this.filterCityRecycler = filterCityRecycler;
    this.filterToolbar = filterToolbar;
    this.progress = progress;
    this.progressText = progressText;
  }

  /**
   * A null model is accepted.
   */
  public abstract void setViewModel(@Nullable CityViewModel viewModel);

  @Nullable
  public CityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root, which may be null.
   */
  @NonNull
  public static FragmentCitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentCitySelectorBinding>inflate(inflater, R.layout.fragment_city_selector, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is used and nothing is attached, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static FragmentCitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentCitySelectorBinding>inflate(inflater, R.layout.fragment_city_selector, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from fragment_city_selector; the result is cast to this type.
   */
  public static FragmentCitySelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCitySelectorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentCitySelectorBinding)bind(bindingComponent, view, R.layout.fragment_city_selector);
  }
}
