/*
 * Binds the normal-artist detail layout to a NormalArtistViewModel. Its only observed value is the
 * showProgress flag, which is forwarded into an included loading_default layout. Setting the view
 * model, a change to that ObservableField, or invalidateAll each sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock, re-registers
 * the field observer, pushes the Boolean into the included binding and runs that child's bindings.
 * The five views that have ids are handed to the base class and get no expression values here.
 */
package galbezo.ir.app.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galbezo.ir.app.journey.R;

public class FragmentDetailNormalArtistBindingImpl extends FragmentDetailNormalArtistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in the mapped-bindings array: the root at 0, the included loading
        // layout at 1 and the id-mapped views at 2 to 6. The include is declared on the root view
        // at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"loading_default"},
            new int[] {1},
            new int[] {R.layout.loading_default});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array, and these are the slots the private
        // constructor casts and passes to the base class.
        sViewsWithIds.put(R.id.detail_normal_artist_image_view, 2);
        sViewsWithIds.put(R.id.detail_normal_artist_header_container, 3);
        sViewsWithIds.put(R.id.detail_normal_back_image_view, 4);
        sViewsWithIds.put(R.id.detail_normal_artist_name_text_view, 5);
        sViewsWithIds.put(R.id.normal_artist_track_list_recycler_view, 6);
    }
    // views
    @NonNull
    private final galbezo.ir.app.journey.databinding.LoadingDefaultBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    // one dirty bit per observed field and variable, plus one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDetailNormalArtistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the seven-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDetailNormalArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the showProgress registration
        // made in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (galbezo.ir.app.journey.databinding.LoadingDefaultBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the single invalidateAll bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 joins 0x1 (showProgress changed) and 0x2 (new view model) to make the
                // 0x7 mask tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setNormalArtistViewModel((galbezo.ir.app.journey.presentation.artist.normal.NormalArtistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNormalArtistViewModel(@Nullable galbezo.ir.app.journey.presentation.artist.normal.NormalArtistViewModel NormalArtistViewModel) {
        this.mNormalArtistViewModel = NormalArtistViewModel;
        synchronized(this) {
            // Sets bit 0x2 and schedules a rebind even when the same view model is set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNormalArtistViewModelShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNormalArtistViewModelShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> NormalArtistViewModelShowProgress, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; any other property id returns false
        // and leaves the flags alone.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // bind sets fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        galbezo.ir.app.journey.presentation.artist.normal.NormalArtistViewModel normalArtistViewModel = mNormalArtistViewModel;
        java.lang.Boolean normalArtistViewModelShowProgressGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> normalArtistViewModelShowProgress = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (normalArtistViewModel != null) {
                    // read normalArtistViewModel.showProgress
                    normalArtistViewModelShowProgress = normalArtistViewModel.getShowProgress();
                }
                // Re-registering on every pass moves the observer to the current view model's
                // field; with a null view model, null is registered and slot 0 observes nothing.
                updateRegistration(0, normalArtistViewModelShowProgress);


                if (normalArtistViewModelShowProgress != null) {
                    // read normalArtistViewModel.showProgress.get()
                    normalArtistViewModelShowProgressGet = normalArtistViewModelShowProgress.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or an unset field passes null into the include's
            // setShowProgressbar.
            this.mboundView0.setShowProgressbar(normalArtistViewModelShowProgressGet);
        }
        // Runs the include's pending bindings now, so the progress flag lands in this same pass.
        executeBindingsOn(mboundView0);
    }
}
