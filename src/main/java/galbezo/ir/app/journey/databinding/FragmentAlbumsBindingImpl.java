/*
 * Keeps the albums screen's two loading indicators in step with a BaseViewModel: the main
 * indicator follows the view model's showProgress observable field, and the second follows its
 * loadMoreShowProgress LiveData. Each source of change sets one bit in mDirtyFlags under a lock,
 * and requestRebind schedules executeBindings. executeBindings takes and clears those bits,
 * re-reads only the values whose bits are set, pushes them into the included loading bindings, and
 * then runs those bindings. Observable registrations are refreshed on each pass so they follow
 * whichever view model is current.
 */
package galbezo.ir.app.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;

public class FragmentAlbumsBindingImpl extends FragmentAlbumsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all. The root at slot 0 includes two loading_default layouts at slots 1
        // and 2, which the constructor casts into the two loading fields.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"loading_default", "loading_default"},
            new int[] {1, 2},
            new int[] {R.layout.loading_default,
                R.layout.loading_default});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id and placed in slot 3 of the bindings array.
        sViewsWithIds.put(R.id.album_list_recycler_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlbumsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a four-entry array by slot index, so the casts
        // in the private constructor depend on these slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (galbezo.ir.app.journey.databinding.LoadingDefaultBinding) bindings[1]
            , (galbezo.ir.app.journey.databinding.LoadingDefaultBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.albumListLoadingView);
        setContainedBinding(this.albumListMoreLoadingView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root ConstraintLayout; setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass runs, even while the view
        // model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough for a full pass, because that bit belongs to no
                // single source and every mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        albumListLoadingView.invalidateAll();
        albumListMoreLoadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding reports pending work if any of its own bits are set or if either
            // included binding still has work; only its own bits are checked under the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (albumListLoadingView.hasPendingBindings()) {
            return true;
        }
        if (albumListMoreLoadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 62 is the only variable this binding accepts, routed to setViewModel. Any other id
        // leaves everything untouched and returns false.
        if (62 == variableId) {
            setViewModel((galbezo.ir.app.journey.presentation.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable galbezo.ir.app.journey.presentation.base.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view-model bit 0x10 matches both masks, 0x32 and 0x38, so both progress values
            // are re-read on the next pass. notifyPropertyChanged(62) reports the change to
            // anything observing this binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings receive the same lifecycle owner as this binding, which LiveData
        // observation relies on.
        albumListLoadingView.setLifecycleOwner(lifecycleOwner);
        albumListMoreLoadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 1 and 3 match the registration slots used in executeBindings for the LiveData
        // and the observable field; ids 0 and 2 are the included loading bindings. Unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumListLoadingView((galbezo.ir.app.journey.databinding.LoadingDefaultBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoadMoreShowProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAlbumListMoreLoadingView((galbezo.ir.app.journey.databinding.LoadingDefaultBinding) object, fieldId);
            case 3 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlbumListLoadingView(galbezo.ir.app.journey.databinding.LoadingDefaultBinding AlbumListLoadingView, int fieldId) {
        // Only fieldId 0 counts as a change. Bit 0x1 falls in no mask of executeBindings, so it
        // just records pending work while the included binding rebinds itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadMoreShowProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadMoreShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbumListMoreLoadingView(galbezo.ir.app.journey.databinding.LoadingDefaultBinding AlbumListMoreLoadingView, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under one lock means a change that arrives during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadMoreShowProgressGet = null;
        galbezo.ir.app.journey.presentation.base.BaseViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowProgressGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadMoreShowProgress = null;

        // 0x3a covers the full-invalidate, view-model, showProgress and loadMoreShowProgress bits.
        // Bits 0x1 and 0x4 lie outside it, so a change in an included binding alone reads nothing
        // here.
        if ((dirtyFlags & 0x3aL) != 0) {
            // 0x32 is full invalidate, view model, or loadMoreShowProgress. Example: if only
            // showProgress fired, dirty is 0x8; 0x8 & 0x32 is 0, so this block is skipped, while
            // 0x8 & 0x38 is 0x8 and only the main indicator is refreshed.
            if((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadMoreShowProgress
                        viewModelLoadMoreShowProgress = viewModel.getLoadMoreShowProgress();
                    }
                    // Runs even when the view model is null, so slot 1 always tracks the current
                    // LiveData or nothing at all.
                    updateLiveDataRegistration(1, viewModelLoadMoreShowProgress);


                // A null view model or null LiveData leaves the value null, and that null is still
                // passed to setShowProgressbar below.
                if (viewModelLoadMoreShowProgress != null) {
                    // read viewModel.loadMoreShowProgress.get()
                    viewModelLoadMoreShowProgressGet = viewModelLoadMoreShowProgress.getValue();
                }
            }
            if((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelShowProgress = viewModel.getShowProgress();
                    }
                    // Slot 3 is refreshed in the same way, so it follows the current view model's
                    // showProgress field.
                    updateRegistration(3, viewModelShowProgress);


                if (viewModelShowProgress != null) {
                    // read viewModel.showProgress.get()
                    viewModelShowProgressGet = viewModelShowProgress.get();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.albumListLoadingView.setShowProgressbar(viewModelShowProgressGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.albumListMoreLoadingView.setShowProgressbar(viewModelLoadMoreShowProgressGet);
        }
        // Each included binding then runs its own pending bindings, including the progress values
        // just set on it.
        executeBindingsOn(albumListLoadingView);
        executeBindingsOn(albumListMoreLoadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): albumListLoadingView
        flag 1 (0x2L): viewModel.loadMoreShowProgress
        flag 2 (0x4L): albumListMoreLoadingView
        flag 3 (0x8L): viewModel.showProgress
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
