/*
 * Holds typed references to the views of the fragment_search layout and to a bindable
 * SearchViewModel, and supplies static factories that either inflate that layout or attach to a
 * view that is already inflated. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and delegate to the overloads that take one. How a model is
 * stored and bound is left to a subclass through the abstract setter, while the getter only reads
 * the shared protected field.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrolin.mcishare.R;
import com.welrolin.mcishare.viewmodel.search.SearchViewModel;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addHotelBtn;

  @NonNull
  public final TextView boardErrorText;

  @NonNull
  public final RelativeLayout boardRetryButton;

  @NonNull
  public final TextView boardRetryText;

  @NonNull
  public final LinearLayout countrySelectorContainer;

  @NonNull
  public final TextView dontFindLabel;

  @NonNull
  public final RelativeLayout gpsSearchLayout;

  @NonNull
  public final TextView homeShareBtnText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView resultCountLabel;

  @NonNull
  public final ImageView searchDelete;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final RelativeLayout searchToolbar;

  @Bindable
  protected SearchViewModel mViewModel;

  protected FragmentSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addHotelBtn, TextView boardErrorText,
      RelativeLayout boardRetryButton, TextView boardRetryText, LinearLayout countrySelectorContainer,
      TextView dontFindLabel, RelativeLayout gpsSearchLayout, TextView homeShareBtnText,
      ProgressBar progress, TextView resultCountLabel, ImageView searchDelete,
      EditText searchEditText, ImageView searchImage, RelativeLayout searchLayout,
      RecyclerView searchRecycler, RelativeLayout searchToolbar) {
    // The base class receives the component, the root view and the local field count before any
    // view field is stored, so each field is set exactly once and stays final afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.addHotelBtn = addHotelBtn;
    this.boardErrorText = boardErrorText;
    this.boardRetryButton = boardRetryButton;
    this.boardRetryText = boardRetryText;
    this.countrySelectorContainer = countrySelectorContainer;
    this.dontFindLabel = dontFindLabel;
    this.gpsSearchLayout = gpsSearchLayout;
    this.homeShareBtnText = homeShareBtnText;
    this.progress = progress;
    this.resultCountLabel = resultCountLabel;
    this.searchDelete = searchDelete;
    this.searchEditText = searchEditText;
    this.searchImage = searchImage;
    this.searchLayout = searchLayout;
    this.searchRecycler = searchRecycler;
    this.searchToolbar = searchToolbar;
  }

  /**
   * Subclasses decide how the model is kept and how the views are refreshed; getViewModel reports
   * only what ends up in mViewModel.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    // Returns null when no model has been assigned yet, so callers must check for null before
    // using the result.
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The type argument fixes the return type, and when attachToRoot is true the inflated layout
    // is added to root, which must then be non-null.
    return DataBindingUtil.<FragmentSearchBinding>inflate(inflater, R.layout.fragment_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a null parent with false leaves the view detached and without parent layout
    // parameters, so the caller must add it to a container itself.
    return DataBindingUtil.<FragmentSearchBinding>inflate(inflater, R.layout.fragment_search, null, false, bindingComponent);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is needed because the inherited bind returns the base binding type; the layout id
    // ties the lookup to fragment_search.
    return (FragmentSearchBinding)bind(bindingComponent, view, R.layout.fragment_search);
  }
}
