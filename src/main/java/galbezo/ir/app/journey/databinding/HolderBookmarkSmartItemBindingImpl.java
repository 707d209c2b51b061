/*
 * Binds a BoughtSmart-free BookmarkSmart item to a list row. The constructor resolves the inflated
 * row into a seven-slot view array and passes six of those views to the superclass. It then marks
 * everything dirty so the first pass runs. setSmartBookmark stores the item, sets a dirty bit and
 * schedules a rebind. executeBindings copies and clears the dirty bits under the lock, walks from
 * the bookmark to its song and then to the singer with a null check at each step, and writes the
 * subtitle, avatar and singer name into the row. The dirty-flag long, guarded by
 * synchronized(this), is the only state shared between the setter and the binding pass.
 */
package galbezo.ir.app.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galbezo.ir.app.journey.R;

public class HolderBookmarkSmartItemBindingImpl extends HolderBookmarkSmartItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by their layout id land in fixed slots 4 to 6 of the bindings array.
        // Slot 0 is the root; slots 1 to 3 are the views that receive data, which is why only they
        // and the root get their tags cleared below.
        sViewsWithIds.put(R.id.bookmark_smart_song_card_view, 4);
        sViewsWithIds.put(R.id.bookmark_smart_remove_image_view, 5);
        sViewsWithIds.put(R.id.bookmark_smart_cut_image_view, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HolderBookmarkSmartItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 7 must cover the highest slot index used, 6, or the casts in the
        // private constructor would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HolderBookmarkSmartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order: bindings[6], the cut icon, comes
        // first and bindings[3], the artist text, comes last. The 0 means no observable fields are
        // tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Tags that located these views during mapping are cleared once the references are held.
        this.bookmarkSmartNameTextView.setTag(null);
        this.bookmarkSmartSongImageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.songArtistTextView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings writes the views even if no bookmark has been
        // set; with no bookmark they receive nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x2 alone already passes the 0x3 mask in
                // executeBindings, so any earlier bits add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new item or from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49: smartBookmark variable id
        if (49 == variableId) {
            setSmartBookmark((galbezo.ir.app.journey.domain.model.BookmarkSmart) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable was not taken; the item
            // is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSmartBookmark(@Nullable galbezo.ir.app.journey.domain.model.BookmarkSmart SmartBookmark) {
        // The field is written outside the lock; only the dirty bit is guarded, and
        // executeBindings reads the field after taking its own snapshot of the bits.
        this.mSmartBookmark = SmartBookmark;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about id 49, the same id setVariable accepts, before the rebind is
        // scheduled.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setter that runs during this
            // pass sets a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String smartBookmarkSongSubtitle = null;
        java.lang.String smartBookmarkSongAvatar = null;
        galbezo.ir.app.journey.domain.model.BookmarkSmart smartBookmark = mSmartBookmark;
        java.lang.String smartBookmarkSongSingerName = null;
        galbezo.ir.app.journey.domain.model.Song smartBookmarkSong = null;
        galbezo.ir.app.journey.domain.model.singer.Singer smartBookmarkSongSinger = null;

        // Either bit triggers the reads. For example, a pass after setSmartBookmark alone has
        // dirtyFlags 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bookmark leaves song, subtitle, avatar and singer name all null, so the
                // row is blanked rather than throwing.
                if (smartBookmark != null) {
                    // read smartBookmark.song
                    smartBookmarkSong = smartBookmark.getSong();
                }


                if (smartBookmarkSong != null) {
                    // read smartBookmark.song.subtitle
                    smartBookmarkSongSubtitle = smartBookmarkSong.getSubtitle();
                    // read smartBookmark.song.singer
                    smartBookmarkSongSinger = smartBookmarkSong.getSinger();
                    // read smartBookmark.song.avatar
                    smartBookmarkSongAvatar = smartBookmarkSong.getAvatar();
                }


                // A song without a singer still shows its subtitle and avatar; only the artist
                // text becomes null.
                if (smartBookmarkSongSinger != null) {
                    // read smartBookmark.song.singer.name
                    smartBookmarkSongSingerName = smartBookmarkSongSinger.getName();
                }
        }
        // The same mask as the read block, so the views are written whenever fresh values were
        // read, including nulls.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookmarkSmartNameTextView, smartBookmarkSongSubtitle);
            // The avatar string goes to the app's own BaseBindings adapter instead of a platform
            // setter.
            galbezo.ir.app.journey.presentation.base.BaseBindings.setImageResource(this.bookmarkSmartSongImageView, smartBookmarkSongAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songArtistTextView, smartBookmarkSongSingerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smartBookmark
        flag 1 (0x2L): null
    flag mapping end*/
}
