/*
 * Binds the fragment_subscriptions layout. mapBindings fills a twelve-slot array from the root
 * using an include table and an id table, and the private constructor passes typed views and two
 * nested bindings to the parent. Only emptyActive is registered as contained. Invalidation,
 * pending checks, the lifecycle owner and executeBindings each handle this binding's own flags
 * first, then forward to emptyActive. No variables are declared and no expressions are evaluated,
 * so a pass clears the flags and runs the nested binding.
 */
package galbezo.ir.app.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;

public class FragmentSubscriptionsBindingImpl extends FragmentSubscriptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 12 slots. Slot 0 is the root, slot 1 is the container holding both includes,
        // slots 2 and 3 are the included layouts, and slots 4 to 11 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Both includes sit inside slot 1. empty_subscription_view is bound at slot 3; the
        // empty_login_view include is the plain EmptyLoginViewBinding, so its root is found by id
        // at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"empty_subscription_view"},
            new int[] {3},
            new int[] { R.layout.empty_subscription_view});
        // Each slot here is cast to a view type in the private constructor, so the two lists must
        // stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_login, 2);
        sViewsWithIds.put(R.id.subscriptions_header_container, 4);
        sViewsWithIds.put(R.id.subscriptions_back_image_view, 5);
        sViewsWithIds.put(R.id.tv_active, 6);
        sViewsWithIds.put(R.id.rv_active, 7);
        sViewsWithIds.put(R.id.tv_reserved, 8);
        sViewsWithIds.put(R.id.rv_reserved, 9);
        sViewsWithIds.put(R.id.tv_empty_reserved, 10);
        sViewsWithIds.put(R.id.animation_view, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public FragmentSubscriptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 must match the IncludedLayouts size and exceed the highest slot used, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, matching flag bits 0x1 and 0x2 in the flag mapping.
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (galbezo.ir.app.journey.databinding.EmptySubscriptionViewBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , galbezo.ir.app.journey.databinding.EmptyLoginViewBinding.bind((android.view.View) bindings[2])
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Must follow super(...), which assigns emptyActive. Marking it contained links it to this
        // binding as its parent.
        setContainedBinding(this.emptyActive);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for a pass with no expression behind it; the nested binding is
                // invalidated separately on the next line.
                mDirtyFlags = 0x4L;
        }
        emptyActive.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the nested one has work, so callers waiting on pending
        // bindings also wait for the include.
        if (emptyActive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner as this one.
        emptyActive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, emptyActive, is handled; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyActive((galbezo.ir.app.journey.databinding.EmptySubscriptionViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyActive(galbezo.ir.app.journey.databinding.EmptySubscriptionViewBinding EmptyActive, int fieldId) {
        // Field id 0 means the whole object changed; the method sets bit 0x1 and returns true so a
        // rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLogin(galbezo.ir.app.journey.databinding.EmptyLoginViewBinding ViewLogin, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending pass now, so its views update together with this one.
        executeBindingsOn(emptyActive);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyActive
        flag 1 (0x2L): viewLogin
        flag 2 (0x4L): null
    flag mapping end*/
}
