/*
 * Shows a bookmarked track in a row: the track's subtitle in the name view, its avatar string as
 * the image, and its singer's name in the artist view. Reading walks from normalBookmark to song
 * to singer, stops at the first null and leaves the later values null. setNormalBookmark sets bit
 * 0x1 and schedules a rebind, invalidateAll in the constructor sets bit 0x2, and executeBindings
 * acts when either bit is set.
 */
package galbezo.ir.app.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.domain.model.BookmarkNormal;
import galbezo.ir.app.journey.domain.model.Track;
import galbezo.ir.app.journey.presentation.base.BaseBindings;

public class HolderBookmarkNormalItemBindingImpl extends HolderBookmarkNormalItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The card and remove icon are found by id in slots 4 and 5; this binding never writes
        // them.
        sViewsWithIds.put(R.id.bookmark_normal_song_card_view, 4);
        sViewsWithIds.put(R.id.bookmark_normal_remove_image_view, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public HolderBookmarkNormalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 song image, 2 name text, 3 artist text, 4 card, 5 remove icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HolderBookmarkNormalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears tags only on the root and the three views this binding writes.
        this.bookmarkNormalNameTextView.setTag(null);
        this.bookmarkNormalSongImageView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.songArtistTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers a full pass, because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Variable id 34 is the only one accepted, and the setter notifies with the same id.
        if (34 == variableId) {
            setNormalBookmark((BookmarkNormal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNormalBookmark(@Nullable BookmarkNormal NormalBookmark) {
        // The field is assigned before the flag and the rebind request, so the scheduled pass
        // reads the new bookmark.
        this.mNormalBookmark = NormalBookmark;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears in one locked step, so a set during this pass leaves a new bit and
        // leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String songSubtitle = null;
        String songImage = null;
        BookmarkNormal normalBookmark = mNormalBookmark;
        Track song = null;
        String artistName = null;
        galbezo.ir.app.journey.domain.model.singer.Singer singer = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: a bookmark whose song has a null singer sets the subtitle and image but
                // leaves artistName null, so the artist view is set from null.
                if (normalBookmark != null) {
                    // read normalBookmark.song
                    song = normalBookmark.getSong();
                }
                // song stays null when the bookmark is null, so this guard covers that case too.
                if (song != null) {
                    // read normalBookmark.song.subtitle
                    songSubtitle = song.getSubtitle();
                    // read normalBookmark.song.avatar
                    songImage = song.getAvatar();
                    // read normalBookmark.song.singer
                    singer = song.getSinger();
                }


                if (singer != null) {
                    // read normalBookmark.song.singer.name
                    artistName = singer.getName();
                }
        }
        // Writes all three views on every pass, including those whose source is null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.bookmarkNormalNameTextView, songSubtitle);
            // The avatar string goes to BaseBindings.setImageResource as is, null included.
            BaseBindings.setImageResource(this.bookmarkNormalSongImageView, songImage);
            TextViewBindingAdapter.setText(this.songArtistTextView, artistName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): normalBookmark
        flag 1 (0x2L): null
    flag mapping end*/
}
