/*
 * Binds the views of the cut-song player fragment layout to two view models. The showProgress
 * observable of the NormalCutPlayerViewModel drives the progress bar of the included loading
 * layout and the clickability of containerSelectPishvaz. The current ASong held in the playerData
 * LiveData of the SongPlayerViewModel fills the avatar image, singer and title views. Setters and
 * change callbacks OR bits into mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then takes and clears those bits and updates only the view groups whose mask
 * overlaps them, finishing with the included loading binding.
 */
package galbezo.ir.app.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.base.BaseBindings;

public class FragmentNormalCutPlayerBindingImpl extends FragmentNormalCutPlayerBinding {

    /**
     * Describes the one include in this layout: the view at binding index 1 holds a
     * loading_default layout whose binding sits at index 6, out of 26 slots in all.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(
                26);
        sIncludes.setIncludes(
                1, new String[]{"loading_default"}, new int[]{6}, new int[]{R.layout.loading_default});
        // Maps layout ids to binding indices 7 to 25, so mapBindings can find these views by id.
        // Indices 0 to 5 are absent because they are the tagged, bound views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_header, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.iv_like, 9);
        sViewsWithIds.put(R.id.tv_liked, 10);
        sViewsWithIds.put(R.id.iv_background, 11);
        sViewsWithIds.put(R.id.container_detail, 12);
        sViewsWithIds.put(R.id.tv_label, 13);
        sViewsWithIds.put(R.id.tv_price, 14);
        sViewsWithIds.put(R.id.sb_progress, 15);
        sViewsWithIds.put(R.id.tv_passed_time, 16);
        sViewsWithIds.put(R.id.tv_total_time, 17);
        sViewsWithIds.put(R.id.barrier, 18);
        sViewsWithIds.put(R.id.iv_toggle, 19);
        sViewsWithIds.put(R.id.iv_next, 20);
        sViewsWithIds.put(R.id.iv_previous, 21);
        sViewsWithIds.put(R.id.container_avatar, 22);
        sViewsWithIds.put(R.id.motion_like, 23);
        sViewsWithIds.put(R.id.iv_motion, 24);
        sViewsWithIds.put(R.id.frame_anchor, 25);
    }

    /**
     * Pending-change bits, read and written only while holding the lock on this binding; the flag
     * mapping at the end of the class names each bit. It starts with every bit set, and the
     * constructor then narrows it to the 0x40 "all" bit through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentNormalCutPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 26-element array by index, which the
        // private constructor then casts into the typed fields of the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentNormalCutPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to super is the number of observable slots, matching local field ids 0 to 2
        // used in onFieldChange and in the registration calls.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.Barrier) bindings[18]
                , (com.google.android.material.card.MaterialCardView) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[23]
                , (galbezo.ir.app.journey.databinding.LoadingDefaultBinding) bindings[6]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        );
        // Clears the tags on the bound views once mapBindings has read them, then marks the
        // included binding as a child so its changes reach onFieldChange with local id 0.
        this.containerBackground.setTag(null);
        this.containerSelectPishvaz.setTag(null);
        this.containerSwipe.setTag(null);
        this.ivAvatar.setTag(null);
        setContainedBinding(this.normalPlayerLoading);
        this.tvSinger.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask tested in executeBindings, so the next pass refreshes
            // every bound view rather than only the changed ones.
            mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately or
        // it would keep its old values.
        normalPlayerLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (normalPlayerLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (52 == variableId) {
            setSongCut((galbezo.ir.app.journey.domain.model.SongCut) variable);
        } else if (35 == variableId) {
            setNormalCutPlayerViewModel((galbezo.ir.app.journey.presentation.player.normalcut.NormalCutPlayerViewModel) variable);
        } else if (39 == variableId) {
            setPlayerViewModel((com.android.player.SongPlayerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSongCut(@Nullable galbezo.ir.app.journey.domain.model.SongCut SongCut) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and no bound
        // expression in executeBindings reads mSongCut.
        this.mSongCut = SongCut;
    }

    @Override
    public void setNormalCutPlayerViewModel(@Nullable galbezo.ir.app.journey.presentation.player.normalcut.NormalCutPlayerViewModel NormalCutPlayerViewModel) {
        this.mNormalCutPlayerViewModel = NormalCutPlayerViewModel;
        synchronized (this) {
            // Bit 0x10 lies in the 0x54 mask, so the next pass re-reads showProgress from the new
            // view model and moves the observer registration to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPlayerViewModel(@Nullable com.android.player.SongPlayerViewModel PlayerViewModel) {
        this.mPlayerViewModel = PlayerViewModel;
        synchronized (this) {
            // Bit 0x20 lies in the 0x62 mask, so the next pass re-reads playerData from the new
            // view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included binding observe its own LiveData values with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        normalPlayerLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 is the included layout, 1 is the
        // playerData LiveData and 2 is the showProgress field. Returning true asks the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeNormalPlayerLoading((galbezo.ir.app.journey.databinding.LoadingDefaultBinding) object, fieldId);
            case 1:
                return onChangePlayerViewModelPlayerData((androidx.lifecycle.LiveData<com.android.player.model.ASong>) object, fieldId);
            case 2:
                return onChangeNormalCutPlayerViewModelShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNormalPlayerLoading(galbezo.ir.app.journey.databinding.LoadingDefaultBinding NormalPlayerLoading, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, sets a bit; any other property id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlayerViewModelPlayerData(androidx.lifecycle.LiveData<com.android.player.model.ASong> PlayerViewModelPlayerData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNormalCutPlayerViewModelShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> NormalCutPlayerViewModelShowProgress, int fieldId) {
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
        // Takes a snapshot of the bits and clears them under the lock, so a change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> normalCutPlayerViewModelShowProgress = null;
        com.android.player.SongPlayerViewModel playerViewModel = mPlayerViewModel;
        androidx.lifecycle.LiveData<com.android.player.model.ASong> playerViewModelPlayerData = null;
        boolean viewVisibilityIsVisibleBooleanNormalCutPlayerViewModelShowProgressGetValue = false;
        com.android.player.model.ASong playerViewModelPlayerDataGetValue = null;
        java.lang.String playerViewModelPlayerDataGetValueSubtitle = null;
        java.lang.String playerViewModelPlayerDataGetValueArtist = null;
        java.lang.String playerViewModelPlayerDataGetValueClipArt = null;
        galbezo.ir.app.journey.presentation.player.normalcut.NormalCutPlayerViewModel normalCutPlayerViewModel = mNormalCutPlayerViewModel;
        boolean boolNormalCutPlayerViewModelShowProgressGetValue = false;
        java.lang.Boolean normalCutPlayerViewModelShowProgressGetValue = null;

        // 0x54 combines "all", the view model and its showProgress field. For example, after
        // setNormalCutPlayerViewModel the flags are 0x10, and 0x10 & 0x54 is non-zero, so this
        // block runs.
        if ((dirtyFlags & 0x54L) != 0) {


                if (normalCutPlayerViewModel != null) {
                    // read normalCutPlayerViewModel.showProgress
                    normalCutPlayerViewModelShowProgress = normalCutPlayerViewModel.getShowProgress();
                }
                // Registration runs even when the field is null, which moves the listener in slot
                // 2 to the current field so that later set() calls reach onFieldChange.
                updateRegistration(2, normalCutPlayerViewModelShowProgress);


                if (normalCutPlayerViewModelShowProgress != null) {
                    // read normalCutPlayerViewModel.showProgress.get()
                    normalCutPlayerViewModelShowProgressGetValue = normalCutPlayerViewModelShowProgress.get();
                }


                // read boolean.safeUnbox(normalCutPlayerViewModel.showProgress.get())
                boolNormalCutPlayerViewModelShowProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(normalCutPlayerViewModelShowProgressGetValue);
            // Records in the local copy only which branch showProgress took: 0x100 for true and
            // 0x80 for false.
            if((dirtyFlags & 0x54L) != 0) {
                if(boolNormalCutPlayerViewModelShowProgressGetValue) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read !boolean.safeUnbox(normalCutPlayerViewModel.showProgress.get())
                viewVisibilityIsVisibleBooleanNormalCutPlayerViewModelShowProgressGetValue = !boolNormalCutPlayerViewModelShowProgressGetValue;
        }
        // 0x62 combines "all", the player view model and its playerData LiveData, so a new song
        // value (bit 0x2) refreshes only this group.
        if ((dirtyFlags & 0x62L) != 0) {


                if (playerViewModel != null) {
                    // read playerViewModel.playerData
                    playerViewModelPlayerData = playerViewModel.getPlayerData();
                }
                // LiveData registration in slot 1 needs the lifecycle owner set on this binding
                // before it can deliver updates.
                updateLiveDataRegistration(1, playerViewModelPlayerData);


                if (playerViewModelPlayerData != null) {
                    // read playerViewModel.playerData.getValue()
                    playerViewModelPlayerDataGetValue = playerViewModelPlayerData.getValue();
                }


                // With no view model, no LiveData or no current value, the subtitle, artist and
                // clip art stay null and are passed on as null to the views below.
                if (playerViewModelPlayerDataGetValue != null) {
                    // read playerViewModel.playerData.getValue().subtitle, .artist and .clipArt
                    playerViewModelPlayerDataGetValueSubtitle = playerViewModelPlayerDataGetValue.getSubtitle();
                    playerViewModelPlayerDataGetValueArtist = playerViewModelPlayerDataGetValue.getArtist();
                    playerViewModelPlayerDataGetValueClipArt = playerViewModelPlayerDataGetValue.getClipArt();
                }
        }

        if ((dirtyFlags & 0x54L) != 0) {

            // The container is clickable only while no progress is shown; for example, a
            // showProgress of true gives a clickable value of false. A null view model or value
            // unboxes to false, which leaves the view clickable.
            this.containerSelectPishvaz.setClickable(viewVisibilityIsVisibleBooleanNormalCutPlayerViewModelShowProgressGetValue);
            // Receives the boxed Boolean as read, so it may be null when there is no view model or
            // no value.
            this.normalPlayerLoading.setShowProgressbar(normalCutPlayerViewModelShowProgressGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            BaseBindings.setImageResource(this.ivAvatar, playerViewModelPlayerDataGetValueClipArt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSinger, playerViewModelPlayerDataGetValueArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, playerViewModelPlayerDataGetValueSubtitle);
        }
        // Runs any pending bindings of the included loading layout after this layout's own views
        // are updated.
        executeBindingsOn(normalPlayerLoading);
    }

    // dirty flag
    /* flag mapping
        0x1L: normalPlayerLoading
        0x2L: playerViewModel.playerData
        0x4L: normalCutPlayerViewModel.showProgress
        0x10L: normalCutPlayerViewModel
        0x20L: playerViewModel
        0x40L: all
        0x80L: normalCutPlayerViewModel.showProgress.get() is false
        0x100L: normalCutPlayerViewModel.showProgress.get() is true
    flag mapping end*/
}
