/*
 * Binds the profile screen's views to a ProfileViewModel. setViewModel and invalidateAll set bits
 * in a 27-bit dirty mask and ask for a rebind. executeBindings later reads that mask, pulls
 * current values from the view model's observables and pushes only the affected ones into the
 * views. Each observable the view model exposes is registered in one of 25 numbered slots; when
 * one reports a change, onFieldChange routes its slot number to an onChange method that sets the
 * matching bit for the next pass. Button and badge clicks go through three small reusable holder
 * classes, swipe-to-refresh comes back through _internalCallbackOnRefresh, and all access to the
 * mask is synchronized on this.
 */
package com.welrolin.mcishare.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welrolin.mcishare.R;

/**
 * Implements the refresh Listener interface so the OnRefreshListener built in the constructor with
 * id 1 can hand swipe gestures back to _internalCallbackOnRefresh on this instance.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.welrolin.mcishare.generated.callback.OnRefreshListener.Listener {

    /**
     * Null because this layout merges in no included layouts, so mapBindings has nothing extra to
     * expand.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array indices for views that carry an id but no bound expression.
     * mapBindings uses it to place them at indices 31 to 55, above the 0 to 30 range of views it
     * finds through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids here take indices 31 to 55 and the tagged views take 0 to 30, which is why the
        // constructor asks mapBindings for 56 slots. An entry given index 56 or higher would not
        // fit in that array unless the size grows with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_toolbar, 31);
        sViewsWithIds.put(R.id.location_rl, 32);
        sViewsWithIds.put(R.id.map_pin_img, 33);
        sViewsWithIds.put(R.id.review_count_rl, 34);
        sViewsWithIds.put(R.id.title_ll, 35);
        sViewsWithIds.put(R.id.rookie_image, 36);
        sViewsWithIds.put(R.id.rookie_text, 37);
        sViewsWithIds.put(R.id.silver_image, 38);
        sViewsWithIds.put(R.id.silver_text, 39);
        sViewsWithIds.put(R.id.platinum_image, 40);
        sViewsWithIds.put(R.id.platinum_text, 41);
        sViewsWithIds.put(R.id.bronze_image, 42);
        sViewsWithIds.put(R.id.bronze_text, 43);
        sViewsWithIds.put(R.id.gold_image, 44);
        sViewsWithIds.put(R.id.gold_text, 45);
        sViewsWithIds.put(R.id.traveller_image, 46);
        sViewsWithIds.put(R.id.traveller_text, 47);
        sViewsWithIds.put(R.id.senator_image, 48);
        sViewsWithIds.put(R.id.senator_text, 49);
        sViewsWithIds.put(R.id.frequent_image, 50);
        sViewsWithIds.put(R.id.frequent_text, 51);
        sViewsWithIds.put(R.id.alert_title, 52);
        sViewsWithIds.put(R.id.profile_reviews_recycler, 53);
        sViewsWithIds.put(R.id.progress, 54);
        sViewsWithIds.put(R.id.progress_text, 55);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Indices 25, 26, 27 and 29 have no id of their own. They all take the logout-visibility int,
     * the same value given to profileLogoutBtn.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.view.View mboundView26;
    @NonNull
    private final android.widget.RelativeLayout mboundView27;
    @NonNull
    private final android.view.View mboundView29;
    /**
     * Receives the name text whenever bit 20, or one of the full-rebind bits 25 and 26, is set.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The progress area, whose visibility follows progressVisibility (bit 14).
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView30;
    /**
     * Shows profileAddress (bit 1).
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows jobTitle (bit 0).
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows the division read from viewModel.user. No slot observes user, so this text refreshes
     * only when bit 25 or 26 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;
    /**
     * Created lazily in the first binding pass that has a non-null view model, then kept. Later
     * passes only retarget them with setValue, so the views keep receiving the same listener
     * objects.
     */
    private OnClickListenerImpl mViewModelOnBadgeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnLogoutClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnBackClickAndroidViewViewOnClickListener;

    /**
     * Public entry point. mapBindings walks the inflated tree under root and fills a 56-element
     * array: tagged views go to indices 0 to 30 and id-only views to 31 to 55 via sViewsWithIds.
     * The private constructor then unpacks that array.
     */
    public FragmentProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 25 is the number of observable slots, matching cases 0 to 24 in onFieldChange. The
        // views that follow are passed in the order of the superclass constructor's parameters,
        // each cast to the widget type stored at its array index.
        super(bindingComponent, root, 25
            , (android.widget.Switch) bindings[28]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[45]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.support.v7.widget.AppCompatImageView) bindings[33]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[41]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[53]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.ProgressBar) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[47]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // which leaves each view's tag free for other use.
        this.alertSwitch.setTag(null);
        this.badgeBronze.setTag(null);
        this.badgeFrequent.setTag(null);
        this.badgeGold.setTag(null);
        this.badgePlatinum.setTag(null);
        this.badgeRookie.setTag(null);
        this.badgeSenator.setTag(null);
        this.badgeSilver.setTag(null);
        this.badgeWorld.setTag(null);
        this.bronzeTask.setTag(null);
        this.frequentTask.setTag(null);
        this.goldTask.setTag(null);
        // Index 0 is the root layout. The mboundView fields hold bound views without ids, which
        // only this class references.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.RelativeLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.view.View) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.RelativeLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.platinumTask.setTag(null);
        this.profileBackBtn.setTag(null);
        this.profileLogoutBtn.setTag(null);
        this.profileSwipeRefresh.setTag(null);
        this.reviewPointText.setTag(null);
        this.rookieTask.setTag(null);
        this.senatorTask.setTag(null);
        this.silverTask.setTag(null);
        this.travellerTask.setTag(null);
        // Associates this binding object with the root view so it can later be retrieved from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.welrolin.mcishare.generated.callback.OnRefreshListener(this, 1);
        // Runs after mCallback1 exists because the first pass attaches the refresh callback under
        // bit 26, which is the bit invalidateAll sets. It also replaces the all-ones initial value
        // of mDirtyFlags with 0x4000000. Every write block in executeBindings still runs because
        // bit 26 is part of every mask it tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough. Bit 26 appears in every mask tested by
                // executeBindings, so this single bit forces every view to be rewritten and the
                // refresh listener to be attached again.
                mDirtyFlags = 0x4000000L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit counts as pending work. For example, right after construction the mask
        // is 0x4000000, so this returns true until the first pass clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. The cast throws ClassCastException for an object that is
        // not a ProfileViewModel.
        if (com.welrolin.mcishare.BR.viewModel == variableId) {
            setViewModel((com.welrolin.mcishare.viewmodel.profile.ProfileViewModel) variable);
        }
        else {
            // Any other id leaves all state untouched. Returning false lets the caller know the
            // variable was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welrolin.mcishare.viewmodel.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 25 is paired with every field bit in executeBindings. That forces each
            // observable to be fetched from the new view model and re-registered in its slot,
            // which also detaches the listeners on the previous view model's fields.
            mDirtyFlags |= 0x2000000L;
        }
        // Tells observers of this binding object that its viewModel property changed. This is
        // separate from the rebind scheduled next.
        notifyPropertyChanged(com.welrolin.mcishare.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so case
        // n must cast to the type registered in slot n. An unknown slot returns false and marks
        // nothing. Example: a change in slot 12 reaches onChangeViewModelIsOnLoad, which sets
        // 0x1000.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelJobTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelProfileAddress((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPushEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPlatinum((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelBronzeActive((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSilverActive((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelWorldTraveller((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelPlatinumActive((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelBackVisiblity((android.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelLogoutVisiblity((android.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelFrequentActive((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelGold((android.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelIsOnLoad((android.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelBronze((android.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelProgressVisibility((android.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelWorldActive((android.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelFrequentTraveller((android.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelGoldActive((android.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelRookie((android.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelSenatorsClub((android.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelName((android.databinding.ObservableField<String>) object, fieldId);
            case 21 :
                return onChangeViewModelSilver((android.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelRookieActive((android.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeViewModelSenatorActive((android.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModelReviewCount((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id BR._all marks the bit. Any other id is reported as not handled and schedules
     * nothing. The same pattern repeats below, one bit per slot, with bit n equal to 1 << n for
     * slot n.
     */
    private boolean onChangeViewModelJobTitle(android.databinding.ObservableField<String> ViewModelJobTitle, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 affects only the address text in mboundView4.
     */
    private boolean onChangeViewModelProfileAddress(android.databinding.ObservableField<String> ViewModelProfileAddress, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 affects only the checked state of alertSwitch. The switch's change listener is
     * reattached only under bit 25 or 26.
     */
    private boolean onChangeViewModelIsPushEnabled(android.databinding.ObservableBoolean ViewModelIsPushEnabled, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects badgePlatinum's background through changeBg.
     */
    private boolean onChangeViewModelPlatinum(android.databinding.ObservableBoolean ViewModelPlatinum, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives badgeWeight on bronzeTask. The bronze badge background follows a separate
     * slot, bit 0x2000.
     */
    private boolean onChangeViewModelBronzeActive(android.databinding.ObservableBoolean ViewModelBronzeActive, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives badgeWeight on silverTask.
     */
    private boolean onChangeViewModelSilverActive(android.databinding.ObservableBoolean ViewModelSilverActive, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects badgeWorld's background. travellerTask instead follows worldActive, bit
     * 0x8000.
     */
    private boolean onChangeViewModelWorldTraveller(android.databinding.ObservableBoolean ViewModelWorldTraveller, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives badgeWeight on platinumTask.
     */
    private boolean onChangeViewModelPlatinumActive(android.databinding.ObservableBoolean ViewModelPlatinumActive, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 sets profileBackBtn's visibility from the observed int.
     */
    private boolean onChangeViewModelBackVisiblity(android.databinding.ObservableInt ViewModelBackVisiblity, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 sets the same visibility int on five views: mboundView25, 26, 27, 29 and
     * profileLogoutBtn.
     */
    private boolean onChangeViewModelLogoutVisiblity(android.databinding.ObservableInt ViewModelLogoutVisiblity, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives badgeWeight on frequentTask.
     */
    private boolean onChangeViewModelFrequentActive(android.databinding.ObservableBoolean ViewModelFrequentActive, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 selects badgeGold's background.
     */
    private boolean onChangeViewModelGold(android.databinding.ObservableBoolean ViewModelGold, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 sets whether profileSwipeRefresh shows its refreshing state.
     */
    private boolean onChangeViewModelIsOnLoad(android.databinding.ObservableBoolean ViewModelIsOnLoad, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 selects badgeBronze's background.
     */
    private boolean onChangeViewModelBronze(android.databinding.ObservableBoolean ViewModelBronze, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 sets mboundView30's visibility.
     */
    private boolean onChangeViewModelProgressVisibility(android.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 drives badgeWeight on travellerTask, not on badgeWorld.
     */
    private boolean onChangeViewModelWorldActive(android.databinding.ObservableBoolean ViewModelWorldActive, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 selects badgeFrequent's background.
     */
    private boolean onChangeViewModelFrequentTraveller(android.databinding.ObservableBoolean ViewModelFrequentTraveller, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 drives badgeWeight on goldTask.
     */
    private boolean onChangeViewModelGoldActive(android.databinding.ObservableBoolean ViewModelGoldActive, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 selects badgeRookie's background.
     */
    private boolean onChangeViewModelRookie(android.databinding.ObservableBoolean ViewModelRookie, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 selects badgeSenator's background.
     */
    private boolean onChangeViewModelSenatorsClub(android.databinding.ObservableBoolean ViewModelSenatorsClub, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 sets the name text in mboundView3.
     */
    private boolean onChangeViewModelName(android.databinding.ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 selects badgeSilver's background.
     */
    private boolean onChangeViewModelSilver(android.databinding.ObservableBoolean ViewModelSilver, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 drives badgeWeight on rookieTask.
     */
    private boolean onChangeViewModelRookieActive(android.databinding.ObservableBoolean ViewModelRookieActive, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 drives badgeWeight on senatorTask.
     */
    private boolean onChangeViewModelSenatorActive(android.databinding.ObservableBoolean ViewModelSenatorActive, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 sets reviewPointText. Its masks read 0x7000000 because bit 24 combined with
     * bits 25 and 26 carries into the same hex digit.
     */
    private boolean onChangeViewModelReviewCount(android.databinding.ObservableField<String> ViewModelReviewCount, int fieldId) {
        if (fieldId == com.welrolin.mcishare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0 and keeps that value when the view model or the
        // field is null, and the views then receive those defaults. For the visibility ints, 0 is
        // View.VISIBLE, so with no view model the back button, the logout views and the progress
        // area all show.
        java.lang.String viewModelJobTitleGet = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelCb = null;
        java.lang.String viewModelProfileAddressGet = null;
        boolean viewModelIsPushEnabledGet = false;
        boolean viewModelPlatinumGet = false;
        boolean viewModelBronzeActiveGet = false;
        // Read once so the whole pass works on a single view model, even if setViewModel replaces
        // it meanwhile.
        com.welrolin.mcishare.viewmodel.profile.ProfileViewModel viewModel = mViewModel;
        boolean viewModelSilverActiveGet = false;
        boolean viewModelWorldTravellerGet = false;
        boolean viewModelPlatinumActiveGet = false;
        android.databinding.ObservableInt viewModelBackVisiblity = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        android.databinding.ObservableField<java.lang.String> viewModelJobTitle = null;
        int viewModelLogoutVisiblityGet = 0;
        java.lang.String viewModelUserDivision = null;
        boolean viewModelFrequentActiveGet = false;
        boolean viewModelGoldGet = false;
        android.databinding.ObservableBoolean viewModelSenatorActive = null;
        android.databinding.ObservableBoolean viewModelSilver = null;
        int viewModelBackVisiblityGet = 0;
        java.lang.String viewModelNameGet = null;
        boolean viewModelIsOnLoadGet = false;
        android.databinding.ObservableInt viewModelLogoutVisiblity = null;
        boolean viewModelBronzeGet = false;
        android.databinding.ObservableBoolean viewModelBronzeActive = null;
        int viewModelProgressVisibilityGet = 0;
        android.databinding.ObservableBoolean viewModelWorldTraveller = null;
        android.databinding.ObservableBoolean viewModelSenatorsClub = null;
        android.databinding.ObservableBoolean viewModelFrequentActive = null;
        boolean viewModelGoldActiveGet = false;
        com.welrolin.mcishare.model.data.User viewModelUser = null;
        android.databinding.ObservableBoolean viewModelFrequentTraveller = null;
        java.lang.String viewModelReviewCountGet = null;
        android.databinding.ObservableInt viewModelProgressVisibility = null;
        boolean viewModelRookieActiveGet = false;
        boolean viewModelSenatorActiveGet = false;
        boolean viewModelWorldActiveGet = false;
        android.databinding.ObservableBoolean viewModelRookie = null;
        android.databinding.ObservableBoolean viewModelRookieActive = null;
        android.databinding.ObservableField<java.lang.String> viewModelReviewCount = null;
        OnClickListenerImpl viewModelOnBadgeClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelProfileAddress = null;
        boolean viewModelSilverGet = false;
        android.databinding.ObservableBoolean viewModelIsPushEnabled = null;
        OnClickListenerImpl1 viewModelOnLogoutClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnBackClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableBoolean viewModelGold = null;
        boolean viewModelRookieGet = false;
        boolean viewModelSenatorsClubGet = false;
        android.databinding.ObservableBoolean viewModelIsOnLoad = null;
        boolean viewModelFrequentTravellerGet = false;
        android.databinding.ObservableBoolean viewModelPlatinumActive = null;
        android.databinding.ObservableBoolean viewModelBronze = null;
        android.databinding.ObservableBoolean viewModelPlatinum = null;
        android.databinding.ObservableBoolean viewModelGoldActive = null;
        android.databinding.ObservableBoolean viewModelSilverActive = null;
        android.databinding.ObservableBoolean viewModelWorldActive = null;

        // 0x7ffffff covers bits 0 to 26, so an empty mask skips every read. Each inner test pairs
        // one field bit with 0x6000000 (bits 25 and 26). Example: a mask of 0x1000 passes only the
        // 0x6001000 read, so only isOnLoad is fetched and only setRefreshing is written.
        if ((dirtyFlags & 0x7ffffffL) != 0) {


            if ((dirtyFlags & 0x6000001L) != 0) {
                    // read viewModel != null ? viewModel.jobTitle : null
                    viewModelJobTitle = ((viewModel != null) ? viewModel.getJobTitle() : null);

                    // Registering slot 0 with the current observable, or with null, moves the
                    // change listener so onFieldChange(0, …) fires only for this object. Without
                    // it, a field from a replaced view model would stay subscribed.
                    updateRegistration(0, viewModelJobTitle);


                    // A null field leaves the default null text, which then clears mboundView7.
                    if (viewModelJobTitle != null) {
                        // read viewModel.jobTitle.get()
                        viewModelJobTitleGet = viewModelJobTitle.get();
                    }
            }
            if ((dirtyFlags & 0x6000002L) != 0) {
                    // read viewModel != null ? viewModel.profileAddress : null
                    viewModelProfileAddress = ((viewModel != null) ? viewModel.getProfileAddress() : null);

                    updateRegistration(1, viewModelProfileAddress);


                    if (viewModelProfileAddress != null) {
                        // read viewModel.profileAddress.get()
                        viewModelProfileAddressGet = viewModelProfileAddress.get();
                    }
            }
            if ((dirtyFlags & 0x6000004L) != 0) {
                    // read viewModel != null ? viewModel.isPushEnabled : null
                    viewModelIsPushEnabled = ((viewModel != null) ? viewModel.isPushEnabled() : null);

                    updateRegistration(2, viewModelIsPushEnabled);


                    if (viewModelIsPushEnabled != null) {
                        // read viewModel.isPushEnabled.get()
                        viewModelIsPushEnabledGet = viewModelIsPushEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x6000008L) != 0) {
                    // read viewModel != null ? viewModel.platinum : null
                    viewModelPlatinum = ((viewModel != null) ? viewModel.getPlatinum() : null);

                    updateRegistration(3, viewModelPlatinum);


                    if (viewModelPlatinum != null) {
                        // read viewModel.platinum.get()
                        viewModelPlatinumGet = viewModelPlatinum.get();
                    }
            }
            if ((dirtyFlags & 0x6000010L) != 0) {
                    // read viewModel != null ? viewModel.bronzeActive : null
                    viewModelBronzeActive = ((viewModel != null) ? viewModel.getBronzeActive() : null);

                    updateRegistration(4, viewModelBronzeActive);


                    if (viewModelBronzeActive != null) {
                        // read viewModel.bronzeActive.get()
                        viewModelBronzeActiveGet = viewModelBronzeActive.get();
                    }
            }
            // No slot is registered for user, cb or the click handlers, so this block runs only
            // when the view model is replaced or everything is invalidated. A later change to user
            // or its division alone does not reach mboundView8 before then.
            if ((dirtyFlags & 0x6000000L) != 0) {


                    // With a null view model the three listener locals and cb stay null. The
                    // badges and buttons then receive null click listeners, and alertSwitch
                    // receives a null change listener.
                    if (viewModel != null) {
                        if (mViewModelOnBadgeClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnBadgeClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the cached holder itself for a non-null argument, so
                        // the same instance is reused across passes with only its target swapped.
                        viewModelOnBadgeClickAndroidViewViewOnClickListener = mViewModelOnBadgeClickAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                    // read viewModel.cb
                    viewModelCb = viewModel.getCb();
                        if (mViewModelOnLogoutClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnLogoutClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelOnLogoutClickAndroidViewViewOnClickListener = mViewModelOnLogoutClickAndroidViewViewOnClickListener.setValue(viewModel);
                        if (mViewModelOnBackClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        viewModelOnBackClickAndroidViewViewOnClickListener = mViewModelOnBackClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }


                    // division is read only when user is non-null; otherwise mboundView8 receives
                    // null text.
                    if (viewModelUser != null) {
                        // read viewModel.user.division
                        viewModelUserDivision = viewModelUser.getDivision();
                    }
            }
            if ((dirtyFlags & 0x6000020L) != 0) {
                    // read viewModel != null ? viewModel.silverActive : null
                    viewModelSilverActive = ((viewModel != null) ? viewModel.getSilverActive() : null);

                    updateRegistration(5, viewModelSilverActive);


                    if (viewModelSilverActive != null) {
                        // read viewModel.silverActive.get()
                        viewModelSilverActiveGet = viewModelSilverActive.get();
                    }
            }
            if ((dirtyFlags & 0x6000040L) != 0) {
                    // read viewModel != null ? viewModel.worldTraveller : null
                    viewModelWorldTraveller = ((viewModel != null) ? viewModel.getWorldTraveller() : null);

                    updateRegistration(6, viewModelWorldTraveller);


                    if (viewModelWorldTraveller != null) {
                        // read viewModel.worldTraveller.get()
                        viewModelWorldTravellerGet = viewModelWorldTraveller.get();
                    }
            }
            if ((dirtyFlags & 0x6000080L) != 0) {
                    // read viewModel != null ? viewModel.platinumActive : null
                    viewModelPlatinumActive = ((viewModel != null) ? viewModel.getPlatinumActive() : null);

                    updateRegistration(7, viewModelPlatinumActive);


                    if (viewModelPlatinumActive != null) {
                        // read viewModel.platinumActive.get()
                        viewModelPlatinumActiveGet = viewModelPlatinumActive.get();
                    }
            }
            if ((dirtyFlags & 0x6000100L) != 0) {
                    // read viewModel != null ? viewModel.backVisiblity : null
                    viewModelBackVisiblity = ((viewModel != null) ? viewModel.getBackVisiblity() : null);

                    updateRegistration(8, viewModelBackVisiblity);


                    if (viewModelBackVisiblity != null) {
                        // read viewModel.backVisiblity.get()
                        viewModelBackVisiblityGet = viewModelBackVisiblity.get();
                    }
            }
            if ((dirtyFlags & 0x6000200L) != 0) {
                    // read viewModel != null ? viewModel.logoutVisiblity : null
                    viewModelLogoutVisiblity = ((viewModel != null) ? viewModel.getLogoutVisiblity() : null);

                    updateRegistration(9, viewModelLogoutVisiblity);


                    if (viewModelLogoutVisiblity != null) {
                        // read viewModel.logoutVisiblity.get()
                        viewModelLogoutVisiblityGet = viewModelLogoutVisiblity.get();
                    }
            }
            if ((dirtyFlags & 0x6000400L) != 0) {
                    // read viewModel != null ? viewModel.frequentActive : null
                    viewModelFrequentActive = ((viewModel != null) ? viewModel.getFrequentActive() : null);

                    updateRegistration(10, viewModelFrequentActive);


                    if (viewModelFrequentActive != null) {
                        // read viewModel.frequentActive.get()
                        viewModelFrequentActiveGet = viewModelFrequentActive.get();
                    }
            }
            if ((dirtyFlags & 0x6000800L) != 0) {
                    // read viewModel != null ? viewModel.gold : null
                    viewModelGold = ((viewModel != null) ? viewModel.getGold() : null);

                    updateRegistration(11, viewModelGold);


                    if (viewModelGold != null) {
                        // read viewModel.gold.get()
                        viewModelGoldGet = viewModelGold.get();
                    }
            }
            if ((dirtyFlags & 0x6001000L) != 0) {
                    // read viewModel != null ? viewModel.isOnLoad : null
                    viewModelIsOnLoad = ((viewModel != null) ? viewModel.isOnLoad() : null);

                    updateRegistration(12, viewModelIsOnLoad);


                    if (viewModelIsOnLoad != null) {
                        // read viewModel.isOnLoad.get()
                        viewModelIsOnLoadGet = viewModelIsOnLoad.get();
                    }
            }
            if ((dirtyFlags & 0x6002000L) != 0) {
                    // read viewModel != null ? viewModel.bronze : null
                    viewModelBronze = ((viewModel != null) ? viewModel.getBronze() : null);

                    updateRegistration(13, viewModelBronze);


                    if (viewModelBronze != null) {
                        // read viewModel.bronze.get()
                        viewModelBronzeGet = viewModelBronze.get();
                    }
            }
            if ((dirtyFlags & 0x6004000L) != 0) {
                    // read viewModel != null ? viewModel.progressVisibility : null
                    viewModelProgressVisibility = ((viewModel != null) ? viewModel.getProgressVisibility() : null);

                    updateRegistration(14, viewModelProgressVisibility);


                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.get()
                        viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6008000L) != 0) {
                    // read viewModel != null ? viewModel.worldActive : null
                    viewModelWorldActive = ((viewModel != null) ? viewModel.getWorldActive() : null);

                    updateRegistration(15, viewModelWorldActive);


                    if (viewModelWorldActive != null) {
                        // read viewModel.worldActive.get()
                        viewModelWorldActiveGet = viewModelWorldActive.get();
                    }
            }
            if ((dirtyFlags & 0x6010000L) != 0) {
                    // read viewModel != null ? viewModel.frequentTraveller : null
                    viewModelFrequentTraveller = ((viewModel != null) ? viewModel.getFrequentTraveller() : null);

                    updateRegistration(16, viewModelFrequentTraveller);


                    if (viewModelFrequentTraveller != null) {
                        // read viewModel.frequentTraveller.get()
                        viewModelFrequentTravellerGet = viewModelFrequentTraveller.get();
                    }
            }
            if ((dirtyFlags & 0x6020000L) != 0) {
                    // read viewModel != null ? viewModel.goldActive : null
                    viewModelGoldActive = ((viewModel != null) ? viewModel.getGoldActive() : null);

                    updateRegistration(17, viewModelGoldActive);


                    if (viewModelGoldActive != null) {
                        // read viewModel.goldActive.get()
                        viewModelGoldActiveGet = viewModelGoldActive.get();
                    }
            }
            if ((dirtyFlags & 0x6040000L) != 0) {
                    // read viewModel != null ? viewModel.rookie : null
                    viewModelRookie = ((viewModel != null) ? viewModel.getRookie() : null);

                    updateRegistration(18, viewModelRookie);


                    if (viewModelRookie != null) {
                        // read viewModel.rookie.get()
                        viewModelRookieGet = viewModelRookie.get();
                    }
            }
            if ((dirtyFlags & 0x6080000L) != 0) {
                    // read viewModel != null ? viewModel.senatorsClub : null
                    viewModelSenatorsClub = ((viewModel != null) ? viewModel.getSenatorsClub() : null);

                    updateRegistration(19, viewModelSenatorsClub);


                    if (viewModelSenatorsClub != null) {
                        // read viewModel.senatorsClub.get()
                        viewModelSenatorsClubGet = viewModelSenatorsClub.get();
                    }
            }
            if ((dirtyFlags & 0x6100000L) != 0) {
                    // read viewModel != null ? viewModel.name : null
                    viewModelName = ((viewModel != null) ? viewModel.getName() : null);

                    updateRegistration(20, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x6200000L) != 0) {
                    // read viewModel != null ? viewModel.silver : null
                    viewModelSilver = ((viewModel != null) ? viewModel.getSilver() : null);

                    updateRegistration(21, viewModelSilver);


                    if (viewModelSilver != null) {
                        // read viewModel.silver.get()
                        viewModelSilverGet = viewModelSilver.get();
                    }
            }
            if ((dirtyFlags & 0x6400000L) != 0) {
                    // read viewModel != null ? viewModel.rookieActive : null
                    viewModelRookieActive = ((viewModel != null) ? viewModel.getRookieActive() : null);

                    updateRegistration(22, viewModelRookieActive);


                    if (viewModelRookieActive != null) {
                        // read viewModel.rookieActive.get()
                        viewModelRookieActiveGet = viewModelRookieActive.get();
                    }
            }
            if ((dirtyFlags & 0x6800000L) != 0) {
                    // read viewModel != null ? viewModel.senatorActive : null
                    viewModelSenatorActive = ((viewModel != null) ? viewModel.getSenatorActive() : null);

                    updateRegistration(23, viewModelSenatorActive);


                    if (viewModelSenatorActive != null) {
                        // read viewModel.senatorActive.get()
                        viewModelSenatorActiveGet = viewModelSenatorActive.get();
                    }
            }
            if ((dirtyFlags & 0x7000000L) != 0) {
                    // read viewModel != null ? viewModel.reviewCount : null
                    viewModelReviewCount = ((viewModel != null) ? viewModel.getReviewCount() : null);

                    updateRegistration(24, viewModelReviewCount);


                    if (viewModelReviewCount != null) {
                        // read viewModel.reviewCount.get()
                        viewModelReviewCountGet = viewModelReviewCount.get();
                    }
            }
        }
        // The writes below test the same masks as the reads above. Each view is therefore written
        // only in a pass where its value was freshly read, so no stale default overwrites it.
        if ((dirtyFlags & 0x6000004L) != 0) {

            // The library adapter calls setChecked only when the switch's current state differs,
            // which avoids re-firing its listener for an unchanged value.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.alertSwitch, viewModelIsPushEnabledGet);
        }
        if ((dirtyFlags & 0x6000000L) != 0) {

            // A null inverse listener means toggling the switch runs only the view model's cb
            // listener. Nothing is written back into isPushEnabled by this binding.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.alertSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelCb, (android.databinding.InverseBindingListener)null);
            // All eight badges share one holder, and onBadgeClick receives the clicked view as its
            // argument.
            this.badgeBronze.setOnClickListener(viewModelOnBadgeClickAndroidViewViewOnClickListener);
            this.badgeFrequent.setOnClickListener(viewModelOnBadgeClickAndroidViewViewOnClickListener);
            this.badgeGold.setOnClickListener(viewModelOnBadgeClickAndroidViewViewOnClickListener);
            this.badgePlatinum.setOnClickListener(viewModelOnBadgeClickAndroidViewViewOnClickListener);
            this.badgeRookie.setOnClickListener(viewModelOnBadgeClickAndroidViewViewOnClickListener);
            this.badgeSenator.setOnClickListener(viewModelOnBadgeClickAndroidViewViewOnClickListener);
            this.badgeSilver.setOnClickListener(viewModelOnBadgeClickAndroidViewViewOnClickListener);
            this.badgeWorld.setOnClickListener(viewModelOnBadgeClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelUserDivision);
            this.profileBackBtn.setOnClickListener(viewModelOnBackClickAndroidViewViewOnClickListener);
            this.profileLogoutBtn.setOnClickListener(viewModelOnLogoutClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {

            // changeBg receives the badge's boolean; with no view model or field it receives
            // false.
            com.welrolin.mcishare.util.BindingAdapterKt.changeBg(this.badgeBronze, viewModelBronzeGet);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {

            com.welrolin.mcishare.util.BindingAdapterKt.changeBg(this.badgeFrequent, viewModelFrequentTravellerGet);
        }
        if ((dirtyFlags & 0x6000800L) != 0) {

            com.welrolin.mcishare.util.BindingAdapterKt.changeBg(this.badgeGold, viewModelGoldGet);
        }
        if ((dirtyFlags & 0x6000008L) != 0) {

            com.welrolin.mcishare.util.BindingAdapterKt.changeBg(this.badgePlatinum, viewModelPlatinumGet);
        }
        if ((dirtyFlags & 0x6040000L) != 0) {

            com.welrolin.mcishare.util.BindingAdapterKt.changeBg(this.badgeRookie, viewModelRookieGet);
        }
        if ((dirtyFlags & 0x6080000L) != 0) {

            com.welrolin.mcishare.util.BindingAdapterKt.changeBg(this.badgeSenator, viewModelSenatorsClubGet);
        }
        if ((dirtyFlags & 0x6200000L) != 0) {

            com.welrolin.mcishare.util.BindingAdapterKt.changeBg(this.badgeSilver, viewModelSilverGet);
        }
        if ((dirtyFlags & 0x6000040L) != 0) {

            com.welrolin.mcishare.util.BindingAdapterKt.changeBg(this.badgeWorld, viewModelWorldTravellerGet);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {

            // badgeWeight receives the task row's Active boolean, and false when it is missing.
            com.welrolin.mcishare.util.BindingAdapterKt.badgeWeight(this.bronzeTask, viewModelBronzeActiveGet);
        }
        if ((dirtyFlags & 0x6000400L) != 0) {

            com.welrolin.mcishare.util.BindingAdapterKt.badgeWeight(this.frequentTask, viewModelFrequentActiveGet);
        }
        if ((dirtyFlags & 0x6020000L) != 0) {

            com.welrolin.mcishare.util.BindingAdapterKt.badgeWeight(this.goldTask, viewModelGoldActiveGet);
        }
        if ((dirtyFlags & 0x6000200L) != 0) {

            // The logout visibility int is applied to four unnamed views and the logout button, so
            // they always share the same visibility.
            this.mboundView25.setVisibility(viewModelLogoutVisiblityGet);
            this.mboundView26.setVisibility(viewModelLogoutVisiblityGet);
            this.mboundView27.setVisibility(viewModelLogoutVisiblityGet);
            this.mboundView29.setVisibility(viewModelLogoutVisiblityGet);
            this.profileLogoutBtn.setVisibility(viewModelLogoutVisiblityGet);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNameGet);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {

            this.mboundView30.setVisibility(viewModelProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelProfileAddressGet);
        }
        if ((dirtyFlags & 0x6000001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelJobTitleGet);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {

            com.welrolin.mcishare.util.BindingAdapterKt.badgeWeight(this.platinumTask, viewModelPlatinumActiveGet);
        }
        if ((dirtyFlags & 0x6000100L) != 0) {

            this.profileBackBtn.setVisibility(viewModelBackVisiblityGet);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {

            // Mirrors isOnLoad. It is false when the view model or the field is null, which turns
            // the refreshing indicator off.
            this.profileSwipeRefresh.setRefreshing(viewModelIsOnLoadGet);
        }
        if ((dirtyFlags & 0x4000000L) != 0) {

            // Only bit 26 attaches the callback, so setViewModel never re-attaches it. It still
            // reaches the current view model because the callback reads mViewModel at swipe time.
            this.profileSwipeRefresh.setOnRefreshListener(mCallback1);
        }
        if ((dirtyFlags & 0x7000000L) != 0) {

            // Review count text. It is null, and so clears the view, when no view model or field
            // is present.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reviewPointText, viewModelReviewCountGet);
        }
        if ((dirtyFlags & 0x6400000L) != 0) {

            com.welrolin.mcishare.util.BindingAdapterKt.badgeWeight(this.rookieTask, viewModelRookieActiveGet);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {

            com.welrolin.mcishare.util.BindingAdapterKt.badgeWeight(this.senatorTask, viewModelSenatorActiveGet);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {

            com.welrolin.mcishare.util.BindingAdapterKt.badgeWeight(this.silverTask, viewModelSilverActiveGet);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {

            com.welrolin.mcishare.util.BindingAdapterKt.badgeWeight(this.travellerTask, viewModelWorldActiveGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.welrolin.mcishare.viewmodel.profile.ProfileViewModel viewModel = mViewModel;



        // sourceId is ignored because 1 is the only callback id this class creates. The view model
        // is copied into a local once, so the null test and the call use the same reference.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // With no view model set, a swipe calls nothing, and the refreshing indicator keeps
            // the state SwipeRefreshLayout gave it until isOnLoad is bound again.
            viewModel.onRefresh();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Target of the click. It is set only through setValue and never cleared.
         */
        private com.welrolin.mcishare.viewmodel.profile.ProfileViewModel value;
        public OnClickListenerImpl setValue(com.welrolin.mcishare.viewmodel.profile.ProfileViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller's local stays null and no holder
            // is attached to views. The field is still overwritten with null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check: executeBindings passes this holder to views only after setValue
            // returned it for a non-null view model.
            this.value.onBadgeClick(arg0); 
        }
    }
    /**
     * Same holder pattern as OnClickListenerImpl, forwarding the logout button's clicks.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.welrolin.mcishare.viewmodel.profile.ProfileViewModel value;
        public OnClickListenerImpl1 setValue(com.welrolin.mcishare.viewmodel.profile.ProfileViewModel value) {
            this.value = value;
            // Null in, null out, so a missing view model leaves profileLogoutBtn without a
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged to onLogoutClick.
            this.value.onLogoutClick(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding profileBackBtn's clicks.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.welrolin.mcishare.viewmodel.profile.ProfileViewModel value;
        public OnClickListenerImpl2 setValue(com.welrolin.mcishare.viewmodel.profile.ProfileViewModel value) {
            this.value = value;
            // Null in, null out, so a missing view model leaves profileBackBtn without a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged to onBackClick.
            this.value.onBackClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.jobTitle
        flag 1 (0x2L): viewModel.profileAddress
        flag 2 (0x4L): viewModel.isPushEnabled
        flag 3 (0x8L): viewModel.platinum
        flag 4 (0x10L): viewModel.bronzeActive
        flag 5 (0x20L): viewModel.silverActive
        flag 6 (0x40L): viewModel.worldTraveller
        flag 7 (0x80L): viewModel.platinumActive
        flag 8 (0x100L): viewModel.backVisiblity
        flag 9 (0x200L): viewModel.logoutVisiblity
        flag 10 (0x400L): viewModel.frequentActive
        flag 11 (0x800L): viewModel.gold
        flag 12 (0x1000L): viewModel.isOnLoad
        flag 13 (0x2000L): viewModel.bronze
        flag 14 (0x4000L): viewModel.progressVisibility
        flag 15 (0x8000L): viewModel.worldActive
        flag 16 (0x10000L): viewModel.frequentTraveller
        flag 17 (0x20000L): viewModel.goldActive
        flag 18 (0x40000L): viewModel.rookie
        flag 19 (0x80000L): viewModel.senatorsClub
        flag 20 (0x100000L): viewModel.name
        flag 21 (0x200000L): viewModel.silver
        flag 22 (0x400000L): viewModel.rookieActive
        flag 23 (0x800000L): viewModel.senatorActive
        flag 24 (0x1000000L): viewModel.reviewCount
        flag 25 (0x2000000L): viewModel
        flag 26 (0x4000000L): null
    flag mapping end*/
}
