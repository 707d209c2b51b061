/*
 * Binds the bookmark screen layout to a BookmarkViewModel. The view model's isEmptyData and
 * getShowProgress observable fields drive the empty-view and loading includes, and two HTML string
 * resources fill the empty texts. Setters and observed fields record changes as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose mask they hit. The loading and empty includes are child
 * bindings, so invalidation, pending checks, lifecycle owner and execution are forwarded to them.
 */
package galbezo.ir.app.journey.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.profile.bookmark.BookmarkViewModel;

public class FragmentBookmarkSmartBindingImpl extends FragmentBookmarkSmartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: 0 is the root, 1 the purchase text view, 2 and 3 the included layouts
        // and 4 to 8 the views looked up by id (4 is the login include's root).
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The two includes hang off the root (index 0). Names, slot indices and layouts are
        // matched by position, so reordering one array means reordering all three.
        sIncludes.setIncludes(0, 
            new String[] {"loading_default", "empty_view"},
            new int[] {2, 3},
            new int[] {R.layout.loading_default,
                R.layout.empty_view});
        sViewsWithIds = new SparseIntArray();
        // The login include is the plain EmptyLoginViewBinding, so its root is found by id.
        sViewsWithIds.put(R.id.bookmark_smart_login_view, 4);
        sViewsWithIds.put(R.id.bookmark_smart_recycler_view, 5);
        sViewsWithIds.put(R.id.empty_purchase_container, 6);
        sViewsWithIds.put(R.id.empty_purchase_subscribe_text_view, 7);
        sViewsWithIds.put(R.id.bookmark_smart_animation_view, 8);
    }
    /**
     * Root RelativeLayout from slot 0; in this class it is used only to clear its tag in the
     * constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBookmarkSmartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a nine-slot array from the include and id
        // tables above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBookmarkSmartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots the superclass allocates; onFieldChange
        // dispatches slots 0, 1, 3 and 4.
        super(bindingComponent, root, 5
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (galbezo.ir.app.journey.databinding.EmptyViewBinding) bindings[3]
            , (galbezo.ir.app.journey.databinding.LoadingDefaultBinding) bindings[2]
            , galbezo.ir.app.journey.databinding.EmptyLoginViewBinding.bind((android.view.View) bindings[4])
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the layout tags the binding used to find these views, then setRootTag attaches
        // this binding to the root view.
        this.emptyPurchaseTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidate bit, so the first executeBindings also sets the static
        // HTML texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit. Assigning it instead of or-ing drops any partial
                // bits, which loses nothing because every mask tested in executeBindings includes
                // 0x40.
                mDirtyFlags = 0x40L;
        }
        // The includes keep their own dirty state, so they are invalidated separately before the
        // rebind is scheduled.
        bookmarkSmartLoadingView.invalidateAll();
        bookmarkSmartEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the writers use; the includes are asked
            // afterwards because they track separate flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bookmarkSmartLoadingView.hasPendingBindings()) {
            return true;
        }
        if (bookmarkSmartEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 66 is accepted; for any other id the method returns false and leaves
        // the binding untouched.
        if (66 == variableId) {
            setViewModel((BookmarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookmarkViewModel ViewModel) {
        // The reference is stored before bit 0x20 is set, so the next executeBindings reads the
        // new model. Bit 0x20 is in both the 0x68 and 0x70 masks, so both fields are re-read and
        // re-registered, even when the new model is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings observe with the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        bookmarkSmartLoadingView.setLifecycleOwner(lifecycleOwner);
        bookmarkSmartEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each handler below marks its bit
        // and returns true only when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeBookmarkSmartLoadingView((galbezo.ir.app.journey.databinding.LoadingDefaultBinding) object, fieldId);
            case 1 :
                return onChangeBookmarkSmartEmptyView((galbezo.ir.app.journey.databinding.EmptyViewBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsEmptyData((ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowProgress((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Returning false for any other slot tells the caller that nothing needs rebinding.
        return false;
    }
    private boolean onChangeBookmarkSmartLoadingView(galbezo.ir.app.journey.databinding.LoadingDefaultBinding BookmarkSmartLoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookmarkSmartEmptyView(galbezo.ir.app.journey.databinding.EmptyViewBinding BookmarkSmartEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookmarkSmartLoginView(galbezo.ir.app.journey.databinding.EmptyLoginViewBinding BookmarkSmartLoginView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyData(ObservableField<java.lang.Boolean> ViewModelIsEmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(ObservableField<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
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
            // Flags are copied and cleared in one locked step, so a change that arrives during
            // binding sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.Boolean> ViewModelIsEmptyData = null;
        java.lang.Boolean ViewModelIsEmptyDataGet = null;
        java.lang.Boolean ViewModelShowProgressGet = null;
        galbezo.ir.app.journey.presentation.profile.bookmark.BookmarkViewModel viewModel = mViewModel;
        ObservableField<java.lang.Boolean> ViewModelShowProgress = null;

        // 0x68 is 0x40 | 0x20 | 0x08: a full invalidate, a new view model, or an isEmptyData
        // change. For example, after setViewModel only 0x20 is set; 0x20 & 0x68 and 0x20 & 0x70
        // are both nonzero, so both field blocks run, while the 0x40 text block is skipped.
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isEmptyData
                    ViewModelIsEmptyData = viewModel.isEmptyData();
                }
                // Called even when the field is null, so any earlier registration on slot 3 is
                // replaced and later changes come back through onFieldChange case 3.
                updateRegistration(3, ViewModelIsEmptyData);


                if (ViewModelIsEmptyData != null) {
                    // read viewModel.isEmptyData.get()
                    ViewModelIsEmptyDataGet = ViewModelIsEmptyData.get();
                }
        }
        // 0x70 is 0x40 | 0x20 | 0x10, the same rule applied to showProgress on slot 4.
        if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.ShowProgress
                    ViewModelShowProgress = viewModel.getShowProgress();
                }
                updateRegistration(4, ViewModelShowProgress);


                if (ViewModelShowProgress != null) {
                    // read viewModel.ShowProgress.get()
                    ViewModelShowProgressGet = ViewModelShowProgress.get();
                }
        }
        // The HTML texts come from string resources and no observed value feeds them, so they are
        // set only on a full invalidate.
        if ((dirtyFlags & 0x40L) != 0) {

            this.bookmarkSmartEmptyView.setMessage(Html.fromHtml(getRoot().getResources().getString(R.string.empty_bookmark_list_text)));
            TextViewBindingAdapter.setText(this.emptyPurchaseTextView, Html.fromHtml(this.emptyPurchaseTextView.getResources().getString(R.string.empty_purchase_text)));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The Boolean stays null when the view model or its field is null, and it is passed on
            // unchanged.
            this.bookmarkSmartEmptyView.setVisibility(ViewModelIsEmptyDataGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.bookmarkSmartLoadingView.setShowProgressbar(ViewModelShowProgressGet);
        }
        // Runs the includes' own pending bindings after their setters above, whether or not this
        // binding had any dirty bits.
        executeBindingsOn(bookmarkSmartLoadingView);
        executeBindingsOn(bookmarkSmartEmptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
