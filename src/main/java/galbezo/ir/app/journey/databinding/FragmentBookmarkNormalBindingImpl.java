/*
 * Concrete binding for fragment_bookmark_normal that drives three views from BookmarkViewModel.
 * isAuthorized hides or shows the login include, isEmptyData feeds the empty include's visibility,
 * getShowProgress feeds the loading include, and an HTML string resource becomes the empty
 * message. Setters, invalidateAll and the change handlers record work as bits in mDirtyFlags under
 * the object lock. executeBindings takes a snapshot of the bits and clears them, re-reads only the
 * values selected by the set bits, re-registers observers, writes to the views and then runs both
 * contained bindings. invalidateAll and setLifecycleOwner are forwarded to the loading and empty
 * bindings as well.
 */
package galbezo.ir.app.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;

public class FragmentBookmarkNormalBindingImpl extends FragmentBookmarkNormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, includes 1 to 3 (3, the login include, found by id), and IDed views 4
        // and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The includes hang off slot 0, the root. "loading_default" fills slot 1 and "empty_view"
        // fills slot 2, which the private constructor casts to LoadingDefaultBinding and
        // EmptyViewBinding.
        sIncludes.setIncludes(0, 
            new String[] {"loading_default", "empty_view"},
            new int[] {1, 2},
            new int[] {galbezo.ir.app.journey.R.layout.loading_default, galbezo.ir.app.journey.R.layout.empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The login include is the plain EmptyLoginViewBinding, so its root is found by id.
        sViewsWithIds.put(R.id.bookmark_normal_empty_login_view, 3);
        // Slots 4 and 5 must match bindings[4] (RecyclerView) and bindings[5]
        // (LottieAnimationView) in the private constructor.
        sViewsWithIds.put(R.id.bookmark_normal_recycler_view, 4);
        sViewsWithIds.put(R.id.bookmark_normal_animation_view, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // bits 0x1-0x20: observed local fields, 0x40: view model, 0x80: full rebind
    private long mDirtyFlags = -1L;

    public FragmentBookmarkNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count and must equal the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBookmarkNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves local field ids 0 to 5. These are the ids that updateRegistration uses
        // and that onFieldChange switches on.
        super(bindingComponent, root, 6
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , galbezo.ir.app.journey.databinding.EmptyLoginViewBinding.bind((android.view.View) bindings[3])
            , (galbezo.ir.app.journey.databinding.EmptyViewBinding) bindings[2]
            , (galbezo.ir.app.journey.databinding.LoadingDefaultBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, but every mask in executeBindings includes
                // 0x80. For example, 0x80 & 0xc8, 0x80 & 0xd0 and 0x80 & 0xe0 are all nonzero, so
                // all three view-model values are re-read and the HTML message is rebuilt.
                mDirtyFlags = 0x80L;
        }
        // Child bindings are invalidated here as well, so executeBindingsOn re-applies their own
        // bindings in the next pass.
        bookmarkNormalLoadingView.invalidateAll();
        bookmarkNormalEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, then each contained binding is checked,
            // so pending work anywhere in the tree reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bookmarkNormalLoadingView.hasPendingBindings()) {
            return true;
        }
        if (bookmarkNormalEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // changes nothing and returns false.
        if (66 == variableId) {
            setViewModel((galbezo.ir.app.journey.presentation.profile.bookmark.BookmarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable galbezo.ir.app.journey.presentation.profile.bookmark.BookmarkViewModel ViewModel) {
        // Bit 0x40 appears in the masks 0xc8, 0xd0 and 0xe0, so a new view model (or null)
        // re-reads and re-registers all three observables. A null view model leaves each read
        // value null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Property listeners hear about the change before requestRebind schedules executeBindings.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // isAuthorized is LiveData, and LiveData is only observed once a lifecycle owner is set.
        // The same owner is handed to both contained bindings.
        super.setLifecycleOwner(lifecycleOwner);
        bookmarkNormalLoadingView.setLifecycleOwner(lifecycleOwner);
        bookmarkNormalEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids 3, 4 and 5 match the updateRegistration and updateLiveDataRegistration calls in
        // executeBindings, and 0 and 2 route to the contained bindings. Returning true makes the
        // library request a rebind. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBookmarkNormalLoadingView((galbezo.ir.app.journey.databinding.LoadingDefaultBinding) object, fieldId);
            case 2 :
                return onChangeBookmarkNormalEmptyView((galbezo.ir.app.journey.databinding.EmptyViewBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsEmptyData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAuthorized((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookmarkNormalLoadingView(galbezo.ir.app.journey.databinding.LoadingDefaultBinding BookmarkNormalLoadingView, int fieldId) {
        // fieldId 0 is the whole-object change id. Changes to any other field are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookmarkNormalEmptyLoginView(galbezo.ir.app.journey.databinding.EmptyLoginViewBinding BookmarkNormalEmptyLoginView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookmarkNormalEmptyView(galbezo.ir.app.journey.databinding.EmptyViewBinding BookmarkNormalEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a change to isEmptyData sets 0x8. In executeBindings, 0x8 & 0xc8 is nonzero while
     * 0x8 & 0xd0 and 0x8 & 0xe0 are zero, so only the empty view's visibility is refreshed.
     */
    private boolean onChangeViewModelIsEmptyData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 falls only inside the 0xd0 mask, so this change re-reads isAuthorized and updates only
     * the login include's visibility.
     */
    private boolean onChangeViewModelIsAuthorized(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAuthorized, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 falls only inside the 0xe0 mask, so only the loading include's progress flag is
     * refreshed.
     */
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsEmptyDataGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEmptyData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAuthorized = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowProgress = null;
        android.text.Spanned bookmarkNormalEmptyViewMessageFromHtml = null;
        java.lang.Boolean viewModelIsAuthorizedGetValue = null;
        galbezo.ir.app.journey.presentation.profile.bookmark.BookmarkViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowProgressGet = null;

        // The message is built only on a full rebind, because it depends on a string resource and
        // not on the view model.
        if (((dirtyFlags & 0x80L) != 0)) {



                    // read android.text.Html.fromHtml(getRoot().getResources().getString(R.string.empty_bookmark_list_text))
                    bookmarkNormalEmptyViewMessageFromHtml = android.text.Html.fromHtml(getRoot().getResources().getString(R.string.empty_bookmark_list_text));
        }
        // 0xf8 is 0x8 | 0x10 | 0x20 | 0x40 | 0x80, which covers every bit that needs a view-model
        // read.
        if ((dirtyFlags & 0xf8L) != 0) {


                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isEmptyData()
                            viewModelIsEmptyData = viewModel.isEmptyData();
                        }
                        // This call runs even when viewModelIsEmptyData is null. Registering null
                        // drops the observer on any previous field.
                        updateRegistration(3, viewModelIsEmptyData);


                        if (viewModelIsEmptyData != null) {
                            // read viewModel.isEmptyData().androidx.databinding.ObservableField.get()
                            viewModelIsEmptyDataGet = viewModelIsEmptyData.get();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isAuthorized()
                            viewModelIsAuthorized = viewModel.isAuthorized();
                        }
                        // The LiveData form of registration ties observation to the lifecycle
                        // owner set through setLifecycleOwner.
                        updateLiveDataRegistration(4, viewModelIsAuthorized);


                        if (viewModelIsAuthorized != null) {
                            // read viewModel.isAuthorized().androidx.lifecycle.LiveData.getValue()
                            viewModelIsAuthorizedGetValue = viewModelIsAuthorized.getValue();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getShowProgress()
                            viewModelShowProgress = viewModel.getShowProgress();
                        }
                        updateRegistration(5, viewModelShowProgress);


                        if (viewModelShowProgress != null) {
                            // read viewModel.getShowProgress().androidx.databinding.ObservableField.get()
                            viewModelShowProgressGet = viewModelShowProgress.get();
                        }
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // safeUnbox turns null into false. So an unknown or null authorization shows the login
            // view, and only true hides it with GONE.
            this.bookmarkNormalEmptyLoginView.getRoot().setVisibility(safeUnbox(viewModelIsAuthorizedGetValue) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // setMessage is a variable setter on the empty include's binding, and it receives the
            // Spanned built above.
            this.bookmarkNormalEmptyView.setMessage(bookmarkNormalEmptyViewMessageFromHtml);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // This is the empty binding's Boolean variable setter, not View.setVisibility. It may
            // receive null when there is no view model or no value.
            this.bookmarkNormalEmptyView.setVisibility(viewModelIsEmptyDataGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.bookmarkNormalLoadingView.setShowProgressbar(viewModelShowProgressGet);
        }
        // The children run after their variables are set above, so they apply the new values in
        // this same pass.
        executeBindingsOn(bookmarkNormalLoadingView);
        executeBindingsOn(bookmarkNormalEmptyView);
    }
}
