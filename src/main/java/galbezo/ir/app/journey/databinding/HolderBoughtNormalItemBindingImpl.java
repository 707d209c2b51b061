/*
 * Binds a BoughtNormal item to its list row: the item's song subtitle, singer name, play status
 * and avatar go into two text views, a switch and an image view. Construction maps seven view
 * slots, clears the tags of the data views and forces a first pass. setBoughtNormalItem sets dirty
 * bit 0x1 and schedules a rebind. executeBindings takes and clears the bits under the lock, reads
 * the nested values with null checks, and writes all four views together.
 */
package galbezo.ir.app.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galbezo.ir.app.journey.R;

public class HolderBoughtNormalItemBindingImpl extends HolderBoughtNormalItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bought_normal_menu_image_view, 5);
        // The avatar card and the menu icon take slots 5 and 6 by id. Slots 0 to 4 are the root
        // and the data views.
        sViewsWithIds.put(R.id.bought_normal_avatar_image_view, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;

    public HolderBoughtNormalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 7 covers the highest index, 6, that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HolderBoughtNormalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4], the image that shows the avatar, is not a superclass parameter. It is kept
        // in mboundView4 instead.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            );
        this.boughtNormalArtistTextView.setTag(null);
        this.boughtNormalNameTextView.setTag(null);
        this.boughtNormalSwitch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass runs even before an item is assigned and leaves the
        // switch unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask, so a plain assignment is enough.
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
        // 9: boughtNormalItem variable id
        if (9 == variableId) {
            setBoughtNormalItem((galbezo.ir.app.journey.domain.model.BoughtNormal) variable);
        }
        else {
            // Any id other than 9 is rejected and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBoughtNormalItem(@Nullable galbezo.ir.app.journey.domain.model.BoughtNormal BoughtNormalItem) {
        this.mBoughtNormalItem = BoughtNormalItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 9 matches the id setVariable accepts.
        notifyPropertyChanged(9);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step keeps a concurrent setter's bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String boughtNormalItemSongSubtitle = null;
        java.lang.String boughtNormalItemSongAvatar = null;
        java.lang.String boughtNormalItemSongSingerName = null;
        galbezo.ir.app.journey.domain.model.Track boughtNormalItemSong = null;
        galbezo.ir.app.journey.domain.model.BoughtNormal boughtNormalItem = mBoughtNormalItem;
        galbezo.ir.app.journey.domain.model.singer.Singer boughtNormalItemSongSinger = null;
        java.lang.Boolean boughtNormalItemPlayStatus = null;
        boolean boughtNormalItemPlayStatusBoolean = false;

        // For example, with dirtyFlags 0x1 from the setter, 0x1 & 0x3 is 1, so the values are
        // re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // playStatus is read even when the song is null, so the switch state never depends
                // on the song being present.
                if (boughtNormalItem != null) {
                    // read boughtNormalItem.playStatus
                    boughtNormalItemPlayStatus = boughtNormalItem.isPlayStatus();
                    // read boughtNormalItem.song
                    boughtNormalItemSong = boughtNormalItem.getSong();
                }
                // read safeUnbox(boughtNormalItem.playStatus)
                boughtNormalItemPlayStatusBoolean = androidx.databinding.ViewDataBinding.safeUnbox(boughtNormalItemPlayStatus);


                // A null song leaves the subtitle, avatar and singer null; the switch still shows
                // the status.
                if (boughtNormalItemSong != null) {
                    // read boughtNormalItem.song.subtitle
                    boughtNormalItemSongSubtitle = boughtNormalItemSong.getSubtitle();
                    // read boughtNormalItem.song.singer
                    boughtNormalItemSongSinger = boughtNormalItemSong.getSinger();
                    // read boughtNormalItem.song.avatar
                    boughtNormalItemSongAvatar = boughtNormalItemSong.getAvatar();
                }


                // A missing singer blanks only the artist text.
                if (boughtNormalItemSongSinger != null) {
                    // read boughtNormalItem.song.singer.name
                    boughtNormalItemSongSingerName = boughtNormalItemSongSinger.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boughtNormalArtistTextView, boughtNormalItemSongSingerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boughtNormalNameTextView, boughtNormalItemSongSubtitle);
            // setChecked is the binding library's adapter for the switch; it receives the unboxed
            // value, so the switch is unchecked whenever the status is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.boughtNormalSwitch, boughtNormalItemPlayStatusBoolean);
            // The avatar string is drawn into the unnamed image view at slot 4 by the app's
            // BaseBindings adapter.
            galbezo.ir.app.journey.presentation.base.BaseBindings.setImageResource(this.mboundView4, boughtNormalItemSongAvatar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boughtNormalItem
        flag 1 (0x2L): null
    flag mapping end*/
}
