/*
 * Binds the category detail screen to a MainCategoryViewModel, whose only bound value is the
 * showProgress flag passed to the included loading view. The header, title and both recycler views
 * are only held as fields. Setting the view model, or a set on showProgress, sets a dirty bit and
 * requests a rebind. executeBindings then re-reads the flag, re-registers its observer and runs
 * the loading binding.
 */
package galbezo.ir.app.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;

public class FragmentDetailCategoryBindingImpl extends FragmentDetailCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The loading include sits directly in the root (slot 0), and its binding fills slot 1 of
        // the seven-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"loading_default"},
            new int[] {1},
            new int[] {R.layout.loading_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_category_header_container, 2);
        sViewsWithIds.put(R.id.detail_category_back_image_view, 3);
        sViewsWithIds.put(R.id.detail_category_title_text_view, 4);
        sViewsWithIds.put(R.id.detail_category_subCategory_recycler_view, 5);
        sViewsWithIds.put(R.id.detail_category_track_recycler_view, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDetailCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDetailCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the loading include at slot 0 and showProgress at slot 1,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (galbezo.ir.app.journey.databinding.LoadingDefaultBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Links the loading binding to this one before invalidateAll, which also invalidates it.
        setContainedBinding(this.detailCategoryLoadingView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; it lies in mask 0xe, so the first pass reads the
                // flag.
                mDirtyFlags = 0x8L;
        }
        detailCategoryLoadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailCategoryLoadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; other ids return false.
        if (13 == variableId) {
            setCategoryDetailViewModel((galbezo.ir.app.journey.presentation.maincategory.MainCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryDetailViewModel(@Nullable galbezo.ir.app.journey.presentation.maincategory.MainCategoryViewModel CategoryDetailViewModel) {
        this.mCategoryDetailViewModel = CategoryDetailViewModel;
        synchronized(this) {
            // 0x4 is in mask 0xe, so a new view model, or null, triggers a re-read and
            // re-registration of showProgress.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detailCategoryLoadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailCategoryLoadingView((galbezo.ir.app.journey.databinding.LoadingDefaultBinding) object, fieldId);
            case 1 :
                return onChangeCategoryDetailViewModelShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailCategoryLoadingView(galbezo.ir.app.journey.databinding.LoadingDefaultBinding DetailCategoryLoadingView, int fieldId) {
        // Only field id 0, the whole-value notice, sets a bit; other ids return false and request
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside mask 0xe; it only keeps hasPendingBindings true until the
                    // next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryDetailViewModelShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> CategoryDetailViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: showProgress.set(true) reports field id 0 at local slot 1 and sets
                    // 0x2. Since 0x2 & 0xe is nonzero, the next pass sends TRUE to the loading
                    // view.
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
            // Copying and clearing under the lock lets changes that arrive during the pass set new
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> categoryDetailViewModelShowProgress = null;
        galbezo.ir.app.journey.presentation.maincategory.MainCategoryViewModel categoryDetailViewModel = mCategoryDetailViewModel;
        java.lang.Boolean categoryDetailViewModelShowProgressGet = null;

        if ((dirtyFlags & 0xeL) != 0) {

                if (categoryDetailViewModel != null) {
                    // read categoryDetailViewModel.showProgress
                    categoryDetailViewModelShowProgress = categoryDetailViewModel.getShowProgress();
                }
                // Re-registering each pass moves the observer to the current field; a null view
                // model leaves it null.
                updateRegistration(1, categoryDetailViewModelShowProgress);


                if (categoryDetailViewModelShowProgress != null) {
                    // read categoryDetailViewModel.showProgress.get()
                    categoryDetailViewModelShowProgressGet = categoryDetailViewModelShowProgress.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A missing view model or field passes null to the loading view.
            this.detailCategoryLoadingView.setShowProgressbar(categoryDetailViewModelShowProgressGet);
        }
        // Runs the loading binding after setting its flag, so the change shows in this pass.
        executeBindingsOn(detailCategoryLoadingView);
    }
    /**
     * Replaced by 0x8 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
