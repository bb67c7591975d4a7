/*
 * Keeps the item_board views in step with a BoardItemViewModel. It writes the user's name, rank
 * and points into the labels, puts the model's click handler on the root layout, and copies two
 * observables onto the views: the background drawable goes to the root and the selection
 * visibility to the second view. Each input sets a bit in mDirtyFlags: 1 means the selection
 * visibility changed, 2 the background changed, 4 the view model was replaced, and 8 everything
 * was invalidated. setViewModel and onFieldChange only set bits and request a rebind.
 * executeBindings later reads and clears the bits and refreshes only the views whose masks match.
 */
package com.welrolin.mcishare.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrolin.mcishare.model.data.UserProfile;
import com.welrolin.mcishare.viewmodel.board.BoardItemViewModel;

public class ItemBoardBindingImpl extends ItemBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    //properties
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View mboundView1;

    //others
    private OnClickListenerImpl mViewModelOnItemClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 8.
     */
    private long mDirtyFlags = -1L;

    public ItemBoardBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Five tagged views come back from mapBindings, indexed 0 to 4.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }

    private ItemBoardBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindingViews) {
        // Reserves two local field slots, id 0 for the selection visibility observable and id 1
        // for the background. Indices 3, 2 and 4 are the name, place and points labels.
        super(_bindingComponent, _root, 2, (TextView)_bindingViews[3], (TextView)_bindingViews[2], (TextView)_bindingViews[4]);

        // Clears the binding tags that mapBindings used to find these views.
        boadNameLabel.setTag(null);
        boardItemPlace.setTag(null);
        boardPointsLabel.setTag(null);
        mboundView0 = (RelativeLayout)_bindingViews[0];
        mboundView0.setTag(null);
        mboundView1 = (View)_bindingViews[1];
        mboundView1.setTag(null);

        setRootTag(_root);
        // Forces a first full pass, so the views are filled even if no view model is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 is part of every mask (15, 13, 14 and 12), so one invalidation refreshes all
            // views.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int _variableId, @Nullable Object _variableValue) {
        boolean set = true;

        if (com.welrolin.mcishare.BR.viewModel == _variableId) {
            setViewModel((BoardItemViewModel) _variableValue);
        } else {
            set = false;
        }

        return set;
    }

    @Override
    public void setViewModel(@Nullable BoardItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in masks 13, 14 and 12. A new model therefore re-reads and re-registers
            // both observables and refreshes the text and the listener.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(com.welrolin.mcishare.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int _localFieldId, Object _object, int _fieldId) {
        // _localFieldId is the slot passed to updateRegistration. Any other id returns false and
        // causes no rebind.
        switch(_localFieldId) {
            case 0 :
                return onChangeViewModelSelectionVisiblity((ObservableInt) _object, _fieldId);
            case 1 :
                return onChangeViewModelBackground((ObservableField<Drawable>) _object, _fieldId);
        }

        return false;
    }

    private boolean onChangeViewModelSelectionVisiblity(ObservableInt ViewModelSelectionVisiblity, int _fieldId) {
        // BR._all means the whole observable changed, which is how ObservableInt and
        // ObservableField report a set().
        if (_fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeViewModelBackground(ObservableField<Drawable> ViewModelBackground, int _fieldId) {
        if (_fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives during this pass
            // sets fresh bits and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        UserProfile viewModelUser = null;
        ObservableInt viewModelSelectionVisiblity = null;
        ObservableField<Drawable> viewModelBackground = null;
        Drawable viewModelBackgroundGet = null;
        java.lang.String stringValueOfViewModelUserPoints = null;
        BoardItemViewModel viewModel = mViewModel;
        java.lang.String stringValueOfViewModelUserRank = null;
        int viewModelSelectionVisiblityGet = 0;
        java.lang.String viewModelUserName = null;
        int viewModelUserRank = 0;
        int viewModelUserPoints = 0;
        OnClickListenerImpl viewModelOnItemClickAndroidViewViewOnClickListener = null;

        // Example: a background set() leaves dirty at 2. Then 2 & 13 = 0 skips the visibility, 2 &
        // 14 = 2 re-reads the drawable, and 2 & 12 = 0 leaves the text and the listener alone.
        if ((dirtyFlags & 15L) != 0) {
            if ((dirtyFlags & 13L) != 0) {
                if (viewModel != null) {
                    viewModelSelectionVisiblity = viewModel.getSelectionVisiblity();
                }
                // Runs even when the model is null. Registering null drops the listener on the
                // previous observable, so an old model's changes stop reaching this binding.
                updateRegistration(0, viewModelSelectionVisiblity);

                if (viewModelSelectionVisiblity != null) {
                    viewModelSelectionVisiblityGet = viewModelSelectionVisiblity.get();
                }
            }
            if ((dirtyFlags & 14L) != 0) {
                if (viewModel != null) {
                    viewModelBackground = viewModel.getBackground();
                }
                updateRegistration(1, viewModelBackground);

                if (viewModelBackground != null) {
                    viewModelBackgroundGet = viewModelBackground.get();
                }
            }
            if ((dirtyFlags & 12L) != 0) {
                if (viewModel != null) {
                    viewModelUser = viewModel.getUser();
                    // The listener object is created once and reused; each pass only points it at
                    // the current model.
                    if (mViewModelOnItemClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnItemClickAndroidViewViewOnClickListener = mViewModelOnItemClickAndroidViewViewOnClickListener.setValue(viewModel);
                }

                if (viewModelUser != null) {
                    viewModelUserName = viewModelUser.getName();
                    viewModelUserRank = viewModelUser.getRank();
                    viewModelUserPoints = viewModelUser.getPoints();
                }
                // With no model or no user, rank and points stay 0 and both labels show "0".
                stringValueOfViewModelUserPoints = java.lang.String.valueOf(viewModelUserPoints);
                stringValueOfViewModelUserRank = java.lang.String.valueOf(viewModelUserRank);
            }
        }
        if ((dirtyFlags & 12L) != 0) {
            TextViewBindingAdapter.setText(this.boadNameLabel, viewModelUserName);
            TextViewBindingAdapter.setText(this.boardItemPlace, stringValueOfViewModelUserRank);
            TextViewBindingAdapter.setText(this.boardPointsLabel, stringValueOfViewModelUserPoints);
            this.mboundView0.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 14L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 13L) != 0) {
            // With no model the value stays 0, which is View.VISIBLE.
            this.mboundView1.setVisibility(viewModelSelectionVisiblityGet);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private BoardItemViewModel value;
        public OnClickListenerImpl setValue(BoardItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets setOnClickListener clear the root's handler
            // instead of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onItemClick(arg0);
        }
    }
}
