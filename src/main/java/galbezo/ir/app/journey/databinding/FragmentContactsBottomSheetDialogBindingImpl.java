/*
 * Concrete contacts binding. The constructor maps the layout's views into an array, hands slots 1
 * to 6 to the parent class and keeps slot 0, the root LinearLayout, then invalidates everything to
 * request a first pass. mDirtyFlags records what changed: 0x1 for the view model and 0x2 for a
 * full invalidation. Setters add bits and request a rebind, hasPendingBindings reports any set
 * bit, and executeBindings takes and clears them, each under the instance lock.
 */
package galbezo.ir.app.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;

public class FragmentContactsBottomSheetDialogBindingImpl extends FragmentContactsBottomSheetDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // is why mapBindings is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contacts_add_button, 1);
        sViewsWithIds.put(R.id.contacts_cancel_button, 2);
        sViewsWithIds.put(R.id.contacts_recycler_view, 3);
        sViewsWithIds.put(R.id.contacts_search_edit_text, 4);
        sViewsWithIds.put(R.id.contacts_search_image_view, 5);
        sViewsWithIds.put(R.id.contacts_title_text_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentContactsBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentContactsBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which is why onFieldChange has nothing to
        // dispatch.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then the root is tagged with this binding so it can later be
        // found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so any earlier per-variable bit is replaced by the single
                // invalidate-all bit.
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
        // 15 is the id this binding answers to for the contacts view model. Any other id changes
        // nothing and returns false, telling the caller the variable is not part of this layout.
        if (15 == variableId) {
            setContactsViewModel((galbezo.ir.app.journey.presentation.groups.contacts.ContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContactsViewModel(@Nullable galbezo.ir.app.journey.presentation.groups.contacts.ContactsViewModel ContactsViewModel) {
        this.mContactsViewModel = ContactsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            // Copying and zeroing inside one lock means a concurrent setter either lands in this
            // snapshot or leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
