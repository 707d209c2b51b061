/*
 * Binds the create-group screen layout to a CreateGroupViewModel and carries the model's
 * showProgress observable into the included loading view's showProgressbar variable. Setters,
 * field-change callbacks and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and pushes the current value. The included
 * loading binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * along with this binding, so the two stay in step.
 */
package galbezo.ir.app.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;

public class FragmentCreateGroupBindingImpl extends FragmentCreateGroupBinding {

    /**
     * Table of 14 binding slots; the root at slot 0 holds one loading_default include, and that
     * include's binding fills slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"loading_default"},
            new int[] {1},
            new int[] {R.layout.loading_default});
        // Maps each view id to its slot in the bindings array, 2 through 13. The constructor casts
        // these slots to view arguments; for example create_group_name_edit_text is mapped to 9
        // and becomes the AppCompatEditText argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.create_group_header_container, 2);
        sViewsWithIds.put(R.id.create_group_back_image_view, 3);
        sViewsWithIds.put(R.id.create_group_info_image_view, 4);
        sViewsWithIds.put(R.id.create_group_container, 5);
        sViewsWithIds.put(R.id.create_group_avatar_card_view, 6);
        sViewsWithIds.put(R.id.create_group_avatar_image_view, 7);
        sViewsWithIds.put(R.id.create_group_name_text_input_layout, 8);
        sViewsWithIds.put(R.id.create_group_name_edit_text, 9);
        sViewsWithIds.put(R.id.create_group_contacts_title_text_view, 10);
        sViewsWithIds.put(R.id.create_group_contacts_count_text_view, 11);
        sViewsWithIds.put(R.id.create_group_selected_contacts_recycler_view, 12);
        sViewsWithIds.put(R.id.create_group_submit_fab, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // 1: createGroupViewModel.showProgress
    private static final int LOCAL_FIELD_CREATEGROUPVIEWMODEL_SHOWPROGRESS = 1;
    
    /**
     * Dirty bits: 0x1 means the included loading view changed, 0x2 means showProgress changed its
     * value, 0x4 means the view model was replaced and 0x8 means everything was invalidated.
     * Starting at -1L sets every bit, so the first executeBindings runs all of its steps.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreateGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once, filling a 14-slot array from the include and id tables,
        // then hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCreateGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the loading-view binding and
        // slot 1 is showProgress, matching how onFieldChange dispatches them.
        super(bindingComponent, root, 2
            , (galbezo.ir.app.journey.databinding.LoadingDefaultBinding) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it, and setRootTag then ties the
        // root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 on its own is enough because executeBindings
                // tests it in the same mask as the model bits.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so its bindings rerun in the same pass.
        contactsLoadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contactsLoadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id this binding accepts for createGroupViewModel. Any other id returns false
        // so the caller knows it was not handled, and a value of the wrong type fails in the cast.
        if (17 == variableId) {
            setCreateGroupViewModel((galbezo.ir.app.journey.presentation.profile.group.create.CreateGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateGroupViewModel(@Nullable galbezo.ir.app.journey.presentation.profile.group.create.CreateGroupViewModel CreateGroupViewModel) {
        this.mCreateGroupViewModel = CreateGroupViewModel;
        synchronized(this) {
            // ORing keeps bits that have not yet been served; the notify on 17 tells listeners on
            // this binding that the model was replaced.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Listener for invalidate the root binding if needed for LiveData data binding.
        contactsLoadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which observed object fired. Only fieldId 0 marks a bit and returns
        // true; any other fieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeContactsLoadingView((galbezo.ir.app.journey.databinding.LoadingDefaultBinding) object, fieldId);
            case 1 :
                return onChangeCreateGroupViewModelShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactsLoadingView(galbezo.ir.app.journey.databinding.LoadingDefaultBinding ContactsLoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateGroupViewModelShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> CreateGroupViewModelShowProgress, int fieldId) {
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
        // The bits are taken and cleared together under the lock, so a change arriving during
        // binding sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        galbezo.ir.app.journey.presentation.profile.group.create.CreateGroupViewModel createGroupViewModel = mCreateGroupViewModel;
        java.lang.Boolean contactsLoadingViewShowProgress = null;
        androidx.databinding.ObservableField<java.lang.Boolean> createGroupViewModelShowProgress = null;

        // 0xe is 0x2|0x4|0x8, so a showProgress change, a new model or invalidateAll re-reads the
        // value, while bit 0x1 alone from the include skips this step. For example, after
        // setCreateGroupViewModel the flags are 0x4, and 0x4 & 0xe is nonzero, so the model is
        // read.
        if ((dirtyFlags & 0xeL) != 0) {



                if (createGroupViewModel != null) {
                    // read createGroupViewModel.showProgress
                    createGroupViewModelShowProgress = createGroupViewModel.getShowProgress();
                }
                // Moves slot 1's listener to the current observable, or drops it when the model or
                // its field is null, so the old observable no longer triggers this binding.
                updateRegistration(LOCAL_FIELD_CREATEGROUPVIEWMODEL_SHOWPROGRESS, createGroupViewModelShowProgress);


                // When the model or its observable is null, the value stays null, and that null is
                // still passed to the include.
                if (createGroupViewModelShowProgress != null) {
                    // read createGroupViewModel.showProgress.get()
                    contactsLoadingViewShowProgress = createGroupViewModelShowProgress.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.contactsLoadingView.setShowProgressbar(contactsLoadingViewShowProgress);
        }
        // The include's pending bindings run on every pass, including one where only bit 0x1 was
        // set.
        executeBindingsOn(contactsLoadingView);
    }
}
