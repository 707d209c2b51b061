/*
 * Concrete binding for the bought-normal list layout. It maps the inflated views into a seven-slot
 * array, hands them to the base class and keeps a dirty-flag word for rebinding. Its only bound
 * value is the empty include's message, an HTML string resource applied on a full invalidate.
 * Invalidation, pending checks, lifecycle owner and binding execution are forwarded to the empty
 * include.
 */
package galbezo.ir.app.journey.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.profile.normal.BoughtNormalListViewModel;

public class FragmentBoughtNormalListBindingImpl extends FragmentBoughtNormalListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 and 2 the includes, 3 to 6 the views found by id. The login
        // include (2) is the plain EmptyLoginViewBinding, so its root is found by id too.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"empty_view"},
            new int[] {1},
            new int[] {R.layout.empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bought_normal_empty_login_view, 2);
        sViewsWithIds.put(R.id.bought_normal_list_header_container, 3);
        sViewsWithIds.put(R.id.bought_normal_list_back_image_view, 4);
        sViewsWithIds.put(R.id.bought_normal_list_recycler_view, 5);
        sViewsWithIds.put(R.id.bought_normal_list_animation_view, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBoughtNormalListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven slots in one walk of the view tree, using the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBoughtNormalListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots. The login include's root in slot 2 is wrapped with
        // EmptyLoginViewBinding.bind, while the empty include in slot 1 arrives as a binding
        // already.
        super(bindingComponent, root, 2
            , galbezo.ir.app.journey.databinding.EmptyLoginViewBinding.bind((android.view.View) bindings[2])
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (galbezo.ir.app.journey.databinding.EmptyViewBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root after its layout tag is cleared; invalidateAll then
        // schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit and the only bit executeBindings tests, so
                // assigning it is enough to reapply everything.
                mDirtyFlags = 0x8L;
        }
        // The empty include keeps its own flags, so it is invalidated as well.
        boughtNormalListEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set or the empty include still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (boughtNormalListEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 41 is accepted; any other id returns false.
        if (41 == variableId) {
            setNormalViewModel((BoughtNormalListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNormalViewModel(@Nullable BoughtNormalListViewModel NormalViewModel) {
        this.mNormalViewModel = NormalViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the empty include observes with the same lifecycle owner.
        boughtNormalListEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 1 is dispatched; every other slot returns false.
        switch (localFieldId) {
            case 1 :
                return onChangeBoughtNormalListEmptyView((galbezo.ir.app.journey.databinding.EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoughtNormalEmptyLoginView(galbezo.ir.app.journey.databinding.EmptyLoginViewBinding BoughtNormalEmptyLoginView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoughtNormalListEmptyView(galbezo.ir.app.journey.databinding.EmptyViewBinding BoughtNormalListEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 marks a change in the empty include, and the true result requests a
                    // rebind; the include's own update happens in executeBindingsOn.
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
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so changes made during binding set new
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        // For example, right after construction invalidateAll leaves 0x8, 0x8 & 0x8 is nonzero,
        // and the message is set. A later change reported only as 0x2 skips this block.
        if ((dirtyFlags & 0x8L) != 0) {

            // fromHtml renders the markup in the string resource, which is looked up through the
            // root view's resources.
            this.boughtNormalListEmptyView.setMessage(Html.fromHtml(getRoot().getResources().getString(R.string.empty_bought_normal_list_text)));
        }
        // Always runs the include's pending bindings, after its message was set above.
        executeBindingsOn(boughtNormalListEmptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
