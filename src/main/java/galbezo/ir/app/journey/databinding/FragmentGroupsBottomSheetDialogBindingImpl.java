/*
 * Binds the groups bottom sheet layout to a GroupsViewModel, and the model drives only whether the
 * included loading_default layout shows its progress bar. The constructor maps eight slots, passes
 * them to the base class and marks everything dirty. setGroupsViewModel and the change callbacks
 * for showProgress or the loading binding set bits in mDirtyFlags and request a rebind.
 * executeBindings clears those bits under the lock and re-registers the showProgress listener. It
 * then hands the value to the loading binding and runs that binding's pending work.
 */
package galbezo.ir.app.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGroupsBottomSheetDialogBindingImpl extends FragmentGroupsBottomSheetDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the included loading_default. Slots 2 to 7 come from
        // sViewsWithIds, which makes eight slots, as passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"loading_default"},
            new int[] {1},
            new int[] {galbezo.ir.app.journey.R.layout.loading_default});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.groups_header_container, 2);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.groups_info_image_view, 3);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.groups_add_image_view, 4);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.groups_divider_view, 5);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.groups_recycler_view, 6);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.groups_cancel_button, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGroupsBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGroupsBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers showProgress (id 0) and the loading binding (id 1).
        // Each cast index must match the slot given to that id in sViewsWithIds.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (galbezo.ir.app.journey.databinding.LoadingDefaultBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x8, so the first pass does all
        // its work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is set only here and falls inside the 0xd mask of executeBindings.
                mDirtyFlags = 0x8L;
        }
        groupsLoadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding counts too: its own pending work makes this binding report pending
        // work.
        if (groupsLoadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 is the only variable id accepted; other ids return false, and a value that is not
        // a GroupsViewModel fails the cast.
        if (30 == variableId) {
            setGroupsViewModel((galbezo.ir.app.journey.presentation.groups.GroupsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroupsViewModel(@Nullable galbezo.ir.app.journey.presentation.groups.GroupsViewModel GroupsViewModel) {
        this.mGroupsViewModel = GroupsViewModel;
        synchronized(this) {
            // Flag 2 makes the next pass read showProgress from the new model, or send null when
            // the model is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        groupsLoadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGroupsViewModelShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                // Id 1 is the loading binding; the base constructor made it a contained binding of
                // this one.
                return onChangeGroupsLoadingView((galbezo.ir.app.journey.databinding.LoadingDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupsViewModelShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> GroupsViewModelShowProgress, int fieldId) {
        // Only fieldId 0 sets a bit; other field ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupsLoadingView(galbezo.ir.app.journey.databinding.LoadingDefaultBinding GroupsLoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 lies outside the 0xd mask: a change in the loading binding alone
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
            dirtyFlags = mDirtyFlags;
            // Copy and reset under one lock, so a bit set while this pass runs is kept for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean groupsViewModelShowProgressGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> groupsViewModelShowProgress = null;
        galbezo.ir.app.journey.presentation.groups.GroupsViewModel groupsViewModel = mGroupsViewModel;

        // 0xd is flags 0, 2 and 3. For example, a showProgress change gives 0x1, and 0x1 & 0xd =
        // 1, so the value is re-read; flags of 0x2 alone give 0 and skip this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (groupsViewModel != null) {
                    // read groupsViewModel.showProgress
                    groupsViewModelShowProgress = groupsViewModel.getShowProgress();
                }
                // Moves the id 0 listener to the current showProgress object; null drops it.
                updateRegistration(0, groupsViewModelShowProgress);


                if (groupsViewModelShowProgress != null) {
                    // read groupsViewModel.showProgress.get()
                    groupsViewModelShowProgressGet = groupsViewModelShowProgress.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing model, field or value passes null here.
            this.groupsLoadingView.setShowProgressbar(groupsViewModelShowProgressGet);
        }
        // Runs the loading binding's pending work on every pass.
        executeBindingsOn(groupsLoadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupsViewModel.showProgress
        flag 1 (0x2L): groupsLoadingView
        flag 2 (0x4L): groupsViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
