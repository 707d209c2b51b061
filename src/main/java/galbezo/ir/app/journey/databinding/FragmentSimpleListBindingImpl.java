/*
 * Binds a list screen layout to a BaseViewModel so that the view model's showProgress value drives
 * the progress bar of an included loading view. The layout has a header, a list, an empty-state
 * text and that loading view. Setting the view model, or a change in showProgress, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under a
 * lock, re-reads showProgress and re-registers its listener. It then passes the value to the
 * included binding and runs that binding's own bindings.
 */
package galbezo.ir.app.journey.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSimpleListBindingImpl extends FragmentSimpleListBinding  {

    /**
     * Describes the included loading_default layout: it sits under the root (index 0), and its
     * binding goes to slot 1 of the seven-slot array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"loading_default"},
            new int[] {1},
            new int[] {galbezo.ir.app.journey.R.layout.loading_default});
        // Maps view ids to fixed slots 2 to 6 of that array; the private constructor reads those
        // slots back to hand the views to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.container_header, 2);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.iv_back, 3);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.tv_title, 4);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.rv_list, 5);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.tv_empty, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final galbezo.ir.app.journey.databinding.LoadingDefaultBinding mboundView1;

    public FragmentSimpleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root once and returns the seven-entry array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSimpleListBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which executeBindings uses for showProgress.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView1 = (galbezo.ir.app.journey.databinding.LoadingDefaultBinding) bindings[1];
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView1);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes a showProgress value even
        // before a view model is set, in which case it passes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it lies inside the 0x7 mask that executeBindings
                // tests, so every binding step runs.
                mDirtyFlags = 0x4L;
        }
        // The included binding holds the progress bar, so it is invalidated as well.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id that setBaseViewModel notifies with; for any other id nothing is stored and
        // false is returned.
        if (8 == variableId) {
            setBaseViewModel((galbezo.ir.app.journey.presentation.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseViewModel(@Nullable galbezo.ir.app.journey.presentation.base.BaseViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            // 0x2 marks the view model itself, so the next executeBindings reads showProgress from
            // the new model and moves the listener to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whichever showProgress field executeBindings registered last.
                return onChangeBaseViewModelShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModelShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> BaseViewModelShowProgress, int fieldId) {
        // fieldId 0 means the whole value changed, and 0x1 makes the next executeBindings read it
        // again; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change that arrives
            // while bindings run sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        galbezo.ir.app.journey.presentation.base.BaseViewModel baseViewModel = mBaseViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> baseViewModelShowProgress = null;
        java.lang.Boolean baseViewModelShowProgressGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (baseViewModel != null) {
                    // read baseViewModel.showProgress
                    baseViewModelShowProgress = baseViewModel.getShowProgress();
                }
                // Registers the current showProgress field in slot 0, replacing the listener on
                // any earlier field; with a null view model it passes null, which leaves slot 0
                // without a listener.
                updateRegistration(0, baseViewModelShowProgress);


                if (baseViewModelShowProgress != null) {
                    // read baseViewModel.showProgress.get()
                    baseViewModelShowProgressGet = baseViewModelShowProgress.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setBaseViewModel, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so a
            // view model whose showProgress holds true sends true here; a null view model or a
            // null field sends null.
            this.mboundView1.setShowProgressbar(baseViewModelShowProgressGet);
        }
        // Runs the included binding's pending work now, so the progress bar changes in the same
        // pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseViewModel.showProgress
        flag 1 (0x2L): baseViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
