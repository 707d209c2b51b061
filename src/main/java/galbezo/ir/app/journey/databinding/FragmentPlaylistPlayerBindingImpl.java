/*
 * Binds the playlist player layout's views and keeps the avatar image in step with the current
 * song. setSongPlayerViewModel or invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings then reads the model's playerData LiveData, registers it in observer slot 0, and
 * passes the song's clip art to BaseBindings.setImageResource for ivAvatar. When that LiveData
 * emits, onFieldChange sets bit 0x1 so the next executeBindings reads the new value. Access to
 * mDirtyFlags is synchronized because changes can arrive from outside the frame that runs
 * executeBindings. setVariable routes the two numeric variable ids to the typed setters.
 */
package galbezo.ir.app.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.base.BaseBindings;

public class FragmentPlaylistPlayerBindingImpl extends FragmentPlaylistPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids take slots 2 to 21. Slot 0 is the root and slot 1 is ivAvatar, which has
        // no entry here; mapBindings finds it through its binding tag because an expression
        // targets it. That gives 22 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_player, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.container_image, 5);
        sViewsWithIds.put(R.id.container_detail, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_singer, 8);
        sViewsWithIds.put(R.id.btn_select_rbt, 9);
        sViewsWithIds.put(R.id.seek_bar, 10);
        sViewsWithIds.put(R.id.tv_passed_time, 11);
        sViewsWithIds.put(R.id.tv_demo, 12);
        sViewsWithIds.put(R.id.tv_total_time, 13);
        sViewsWithIds.put(R.id.iv_toggle, 14);
        sViewsWithIds.put(R.id.loading_view, 15);
        sViewsWithIds.put(R.id.iv_next, 16);
        sViewsWithIds.put(R.id.iv_previous, 17);
        sViewsWithIds.put(R.id.frame_cut, 18);
        sViewsWithIds.put(R.id.frame_avatar, 19);
        sViewsWithIds.put(R.id.tv_other_songs, 20);
        sViewsWithIds.put(R.id.rv_playlist, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPlaylistPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPlaylistPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the playerData LiveData. Each view is cast from its mapped
        // slot; for example ivAvatar is bindings[1] and rvPlaylist is bindings[21].
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // ivAvatar and the root carried layout tags that only served mapBindings; clearing them
        // leaves the views untagged once the binding is built.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x8 so the first executeBindings evaluates the avatar expression even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so earlier pending bits are dropped; 0x8
                // alone still passes the 0xd check in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two listed, so callers can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 40: playlistViewModel, 53: songPlayerViewModel
        if (40 == variableId) {
            setPlaylistViewModel((galbezo.ir.app.journey.presentation.player.playlist.PlaylistPlayerViewModel) variable);
        }
        else if (53 == variableId) {
            setSongPlayerViewModel((com.android.player.SongPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlaylistViewModel(@Nullable galbezo.ir.app.journey.presentation.player.playlist.PlaylistPlayerViewModel PlaylistViewModel) {
        this.mPlaylistViewModel = PlaylistViewModel;
    }
    @Override
    public void setSongPlayerViewModel(@Nullable com.android.player.SongPlayerViewModel SongPlayerViewModel) {
        // The model is stored before the flag is set, so a rebind triggered by
        // notifyPropertyChanged or requestRebind reads the new value. For example, with flags at
        // 0, this leaves 0x4; then 0x4 & 0xd is 4, so executeBindings re-reads playerData from the
        // new model.
        this.mSongPlayerViewModel = SongPlayerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. A change reported for any other slot returns false
        // and does not cause a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSongPlayerViewModelPlayerData((androidx.lifecycle.LiveData<com.android.player.domain.model.ASong>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSongPlayerViewModelPlayerData(androidx.lifecycle.LiveData<com.android.player.domain.model.ASong> SongPlayerViewModelPlayerData, int fieldId) {
        // fieldId 0 means the whole LiveData value changed. Returning true tells the base class to
        // schedule executeBindings with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that arrives while the views
            // are being updated sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String songPlayerViewModelPlayerDataBaseClipArt = null;
        com.android.player.SongPlayerViewModel songPlayerViewModel = mSongPlayerViewModel;
        androidx.lifecycle.LiveData<com.android.player.domain.model.ASong> songPlayerViewModelPlayerData = null;
        com.android.player.domain.model.ASong songPlayerViewModelPlayerDataBase = null;

        // 0xd is 0x1, 0x4 and 0x8 together, so the avatar is refreshed when the LiveData emits,
        // when a new player model is set, or after invalidateAll.
        if ((dirtyFlags & 0xdL) != 0) {



                if (songPlayerViewModel != null) {
                    // read songPlayerViewModel.playerData
                    songPlayerViewModelPlayerData = songPlayerViewModel.getPlayerData();
                }
                // Registering even when the LiveData is null drops any observer left on the
                // previous model's LiveData. The LiveData is only observed once a lifecycle owner
                // is set on the binding.
                updateLiveDataRegistration(0, songPlayerViewModelPlayerData);


                if (songPlayerViewModelPlayerData != null) {
                    // read songPlayerViewModel.playerData.getValue()
                    songPlayerViewModelPlayerDataBase = songPlayerViewModelPlayerData.getValue();
                }


                // If the model, its LiveData or the current song is null, the clip art stays null
                // and null is passed to the image setter.
                if (songPlayerViewModelPlayerDataBase != null) {
                    // read songPlayerViewModel.playerData.getValue().clipArt
                    songPlayerViewModelPlayerDataBaseClipArt = songPlayerViewModelPlayerDataBase.getClipArt();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BaseBindings.setImageResource(this.ivAvatar, songPlayerViewModelPlayerDataBaseClipArt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): songPlayerViewModel.playerData
        flag 2 (0x4L): songPlayerViewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
