/*
 * Connects a DraftViewModel to the draft screen, whose root contains three included layouts: an
 * empty view, a loading view and a result layout. The view model's isEmptyData field drives the
 * empty view's visibility variable, and its showProgress field drives the loading view's
 * progressbar. A full refresh also sets the empty view's message from a string resource parsed as
 * HTML. Dirty bits are 0x1 loading child, 0x2 result child, 0x4 isEmptyData, 0x8 empty child, 0x10
 * showProgress, 0x20 view model set and 0x40 full refresh. executeBindings picks its updates by
 * mask and then runs each child's bindings.
 */
package galbezo.ir.app.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galbezo.ir.app.journey.R;

public class FragmentDraftBindingImpl extends FragmentDraftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots. All three includes sit in the root view (index 0) and fill slots 1, 2 and 3 in
        // the listed order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"empty_view", "loading_default", "layout_create_cut_result"},
            new int[] {1, 2, 3},
            new int[] {R.layout.empty_view, R.layout.loading_default, R.layout.layout_create_cut_result});
        // The id-only views take slots 4 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.draft_header_container, 4);
        sViewsWithIds.put(R.id.draft_back_image_view, 5);
        sViewsWithIds.put(R.id.draft_info_image_view, 6);
        sViewsWithIds.put(R.id.draft_title_text_view, 7);
        sViewsWithIds.put(R.id.draft_recycler_view, 8);
        sViewsWithIds.put(R.id.draft_loading_container, 9);
        sViewsWithIds.put(R.id.animation_view, 10);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed slots, 0 to 4, matching the cases handled in onFieldChange.
        super(bindingComponent, root, 5
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (galbezo.ir.app.journey.databinding.EmptyViewBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (galbezo.ir.app.journey.databinding.LoadingDefaultBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (galbezo.ir.app.journey.databinding.LayoutCreateCutResultBinding) bindings[3]
            );
        // Registers the three children so that their rebind requests go through this binding.
        setContainedBinding(this.draftEmptyView);
        setContainedBinding(this.draftLoadingView);
        setContainedBinding(this.includeLayoutResult);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 marks a full refresh. The three children are also invalidated so their own
                // expressions rerun.
                mDirtyFlags = 0x40L;
        }
        draftEmptyView.invalidateAll();
        draftLoadingView.invalidateAll();
        includeLayoutResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if any child has work, even when its own bits are clear.
        if (draftEmptyView.hasPendingBindings()) {
            return true;
        }
        if (draftLoadingView.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the id announced by setViewModel; any other id returns false.
        if (62 == variableId) {
            setViewModel((galbezo.ir.app.journey.presentation.draft.DraftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable galbezo.ir.app.journey.presentation.draft.DraftViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in both the 0x64 and 0x70 masks, so a new view model re-reads both fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        draftEmptyView.setLifecycleOwner(lifecycleOwner);
        draftLoadingView.setLifecycleOwner(lifecycleOwner);
        includeLayoutResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 3 belong to the child bindings. Slots 2 and 4 are the view-model fields
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDraftLoadingView((galbezo.ir.app.journey.databinding.LoadingDefaultBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLayoutResult((galbezo.ir.app.journey.databinding.LayoutCreateCutResultBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmptyData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDraftEmptyView((galbezo.ir.app.journey.databinding.EmptyViewBinding) object, fieldId);
            case 4 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its own bit and returns true only for field id 0. Bits 0x1, 0x2 and 0x8
     * fall outside every mask in executeBindings, so they only lead to a pass that runs the
     * children.
     */
    private boolean onChangeDraftLoadingView(galbezo.ir.app.journey.databinding.LoadingDefaultBinding DraftLoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayoutResult(galbezo.ir.app.journey.databinding.LayoutCreateCutResultBinding IncludeLayoutResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDraftEmptyView(galbezo.ir.app.journey.databinding.EmptyViewBinding DraftEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            mDirtyFlags = 0;
        }
        galbezo.ir.app.journey.presentation.draft.DraftViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowProgressGet = null;
        java.lang.Boolean viewModelIsEmptyDataGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEmptyData = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowProgress = null;

        // 0x74 covers full refresh, view model set, isEmptyData and showProgress; the inner masks
        // then split the work.
        if ((dirtyFlags & 0x74L) != 0) {


            // 0x64 excludes 0x10. A showProgress change alone therefore skips re-reading
            // isEmptyData, and the empty view is not touched in that pass.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmptyData
                    viewModelIsEmptyData = viewModel.isEmptyData();
                }
                // Moves the slot-2 listener to the current isEmptyData field, or clears it when
                // that field is null.
                updateRegistration(2, viewModelIsEmptyData);

                if (viewModelIsEmptyData != null) {
                    // read viewModel.isEmptyData.get()
                    viewModelIsEmptyDataGet = viewModelIsEmptyData.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.getShowProgress();
                }
                // Moves the slot-4 listener to the current showProgress field, or clears it when
                // that field is null.
                updateRegistration(4, viewModelShowProgress);

                if (viewModelShowProgress != null) {
                    // read viewModel.showProgress.get()
                    viewModelShowProgressGet = viewModelShowProgress.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full refresh, not when the view model changes, because the message
            // depends only on resources.
            this.draftEmptyView.setMessage(android.text.Html.fromHtml(getRoot().getResources().getString(R.string.empty_draft_list_text)));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Passes the raw Boolean to the empty-view binding's visibility variable; the value is
            // null when there is no view model or field.
            this.draftEmptyView.setVisibility(viewModelIsEmptyDataGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Also receives a possibly null Boolean, e.g. when no view model has been set.
            this.draftLoadingView.setShowProgressbar(viewModelShowProgressGet);
        }
        // The children's bindings run at the end of every pass, whatever bits were set.
        executeBindingsOn(draftEmptyView);
        executeBindingsOn(draftLoadingView);
        executeBindingsOn(includeLayoutResult);
    }
}
