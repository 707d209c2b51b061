/*
 * Binds the groups screen layout to a groups view model and forwards two of its observable flags
 * to the included connection-error layout. The constructor maps the inflated views into a slot
 * array, links the two included bindings, and marks everything dirty. Setting the view model or a
 * change in a watched ObservableField sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits in one synchronized step, and pushes values
 * only into the parts whose bits are set. Afterwards it runs both included bindings so they apply
 * what they were just given.
 */
package galbezo.ir.app.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;

public class FragmentGroupsBindingImpl extends FragmentGroupsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten view slots: index 0 is the root, 1 and 2 are the included layouts, and 3 to 9 are
        // the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The two included layouts sit under the root view at index 0, and their bindings are
        // placed in slots 1 and 2.
        sIncludes.setIncludes(0, new String[]{"empty_login_view", "view_internet_connection_error"}, new int[]{1, 2}, new int[]{R.layout.empty_login_view, R.layout.view_internet_connection_error});
        // Each view id maps to the slot index that the private constructor reads back, for example
        // the list at slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_groups_header, 3);
        sViewsWithIds.put(R.id.iv_groups_info, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.rv_groups_list, 6);
        sViewsWithIds.put(R.id.tv_groups_empty, 7);
        sViewsWithIds.put(R.id.fab_groups_add, 8);
        sViewsWithIds.put(R.id.animation_view, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGroupsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 10-element array from the tables
        // above, which the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentGroupsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable fields are reserved, matching localFieldId 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (com.airbnb.lottie.LottieAnimationView) bindings[9]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[8]
                , (galbezo.ir.app.journey.databinding.ViewInternetConnectionErrorBinding) bindings[2]
                , (galbezo.ir.app.journey.databinding.EmptyLoginViewBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // Links each included binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.groupsConnectionErrorContainer);
        setContainedBinding(this.groupsEmptyLoginView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that data binding uses to find bound views, once the view has been stored
        // in its slot.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be looked up again from the view.
        setRootTag(root);
        // Starts from a fully dirty state so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the bit that makes every branch in executeBindings run, because 0x34, 0x38
            // and 0x20 all contain it.
            mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        groupsEmptyLoginView.invalidateAll();
        groupsConnectionErrorContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported here or in either included binding, so a clean parent with
            // a dirty child still reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (groupsEmptyLoginView.hasPendingBindings()) {
            return true;
        }
        if (groupsConnectionErrorContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the only variable id this layout accepts; any other id returns false so the caller
        // can tell the variable was not applied.
        if (25 == variableId) {
            setGroupsViewModel((galbezo.ir.app.journey.presentation.groups.GroupsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGroupsViewModel(@Nullable galbezo.ir.app.journey.presentation.groups.GroupsViewModel GroupsViewModel) {
        this.mGroupsViewModel = GroupsViewModel;
        synchronized (this) {
            // 0x10 is part of both 0x34 and 0x38, so the next executeBindings re-reads both
            // observable fields from the new model.
            mDirtyFlags |= 0x10L;
        }
        // Fires the change for id 25 so that anything observing this binding's property sees the
        // new model.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.groupsEmptyLoginView.setLifecycleOwner(lifecycleOwner);
        this.groupsConnectionErrorContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a registration slot: 0 and 1 are the included bindings, and 2 and 3
        // are the fields registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeGroupsEmptyLoginView((galbezo.ir.app.journey.databinding.EmptyLoginViewBinding) object, fieldId);
            case 1:
                return onChangeGroupsConnectionErrorContainer((galbezo.ir.app.journey.databinding.ViewInternetConnectionErrorBinding) object, fieldId);
            case 2:
                return onChangeGroupsViewModelShowInternetConnectionError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeGroupsViewModelShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGroupsEmptyLoginView(galbezo.ir.app.journey.databinding.EmptyLoginViewBinding GroupsEmptyLoginView, int fieldId) {
        // Only fieldId 0 (a whole-object change) marks the slot dirty; any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupsConnectionErrorContainer(galbezo.ir.app.journey.databinding.ViewInternetConnectionErrorBinding GroupsConnectionErrorContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is only in mask 0x34, so a change to this field re-runs only the connection-error
     * branch.
     */
    private boolean onChangeGroupsViewModelShowInternetConnectionError(androidx.databinding.ObservableField<java.lang.Boolean> GroupsViewModelShowInternetConnectionError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is only in mask 0x38, so a change here re-runs only the progress branch.
     */
    private boolean onChangeGroupsViewModelShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> GroupsViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared while holding the lock, so a change arriving during
        // binding sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean groupsViewModelShowInternetConnectionErrorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> groupsViewModelShowInternetConnectionError = null;
        androidx.databinding.ObservableField<java.lang.Boolean> groupsViewModelShowProgress = null;
        galbezo.ir.app.journey.presentation.groups.GroupsViewModel groupsViewModel = mGroupsViewModel;
        java.lang.Boolean groupsViewModelShowProgressGet = null;

        // 0x3c covers bits 0x4, 0x8, 0x10 and 0x20; changes to the included bindings alone (0x1,
        // 0x2) skip reading the view model.
        if ((dirtyFlags & 0x3cL) != 0) {

            if ((dirtyFlags & 0x34L) != 0) {

                // A null view model leaves both the field and its value null, and the included
                // layout then receives null.
                if (groupsViewModel != null) {
                    // read groupsViewModel.showInternetConnectionError
                    groupsViewModelShowInternetConnectionError = groupsViewModel.getShowInternetConnectionError();
                }
                // Points slot 2 at the current field so that later changes to it call
                // onFieldChange with id 2, and a replaced field stops being watched.
                updateRegistration(2, groupsViewModelShowInternetConnectionError);


                if (groupsViewModelShowInternetConnectionError != null) {
                    // read groupsViewModel.showInternetConnectionError.get()
                    groupsViewModelShowInternetConnectionErrorGet = groupsViewModelShowInternetConnectionError.get();
                }
            }
            // For example, after only showProgress changes the flags are 0x8, so this branch runs
            // and the 0x34 branch above is skipped.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (groupsViewModel != null) {
                        // read groupsViewModel.showProgress
                        groupsViewModelShowProgress = groupsViewModel.getShowProgress();
                    }
                    updateRegistration(3, groupsViewModelShowProgress);


                    if (groupsViewModelShowProgress != null) {
                        // read groupsViewModel.showProgress.get()
                        groupsViewModelShowProgressGet = groupsViewModelShowProgress.get();
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs under the same mask as the read above, so the value passed is the one just
            // read.
            this.groupsConnectionErrorContainer.setShowInternetConnectionError(groupsViewModelShowInternetConnectionErrorGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.groupsConnectionErrorContainer.setShowProgressbar(groupsViewModelShowProgressGet);
        }
        // Only set by invalidateAll, so the empty-login view is forced visible on the first bind
        // and after each full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.groupsEmptyLoginView.setVisibility(true);
        }
        // Runs the included bindings on every pass so that values just set on them are applied in
        // the same frame.
        executeBindingsOn(groupsEmptyLoginView);
        executeBindingsOn(groupsConnectionErrorContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupsEmptyLoginView
        flag 1 (0x2L): groupsConnectionErrorContainer
        flag 2 (0x4L): groupsViewModel.showInternetConnectionError
        flag 3 (0x8L): groupsViewModel.showProgress
        flag 4 (0x10L): groupsViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
