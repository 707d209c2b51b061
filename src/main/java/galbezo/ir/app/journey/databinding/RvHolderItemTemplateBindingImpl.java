/*
 * Concrete binding for rv_holder_item_template. mapBindings walks the inflated tree into a
 * twelve-slot array, the private constructor casts slots 1 to 11 into the base class's view
 * fields, and slot 0 is the root LinearLayout. setInstant and invalidateAll both set bits in
 * mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits under
 * the object lock.
 */
package galbezo.ir.app.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;

public class RvHolderItemTemplateBindingImpl extends RvHolderItemTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array; for example smart_home_instant_progress
        // goes to slot 7, which the constructor casts to ProgressBar. A new view with an id needs
        // an entry here, a larger count in mapBindings and a new cast.
        sViewsWithIds.put(R.id.smart_home_instant_active_switch_view, 1);
        sViewsWithIds.put(R.id.smart_home_instant_album_art, 2);
        sViewsWithIds.put(R.id.smart_home_instant_album_art_layout, 3);
        sViewsWithIds.put(R.id.smart_home_instant_container, 4);
        sViewsWithIds.put(R.id.smart_home_instant_duration_text_view, 5);
        sViewsWithIds.put(R.id.smart_home_instant_play_image_view, 6);
        sViewsWithIds.put(R.id.smart_home_instant_progress, 7);
        sViewsWithIds.put(R.id.smart_home_instant_recycler_view, 8);
        sViewsWithIds.put(R.id.smart_home_instant_show_less_image_view, 9);
        sViewsWithIds.put(R.id.smart_home_instant_show_more_animation_view, 10);
        sViewsWithIds.put(R.id.smart_home_instant_template_name_text_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RvHolderItemTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slot 0 for the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RvHolderItemTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so only the 0x2 bit is pending afterwards, whatever
                // was set before.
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
        // Only id 27 is recognized, and a value that isn't an Instant makes the cast throw
        // ClassCastException. Any other id returns false without touching state.
        if (27 == variableId) {
            setInstant((galbezo.ir.app.journey.domain.model.Instant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInstant(@Nullable galbezo.ir.app.journey.domain.model.Instant Instant) {
        this.mInstant = Instant;
        synchronized(this) {
            // Sets the instant bit 0x1, so hasPendingBindings reports true until executeBindings
            // clears it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners with id 27, the same id setVariable accepts for this
        // variable.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared in one lock, so a setInstant that races with this
            // pass lands either here or in the next rebind; no view is written afterwards.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): instant
        flag 1 (0x2L): null
    flag mapping end*/
}
