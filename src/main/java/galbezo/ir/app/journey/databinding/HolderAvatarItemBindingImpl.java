/*
 * Maps the avatar row's card, image and check box into the parent binding and keeps an Avatar
 * variable, but binds no value to any view. setAvatar only stores the item, and executeBindings
 * only clears the dirty bits, so the views keep what the layout or outside code gives them.
 */
package galbezo.ir.app.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;

import com.google.android.material.card.MaterialCardView;

public class HolderAvatarItemBindingImpl extends HolderAvatarItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // All three child views are located by id, taking slots 1 to 3; slot 0 is the root
        // RelativeLayout.
        sViewsWithIds.put(R.id.avatar_card_view, 1);
        sViewsWithIds.put(R.id.avatar_image_view, 2);
        sViewsWithIds.put(R.id.avatar_check_box, 3);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public HolderAvatarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HolderAvatarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order: card from slot 1, check box
        // from slot 3, image from slot 2.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[1]
                , (AppCompatCheckBox) bindings[3]
                , (AppCompatImageView) bindings[2]
        );
        // Only the root's tag is cleared, since this binding writes no child view.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 and schedules a pass; that pass only resets the flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is the only variable accepted.
        if (6 == variableId) {
            setAvatar((galbezo.ir.app.journey.domain.model.Avatar) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAvatar(@Nullable galbezo.ir.app.journey.domain.model.Avatar Avatar) {
        // Unlike the other setters in this document, this one sets no dirty bit, sends no property
        // notification and requests no rebind.
        this.mAvatar = Avatar;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false after the first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar
        flag 1 (0x2L): null
    flag mapping end*/
}
