/*
 * Binds the smart artist list layout to a SmartArtistListViewModel: the view model's title
 * LiveData fills a title text view, and its showProgress field drives the included loading view.
 * Three observable slots are used: 0 for the included binding, 1 for title and 2 for showProgress.
 * Each change sets its own bit in mDirtyFlags. executeBindings takes and clears the bits and uses
 * two masks to decide whether title, showProgress or both are re-read, re-registered and pushed to
 * the views. After that, the included binding runs its own bindings.
 */
package galbezo.ir.app.journey.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSmartArtistListBindingImpl extends FragmentSmartArtistListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included loading_default layout goes to slot 2 of the six-slot array; slot 1, the
        // title view, has no id entry here but is still filled by mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"loading_default"},
            new int[] {2},
            new int[] {galbezo.ir.app.journey.R.layout.loading_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.albumList_header_container, 3);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.smartArtistList_back_image_view, 4);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.smartArtistList_recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleView;

    public FragmentSmartArtistListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSmartArtistListBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 reserves observable slots 0 to 2, which the cases in onFieldChange match.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (galbezo.ir.app.journey.databinding.LoadingDefaultBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // The title view receives bound text, so it is kept in this class rather than passed to
        // the superclass.
        this.titleView.setTag(null);
        // Must come after super(), which assigns smartArtistListLoadingView.
        setContainedBinding(this.smartArtistListLoadingView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and lies in both 0x1a and 0x1c, so the first pass
                // updates both the title and the progress bar.
                mDirtyFlags = 0x10L;
        }
        smartArtistListLoadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (smartArtistListLoadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the id that setSmartArtistListViewModel notifies with; for any other id nothing is
        // stored and false is returned.
        if (47 == variableId) {
            setSmartArtistListViewModel((galbezo.ir.app.journey.presentation.artistlist.smartartist.SmartArtistListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmartArtistListViewModel(@Nullable galbezo.ir.app.journey.presentation.artistlist.smartartist.SmartArtistListViewModel SmartArtistListViewModel) {
        this.mSmartArtistListViewModel = SmartArtistListViewModel;
        synchronized(this) {
            // 0x8 lies inside both masks, so a new view model refreshes the title and the progress
            // bar and moves both listeners to its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that LiveData inside the included binding follows the same
        // lifecycle.
        smartArtistListLoadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSmartArtistListLoadingView((galbezo.ir.app.journey.databinding.LoadingDefaultBinding) object, fieldId);
            case 1 :
                return onChangeSmartArtistListViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSmartArtistListViewModelShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which neither mask in executeBindings includes, so it marks pending work without
     * re-reading the view model.
     */
    private boolean onChangeSmartArtistListLoadingView(galbezo.ir.app.journey.databinding.LoadingDefaultBinding SmartArtistListLoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Runs when the registered title LiveData emits; 0x2 selects only the title branch.
     */
    private boolean onChangeSmartArtistListViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> SmartArtistListViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Runs when the registered showProgress field changes; 0x4 selects only the progress branch.
     */
    private boolean onChangeSmartArtistListViewModelShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> SmartArtistListViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Reading and clearing the flags under one lock keeps any change that lands during the
            // pass for the next pass.
            mDirtyFlags = 0;
        }
        galbezo.ir.app.journey.presentation.artistlist.smartartist.SmartArtistListViewModel smartArtistListViewModel = mSmartArtistListViewModel;
        androidx.lifecycle.LiveData<java.lang.String> smartArtistListViewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> smartArtistListViewModelShowProgress = null;
        java.lang.String smartArtistListViewModelTitleGet = null;
        java.lang.Boolean smartArtistListViewModelShowProgressGet = null;

        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (smartArtistListViewModel != null) {
                        // read smartArtistListViewModel.title
                        smartArtistListViewModelTitle = smartArtistListViewModel.getTitle();
                    }
                    // Replaces the observer in slot 1; title changes are only observed once a
                    // lifecycle owner has been set through setLifecycleOwner.
                    updateLiveDataRegistration(1, smartArtistListViewModelTitle);


                    // getValue can be null before the LiveData holds a value, and setText then
                    // receives null.
                    if (smartArtistListViewModelTitle != null) {
                        // read smartArtistListViewModel.title.getValue()
                        smartArtistListViewModelTitleGet = smartArtistListViewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (smartArtistListViewModel != null) {
                        // read smartArtistListViewModel.showProgress
                        smartArtistListViewModelShowProgress = smartArtistListViewModel.getShowProgress();
                    }
                    // Replaces the listener in slot 2 with one on the current field, or removes it
                    // when the view model is null.
                    updateRegistration(2, smartArtistListViewModelShowProgress);


                    if (smartArtistListViewModelShowProgress != null) {
                        // read smartArtistListViewModel.showProgress.get()
                        smartArtistListViewModelShowProgressGet = smartArtistListViewModelShowProgress.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: a title update gives dirtyFlags 0x2; 0x2 & 0x1a is nonzero but 0x2 & 0x1c
            // is zero, so only the text is set and the progress bar is left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, smartArtistListViewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.smartArtistListLoadingView.setShowProgressbar(smartArtistListViewModelShowProgressGet);
        }
        // Runs the included binding's pending work in this same pass.
        executeBindingsOn(smartArtistListLoadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smartArtistListLoadingView
        flag 1 (0x2L): smartArtistListViewModel.title
        flag 2 (0x4L): smartArtistListViewModel.showProgress
        flag 3 (0x8L): smartArtistListViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
