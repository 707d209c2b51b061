/*
 * Binds the edit-group bottom sheet layout to an EditGroupViewModel, and the model drives only one
 * thing: whether the included loading_default layout shows its progress bar. The constructor maps
 * the inflated views into an 11-slot array, hands them to the base class and marks everything
 * dirty. setEditGroupViewModel and the change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, moves the listener to
 * the current showProgress field, pushes its value into the loading binding and then runs that
 * binding's own pending work.
 */
package galbezo.ir.app.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEditGroupBottomSheetDialogBindingImpl extends FragmentEditGroupBottomSheetDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the included loading_default layout. Slots 2 to 10 come
        // from sViewsWithIds, which makes 11 slots, the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"loading_default"},
            new int[] {1},
            new int[] {galbezo.ir.app.journey.R.layout.loading_default});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.edit_group_header_container, 2);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.edit_group_avatar_image_view, 3);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.edit_group_title_text_view, 4);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.edit_group_add_image_view, 5);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.edit_group_divider_view, 6);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.edit_group_empty_text_view, 7);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.edit_group_recycler_view, 8);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.edit_group_cancel_button, 9);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.edit_group_submit_button, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditGroupBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEditGroupBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the showProgress observable (id 0) and the loading
        // binding (id 1) that onFieldChange handles. Each argument is cast from the slot its id
        // was mapped to, so the indexes here must match sViewsWithIds.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (galbezo.ir.app.journey.databinding.LoadingDefaultBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with everything dirty; this replaces the all-ones start value of
        // mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is set only here and lies inside the 0xd mask in executeBindings,
                // so the next pass redoes all its work.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its own bindings are redone when
        // executeBindingsOn runs it.
        editGroupLoadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (editGroupLoadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 25 is the only id accepted; any other id returns false and changes nothing.
        // For id 25, a value of another type fails the cast with ClassCastException.
        if (25 == variableId) {
            setEditGroupViewModel((galbezo.ir.app.journey.presentation.profile.group.edit.EditGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditGroupViewModel(@Nullable galbezo.ir.app.journey.presentation.profile.group.edit.EditGroupViewModel EditGroupViewModel) {
        this.mEditGroupViewModel = EditGroupViewModel;
        synchronized(this) {
            // Flag 2 makes the next pass read showProgress from the new model; a null model leads
            // to null being sent to the progress bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        editGroupLoadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditGroupViewModelShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEditGroupLoadingView((galbezo.ir.app.journey.databinding.LoadingDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditGroupViewModelShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> EditGroupViewModelShowProgress, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other field id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditGroupLoadingView(galbezo.ir.app.journey.databinding.LoadingDefaultBinding EditGroupLoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 is outside the 0xd mask, so a change in the loading binding alone
                    // skips setShowProgressbar and only reaches executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting inside the lock means changes that arrive during the rest of
            // this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean editGroupViewModelShowProgressGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> editGroupViewModelShowProgress = null;
        galbezo.ir.app.journey.presentation.profile.group.edit.EditGroupViewModel editGroupViewModel = mEditGroupViewModel;

        // 0xd is flags 0, 2 and 3. For example, after setEditGroupViewModel the flags are 0x4, and
        // 0x4 & 0xd = 0x4, so showProgress is read again; with only 0x2 set the result is 0.
        if ((dirtyFlags & 0xdL) != 0) {



                if (editGroupViewModel != null) {
                    // read editGroupViewModel.showProgress
                    editGroupViewModelShowProgress = editGroupViewModel.getShowProgress();
                }
                // Moves the local field 0 listener to the current showProgress object; a null here
                // drops the registration.
                updateRegistration(0, editGroupViewModelShowProgress);


                if (editGroupViewModelShowProgress != null) {
                    // read editGroupViewModel.showProgress.get()
                    editGroupViewModelShowProgressGet = editGroupViewModelShowProgress.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model, a null field or a null value all pass null to the loading binding.
            this.editGroupLoadingView.setShowProgressbar(editGroupViewModelShowProgressGet);
        }
        executeBindingsOn(editGroupLoadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editGroupViewModel.showProgress
        flag 1 (0x2L): editGroupLoadingView
        flag 2 (0x4L): editGroupViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
