/*
 * Concrete binding for the item_hotel row. It maps twelve layout views and refreshes them from an
 * ItemHotelViewModel using a six-bit dirty mask. Four observables of the view model (rate bar
 * visibility, average, distance and rating) are registered as local fields 0 to 3, and each of
 * their change handlers sets one bit. setViewModel sets bit 16 and invalidateAll sets bit 32.
 * executeBindings takes and clears the mask under the lock, reads and re-registers only the
 * observables whose bits or the model/full bits are set, and pushes just those values, plus the
 * hotel fields and the click listener, to the views.
 */
package com.welrolin.mcishare.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welrolin.mcishare.R;
import com.welrolin.mcishare.model.data.Hotel;
import com.welrolin.mcishare.model.data.Image;
import com.welrolin.mcishare.util.BindingAdapterKt;
import com.welrolin.mcishare.view.custom.FlowerRateBar;
import com.welrolin.mcishare.viewmodel.search.ItemHotelViewModel;

public class ItemHotelBindingImpl extends ItemHotelBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Cached click listener; each rebind with a non-null model points it at that model.
     */
    private OnClickListenerImpl mViewModelOnDetailClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView8;

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ItemHotelViewModel value;

        public OnClickListenerImpl setValue(ItemHotelViewModel value) {
            this.value = value;
            // Returns null for a null model, so the touch catcher gets no listener in that case.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onDetailClick(arg0);
        }
    }

    static {
        sViewsWithIds.put(R.id.hotel_image_container, 9);
        sViewsWithIds.put(R.id.hotel_name_line, 10);
        sViewsWithIds.put(R.id.hotel_address, 11);
    }

    public ItemHotelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 to 8 are the bound views and 9 to 11 are the id-only
        // views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemHotelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves the four observable slots. The casts fix which array
        // index feeds each public field; for example, index 4 is the title and index 6 the
        // address.
        super(bindingComponent, root, 4, (LinearLayout) bindings[11], (RelativeLayout) bindings[1], (RelativeLayout) bindings[9], (TextView) bindings[6], (TextView) bindings[5], (RoundedImageView) bindings[2], (TextView) bindings[4], (RelativeLayout) bindings[10], (FlowerRateBar) bindings[7]);
        this.hotelDetailTouchCatcher.setTag(null);
        this.hotelItemAddress.setTag(null);
        this.hotelItemDistance.setTag(null);
        this.hotelItemImage.setTag(null);
        this.hotelItemTitle.setTag(null);
        this.itemFlowerRate.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Starts with bit 32, so the first pass fills every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 32 lies inside every mask executeBindings tests (49, 50, 48, 52 and 56), so a full
            // invalidation refreshes all views.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.welrolin.mcishare.BR.viewModel == variableId) {
            setViewModel((ItemHotelViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemHotelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(com.welrolin.mcishare.BR.viewModel);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers follow the updateRegistration calls in executeBindings: 0 visibility, 1
        // average, 2 distance, 3 rating.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRateBarVisiblity((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelAverage((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelDistance((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelRating((ObservableFloat) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only BR._all counts here, and the same rule applies to the three handlers below, so
     * single-property notifications from these observables are ignored.
     */
    private boolean onChangeViewModelRateBarVisiblity(ObservableInt ViewModelRateBarVisiblity, int fieldId) {
        // Only BR._all, a change of the whole value, counts. The same rule applies to the three
        // handlers below.
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAverage(ObservableField<String> ViewModelAverage, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDistance(ObservableField<String> ViewModelDistance, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRating(ObservableFloat ViewModelRating, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    // Dirty bits: 1 rate bar visibility, 2 average, 4 distance, 8 rating, 16 view model, 32 everything.
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemHotelViewModel viewModel = this.mViewModel;
        OnClickListenerImpl viewModelOnDetailClickAndroidViewViewOnClickListener = null;
        String viewModelAverageGet = null;
        float viewModelRatingGet = 0.0f;
        int viewModelRateBarVisiblityGet = 0;
        String viewModelDistanceGet = null;
        String viewModelHotelHotelDefaultImageURL = null;
        String viewModelHotelHotelAddress = null;
        String stringValueOfViewModelHotelHotelReviewCount = null;
        String viewModelHotelHotelTitle = null;
        // 63 covers all six bits; with no bit set, nothing is read and the views are left
        // untouched.
        if ((dirtyFlags & 63) != 0) {
            // Each block tests its own bit plus 48 (the model bit 16 or the full bit 32). For
            // example, a rating change alone gives flags 8, so only the 56 block runs and only
            // setRate is called.
            if ((dirtyFlags & 49) != 0) {
                ObservableInt viewModelRateBarVisiblity = null;
                if (viewModel != null) {
                    viewModelRateBarVisiblity = viewModel.getRateBarVisiblity();
                }
                // Passing null clears slot 0 when the model or its observable is missing.
                // Visibility then stays at its default of 0, which setVisibility treats as
                // VISIBLE.
                updateRegistration(0, viewModelRateBarVisiblity);
                if (viewModelRateBarVisiblity != null) {
                    viewModelRateBarVisiblityGet = viewModelRateBarVisiblity.get();
                }
            }
            if ((dirtyFlags & 50) != 0) {
                ObservableField<String> viewModelAverage = null;
                if (viewModel != null) {
                    viewModelAverage = viewModel.getAverage();
                }
                updateRegistration(1, viewModelAverage);
                if (viewModelAverage != null) {
                    viewModelAverageGet = viewModelAverage.get();
                }
            }
            // The hotel object is not observed, so title, address, image and review count refresh
            // only on a new view model or a full invalidation.
            if ((dirtyFlags & 48) != 0) {
                Hotel viewModelHotel = null;
                if (viewModel != null) {
                    if (this.mViewModelOnDetailClickAndroidViewViewOnClickListener == null) {
                        viewModelOnDetailClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        this.mViewModelOnDetailClickAndroidViewViewOnClickListener = viewModelOnDetailClickAndroidViewViewOnClickListener;
                    } else {
                        viewModelOnDetailClickAndroidViewViewOnClickListener = this.mViewModelOnDetailClickAndroidViewViewOnClickListener;
                    }
                    viewModelOnDetailClickAndroidViewViewOnClickListener = viewModelOnDetailClickAndroidViewViewOnClickListener.setValue(viewModel);
                    viewModelHotel = viewModel.getHotel();
                }
                Image viewModelHotelHotelDefaultImage = null;
                int viewModelHotelHotelReviewCount = 0;
                if (viewModelHotel != null) {
                    viewModelHotelHotelDefaultImage = viewModelHotel.getHotelDefaultImage();
                    viewModelHotelHotelReviewCount = viewModelHotel.getHotelReviewCount();
                    viewModelHotelHotelTitle = viewModelHotel.getHotelTitle();
                    viewModelHotelHotelAddress = viewModelHotel.getHotelAddress();
                }
                if (viewModelHotelHotelDefaultImage != null) {
                    viewModelHotelHotelDefaultImageURL = viewModelHotelHotelDefaultImage.getURL();
                }
                // When there is no hotel, the review count int stays 0 and is shown as "0".
                stringValueOfViewModelHotelHotelReviewCount = String.valueOf(viewModelHotelHotelReviewCount);
            }
            if ((dirtyFlags & 52) != 0) {
                ObservableField<String> viewModelDistance = null;
                if (viewModel != null) {
                    viewModelDistance = viewModel.getDistance();
                }
                updateRegistration(2, viewModelDistance);
                if (viewModelDistance != null) {
                    viewModelDistanceGet = viewModelDistance.get();
                }
            }
            if ((dirtyFlags & 56) != 0) {
                ObservableFloat viewModelRating = null;
                if (viewModel != null) {
                    viewModelRating = viewModel.getRating();
                }
                // With no rating observable, the rate bar receives 0.0f.
                updateRegistration(3, viewModelRating);
                if (viewModelRating != null) {
                    viewModelRatingGet = viewModelRating.get();
                }
            }
        }
        if ((dirtyFlags & 48) != 0) {
            // The listener is null when there is no model, which removes any earlier handler.
            this.hotelDetailTouchCatcher.setOnClickListener(viewModelOnDetailClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.hotelItemAddress, viewModelHotelHotelAddress);
            BindingAdapterKt.setImage(this.hotelItemImage, viewModelHotelHotelDefaultImageURL);
            TextViewBindingAdapter.setText(this.hotelItemTitle, viewModelHotelHotelTitle);
            TextViewBindingAdapter.setText(this.mboundView3, stringValueOfViewModelHotelHotelReviewCount);
        }
        if ((dirtyFlags & 52) != 0) {
            TextViewBindingAdapter.setText(this.hotelItemDistance, viewModelDistanceGet);
        }
        if ((dirtyFlags & 49) != 0) {
            // itemFlowerRate takes visibility and rate under separate masks, so each one updates
            // independently of the other.
            this.itemFlowerRate.setVisibility(viewModelRateBarVisiblityGet);
        }
        if ((dirtyFlags & 56) != 0) {
            this.itemFlowerRate.setRate(viewModelRatingGet);
        }
        if ((dirtyFlags & 50) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelAverageGet);
        }
    }
}
