/*
 * Binds an AlbumListViewModel to the album list screen: the view model's title LiveData fills the
 * title text view, and its showProgress ObservableField feeds the included loading binding.
 * executeBindings registers observers under local field ids 0 and 1, and the included binding uses
 * id 2. A change from any of these reaches onFieldChange, which sets a dirty bit and leads to
 * another executeBindings. Invalidation, pending-binding checks, the lifecycle owner and execution
 * are all forwarded to the included loading binding so that both stay in step.
 */
package galbezo.ir.app.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAblumListBindingImpl extends FragmentAblumListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, title 1, included loading layout 2, and the three id-mapped views 3
        // to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the root (index 0) and fills slot 2 with the binding for the
        // loading_default layout.
        sIncludes.setIncludes(0, 
            new String[] {"loading_default"},
            new int[] {2},
            new int[] {galbezo.ir.app.journey.R.layout.loading_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.albumList_header_container, 3);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.albumList_back_image_view, 4);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.albumList_recycler_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAblumListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 sizes the bindings array for indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAblumListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: title LiveData (0), showProgress field (1) and the included binding (2).
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (galbezo.ir.app.journey.databinding.LoadingDefaultBinding) bindings[2]
            );
        this.albumListTitleTextView.setTag(null);
        // Makes this binding the container of the included loading binding.
        setContainedBinding(this.listLoadingView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial-pass bit; it is in both the 0x19 and 0x1a masks, so the
                // first rebind reads both the title and the progress.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so it rewrites its own views on the next pass.
        listLoadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (listLoadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id for albumListViewModel; any other id returns false.
        if (3 == variableId) {
            setAlbumListViewModel((galbezo.ir.app.journey.presentation.albumlist.general.AlbumListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbumListViewModel(@Nullable galbezo.ir.app.journey.presentation.albumlist.general.AlbumListViewModel AlbumListViewModel) {
        this.mAlbumListViewModel = AlbumListViewModel;
        synchronized(this) {
            // 0x8 marks the view model reference as replaced; it is in both read masks, so both
            // observed sources are fetched again and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title is LiveData, which is observed only through a lifecycle owner, so the owner is
        // set here before it is passed to the included binding.
        listLoadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration index used in executeBindings: 0 for the title, 1
        // for showProgress, 2 for the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumListViewModelAlbumListTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAlbumListViewModelShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeListLoadingView((galbezo.ir.app.journey.databinding.LoadingDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlbumListViewModelAlbumListTitle(androidx.lifecycle.MutableLiveData<java.lang.String> AlbumListViewModelAlbumListTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty; other ids return false, so no rebind is requested
        // for them.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAlbumListViewModelShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> AlbumListViewModelShowProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeListLoadingView(galbezo.ir.app.journey.databinding.LoadingDefaultBinding ListLoadingView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change that arrives mid-pass pending for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        galbezo.ir.app.journey.presentation.albumlist.general.AlbumListViewModel albumListViewModel = mAlbumListViewModel;
        java.lang.Boolean albumListViewModelShowProgressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> albumListViewModelAlbumListTitle = null;
        java.lang.String albumListViewModelAlbumListTitleGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> albumListViewModelShowProgress = null;

        // 0x1b is the union of the title mask 0x19 and the progress mask 0x1a.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 means the title changed (0x1), the view model was replaced (0x8) or this is the
            // initial pass (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (albumListViewModel != null) {
                        // read albumListViewModel.albumListTitle
                        albumListViewModelAlbumListTitle = albumListViewModel.getAlbumListTitle();
                    }
                    // Registering at id 0 replaces whatever was there, so after a view model swap
                    // the old title no longer triggers rebinds.
                    updateLiveDataRegistration(0, albumListViewModelAlbumListTitle);


                    // A null view model or a null LiveData leaves the text value null.
                    if (albumListViewModelAlbumListTitle != null) {
                        // read albumListViewModel.albumListTitle.getValue()
                        albumListViewModelAlbumListTitleGetValue = albumListViewModelAlbumListTitle.getValue();
                    }
            }
            // 0x1a means progress changed (0x2), the view model was replaced, or this is the
            // initial pass. Example: showProgress.set(true) gives flags 0x2, so only this block
            // runs and the title is not read again.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (albumListViewModel != null) {
                        // read albumListViewModel.showProgress
                        albumListViewModelShowProgress = albumListViewModel.getShowProgress();
                    }
                    updateRegistration(1, albumListViewModelShowProgress);


                    if (albumListViewModelShowProgress != null) {
                        // read albumListViewModel.showProgress.get()
                        albumListViewModelShowProgressGetValue = albumListViewModelShowProgress.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumListTitleTextView, albumListViewModelAlbumListTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The Boolean is passed on unchanged, null included.
            this.listLoadingView.setShowProgressbar(albumListViewModelShowProgressGetValue);
        }
        // Runs the included binding's pending work in the same pass, after its progress value has
        // been set.
        executeBindingsOn(listLoadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): albumListViewModel.albumListTitle
        flag 1 (0x2L): albumListViewModel.showProgress
        flag 2 (0x4L): listLoadingView
        flag 3 (0x8L): albumListViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
