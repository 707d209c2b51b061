/*
 * Binds the views of the normal player fragment layout to three variables. The showProgress
 * observable of the NormalPlayerViewModel drives the included loading layout and the clickability
 * of containerSelectPishvaz. The price text of the Track is written into a text view at binding
 * index 5, and the current ASong held in the playerData LiveData of the SongPlayerViewModel fills
 * the avatar, singer and title views. Changes OR bits into mDirtyFlags under the instance lock.
 * executeBindings clears those bits and refreshes each group whose mask they touch, then runs the
 * included binding.
 */
package galbezo.ir.app.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.base.BaseBindings;

public class FragmentNormalPlayerBindingImpl extends FragmentNormalPlayerBinding {

    /**
     * The view at binding index 1 includes a loading_default layout whose binding sits at index 7,
     * out of 29 slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(
                29);
        sIncludes.setIncludes(
                1, new String[]{"loading_default"}, new int[]{7}, new int[]{R.layout.loading_default});
        // Maps layout ids to binding indices 8 to 28; indices 0 to 6 are the tagged views found by
        // mapBindings and handled in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_background, 8);
        sViewsWithIds.put(R.id.container_header, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.tv_code, 11);
        sViewsWithIds.put(R.id.iv_like, 12);
        sViewsWithIds.put(R.id.tv_liked, 13);
        sViewsWithIds.put(R.id.container_detail, 14);
        sViewsWithIds.put(R.id.tv_label, 15);
        sViewsWithIds.put(R.id.sb_progress, 16);
        sViewsWithIds.put(R.id.tv_passed_time, 17);
        sViewsWithIds.put(R.id.tv_total_time, 18);
        sViewsWithIds.put(R.id.barrier, 19);
        sViewsWithIds.put(R.id.iv_toggle, 20);
        sViewsWithIds.put(R.id.iv_next, 21);
        sViewsWithIds.put(R.id.iv_previous, 22);
        sViewsWithIds.put(R.id.container_avatar, 23);
        sViewsWithIds.put(R.id.motion_like, 24);
        sViewsWithIds.put(R.id.iv_motion, 25);
        sViewsWithIds.put(R.id.frame_anchor, 26);
        sViewsWithIds.put(R.id.tv_more, 27);
        sViewsWithIds.put(R.id.rv_related, 28);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * All bits start set; the constructor's call to invalidateAll then narrows them to the 0x40
     * "all" bit, which every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public FragmentNormalPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentNormalPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to super is the number of observable slots: 0 is the included layout, 1 is
        // showProgress and 2 is playerData.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.Barrier) bindings[19]
                , (com.google.android.material.card.MaterialCardView) bindings[23]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[9]
                , (galbezo.ir.app.journey.databinding.LoadingDefaultBinding) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[24]
                , (androidx.recyclerview.widget.RecyclerView) bindings[28]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        );
        // Marks the included loading binding as a child, so that its changes arrive through
        // onFieldChange with local id 0.
        setContainedBinding(this.containerLoading);
        this.containerSelectPishvaz.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvSinger.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x40 is enough to refresh everything, because 0x4a, 0x50 and 0x64 all
            // contain it.
            mDirtyFlags = 0x40L;
        }
        // The included binding has separate flags, so it is invalidated explicitly alongside this
        // one.
        containerLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while either this binding or the included loading layout still has
        // unapplied bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps numeric variable ids to setters: 36 goes to the view model, 58 to the track and 39
        // to the player view model. An unknown id returns false.
        boolean variableSet = true;
        if (36 == variableId) {
            setNormalPlayerViewMpdel((galbezo.ir.app.journey.presentation.player.normal.NormalPlayerViewModel) variable);
        } else if (58 == variableId) {
            setTrack((galbezo.ir.app.journey.domain.model.Track) variable);
        } else if (39 == variableId) {
            setPlayerViewModel((com.android.player.SongPlayerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNormalPlayerViewMpdel(@Nullable galbezo.ir.app.journey.presentation.player.normal.NormalPlayerViewModel NormalPlayerViewMpdel) {
        this.mNormalPlayerViewMpdel = NormalPlayerViewMpdel;
        synchronized (this) {
            // Bit 0x8 lies only in mask 0x4a, so replacing the view model re-reads and
            // re-registers showProgress without touching the price or song views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setTrack(@Nullable galbezo.ir.app.journey.domain.model.Track Track) {
        this.mTrack = Track;
        synchronized (this) {
            // Bit 0x10 lies only in mask 0x50, so a new track refreshes just the price text at
            // index 5.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setPlayerViewModel(@Nullable com.android.player.SongPlayerViewModel PlayerViewModel) {
        this.mPlayerViewModel = PlayerViewModel;
        synchronized (this) {
            // Bit 0x20 lies only in mask 0x64, which re-reads playerData from the new player view
            // model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding receives the same owner, so its LiveData observers follow the
        // fragment lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        containerLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here differ from the cut player: 1 is showProgress and 2 is playerData,
        // matching the registration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeContainerLoading((galbezo.ir.app.journey.databinding.LoadingDefaultBinding) object, fieldId);
            case 1:
                return onChangeNormalPlayerViewMpdelShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangePlayerViewModelPlayerData((androidx.lifecycle.LiveData<com.android.player.model.ASong>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContainerLoading(galbezo.ir.app.journey.databinding.LoadingDefaultBinding ContainerLoading, int fieldId) {
        // Only a whole-object change, fieldId 0, marks a bit; other property ids return false and
        // schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNormalPlayerViewMpdelShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> NormalPlayerViewMpdelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlayerViewModelPlayerData(androidx.lifecycle.LiveData<com.android.player.model.ASong> PlayerViewModelPlayerData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so updates that race with this pass set
        // new bits and cause a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> normalPlayerViewMpdelShowProgress = null;
        galbezo.ir.app.journey.domain.model.Track track = mTrack;
        java.lang.String trackPriceFormatted = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxNormalPlayerViewMpdelShowProgressGetValue = false;
        androidx.lifecycle.LiveData<com.android.player.model.ASong> playerViewModelPlayerData = null;
        galbezo.ir.app.journey.presentation.player.normal.NormalPlayerViewModel normalPlayerViewMpdel = mNormalPlayerViewMpdel;
        com.android.player.SongPlayerViewModel playerViewModel = mPlayerViewModel;
        boolean viewVisibilityIsVisibleBooleanNormalPlayerViewMpdelShowProgressGetValue = false;
        com.android.player.model.ASong playerViewModelPlayerDataGetValue = null;
        java.lang.String playerViewModelPlayerDataGetValueSubtitle = null;
        java.lang.String playerViewModelPlayerDataGetValueArtist = null;
        java.lang.String playerViewModelPlayerDataGetValueClipArt = null;
        java.lang.Boolean normalPlayerViewMpdelShowProgressGetValue1 = null;

        // 0x4a is "all" (0x40), the view model (0x8) and showProgress (0x2). For example, a
        // showProgress change sets 0x2, and 0x2 & 0x4a is non-zero, so this block runs while the
        // 0x50 and 0x64 blocks are skipped.
        if ((dirtyFlags & 0x4aL) != 0) {

                if (normalPlayerViewMpdel != null) {
                    // read normalPlayerViewMpdel.showProgress
                    normalPlayerViewMpdelShowProgress = normalPlayerViewMpdel.getShowProgress();
                }
                // Registration happens even for a null field, which rebinds slot 1 to whatever
                // field the current view model supplies.
                updateRegistration(1, normalPlayerViewMpdelShowProgress);


                if (normalPlayerViewMpdelShowProgress != null) {
                    // read normalPlayerViewMpdel.showProgress.get()
                    normalPlayerViewMpdelShowProgressGetValue1 = normalPlayerViewMpdelShowProgress.get();
                }


                // read boolean.safeUnbox(normalPlayerViewMpdel.showProgress.get())
                androidxDatabindingViewDataBindingSafeUnboxNormalPlayerViewMpdelShowProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(normalPlayerViewMpdelShowProgressGetValue1);
            // Records the chosen branch in the local flags only: 0x100 when showProgress is true
            // and 0x80 when it is false.
            if((dirtyFlags & 0x4aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxNormalPlayerViewMpdelShowProgressGetValue) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read !boolean.safeUnbox(normalPlayerViewMpdel.showProgress.get())
                viewVisibilityIsVisibleBooleanNormalPlayerViewMpdelShowProgressGetValue = !androidxDatabindingViewDataBindingSafeUnboxNormalPlayerViewMpdelShowProgressGetValue;
        }
        // 0x50 is "all" plus the track bit; a null track leaves the price text null.
        if ((dirtyFlags & 0x50L) != 0) {



                if (track != null) {
                    // read track.priceFormatted
                    trackPriceFormatted = track.getPriceFormatted();
                }
        }
        // 0x64 is "all", the player view model (0x20) and playerData (0x4). A null view model,
        // LiveData or value leaves all three strings null.
        if ((dirtyFlags & 0x64L) != 0) {


                if (playerViewModel != null) {
                    // read playerViewModel.playerData
                    playerViewModelPlayerData = playerViewModel.getPlayerData();
                }
                updateLiveDataRegistration(2, playerViewModelPlayerData);


                if (playerViewModelPlayerData != null) {
                    // read playerViewModel.playerData.getValue()
                    playerViewModelPlayerDataGetValue = playerViewModelPlayerData.getValue();
                }


                if (playerViewModelPlayerDataGetValue != null) {
                    // read playerViewModel.playerData.getValue().subtitle, .artist and .clipArt
                    playerViewModelPlayerDataGetValueSubtitle = playerViewModelPlayerDataGetValue.getSubtitle();
                    playerViewModelPlayerDataGetValueArtist = playerViewModelPlayerDataGetValue.getArtist();
                    playerViewModelPlayerDataGetValueClipArt = playerViewModelPlayerDataGetValue.getClipArt();
                }
        }

        // The loading layout receives the boxed value, which may be null. Clickability uses its
        // negation after unboxing, so a missing value unboxes to false and leaves the container
        // clickable.
        if ((dirtyFlags & 0x4aL) != 0) {

            this.containerLoading.setShowProgressbar(normalPlayerViewMpdelShowProgressGetValue1);
            this.containerSelectPishvaz.setClickable(viewVisibilityIsVisibleBooleanNormalPlayerViewMpdelShowProgressGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            BaseBindings.setImageResource(this.ivAvatar, playerViewModelPlayerDataGetValueClipArt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSinger, playerViewModelPlayerDataGetValueArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, playerViewModelPlayerDataGetValueSubtitle);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Writes the price text computed in the 0x50 block, which is null when no track is
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, trackPriceFormatted);
        }
        // Applies any pending bindings of the included loading layout after this layout's own
        // views.
        executeBindingsOn(containerLoading);
    }

    // dirty flag
    /* flag mapping
        0x1L: containerLoading
        0x2L: normalPlayerViewMpdel.showProgress
        0x4L: playerViewModel.playerData
        0x8L: normalPlayerViewMpdel
        0x10L: track
        0x20L: playerViewModel
        0x40L: all
        0x80L: normalPlayerViewMpdel.showProgress.get() is false
        0x100L: normalPlayerViewMpdel.showProgress.get() is true
    flag mapping end*/
}
