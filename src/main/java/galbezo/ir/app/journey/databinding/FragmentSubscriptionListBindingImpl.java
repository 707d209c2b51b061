/*
 * Binds the subscription list screen to a SubscriptionListViewModel, pushing the model's
 * isEmptyData flag and a fixed HTML message into the nested empty_view binding. The static tables
 * tell mapBindings where each view lands in the binding array, and the constructor resolves those
 * views once. Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and does only the work they
 * call for. invalidateAll marks a full rebind and cascades into the include, so both refresh
 * together.
 */
package galbezo.ir.app.journey.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;

public class FragmentSubscriptionListBindingImpl extends FragmentSubscriptionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids for views that carry no binding tag; mapBindings finds each by id and stores it at the
     * given index, which the constructor then casts to its type.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 7 to match the binding slots 0 to 6; slot 0, the root, holds the empty_view
        // include at slot 1. The empty_login_view include is the plain EmptyLoginViewBinding, so
        // its root is found by id at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"empty_view"},
            new int[] {1},
            new int[] {R.layout.empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscriptions_empty_login_view, 2);
        sViewsWithIds.put(R.id.subscriptions_header_container, 3);
        sViewsWithIds.put(R.id.subscriptions_back_image_view, 4);
        sViewsWithIds.put(R.id.subscriptions_recycler_view, 5);
        sViewsWithIds.put(R.id.subscription_list_animation_view, 6);
    }
    /**
     * Root view at slot 0; its tag is cleared after mapping so it no longer carries the binding
     * tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Nested binding for the empty_view include; this class forwards invalidation, lifecycle owner
     * and execution to it.
     */
    @NonNull
    private final galbezo.ir.app.journey.databinding.EmptyViewBinding mboundView01;

    // 0x1: viewModel.isEmptyData, 0x2: subscriptionsEmptyLoginView, 0x4: viewModel, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public FragmentSubscriptionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 7-entry array indexed as sIncludes
        // and sViewsWithIds describe; the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding may register, and executeBindings
        // uses slot 0 for isEmptyData. The login view is wrapped with EmptyLoginViewBinding.bind
        // because that include is a plain view binding.
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , galbezo.ir.app.journey.databinding.EmptyLoginViewBinding.bind((android.view.View) bindings[2])
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView01 = (galbezo.ir.app.journey.databinding.EmptyViewBinding) bindings[1];
        // Registers the include with this binding so its rebind requests are handled as part of
        // this one's.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; without it the message and visibility stay unset until a
        // variable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, since a full rebind covers every other bit.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen is still pending if the empty_view include has work left, even when this
        // binding's own flags are clear. The login include is a plain view binding with none.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 55 is the id of the viewModel variable; any other id returns false so callers know the
        // variable is not part of this layout.
        if (55 == variableId) {
            setViewModel((galbezo.ir.app.journey.presentation.profile.subscription.SubscriptionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable galbezo.ir.app.journey.presentation.profile.subscription.SubscriptionListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read isEmptyData from the new model and move the
            // listener onto its field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the empty_view include observes under the same owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered for isEmptyData; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmptyData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmptyData, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField.set sends; returning
        // true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionsEmptyLoginView(galbezo.ir.app.journey.databinding.EmptyLoginViewBinding SubscriptionsEmptyLoginView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsEmptyDataGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEmptyData = null;
        galbezo.ir.app.journey.presentation.profile.subscription.SubscriptionListViewModel viewModel = mViewModel;

        // 0xd is 0x1|0x4|0x8, meaning an isEmptyData change, a new view model or a full rebind.
        // Example: after setViewModel the flags are 0x4, and 0x4 & 0xd is nonzero, so the field is
        // re-read; 0x4 & 0x8 is zero, so the message is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmptyData
                    viewModelIsEmptyData = viewModel.isEmptyData();
                }
                // Called even with null, so a previous model's field is released from slot 0 when
                // the model is cleared.
                updateRegistration(0, viewModelIsEmptyData);

                if (viewModelIsEmptyData != null) {
                    // read viewModel.isEmptyData.get()
                    viewModelIsEmptyDataGet = viewModelIsEmptyData.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Set only on a full rebind because the text is a fixed resource; Html.fromHtml
                // turns its markup into styled text.
                this.mboundView01.setMessage(Html.fromHtml(getRoot().getResources().getString(R.string.empty_subscription_list_text)));
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // A null view model or field passes a null Boolean here.
                this.mboundView01.setVisibility(viewModelIsEmptyDataGet);
        }
        // Runs the include's pending bindings right away, so its message and visibility land in
        // the same pass as this binding.
        executeBindingsOn(mboundView01);
    }
}
