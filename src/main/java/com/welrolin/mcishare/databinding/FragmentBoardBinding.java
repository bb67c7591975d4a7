/*
 * Gives typed access to the views of the fragment_board layout and holds a slot for a
 * BoardViewModel. Static factories either inflate that layout or attach to a view already inflated
 * from it. Each factory that takes no DataBindingComponent passes DataBindingUtil's default
 * component to its twin, so every path ends in DataBindingUtil.inflate or ViewDataBinding.bind
 * with R.layout.fragment_board. Only setViewModel is abstract, so the object DataBindingUtil
 * returns is a subclass that stores the model and schedules the view updates.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrolin.mcishare.R;
import com.welrolin.mcishare.viewmodel.board.BoardViewModel;

public abstract class FragmentBoardBinding extends ViewDataBinding {
  @NonNull
  public final TextView boadNameLabel;

  @NonNull
  public final TextView boadPointsLabel;

  @NonNull
  public final TextView boardErrorText;

  @NonNull
  public final TextView boardPlaceLabel;

  @NonNull
  public final RecyclerView boardRecycler;

  @NonNull
  public final RelativeLayout boardRetryButton;

  @NonNull
  public final TextView boardRetryText;

  @NonNull
  public final RelativeLayout boardToolbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final LinearLayout topItemContainer;

  /**
   * Read by getViewModel and written only by the subclass's setViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected BoardViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   * The views come from the subclass, already found in the inflated layout, and each is assigned
   * once here.
   */
  protected FragmentBoardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView boadNameLabel, TextView boadPointsLabel,
      TextView boardErrorText, TextView boardPlaceLabel, RecyclerView boardRecycler,
      RelativeLayout boardRetryButton, TextView boardRetryText, RelativeLayout boardToolbar,
      ProgressBar progress, TextView progressText, ImageView refreshBtn,
      LinearLayout topItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boadNameLabel = boadNameLabel;
    this.boadPointsLabel = boadPointsLabel;
    this.boardErrorText = boardErrorText;
    this.boardPlaceLabel = boardPlaceLabel;
    this.boardRecycler = boardRecycler;
    this.boardRetryButton = boardRetryButton;
    this.boardRetryText = boardRetryText;
    this.boardToolbar = boardToolbar;
    this.progress = progress;
    this.progressText = progressText;
    this.refreshBtn = refreshBtn;
    this.topItemContainer = topItemContainer;
  }

  /**
   * A null model is accepted; the subclass then binds defaults instead of model values.
   */
  public abstract void setViewModel(@Nullable BoardViewModel viewModel);

  @Nullable
  public BoardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; root may be null.
   */
  @NonNull
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentBoardBinding>inflate(inflater, R.layout.fragment_board, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentBoardBinding>inflate(inflater, R.layout.fragment_board, null, false, bindingComponent);
  }

  /**
   * For a view that was already inflated from fragment_board; the result is cast to this type.
   */
  public static FragmentBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBoardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentBoardBinding)bind(bindingComponent, view, R.layout.fragment_board);
  }
}
