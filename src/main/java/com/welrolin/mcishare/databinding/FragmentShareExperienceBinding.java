/*
 * Declares the binding type for the share-experience layout. It keeps final references to that
 * layout's views with ids and a bindable ShareExperienceViewModel. Static inflate overloads create
 * the view tree through DataBindingUtil, and bind overloads attach to an existing tree. Overloads
 * without a component argument delegate with DataBindingUtil's default component. The concrete
 * subclass supplies setViewModel, which stores the model and schedules the view updates.
 */
package com.welrolin.mcishare.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.welrolin.mcishare.viewmodel.shareexperience.ShareExperienceViewModel;

public abstract class FragmentShareExperienceBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final Spinner currencySpinner;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout hotelAddress;

  @NonNull
  public final TextView hotelItemDesc;

  @NonNull
  public final TextView hotelItemTitle;

  @NonNull
  public final EditText payrate;

  @NonNull
  public final ImageView ratingFlower;

  @NonNull
  public final RecyclerView reviewPhotosRecyclerview;

  @NonNull
  public final RelativeLayout rlRating;

  @NonNull
  public final EditText shareReview;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ShareExperienceViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated layout; _localFieldCount passes through to
   * ViewDataBinding as the number of observed fields.
   */
  protected FragmentShareExperienceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsing, Spinner currencySpinner, View divider,
      LinearLayout hotelAddress, TextView hotelItemDesc, TextView hotelItemTitle, EditText payrate,
      ImageView ratingFlower, RecyclerView reviewPhotosRecyclerview, RelativeLayout rlRating,
      EditText shareReview, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsing = collapsing;
    this.currencySpinner = currencySpinner;
    this.divider = divider;
    this.hotelAddress = hotelAddress;
    this.hotelItemDesc = hotelItemDesc;
    this.hotelItemTitle = hotelItemTitle;
    this.payrate = payrate;
    this.ratingFlower = ratingFlower;
    this.reviewPhotosRecyclerview = reviewPhotosRecyclerview;
    this.rlRating = rlRating;
    this.shareReview = shareReview;
    this.toolbar = toolbar;
  }

  /**
   * Abstract here; the concrete binding for this layout stores the model and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ShareExperienceViewModel viewModel);

  @Nullable
  public ShareExperienceViewModel getViewModel() {
    // Returns null before any setViewModel call, or after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static FragmentShareExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShareExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id fixes which binding DataBindingUtil creates, and the result is cast to this
    // type.
    return DataBindingUtil.<FragmentShareExperienceBinding>inflate(inflater, com.welrolin.mcishare.R.layout.fragment_share_experience, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentShareExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShareExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false yields a detached root that gets no layout params from
    // a parent.
    return DataBindingUtil.<FragmentShareExperienceBinding>inflate(inflater, com.welrolin.mcishare.R.layout.fragment_share_experience, null, false, bindingComponent);
  }

  public static FragmentShareExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShareExperienceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id is passed so the binding created matches fragment_share_experience; the view
    // should be the root of that layout.
    return (FragmentShareExperienceBinding)bind(bindingComponent, view, com.welrolin.mcishare.R.layout.fragment_share_experience);
  }
}
