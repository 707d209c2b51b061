/*
 * Concrete binding for fragment_smart. It maps the inflated tree into five slots, links the two
 * included layouts and tracks what changed in a long of dirty flags. Setting the view model, or a
 * change in an observed LiveData or ObservableField, sets a bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads only the view-model
 * values those bits cover and re-registers observers on them. It pushes the results into the
 * loading include, the error container and the toolbar hint. The included bindings share the
 * lifecycle owner, invalidation and execution with this one.
 */
package galbezo.ir.app.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;

public class FragmentSmartBindingImpl extends FragmentSmartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the five slots of the bindings array; on the root (index 0), the toolbar
        // include fills slot 1 and the loading include fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_toolbar", "loading_default"},
            new int[] {1, 2},
            new int[] {galbezo.ir.app.journey.R.layout.layout_search_toolbar, galbezo.ir.app.journey.R.layout.loading_default});
        // Views that have ids but no expressions land here: the error container in slot 3 and the
        // RecyclerView in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_internet_connection_error_container, 3);
        sViewsWithIds.put(R.id.rv_smart_home, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Held privately because only this class sets its progress flag, from viewModel.showProgress.
     */
    @NonNull
    private final galbezo.ir.app.journey.databinding.LoadingDefaultBinding mboundView01;

    public FragmentSmartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the five-element array indexed as set up in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSmartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds a plain View, so it is wrapped with
        // ViewInternetConnectionErrorBinding.bind, and only when that slot is not null.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (galbezo.ir.app.journey.databinding.LayoutSearchToolbarBinding) bindings[1]
            , (bindings[3] != null) ? galbezo.ir.app.journey.databinding.ViewInternetConnectionErrorBinding.bind((View) bindings[3]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root by the mapping step.
        this.mboundView0.setTag(null);
        this.mboundView01 = (galbezo.ir.app.journey.databinding.LoadingDefaultBinding) bindings[2];
        // Makes the included bindings part of this one, so they take part in its rebinds.
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.smartHomeSearchIncludeView);
        // Stores this binding on the root, so a later bind on the same view finds it instead of
        // creating a second one.
        setRootTag(root);
        // Runs after every field is set, because invalidateAll touches both included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'd, and it replaces the all-ones start value. 0x20 is
                // inside every mask in executeBindings (0x39, 0x31, 0x38, 0x20), so the next pass
                // re-reads everything and also sets the hint.
                mDirtyFlags = 0x20L;
        }
        smartHomeSearchIncludeView.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has dirty state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (smartHomeSearchIncludeView.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the id setViewModel passes to notifyPropertyChanged. Any other id leaves state
        // untouched and returns false, and a wrong object type fails the cast.
        if (62 == variableId) {
            setViewModel((galbezo.ir.app.journey.presentation.homesmart.SmartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable galbezo.ir.app.journey.presentation.homesmart.SmartViewModel ViewModel) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 matches both 0x31 and 0x38, so both view-model values are re-read, but the
            // hint (0x20 only) is not set again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The LiveData registered in slot 0 is observed through this owner; the included bindings
        // get the same owner so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        smartHomeSearchIncludeView.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration.
        // Returning true makes the base class request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowInternetConnectionError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSmartInternetConnectionErrorContainer((galbezo.ir.app.journey.databinding.ViewInternetConnectionErrorBinding) object, fieldId);
            case 2 :
                return onChangeSmartHomeSearchIncludeView((galbezo.ir.app.journey.databinding.LayoutSearchToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowInternetConnectionError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowInternetConnectionError, int fieldId) {
        // fieldId 0 means the whole observed object changed; a change to any other property is
        // ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmartInternetConnectionErrorContainer(galbezo.ir.app.journey.databinding.ViewInternetConnectionErrorBinding SmartInternetConnectionErrorContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmartHomeSearchIncludeView(galbezo.ir.app.journey.databinding.LayoutSearchToolbarBinding SmartHomeSearchIncludeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowInternetConnectionErrorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowProgress = null;
        galbezo.ir.app.journey.presentation.homesmart.SmartViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowInternetConnectionError = null;
        java.lang.Boolean viewModelShowProgressGet = null;

        // 0x39 covers flags 0, 3, 4 and 5. Example: a showProgress change sets 0x8, which matches
        // 0x38 but not 0x31, so only the progress branch runs. Flags 0x2 and 0x4 match no mask
        // here, so they only lead to the included bindings being executed.
        if ((dirtyFlags & 0x39L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.showInternetConnectionError
                    viewModelShowInternetConnectionError = viewModel.getShowInternetConnectionError();
                }
                // Re-registering with the value just read moves the observer to a new LiveData, or
                // drops it when the model or the LiveData is null.
                updateLiveDataRegistration(0, viewModelShowInternetConnectionError);


                // getValue can be null; safeUnbox below treats null as false, so the error
                // container is hidden.
                if (viewModelShowInternetConnectionError != null) {
                    // read ViewModel.showInternetConnectionError.get()
                    viewModelShowInternetConnectionErrorGet = viewModelShowInternetConnectionError.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.showProgress
                    viewModelShowProgress = viewModel.getShowProgress();
                }
                // Same re-registration as slot 0, but for an ObservableField, which needs no
                // lifecycle owner.
                updateRegistration(3, viewModelShowProgress);


                if (viewModelShowProgress != null) {
                    // read ViewModel.showProgress.get()
                    viewModelShowProgressGet = viewModelShowProgress.get();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView01.setShowProgressbar(viewModelShowProgressGet);
            // animationViewError is driven by showProgress: true gives VISIBLE, and false or null
            // gives GONE.
            this.smartInternetConnectionErrorContainer.animationViewError.setVisibility(safeUnbox(viewModelShowProgressGet) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only under flag 0x20, so the hint string is set again only after invalidateAll.
            this.smartHomeSearchIncludeView.setHintText(getRoot().getResources().getString(R.string.search_smart_hint));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.smartInternetConnectionErrorContainer.containerError.setVisibility(safeUnbox(viewModelShowInternetConnectionErrorGet) ? View.VISIBLE : View.GONE);
        }
        // The included bindings run last, so the progress value just passed to mboundView01 is
        // applied in this same pass.
        executeBindingsOn(smartHomeSearchIncludeView);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showInternetConnectionError
        flag 1 (0x2L): smartInternetConnectionErrorContainer
        flag 2 (0x4L): smartHomeSearchIncludeView
        flag 3 (0x8L): viewModel.showProgress
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
