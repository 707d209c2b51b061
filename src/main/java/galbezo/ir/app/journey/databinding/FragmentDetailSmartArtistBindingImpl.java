/*
 * Implements the smart-artist detail binding. The SmartArtist variable supplies the artist's
 * texts, avatar and two visibilities; the view model's artistRate LiveData supplies the like
 * count, and its showProgress field drives the loading include. Each input has its own dirty bit:
 * 0x1 for a rate change, 0x2 for a progress change, 0x4 for a new view model, 0x8 for a new artist
 * and 0x10 for invalidateAll. executeBindings snapshots and clears these bits, recomputes only the
 * groups whose mask matches, re-registers observers for both view-model fields, then writes the
 * views and runs the include. Rate changes are observed only after a lifecycle owner has been set.
 */
package galbezo.ir.app.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galbezo.ir.app.journey.R;

public class FragmentDetailSmartArtistBindingImpl extends FragmentDetailSmartArtistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 22 slots: the root at 0, the views without ids that the binding keeps at 1 to
        // 7, the included loading binding at 8 (declared inside the view at 3), and the id-only
        // views at 9 to 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(3, 
            new String[] {"loading_default"},
            new int[] {8},
            new int[] {R.layout.loading_default});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_artist_header_container, 9);
        sViewsWithIds.put(R.id.detail_artist_info_image_view, 10);
        sViewsWithIds.put(R.id.detail_artist_back_image_view, 11);
        sViewsWithIds.put(R.id.artist_detail_swipe_refresh_layout, 12);
        sViewsWithIds.put(R.id.detail_artist_nested_scroll_view, 13);
        sViewsWithIds.put(R.id.detail_artist_intoContainer_linearLayout_view, 14);
        sViewsWithIds.put(R.id.container_select, 15);
        sViewsWithIds.put(R.id.detail_artist_select_as_pishvaz_text_view, 16);
        sViewsWithIds.put(R.id.motion_like, 17);
        sViewsWithIds.put(R.id.iv_motion, 18);
        sViewsWithIds.put(R.id.frame_anchor, 19);
        sViewsWithIds.put(R.id.detail_artist_tab_layout, 20);
        sViewsWithIds.put(R.id.detail_artist_container, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final galbezo.ir.app.journey.databinding.LoadingDefaultBinding mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // one dirty bit per observed field and variable, plus one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDetailSmartArtistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentDetailSmartArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 covers two observable slots: 0 for the artistRate LiveData and 1 for the
        // showProgress field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[17]
            );
        // The views at slots 1, 2, 4, 5 and 7 receive expression values, so the binding tags the
        // layout left on them are cleared after mapping.
        this.detailAlbumLikeNumberTextView.setTag(null);
        this.detailAlbumPlayNumberTextView.setTag(null);
        this.detailArtistImageView.setTag(null);
        this.detailArtistNameTextView.setTag(null);
        this.detailArtistUserLikeImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (galbezo.ir.app.journey.databinding.LoadingDefaultBinding) bindings[8];
        // Makes this binding the container of the loading include, so that include's rebind
        // requests go through this one.
        setContainedBinding(this.mboundView31);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the single bit 0x10, which is part of every
        // mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too, so the loading layout fully rebinds in the same pass.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading binding also counts as pending here.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 and 4 are the ids the two setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (48 == variableId) {
            setSmartArtistViewModel((galbezo.ir.app.journey.presentation.artist.smart.SmartArtistViewModel) variable);
        }
        else if (4 == variableId) {
            setArtist((galbezo.ir.app.journey.domain.model.SmartArtist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmartArtistViewModel(@Nullable galbezo.ir.app.journey.presentation.artist.smart.SmartArtistViewModel SmartArtistViewModel) {
        this.mSmartArtistViewModel = SmartArtistViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0x15 and 0x16, so a new view model recomputes the like count and
            // the progress flag but not the artist views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setArtist(@Nullable galbezo.ir.app.journey.domain.model.SmartArtist Artist) {
        this.mArtist = Artist;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x18. A new artist therefore refreshes just the play count,
            // avatar, name and the two visibilities; for example, flags 0x8 give 0 against 0x15
            // and 0x16 and 0x8 against 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so both bindings observe with one owner.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSmartArtistViewModelArtistRate((androidx.lifecycle.MutableLiveData<galbezo.ir.app.journey.domain.model.Rate>) object, fieldId);
            case 1 :
                return onChangeSmartArtistViewModelShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmartArtistViewModelArtistRate(androidx.lifecycle.MutableLiveData<galbezo.ir.app.journey.domain.model.Rate> SmartArtistViewModelArtistRate, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other ids return false without touching the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmartArtistViewModelShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> SmartArtistViewModelShowProgress, int fieldId) {
        // Same rule for the progress slot, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear happen under the lock, so changes that arrive while binding set fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        galbezo.ir.app.journey.presentation.artist.smart.SmartArtistViewModel smartArtistViewModel = mSmartArtistViewModel;
        galbezo.ir.app.journey.domain.model.SmartArtist artist = mArtist;
        androidx.lifecycle.MutableLiveData<galbezo.ir.app.journey.domain.model.Rate> smartArtistViewModelArtistRate = null;
        java.lang.Boolean smartArtistViewModelShowProgressGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> smartArtistViewModelShowProgress = null;
        galbezo.ir.app.journey.domain.model.Rate smartArtistViewModelArtistRateGet = null;
        java.lang.String artistPlay = null;
        java.lang.String stringValueOfSmartArtistViewModelArtistRate = null;
        int artistLayoutAndroidViewVisibleViewGONEViewVISIBLE1 = 0;
        java.lang.String artistName = null;
        galbezo.ir.app.journey.domain.model.Rate artistRate = null;
        int smartArtistArtistRate = 0;
        java.lang.String artistLikeFormattedSmartArtistViewModelArtistRate = null;
        java.lang.String artistAvatar = null;

        // Runs when the like count may be stale: 0x15 is 0x1 (rate value), 0x4 (new view model)
        // and 0x10 (invalidateAll).
        if ((dirtyFlags & 0x15L) != 0) {


                if (smartArtistViewModel != null) {
                    // read smartArtistViewModel.artistRate
                    smartArtistViewModelArtistRate = smartArtistViewModel.getArtistRate();
                }
                // Observes the current view model's artistRate as slot 0; a null view model
                // registers null, so nothing is observed there.
                updateLiveDataRegistration(0, smartArtistViewModelArtistRate);


                if (smartArtistViewModelArtistRate != null) {
                    // read smartArtistViewModel.artistRate.getValue()
                    smartArtistViewModelArtistRateGet = smartArtistViewModelArtistRate.getValue();
                }


                // Any null along the chain of view model, LiveData and value leaves the formatted
                // like text null, and String.valueOf then turns it into the text "null".
                if (smartArtistViewModelArtistRateGet != null) {
                    // read smartArtistViewModel.artistRate.getValue().getLikeFormatted()
                    artistLikeFormattedSmartArtistViewModelArtistRate = smartArtistViewModelArtistRateGet.getLikeFormatted();
                }


                // read String.valueOf(smartArtistViewModel.artistRate.getValue().getLikeFormatted())
                stringValueOfSmartArtistViewModelArtistRate = java.lang.String.valueOf(artistLikeFormattedSmartArtistViewModelArtistRate);
        }
        // Runs when the progress flag may be stale: 0x16 is 0x2 (progress value), 0x4 and 0x10.
        if ((dirtyFlags & 0x16L) != 0) {

                if (smartArtistViewModel != null) {
                    // read smartArtistViewModel.showProgress
                    smartArtistViewModelShowProgress = smartArtistViewModel.getShowProgress();
                }
                // Slot 1 tracks showProgress the same way slot 0 tracks the rate.
                updateRegistration(1, smartArtistViewModelShowProgress);


                if (smartArtistViewModelShowProgress != null) {
                    // read smartArtistViewModel.showProgress.get()
                    smartArtistViewModelShowProgressGet = smartArtistViewModelShowProgress.get();
                }
        }
        // 0x18 is only 0x8 (new artist) and 0x10, so the view model plays no part in these values.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null artist, all four reads stay null. The name is then set to null, the
                // play text becomes "null", and both visibility values below come out as 8.
                if (artist != null) {
                    // read artist.playFormatted
                    artistPlay = artist.getPlayFormatted();
                    // read artist.rate
                    artistRate = artist.getRate();
                    // read artist.avatar
                    artistAvatar = artist.getAvatar();
                    // read artist.name
                    artistName = artist.getName();
                }


                // read (artist) == (null)
                boolean artistAndroidXDatabindingViewDataBindingSafeUnboxArtistNull = (artist) == (null);
            // These extra bits go only into the local copy of the flags and record which side of
            // the null test was taken; mDirtyFlags is not changed.
            if((dirtyFlags & 0x18L) != 0) {
                if(artistAndroidXDatabindingViewDataBindingSafeUnboxArtistNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read String.valueOf(artist.playFormatted)
                artistPlay = java.lang.String.valueOf(artistPlay);


                // read (artist.rate) == (null)
                boolean artistRateNull = (artistRate) == (null);


                // read (artist) == (null) ? (8) : (0)
                artistLayoutAndroidViewVisibleViewGONEViewVISIBLE1 = artistAndroidXDatabindingViewDataBindingSafeUnboxArtistNull ? 8 : 0;
            if((dirtyFlags & 0x18L) != 0) {
                if(artistRateNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (artist.rate) == (null) ? (8) : (0)
                smartArtistArtistRate = artistRateNull ? 8 : 0;
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Each write is guarded by the same mask that computed its value, so a write only
            // happens after its value was refreshed in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailAlbumLikeNumberTextView, stringValueOfSmartArtistViewModelArtistRate);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailAlbumPlayNumberTextView, artistPlay);
            // The avatar string, which may be null, is handed to the app's BaseBindings.setImage
            // adapter.
            galbezo.ir.app.journey.presentation.base.BaseBindings.setImage(this.detailArtistImageView, artistAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailArtistNameTextView, artistName);
            // 8 is View.GONE and 0 is View.VISIBLE. The like icon hides when the artist has no
            // rate, and the LinearLayout at slot 6 hides when there is no artist.
            this.detailArtistUserLikeImageView.setVisibility(smartArtistArtistRate);
            this.mboundView6.setVisibility(artistLayoutAndroidViewVisibleViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A null view model or an unset field passes null into the include's
            // setShowProgressbar.
            this.mboundView31.setShowProgressbar(smartArtistViewModelShowProgressGet);
        }
        // Runs the include's pending bindings now, so a progress change lands in this same pass.
        executeBindingsOn(mboundView31);
    }
}
