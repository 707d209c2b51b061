/*
 * Binds a SongCut into holder_cut_item. setCut stores the cut, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes a copy of the flags and clears
 * them under the lock; if either bit is set, it reads durationFormatted, avatar and subtitle from
 * the cut and writes them into three views. A null cut leaves all three values null, and those
 * nulls are passed to the adapters.
 */
package galbezo.ir.app.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;

public class HolderCutItemBindingImpl extends HolderCutItemBinding {

    /**
     * No included layouts, so mapping resolves no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists only slots 4 and 5, the two views without expressions; slots 1 to 3 hold the bound
     * views, which mapBindings finds through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_avatar_card_view, 4);
        sViewsWithIds.put(R.id.cut_set_as_pishvaz_button, 5);
    }
    /**
     * Root layout, held so its tag can be cleared; no value is bound to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HolderCutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, bound views at 1 to 3, and the id-mapped card view and button
        // at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HolderCutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order, not slot order: card view from slot 4, avatar 1, duration 3, name 2,
        // button 5.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the binding tags that let mapBindings find these views.
        this.cutAvatarImageView.setTag(null);
        this.cutDurationTextView.setTag(null);
        this.cutNameTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the views are filled even before setCut is called, with nulls
        // if no cut is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale; because executeBindings tests the mask 0x3,
                // it refreshes the views even if setCut never ran.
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
        // Id 18 routes to setCut; setCut reports the same id to notifyPropertyChanged, and any
        // other id returns false.
        if (18 == variableId) {
            setCut((galbezo.ir.app.journey.domain.model.SongCut) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCut(@Nullable galbezo.ir.app.journey.domain.model.SongCut Cut) {
        this.mCut = Cut;
        synchronized(this) {
            // Bit 0x1 marks the cut as changed; it is set under the lock because executeBindings
            // reads and clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about property 18 before the rebind is requested.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a copy and clearing it at once means a setCut that lands during the pass sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        galbezo.ir.app.journey.domain.model.SongCut cut = mCut;
        java.lang.String cutDurationTextViewAndroidTextCutDuration = null;
        java.lang.String cutAvatarImageViewAvatar = null;
        java.lang.String cutNameTextViewAndroidTextCutNam = null;

        // Either bit leads here: after setCut on a clean binding the flags are 0x1, and 0x1 & 0x3
        // = 1, so the cut is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null cut skips the getters, leaving all three strings null.
                if (cut != null) {
                    // read cut.durationFormatted
                    cutDurationTextViewAndroidTextCutDuration = cut.getDurationFormatted();
                    // read cut.avatar
                    cutAvatarImageViewAvatar = cut.getAvatar();
                    // read cut.subtitle
                    cutNameTextViewAndroidTextCutNam = cut.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar is passed as a string to BaseBindings.setImageResource; duration and
            // subtitle go through TextViewBindingAdapter.setText.
            galbezo.ir.app.journey.presentation.base.BaseBindings.setImageResource(this.cutAvatarImageView, cutAvatarImageViewAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cutDurationTextView, cutDurationTextViewAndroidTextCutDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cutNameTextView, cutNameTextViewAndroidTextCutNam);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
