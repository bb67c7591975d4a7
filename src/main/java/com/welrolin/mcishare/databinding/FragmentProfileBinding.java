/*
 * Declares the typed handle for the fragment_profile layout: final references to its views, a
 * bindable ProfileViewModel slot and static factories. A subclass passes the views it finds in the
 * layout to the protected constructor, which only stores them, and supplies setViewModel, while
 * getViewModel reads mViewModel back. Each inflate overload calls DataBindingUtil with the
 * fragment_profile layout id and, unless a DataBindingComponent is given, the default one. bind
 * wraps a view that has already been inflated from that layout.
 */
package com.welrolin.mcishare.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.welrolin.mcishare.viewmodel.profile.ProfileViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
    /**
     * Every public view field is final, assigned once in the constructor from the argument of the
     * same name, and marked NonNull.
     */
    @NonNull
    public final Switch alertSwitch;

    @NonNull
    public final TextView alertTitle;

    /**
     * The badge layouts and the Image, Task and Text fields share name prefixes; this class only
     * holds the references and reads none of them.
     */
    @NonNull
    public final LinearLayout badgeBronze;

    @NonNull
    public final LinearLayout badgeFrequent;

    @NonNull
    public final LinearLayout badgeGold;

    @NonNull
    public final LinearLayout badgePlatinum;

    @NonNull
    public final LinearLayout badgeRookie;

    @NonNull
    public final LinearLayout badgeSenator;

    @NonNull
    public final LinearLayout badgeSilver;

    @NonNull
    public final LinearLayout badgeWorld;

    @NonNull
    public final ImageView bronzeImage;

    @NonNull
    public final TextView bronzeTask;

    @NonNull
    public final TextView bronzeText;

    @NonNull
    public final ImageView frequentImage;

    @NonNull
    public final TextView frequentTask;

    @NonNull
    public final TextView frequentText;

    @NonNull
    public final ImageView goldImage;

    @NonNull
    public final TextView goldTask;

    @NonNull
    public final TextView goldText;

    @NonNull
    public final RelativeLayout locationRl;

    @NonNull
    public final AppCompatImageView mapPinImg;

    @NonNull
    public final ImageView platinumImage;

    @NonNull
    public final TextView platinumTask;

    @NonNull
    public final TextView platinumText;

    @NonNull
    public final AppCompatImageView profileBackBtn;

    @NonNull
    public final AppCompatImageView profileLogoutBtn;

    @NonNull
    public final RecyclerView profileReviewsRecycler;

    @NonNull
    public final SwipeRefreshLayout profileSwipeRefresh;

    @NonNull
    public final RelativeLayout profileToolbar;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final RelativeLayout reviewCountRl;

    @NonNull
    public final TextView reviewPointText;

    @NonNull
    public final ImageView rookieImage;

    @NonNull
    public final TextView rookieTask;

    @NonNull
    public final TextView rookieText;

    @NonNull
    public final ImageView senatorImage;

    @NonNull
    public final TextView senatorTask;

    @NonNull
    public final TextView senatorText;

    @NonNull
    public final ImageView silverImage;

    @NonNull
    public final TextView silverTask;

    @NonNull
    public final TextView silverText;

    @NonNull
    public final LinearLayout titleLl;

    @NonNull
    public final ImageView travellerImage;

    @NonNull
    public final TextView travellerTask;

    @NonNull
    public final TextView travellerText;

    /**
     * Protected so subclasses can store the model in setViewModel; it stays null until a model is
     * set.
     */
    @Bindable
    protected ProfileViewModel mViewModel;

    /**
     * Parameters follow the fields in alphabetical order, and a caller must pass the views in
     * exactly this order, since a swap between two views of the same type would still compile.
     * _localFieldCount is handed to the base class as the number of observable slots.
     */
    protected FragmentProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Switch alertSwitch, TextView alertTitle, LinearLayout badgeBronze,
            LinearLayout badgeFrequent, LinearLayout badgeGold, LinearLayout badgePlatinum,
            LinearLayout badgeRookie, LinearLayout badgeSenator, LinearLayout badgeSilver,
            LinearLayout badgeWorld, ImageView bronzeImage, TextView bronzeTask, TextView bronzeText,
            ImageView frequentImage, TextView frequentTask, TextView frequentText, ImageView goldImage,
            TextView goldTask, TextView goldText, RelativeLayout locationRl,
            AppCompatImageView mapPinImg, ImageView platinumImage, TextView platinumTask,
            TextView platinumText, AppCompatImageView profileBackBtn,
            AppCompatImageView profileLogoutBtn, RecyclerView profileReviewsRecycler,
            SwipeRefreshLayout profileSwipeRefresh, RelativeLayout profileToolbar,
            ProgressBar progress, TextView progressText, RelativeLayout reviewCountRl,
            TextView reviewPointText, ImageView rookieImage, TextView rookieTask, TextView rookieText,
            ImageView senatorImage, TextView senatorTask, TextView senatorText, ImageView silverImage,
            TextView silverTask, TextView silverText, LinearLayout titleLl, ImageView travellerImage,
            TextView travellerTask, TextView travellerText) {
        // The base constructor runs first, and each assignment below then fills one final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.alertSwitch = alertSwitch;
        this.alertTitle = alertTitle;
        this.badgeBronze = badgeBronze;
        this.badgeFrequent = badgeFrequent;
        this.badgeGold = badgeGold;
        this.badgePlatinum = badgePlatinum;
        this.badgeRookie = badgeRookie;
        this.badgeSenator = badgeSenator;
        this.badgeSilver = badgeSilver;
        this.badgeWorld = badgeWorld;
        this.bronzeImage = bronzeImage;
        this.bronzeTask = bronzeTask;
        this.bronzeText = bronzeText;
        this.frequentImage = frequentImage;
        this.frequentTask = frequentTask;
        this.frequentText = frequentText;
        this.goldImage = goldImage;
        this.goldTask = goldTask;
        this.goldText = goldText;
        this.locationRl = locationRl;
        this.mapPinImg = mapPinImg;
        this.platinumImage = platinumImage;
        this.platinumTask = platinumTask;
        this.platinumText = platinumText;
        this.profileBackBtn = profileBackBtn;
        this.profileLogoutBtn = profileLogoutBtn;
        this.profileReviewsRecycler = profileReviewsRecycler;
        this.profileSwipeRefresh = profileSwipeRefresh;
        this.profileToolbar = profileToolbar;
        this.progress = progress;
        this.progressText = progressText;
        this.reviewCountRl = reviewCountRl;
        this.reviewPointText = reviewPointText;
        this.rookieImage = rookieImage;
        this.rookieTask = rookieTask;
        this.rookieText = rookieText;
        this.senatorImage = senatorImage;
        this.senatorTask = senatorTask;
        this.senatorText = senatorText;
        this.silverImage = silverImage;
        this.silverTask = silverTask;
        this.silverText = silverText;
        this.titleLl = titleLl;
        this.travellerImage = travellerImage;
        this.travellerTask = travellerTask;
        this.travellerText = travellerText;
    }

    /**
     * Left to subclasses, which store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    /**
     * Returns null before any model is set or after null is set.
     */
    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; the four-argument overload does the inflation.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id.
        // fragment_profile must stay mapped to this class.
        return DataBindingUtil.<FragmentProfileBinding>inflate(inflater,
                com.welrolin.mcishare.R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching it, through the overload below.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null root, LayoutInflater applies no parent layout params to the root view.
        return DataBindingUtil.<FragmentProfileBinding>inflate(inflater,
                com.welrolin.mcishare.R.layout.fragment_profile, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from fragment_profile; uses the default component.
     */
    public static FragmentProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id lets the library pick the binding class for this layout, and the result is
        // cast to this type.
        return (FragmentProfileBinding)bind(bindingComponent, view, com.welrolin.mcishare.R.layout.fragment_profile);
    }
}
