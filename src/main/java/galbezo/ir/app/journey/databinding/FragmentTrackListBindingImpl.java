/*
 * Binds the fragment_track_list layout and keeps the included loading indicator in step with the
 * view model's showProgress field. mapBindings fills six slots: the root, the included
 * loading_default binding and four views with ids. Setting the model, or a change in the observed
 * ObservableField, sets a dirty bit and requests a rebind. executeBindings takes and clears the
 * bits, re-reads showProgress, moves the observer onto it, pushes the Boolean into the nested
 * binding and runs that binding at once.
 */
package galbezo.ir.app.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.tracklist.TrackListViewModel;

public class FragmentTrackListBindingImpl extends FragmentTrackListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include lives under slot 0, the root, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"loading_default"},
            new int[] {1},
            new int[] { R.layout.loading_default});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_header, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final galbezo.ir.app.journey.databinding.LoadingDefaultBinding loadingDefault;

    public FragmentTrackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTrackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, used for showProgress.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.loadingDefault = (galbezo.ir.app.journey.databinding.LoadingDefaultBinding) bindings[1];
        // loadingDefault is assigned and marked contained before invalidateAll below, which calls
        // methods on it and would otherwise hit null.
        setContainedBinding(this.loadingDefault);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        loadingDefault.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingDefault.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 is the same property id the setter notifies with; any other id returns false to tell
        // the caller it was not handled.
        if (59 == variableId) {
            setTrackListViewModel((galbezo.ir.app.journey.presentation.tracklist.TrackListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrackListViewModel(@Nullable TrackListViewModel TrackListViewModel) {
        // No equality check, so setting the same model again still marks bit 0x2 and forces a
        // pass.
        this.mTrackListViewModel = TrackListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the model property changed.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingDefault.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrackListViewModelShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrackListViewModelShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> TrackListViewModelShowProgress, int fieldId) {
        // ObservableField.set notifies with field id 0, meaning the whole value changed; this sets
        // 0x1 and returns true so a rebind follows.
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
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> trackListViewModelShowProgress = null;
        galbezo.ir.app.journey.presentation.tracklist.TrackListViewModel trackListViewModel = mTrackListViewModel;
        java.lang.Boolean trackListViewModelShowProgressGet = null;

        // 0x7 covers all three bits, so any change re-reads the value. For example, a model swap
        // gives 0x2, and 0x2 & 0x7 = 2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (trackListViewModel != null) {
                    // read trackListViewModel.showProgress
                    trackListViewModelShowProgress = trackListViewModel.getShowProgress();
                }
                // Runs even when the model is null: passing null removes the listener from the
                // previous field, and a new field gets it instead, so an old model's showProgress
                // stops triggering passes.
                updateRegistration(0, trackListViewModelShowProgress);


                // get() can return null, and that null Boolean is passed to the include unchanged.
                if (trackListViewModelShowProgress != null) {
                    // read trackListViewModel.showProgress.get()
                    trackListViewModelShowProgressGet = trackListViewModelShowProgress.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.loadingDefault.setShowProgressbar(trackListViewModelShowProgressGet);
        }
        // Runs the include's pass now, so the progress state shows in the same frame as this
        // binding's update.
        executeBindingsOn(loadingDefault);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trackListViewModel.showProgress
        flag 1 (0x2L): trackListViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
