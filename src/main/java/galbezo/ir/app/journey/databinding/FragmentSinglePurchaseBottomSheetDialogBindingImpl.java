/*
 * Concrete binding for the single-purchase bottom sheet: it locates fourteen views in one pass
 * over the layout and hands them to the superclass fields. It has no variables and no observed
 * fields, so its dirty-flag bookkeeping holds only the invalidate-all bit. executeBindings does
 * nothing but clear that bit, so whatever these views show is set through their fields by other
 * code.
 */
package galbezo.ir.app.journey.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSinglePurchaseBottomSheetDialogBindingImpl extends FragmentSinglePurchaseBottomSheetDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings has nothing to expand.
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 13, and slot 0 is the root, which gives the array
        // size of 14 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.btn_cancel, 1);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.tv_title, 2);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.tv_description, 3);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.tv_subscription, 4);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.container_purchase, 5);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.tv_price, 6);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.container_icon, 7);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.container_success, 8);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.iv_success, 9);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.tv_success_title, 10);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.tv_success_description, 11);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.progressBar, 12);
        sViewsWithIds.put(galbezo.ir.app.journey.R.id.container_image, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentSinglePurchaseBottomSheetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSinglePurchaseBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Reserves 0 observable slots; each cast must match the view type declared for that id in
        // the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no variable to store, so the argument is not used.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field id leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole binding step; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
