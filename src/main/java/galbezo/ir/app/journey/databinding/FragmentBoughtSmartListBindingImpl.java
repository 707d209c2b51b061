/*
 * Concrete binding for the bought smart list screen. It maps the inflated views into a seven-slot
 * array and hands them to the parent constructor. It tracks pending work in a bit-flag word
 * guarded by synchronized(this). invalidateAll sets a single flag, requests a rebind, and
 * invalidates the included empty view. executeBindings then reads and clears the flags, uses that
 * flag to put the empty-list message into the empty view binding, and runs that child's own
 * pending bindings. The view model is stored but read by no binding expression, so the message is
 * the only value this binding writes.
 */
package galbezo.ir.app.journey.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.profile.smart.BoughtSmartListViewModel;

import com.airbnb.lottie.LottieAnimationView;

public class FragmentBoughtSmartListBindingImpl extends FragmentBoughtSmartListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. Slot 0 is the root; 1 and 2 are the login and empty includes placed
        // under the root; 3 to 6 are the views found by id. These indices must match the casts in
        // the private constructor. The login include is the plain EmptyLoginViewBinding, so its
        // root is found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Only empty_view is declared as an include. It sits under the root, slot 0, and its
        // binding goes into slot 2, so mapBindings builds an EmptyViewBinding object for that
        // slot.
        sIncludes.setIncludes(0, 
            new String[] {"empty_view"},
            new int[] {2},
            new int[] {R.layout.empty_view});
        sViewsWithIds = new SparseIntArray();
        // The login view is mapped as a plain view in slot 1. It is wrapped into
        // EmptyLoginViewBinding by bind in the private constructor.
        sViewsWithIds.put(R.id.bought_smart_empty_login_view, 1);
        sViewsWithIds.put(R.id.bought_smart_list_header_container, 3);
        sViewsWithIds.put(R.id.bought_smart_list_back_image_view, 4);
        sViewsWithIds.put(R.id.bought_smart_list_recycler_view, 5);
        sViewsWithIds.put(R.id.bought_smart_list_animation_view, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentBoughtSmartListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and fills the seven slots from the id map and the
        // include table. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBoughtSmartListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives observed-field slots 0 and 1, one for each onChange
        // handler below.
        super(bindingComponent, root, 2
            , EmptyLoginViewBinding.bind((android.view.View) bindings[1])
            , (LottieAnimationView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (EmptyViewBinding) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view, so the root no longer
        // carries a layout marker.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can return
        // this instance.
        setRootTag(root);
        // Schedules the first binding pass. It also replaces the all-ones start value of
        // mDirtyFlags with 0x8 before any pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set nowhere else, and it is the only flag executeBindings tests. The
                // empty-list message is therefore applied only after a full invalidation such as
                // the one in the constructor.
                mDirtyFlags = 0x8L;
        }
        // The included child is invalidated too, so its own views are refreshed when
        // executeBindingsOn runs it.
        boughtSmartListEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding has flags set or if the included empty view still has
        // bindings to run.
        if (boughtSmartListEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 55 is the only id accepted, and it routes to setViewModel. Any other id returns false,
        // which tells the caller that this layout has no such variable.
        if (55 == variableId) {
            setViewModel((BoughtSmartListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model only. It sets no dirty flag and requests no rebind, and executeBindings
     * reads nothing from the model, so setting it changes no view.
     */
    public void setViewModel(@Nullable BoughtSmartListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner down to the included empty view binding, so the child
        // observes with the same owner as this binding.
        boughtSmartListEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only slot 0 is handled here. Slot 1 and any other slot return false, so a change
            // there triggers no rebind.
            case 0 :
                return onChangeBoughtSmartListEmptyView((EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoughtSmartListEmptyView(EmptyViewBinding BoughtSmartListEmptyView, int fieldId) {
        // fieldId 0 means the whole object changed. For example, a change with fieldId 0 sets 0x1
        // and returns true, which asks for a rebind. That pass tests only 0x8, so it does not set
        // the message again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoughtSmartEmptyLoginView(EmptyLoginViewBinding BoughtSmartEmptyLoginView, int fieldId) {
        // Same rule for slot 1, which sets 0x2.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass then sets fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Html.fromHtml turns the markup in the string resource into styled text, which
                // becomes the message of the included empty view.
                this.boughtSmartListEmptyView.setMessage(Html.fromHtml(getRoot().getResources().getString(R.string.empty_bought_smart_list_text)));
        }
        // Runs the child's pending bindings now, so the message reaches its views in this same
        // pass.
        executeBindingsOn(boughtSmartListEmptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boughtSmartListEmptyView
        flag 1 (0x2L): boughtSmartEmptyLoginView
        flag 3 (0x8L): null
    flag mapping end*/
}
