/*
 * Drives the empty_view text view from two variables: message sets its text, and visibility picks
 * VISIBLE or GONE. Setters and setVariable record a dirty bit and request a rebind.
 * executeBindings copies and clears the bits under the lock, then updates only the properties
 * whose bits are set. The constructor's invalidateAll sets the initial-pass bit, which both masks
 * include, so the first rebind writes text and visibility together.
 */
package galbezo.ir.app.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EmptyViewBindingImpl extends EmptyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped; the single text view is itself the root and fills slot 0.
        sViewsWithIds = null;
    }

    public EmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 sizes the bindings array for that one view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.emptyTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial-pass bit, covered by both the 0x6 and 0x5 masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // 31 maps to message and 64 to visibility; any other id returns false.
        if (31 == variableId) {
            setMessage((android.text.Spanned) variable);
        }
        else if (64 == variableId) {
            setVisibility((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable android.text.Spanned Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable java.lang.Boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // 0x2 is in the 0x6 mask but not in 0x5, so a visibility change leaves the text
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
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
            // Copying and clearing under the lock keeps a set that arrives during the write
            // pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.text.Spanned message = mMessage;
        java.lang.Boolean visibility = mVisibility;
        int visibilityVisible = 0;

        // Runs on a visibility change or the initial pass. Example: setVisibility(null) followed
        // by a rebind gives flags 0x2, safeUnbox yields false, and the view becomes GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            // a null visibility counts as false
            boolean safeUnboxVisibility = ViewDataBinding.safeUnbox(visibility);
            if ((dirtyFlags & 0x6L) != 0) {
                if (safeUnboxVisibility) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            visibilityVisible = ((safeUnboxVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.emptyTextView.setVisibility(visibilityVisible);
        }
        // 0x5 covers a message change and the initial pass; a message change alone leaves
        // visibility as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyTextView, message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): visibility
        flag 2 (0x4L): null
        flag 3 (0x8L): visibility ? VISIBLE : GONE
        flag 4 (0x10L): visibility ? VISIBLE : GONE
    flag mapping end*/
}
