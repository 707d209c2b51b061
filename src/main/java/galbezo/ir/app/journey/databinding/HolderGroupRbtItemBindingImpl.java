/*
 * Binds an RBTGroup into holder_group_rbt_item. setGroupRBT stores the group, sets dirty bit 0x1
 * and requests a rebind, and invalidateAll sets bit 0x2. When either bit is set, executeBindings
 * reads six fields from the group and derives the views' values: the title and purchaseType as
 * text, statusColor as text color, the avatar string as the image, valid as the menu icon's
 * visibility, and playStatus as a choice between two string resources. A null group, or a null
 * valid or playStatus, counts as false through safeUnbox, so the menu icon is hidden and the
 * deactive string is shown.
 */
package galbezo.ir.app.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;

public class HolderGroupRbtItemBindingImpl extends HolderGroupRbtItemBinding {

    /**
     * No included layouts, so mapping resolves no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the avatar card view, slot 6, is found by id; slots 1 to 5 are bound views that
     * mapBindings locates through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rbt_avatar_card_view, 6);
    }
    /**
     * Root layout, held so its tag can be cleared; no value is bound to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HolderGroupRbtItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, bound views at 1 to 5, and the card view at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HolderGroupRbtItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order, not slot order: status text from slot 5, card 6, avatar 1, date 3, menu
        // 4, name 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that let mapBindings find these views.
        this.rbtActiveStatusTextView.setTag(null);
        this.rbtAvatarImageView.setTag(null);
        this.rbtDateTextView.setTag(null);
        this.rbtMenuImageView.setTag(null);
        this.rbtNameTextView.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the views get their default values even before any group is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything stale; the mask 0x3 in executeBindings picks it up even
                // if setGroupRBT never ran.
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
        // Id 29 routes to setGroupRBT, which reports the same id to notifyPropertyChanged; any
        // other id returns false.
        if (29 == variableId) {
            setGroupRBT((galbezo.ir.app.journey.domain.model.RBTGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupRBT(@Nullable galbezo.ir.app.journey.domain.model.RBTGroup GroupRBT) {
        this.mGroupRBT = GroupRBT;
        synchronized(this) {
            // Bit 0x1 marks the group as changed and is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about property 29 before the rebind is requested.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setGroupRBT during the pass
        // sets a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one group even if the field changes
        // meanwhile.
        galbezo.ir.app.journey.domain.model.RBTGroup groupRBT = mGroupRBT;
        int rbtMenuImageViewAndroidVisibilityGroupR = 0;
        java.lang.String rbtActiveStatusTextViewAndroidTextRbtActiveStat = null;
        java.lang.Boolean groupRBTPlayStatus = null;
        // Stays 0 for a null group, and setTextColor reads 0 as a fully transparent ARGB color.
        int groupRBTStatusColor = 0;
        java.lang.String rbtAvatarImageViewAvatar = null;
        java.lang.String rbtDateTextViewAndroidTextGroupRBTP = null;
        java.lang.String rbtNameTextViewAndroidTextGroupRBTT = null;
        java.lang.Boolean groupRBTValid = null;
        boolean groupRBTPlayStatusJavaLangBooleanFalseGroupRBTPl = false;
        boolean groupRBTValidJavaLangObjectNullTrue = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // For a null group every getter is skipped, leaving null strings, null Booleans
                // and a color of 0.
                if (groupRBT != null) {
                    // read groupRBT.valid
                    groupRBTValid = groupRBT.getValid();
                    // read groupRBT.statusColor
                    groupRBTStatusColor = groupRBT.getStatusColor();
                    // read groupRBT.avatar
                    rbtAvatarImageViewAvatar = groupRBT.getAvatar();
                    // read groupRBT.title
                    rbtNameTextViewAndroidTextGroupRBTT = groupRBT.getTitle();
                    // read groupRBT.purchaseType
                    rbtDateTextViewAndroidTextGroupRBTP = groupRBT.getPurchaseType();
                    // read groupRBT.playStatus
                    groupRBTPlayStatus = groupRBT.getPlayStatus();
                }


                // read safeUnbox(groupRBT.valid)
                groupRBTValidJavaLangObjectNullTrue = androidx.databinding.ViewDataBinding.safeUnbox(groupRBTValid);
            // ViewDataBinding.safeUnbox turns a null Boolean into false, so a missing valid reads
            // the same as false.
            if((dirtyFlags & 0x3L) != 0) {
                if(groupRBTValidJavaLangObjectNullTrue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // playStatus is unboxed the same way; a null group or null status gives false.
            if((dirtyFlags & 0x3L) != 0) {

                    // read (safeUnbox(groupRBT.playStatus))
                    groupRBTPlayStatusJavaLangBooleanFalseGroupRBTPl = androidx.databinding.ViewDataBinding.safeUnbox(groupRBTPlayStatus);
                if((dirtyFlags & 0x3L) != 0) {
                    if(groupRBTPlayStatusJavaLangBooleanFalseGroupRBTPl) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }

                // read groupRBT.valid ? View.VISIBLE : View.GONE
                rbtMenuImageViewAndroidVisibilityGroupR = ((groupRBTValidJavaLangObjectNullTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Example: playStatus true picks R.string.active; false or null picks
                // R.string.deactive. The string is loaded from the status view's own resources.
                if (groupRBTPlayStatusJavaLangBooleanFalseGroupRBTPl) {
                    // read rbtActiveStatusTextView.getResources().getString(R.string.active)
                    rbtActiveStatusTextViewAndroidTextRbtActiveStat = rbtActiveStatusTextView.getResources().getString(R.string.active);
                } else {
                    // read rbtActiveStatusTextView.getResources().getString(R.string.deactive)
                    rbtActiveStatusTextViewAndroidTextRbtActiveStat = rbtActiveStatusTextView.getResources().getString(R.string.deactive);
                }
        }
        // Both bits lead here: after setGroupRBT on a clean binding the flags are 0x1, and 0x1 &
        // 0x3 = 1, so all six views are written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbtActiveStatusTextView, rbtActiveStatusTextViewAndroidTextRbtActiveStat);
            // statusColor is passed to setTextColor directly as a color int, not as a resource id.
            this.rbtActiveStatusTextView.setTextColor(groupRBTStatusColor);
            galbezo.ir.app.journey.presentation.base.BaseBindings.setImageResource(this.rbtAvatarImageView, rbtAvatarImageViewAvatar);
            // The date view shows the group's purchaseType string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbtDateTextView, rbtDateTextViewAndroidTextGroupRBTP);
            // Example: valid true gives VISIBLE; valid false or null gives GONE, which also frees
            // the icon's layout space.
            this.rbtMenuImageView.setVisibility(rbtMenuImageViewAndroidVisibilityGroupR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbtNameTextView, rbtNameTextViewAndroidTextGroupRBTT);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
