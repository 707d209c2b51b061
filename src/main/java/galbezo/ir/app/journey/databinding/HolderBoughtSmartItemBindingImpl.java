/*
 * Binds one bought-smart list row to a BoughtSmart item. setBoughtSmartItem or invalidateAll set a
 * dirty bit and request a rebind. executeBindings then takes and clears the bits under the lock.
 * If the item changed or a full rebind is pending, it reads title, purchase type, image, valid and
 * playStatus and writes them to the name, date, avatar, menu and status views. The item is not
 * observed, so edits to the same object show only after it is set again or the binding is
 * invalidated.
 */
package galbezo.ir.app.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;

public class HolderBoughtSmartItemBindingImpl extends HolderBoughtSmartItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This row has no nested data-binding layouts.
        sIncludes = null;
        // Only the avatar card is found by id, at slot 6; the other views carry binding tags and
        // land in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bought_smart_avatar_card_view, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1: boughtSmartItem, 0x2: full rebind, 0x4/0x8: playStatus false/true, 0x10/0x20: valid false/true
    private long mDirtyFlags = -1L;

    public HolderBoughtSmartItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-entry array once, which the private constructor casts into the
        // typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HolderBoughtSmartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so only setBoughtSmartItem or invalidateAll can start a rebind.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags used to locate views during mapping are cleared so the views no longer carry them.
        this.boughtSmartActiveStatusTextView.setTag(null);
        this.boughtSmartAvatarImageView.setTag(null);
        this.boughtSmartDateTextView.setTag(null);
        this.boughtSmartMenuImageView.setTag(null);
        this.boughtSmartNameTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the row starts in its null-item state until an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 10 is the id of the boughtSmartItem variable; other ids return false.
        if (10 == variableId) {
            setBoughtSmartItem((galbezo.ir.app.journey.domain.model.BoughtSmart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoughtSmartItem(@Nullable galbezo.ir.app.journey.domain.model.BoughtSmart BoughtSmartItem) {
        this.mBoughtSmartItem = BoughtSmartItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the change, then schedules executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered slots there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen together under the lock so a concurrent set triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        galbezo.ir.app.journey.domain.model.BoughtSmart boughtSmartItem = mBoughtSmartItem;
        // Defaults kept when the item is null: both flags false, and text and image null.
        java.lang.Boolean playStatusInt0 = false;
        java.lang.String purchaseTypeInt2 = null;
        java.lang.Boolean validInt0 = false;
        java.lang.String titleInt1 = null;
        java.lang.String imageInt3AndroidRComJourneyDrawableNoImage = null;
        int boughtSmartMenuImageViewVisibility = 0;
        java.lang.String boughtSmartActiveStatusTextViewAndroidStringActiveBoughtSmartActiveStatusTextViewAndroidStringDeactive = null;

        // 0x3 is a new item or a full rebind; every value comes from the item, so this one mask
        // governs all reads and writes.
        if ((dirtyFlags & 0x3L) != 0) {


            if (boughtSmartItem != null) {
                // read boughtSmartItem.playStatus
                playStatusInt0 = boughtSmartItem.getPlayStatus();
                // read boughtSmartItem.purchaseType_2
                purchaseTypeInt2 = java.util.Objects.toString(boughtSmartItem.getPurchaseType(), null);
                // read boughtSmartItem.valid
                validInt0 = boughtSmartItem.getValid();
                // read boughtSmartItem.title
                titleInt1 = boughtSmartItem.getTitle();
                // read boughtSmartItem.image
                imageInt3AndroidRComJourneyDrawableNoImage = boughtSmartItem.getImage();
            }


            // read safeUnbox(boughtSmartItem.valid)
            boolean validInt0Int0 = androidx.databinding.ViewDataBinding.safeUnbox(validInt0);
            // read safeUnbox(boughtSmartItem.playStatus)
            boolean playStatusInt0Int0 = androidx.databinding.ViewDataBinding.safeUnbox(playStatusInt0);
            // The branch bits go only into the local copy and do not outlive this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(validInt0Int0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(playStatusInt0Int0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read safeUnbox(boughtSmartItem.valid) ? View.VISIBLE : View.GONE
            boughtSmartMenuImageViewVisibility = (validInt0Int0) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read safeUnbox(boughtSmartItem.playStatus) ? R.string.active : R.string.deactive
            boughtSmartActiveStatusTextViewAndroidStringActiveBoughtSmartActiveStatusTextViewAndroidStringDeactive = ((playStatusInt0Int0) ? (boughtSmartActiveStatusTextView.getResources().getString(R.string.active)) : (boughtSmartActiveStatusTextView.getResources().getString(R.string.deactive)));
        }
        // All five views are written together; TextViewBindingAdapter.setText skips the write when
        // the text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boughtSmartActiveStatusTextView, boughtSmartActiveStatusTextViewAndroidStringActiveBoughtSmartActiveStatusTextViewAndroidStringDeactive);
            // The image string is passed on as is, null included, and BaseBindings decides what to
            // show.
            galbezo.ir.app.journey.presentation.base.BaseBindings.setImageResource(this.boughtSmartAvatarImageView, imageInt3AndroidRComJourneyDrawableNoImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boughtSmartDateTextView, purchaseTypeInt2);
            this.boughtSmartMenuImageView.setVisibility(boughtSmartMenuImageViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boughtSmartNameTextView, titleInt1);
        }
    }
}
