/*
 * Keeps the avatar chooser's loading indicator in step with the view model's showProgress
 * observable field. A new view model, a change in that field, or a full invalidate each set a bit
 * in mDirtyFlags. executeBindings takes those bits, re-reads the field when a relevant bit is set,
 * and passes the value to the included loading binding before running it. The other views are only
 * located by id and exposed; nothing writes data to them.
 */
package galbezo.ir.app.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;

public class FragmentAvatarChooserBindingImpl extends FragmentAvatarChooserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all. The root at slot 0 includes one loading_default layout at slot 1,
        // and the six views with ids fill slots 2 through 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"loading_default"},
            new int[] {1},
            new int[] {R.layout.loading_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_chooser_header_container, 2);
        sViewsWithIds.put(R.id.avatar_chooser_back_image_view, 3);
        sViewsWithIds.put(R.id.avatar_chooser_title_text_view, 4);
        sViewsWithIds.put(R.id.avatar_chooser_info_image_view, 5);
        sViewsWithIds.put(R.id.avatar_chooser_recycler_view, 6);
        sViewsWithIds.put(R.id.avatar_submit_fab, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAvatarChooserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAvatarChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the showProgress registration (0) and the loading
        // binding (1). The casts follow slot numbers, not argument order: for example, the back
        // image view comes from slot 3, although it is the first view argument.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (galbezo.ir.app.journey.databinding.LoadingDefaultBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            );
        setContainedBinding(this.avatarChooserLoadingView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first binding pass runs before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit and is included in the 0xd mask that executeBindings
                // checks.
                mDirtyFlags = 0x8L;
        }
        avatarChooserLoadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (avatarChooserLoadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the only variable accepted and is routed to setAvatarChooserViewModel; any other
        // id returns false.
        if (7 == variableId) {
            setAvatarChooserViewModel((galbezo.ir.app.journey.presentation.groups.old.avatar.AvatarChooserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvatarChooserViewModel(@Nullable galbezo.ir.app.journey.presentation.groups.old.avatar.AvatarChooserViewModel AvatarChooserViewModel) {
        this.mAvatarChooserViewModel = AvatarChooserViewModel;
        synchronized(this) {
            // Bit 0x4 is part of mask 0xd, so the next pass reads showProgress from the new view
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        avatarChooserLoadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the showProgress field registered in executeBindings, and id 1 is the
        // included loading binding; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatarChooserViewModelShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAvatarChooserLoadingView((galbezo.ir.app.journey.databinding.LoadingDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatarChooserViewModelShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> AvatarChooserViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatarChooserLoadingView(galbezo.ir.app.journey.databinding.LoadingDefaultBinding AvatarChooserLoadingView, int fieldId) {
        // Bit 0x2 lies outside mask 0xd, so a change in the loading binding alone triggers only
        // executeBindingsOn.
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
            // Taking and clearing the flags under one lock keeps changes that arrive during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        galbezo.ir.app.journey.presentation.groups.old.avatar.AvatarChooserViewModel avatarChooserViewModel = mAvatarChooserViewModel;
        java.lang.Boolean avatarChooserViewModelShowProgressGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> avatarChooserViewModelShowProgress = null;

        // 0xd is 0x1, 0x4 and 0x8: a field change, a new view model, or a full invalidate.
        // Example: if the loading binding reports a change, dirty is 0x2; 0x2 & 0xd is 0, so
        // showProgress is not re-read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (avatarChooserViewModel != null) {
                    // read avatarChooserViewModel.showProgress
                    avatarChooserViewModelShowProgress = avatarChooserViewModel.getShowProgress();
                }
                // Runs even with a null view model, so slot 0 always tracks the current field or
                // nothing at all.
                updateRegistration(0, avatarChooserViewModelShowProgress);


                if (avatarChooserViewModelShowProgress != null) {
                    // read avatarChooserViewModel.showProgress.get()
                    avatarChooserViewModelShowProgressGet = avatarChooserViewModelShowProgress.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The value is null when the view model or its field is null, and it is passed on as
            // null.
            this.avatarChooserLoadingView.setShowProgressbar(avatarChooserViewModelShowProgressGet);
        }
        // Runs the included binding's pending work, including the value just set on it.
        executeBindingsOn(avatarChooserLoadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatarChooserViewModel.showProgress
        flag 1 (0x2L): avatarChooserLoadingView
        flag 2 (0x4L): avatarChooserViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
