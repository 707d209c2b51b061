/*
 * Binds the edit-group screen layout to an EditGroupViewModel and carries the model's showProgress
 * observable into the included loading view's showProgressbar variable. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings takes and clears
 * the bits and applies the current value. The included loading binding is invalidated, polled for
 * pending work, given the lifecycle owner and executed alongside this binding. Compared with the
 * create-group binding, the observed-field slots are numbered the other way round, so the dirty
 * bits and mask differ.
 */
package galbezo.ir.app.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;

public class FragmentEditGroupBindingImpl extends FragmentEditGroupBinding {

    /**
     * Table of 22 binding slots. The include sits in the ConstraintLayout at slot 1, not in the
     * root, and its binding fills slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"loading_default"},
            new int[] {2},
            new int[] {R.layout.loading_default});
        // Maps each view id to its slot, 3 through 21; slots 0 to 2 are taken by the two layouts
        // and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_group_header_container, 3);
        sViewsWithIds.put(R.id.edit_group_back_image_view, 4);
        sViewsWithIds.put(R.id.edit_group_title_text_view, 5);
        sViewsWithIds.put(R.id.edit_group_info_image_view, 6);
        sViewsWithIds.put(R.id.edit_group_container, 7);
        sViewsWithIds.put(R.id.edit_group_avatar_card_view, 8);
        sViewsWithIds.put(R.id.edit_group_avatar_image_view, 9);
        sViewsWithIds.put(R.id.edit_group_name_text_input_layout, 10);
        sViewsWithIds.put(R.id.edit_group_name_edit_text, 11);
        sViewsWithIds.put(R.id.edit_group_rbts_container, 12);
        sViewsWithIds.put(R.id.edit_group_rbts_title_text_view, 13);
        sViewsWithIds.put(R.id.edit_group_rbts_add_image_view, 14);
        sViewsWithIds.put(R.id.edit_group_rbts_empty_text_view, 15);
        sViewsWithIds.put(R.id.edit_group_rbts_recycler_view, 16);
        sViewsWithIds.put(R.id.edit_group_members_title_text_view, 17);
        sViewsWithIds.put(R.id.edit_group_count_text_view, 18);
        sViewsWithIds.put(R.id.edit_group_recycler_view, 19);
        sViewsWithIds.put(R.id.edit_group_empty_text_view, 20);
        sViewsWithIds.put(R.id.edit_group_fab, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Inner layout kept here only because it hosts the include; it has no public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // 0: editGroupViewModel.showProgress
    private static final int LOCAL_FIELD_EDITGROUPVIEWMODEL_SHOWPROGRESS = 0;
    
    /**
     * Dirty bits: 0x1 means showProgress changed, 0x2 means the included loading view changed, 0x4
     * means the model was replaced and 0x8 means a full invalidate. Starting at -1L sets every bit
     * for the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 22-slot array from one walk of the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentEditGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed local fields are slot 0 for showProgress and slot 1 for the loading-view
        // binding. Because arguments come in name order, the indices jump around; for example
        // editGroupCountTextView takes slot 18 because edit_group_count_text_view is mapped to 18.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (galbezo.ir.app.journey.databinding.LoadingDefaultBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Both layout tags are cleared once mapping has used them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any earlier bits, which is enough because executeBindings
                // tests 0x8 in the same mask.
                mDirtyFlags = 0x8L;
        }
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
        // 25 is the only id accepted here, for editGroupViewModel. Other ids return false, and a
        // value of the wrong type fails in the cast.
        if (25 == variableId) {
            setEditGroupViewModel((galbezo.ir.app.journey.presentation.profile.group.edit.EditGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditGroupViewModel(@Nullable galbezo.ir.app.journey.presentation.profile.group.edit.EditGroupViewModel EditGroupViewModel) {
        this.mEditGroupViewModel = EditGroupViewModel;
        synchronized(this) {
            // ORing keeps earlier bits that have not been served; the notify on 25 reports the
            // replaced model to listeners on this binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Listener for invalidate the root binding if needed for LiveData data binding.
        editGroupLoadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here slot 0 is showProgress and slot 1 is the include, the reverse of the create-group
        // binding; only fieldId 0 marks a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeEditGroupViewModelShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEditGroupLoadingView((galbezo.ir.app.journey.databinding.LoadingDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditGroupViewModelShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> EditGroupViewModelShowProgress, int fieldId) {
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
            // Swapping out the bits under the lock means a change during binding sets a new bit
            // for the next pass rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        galbezo.ir.app.journey.presentation.profile.group.edit.EditGroupViewModel editGroupViewModel = mEditGroupViewModel;
        java.lang.Boolean editGroupLoadingViewShowProgress = null;
        androidx.databinding.ObservableField<java.lang.Boolean> editGroupViewModelShowProgress = null;

        // 0xd is 0x1|0x4|0x8, so a showProgress change, a new model or invalidateAll re-reads the
        // value, while bit 0x2 from the include alone skips this. For example, ObservableField.set
        // on showProgress gives flags 0x1, and 0x1 & 0xd is nonzero.
        if ((dirtyFlags & 0xdL) != 0) {



                if (editGroupViewModel != null) {
                    // read editGroupViewModel.showProgress
                    editGroupViewModelShowProgress = editGroupViewModel.getShowProgress();
                }
                // Points slot 0's listener at the current observable, or at none when the model or
                // field is null, so a replaced observable stops waking this binding.
                updateRegistration(LOCAL_FIELD_EDITGROUPVIEWMODEL_SHOWPROGRESS, editGroupViewModelShowProgress);


                // When the model or observable is missing, the value stays null and null is still
                // handed to the include.
                if (editGroupViewModelShowProgress != null) {
                    // read editGroupViewModel.showProgress.get()
                    editGroupLoadingViewShowProgress = editGroupViewModelShowProgress.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.editGroupLoadingView.setShowProgressbar(editGroupLoadingViewShowProgress);
        }
        // The include's own pending bindings run on every pass, even when none of the masked bits
        // were set.
        executeBindingsOn(editGroupLoadingView);
    }
}
