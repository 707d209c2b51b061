/*
 * Binds one purchased item, a BoughtSmart, to a row. The title and image go to their views, the
 * status text picks one of two string resources from playStatus, and the menu icon is shown only
 * when valid is true. setBoughtSmart stores the item, sets bit 0x1 in mDirtyFlags and asks for a
 * rebind. executeBindings later snapshots and clears the flags under the lock, reads the item once
 * and pushes every value to the views. invalidateAll, run at the end of construction, sets bit 0x2
 * so the first pass writes all views even before any item is set.
 */
package galbezo.ir.app.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.base.BaseBindings;

public class HolderArtistRbtItemBindingImpl extends HolderArtistRbtItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the card view is located by id here, landing in slot 5 of the bindings array;
        // mapBindings fills the other slots while walking the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.artist_rbt_image_card_view, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public HolderArtistRbtItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 view slots, with index 0 being the root
        // ConstraintLayout. The private constructor casts each slot to its view type, so this
        // count must cover every index read there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HolderArtistRbtItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which is why onFieldChange has nothing to watch. The order of
        // these casts must match the parent constructor's parameter order.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // Clears the tags of the views this binding writes to, once mapBindings has used them to
        // find each view.
        this.artistRbtMenuImageView.setTag(null);
        this.artistRbtStatusTextView.setTag(null);
        this.artistRbtTitleTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        // Sets the initial dirty bit so the first rebind writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x2 alone is enough: executeBindings tests the
            // mask 0x3, which covers it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, such as a pending 0x1 or 0x2, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is handled; any other id returns false, telling the caller this
        // binding has no such variable.
        if (10 == variableId) {
            setBoughtSmart((galbezo.ir.app.journey.domain.model.BoughtSmart) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBoughtSmart(@Nullable galbezo.ir.app.journey.domain.model.BoughtSmart BoughtSmart) {
        this.mBoughtSmart = BoughtSmart;
        synchronized (this) {
            // Marks bit 0x1 and notifies with the same id 10 that setVariable accepts.
            // requestRebind schedules executeBindings, so several sets before the next frame lead
            // to one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears in one locked step, so a set arriving during this pass leaves a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boughtSmartImage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBoughtSmartValid = false;
        int boughtSmartValidViewVISIBLEViewGONE = 0;
        java.lang.String boughtSmartTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBoughtSmartPlayStatus = false;
        galbezo.ir.app.journey.domain.model.BoughtSmart boughtSmart = mBoughtSmart;
        java.lang.Boolean boughtSmartValid = null;
        java.lang.Boolean boughtSmartPlayStatus = null;
        java.lang.String artistRbtStatusTextViewAndroidStringActiveArtistRbtStatusTextViewAndroi = null;

        // Either bit 0x1 or 0x2 recomputes all values. With a null item every getter is skipped
        // and the locals keep their null or false defaults.
        if ((dirtyFlags & 0x3L) != 0) {


            if (boughtSmart != null) {
                // read boughtSmart.valid
                boughtSmartValid = boughtSmart.getValid();
                // read boughtSmart.playStatus
                boughtSmartPlayStatus = boughtSmart.getPlayStatus();
                // read boughtSmart.image
                boughtSmartImage = boughtSmart.getImage();
                // read boughtSmart.title
                boughtSmartTitle = boughtSmart.getTitle();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(boughtSmart.valid)
            androidxDatabindingViewDataBindingSafeUnboxBoughtSmartValid = androidx.databinding.ViewDataBinding.safeUnbox(boughtSmartValid);
            // read androidx.databinding.ViewDataBinding.safeUnbox(boughtSmart.playStatus)
            androidxDatabindingViewDataBindingSafeUnboxBoughtSmartPlayStatus = androidx.databinding.ViewDataBinding.safeUnbox(boughtSmartPlayStatus);
            // Bits 0x4 to 0x20 only record, in the local copy, which branch was taken; nothing
            // later in this method reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBoughtSmartValid) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBoughtSmartPlayStatus) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(boughtSmart.valid) ? View.VISIBLE : View.GONE
            boughtSmartValidViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxBoughtSmartValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read androidx.databinding.ViewDataBinding.safeUnbox(boughtSmart.playStatus) ? @string/active : @string/deactive
            androidxDatabindingViewDataBindingSafeUnboxBoughtSmartPlayStatus = androidx.databinding.ViewDataBinding.safeUnbox(boughtSmartPlayStatus);
            // read androidx.databinding.ViewDataBinding.safeUnbox(boughtSmart.playStatus) ? @string/active : @string/deactive
            artistRbtStatusTextViewAndroidStringActiveArtistRbtStatusTextViewAndroi = ((androidxDatabindingViewDataBindingSafeUnboxBoughtSmartPlayStatus) ? (artistRbtStatusTextView.getResources().getString(R.string.active)) : (artistRbtStatusTextView.getResources().getString(R.string.deactive)));
        }
        // Example: an item with valid=true and playStatus=null gives the menu icon VISIBLE and,
        // since safeUnbox turns null into false, the deactive string.
        if ((dirtyFlags & 0x3L) != 0) {

            this.artistRbtMenuImageView.setVisibility(boughtSmartValidViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.artistRbtStatusTextView, artistRbtStatusTextViewAndroidStringActiveArtistRbtStatusTextViewAndroi);
            TextViewBindingAdapter.setText(this.artistRbtTitleTextView, boughtSmartTitle);
            // The image string, null included, is handed as is to BaseBindings.setImageResource
            // for the image view in slot 1.
            BaseBindings.setImageResource(this.mboundView1, boughtSmartImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boughtSmart
        flag 1 (0x2L): null
        flag 2 (0x4L): boughtSmart.playStatus ? @string/active : @string/deactive
        flag 3 (0x8L): boughtSmart.playStatus ? @string/active : @string/deactive
        flag 4 (0x10L): boughtSmart.valid ? View.VISIBLE : View.GONE
        flag 5 (0x20L): boughtSmart.valid ? View.VISIBLE : View.GONE
    flag mapping end*/
}
