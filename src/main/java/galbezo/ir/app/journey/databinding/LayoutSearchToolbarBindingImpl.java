/*
 * Concrete binding for the search toolbar. The constructor maps the root and two children, tags
 * the root and marks the whole layout dirty. setHintText stores the value, sets bit 0x1, notifies
 * listeners for id 26 and schedules a rebind. executeBindings then copies the value into the
 * title's hint whenever either flag is set.
 */
package galbezo.ir.app.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;

/**
 * Sets hintText as the hint of the search title.
 */
public class LayoutSearchToolbarBindingImpl extends LayoutSearchToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 and 2, and slot 0 is the root, hence the count of 3 in
        // mapBindings.
        sViewsWithIds.put(R.id.search_toolbar_info_image_view, 1);
        sViewsWithIds.put(R.id.search_toolbar_title_text_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSearchToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the bindings array first, then passes it to the private constructor, which casts
        // each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSearchToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag and calling setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with bit 0x2 alone, so the first pass
                // applies the hint even if setHintText was never called.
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
        // 26 is the same id that setHintText passes to notifyPropertyChanged.
        if (26 == variableId) {
            setHintText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHintText(@Nullable java.lang.String HintText) {
        this.mHintText = HintText;
        synchronized(this) {
            // Sets the hintText bit under the lock; the follow-up requestRebind schedules the pass
            // that applies it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for id 26 before the rebind request; the view itself is
        // updated later, in executeBindings.
        notifyPropertyChanged(26);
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
            // The flags are copied and cleared under the lock, so a setHintText call during this
            // pass sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the lock is released, so the hint applied is its value at this
        // point in the pass.
        java.lang.String hintText = mHintText;

        // 0x3 covers both the hintText bit and the whole-layout bit. Example: after construction
        // the flags are 0x2, and 0x2 & 0x3 is non-zero, so the hint is set to mHintText, which is
        // null if never assigned. After setHintText("Find") the flags are 0x1, so the hint becomes
        // "Find". With no flags set, the hint is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.searchToolbarTitleTextView.setHint(hintText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hintText
        flag 1 (0x2L): null
    flag mapping end*/
}
