/*
 * Links a DiscountViewModel's showProgress flag to a bottom sheet. While the flag is true, the two
 * bound buttons stop accepting clicks and the included loading layout is told to show its progress
 * bar. The included loading binding (slot 4, inside the container at slot 2) follows the parent
 * through invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings. Setting the
 * view model marks bit 0x2, a change in the observed showProgress field marks 0x1, and
 * invalidateAll sets 0x4. executeBindings acts on any of these bits and always runs the child's
 * bindings afterwards.
 */
package galbezo.ir.app.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galbezo.ir.app.journey.R;

public class FragmentDiscountBottomSheetBindingImpl extends FragmentDiscountBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 binding slots. The view at index 2 holds one include of loading_default, and that
        // include's binding fills slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(2, 
            new String[] {"loading_default"},
            new int[] {4},
            new int[] {R.layout.loading_default});
        // Views that have ids but no expressions are placed into slots 5 to 18 by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_description, 7);
        sViewsWithIds.put(R.id.tv_old_price, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.tv_label, 10);
        sViewsWithIds.put(R.id.container_code, 11);
        sViewsWithIds.put(R.id.container_error, 12);
        sViewsWithIds.put(R.id.tv_error, 13);
        sViewsWithIds.put(R.id.et_code, 14);
        sViewsWithIds.put(R.id.tv_code, 15);
        sViewsWithIds.put(R.id.container_result, 16);
        sViewsWithIds.put(R.id.iv_result, 17);
        sViewsWithIds.put(R.id.tv_result, 18);
    }
    /**
     * Every bit is set until invalidateAll in the constructor replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Binding of the included loading layout. It is registered as a contained binding and receives
     * the showProgressbar value on each pass.
     */
    @NonNull
    private final galbezo.ir.app.journey.databinding.LoadingDefaultBinding mboundView21;

    public FragmentDiscountBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDiscountBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed-field slots; only local id 0, used for showProgress, appears
        // below.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the binding tags of the views this class updates or holds directly.
        this.btnConsume.setTag(null);
        this.btnPay.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (galbezo.ir.app.journey.databinding.LoadingDefaultBinding) bindings[4];
        // Registers the child with this binding so that the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh. The child is invalidated as well, so its own
                // expressions are also recomputed.
                mDirtyFlags = 0x4L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The sheet counts as pending when only the child has work, even if its own bits are
        // clear.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 matches the id announced by setDiscountViewModel; any other id returns false.
        if (22 == variableId) {
            setDiscountViewModel((galbezo.ir.app.journey.presentation.loginandpay.discount.DiscountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscountViewModel(@Nullable galbezo.ir.app.journey.presentation.loginandpay.discount.DiscountViewModel DiscountViewModel) {
        this.mDiscountViewModel = DiscountViewModel;
        synchronized(this) {
            // 0x2 marks the view model as replaced. It falls within the 0x7 mask, so the next pass
            // re-reads showProgress.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner as the sheet.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot that executeBindings registers for showProgress.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscountViewModelShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscountViewModelShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> DiscountViewModelShowProgress, int fieldId) {
        // ObservableField.set notifies with field id 0. Returning true after setting 0x1 makes the
        // binding schedule a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        galbezo.ir.app.journey.presentation.loginandpay.discount.DiscountViewModel discountViewModel = mDiscountViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxDiscountViewModelShowProgressGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> discountViewModelShowProgress = null;
        java.lang.Boolean discountViewModelShowProgressGet = null;

        // 0x7 covers field changed, view model set and full refresh; any one of them recomputes
        // everything.
        if ((dirtyFlags & 0x7L) != 0) {



                if (discountViewModel != null) {
                    // read discountViewModel.showProgress
                    discountViewModelShowProgress = discountViewModel.getShowProgress();
                }
                // Moves the slot-0 listener to the current field, or clears it when the field or
                // model is null, so a replaced view model stops driving these views.
                updateRegistration(0, discountViewModelShowProgress);

                if (discountViewModelShowProgress != null) {
                    // read discountViewModel.showProgress.get()
                    discountViewModelShowProgressGet = discountViewModelShowProgress.get();
                }


            // read androidx.databinding.ViewDataBinding.safeUnbox(discountViewModel.showProgress.get())
            androidxDatabindingViewDataBindingSafeUnboxDiscountViewModelShowProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(discountViewModelShowProgressGet);
            // Bits 0x8 and 0x10 only record the branch on the local copy; the check below uses
            // 0x7.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDiscountViewModelShowProgressGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns null into false. For example, showProgress true makes both buttons
            // unclickable, while a null model leaves them clickable.
            this.btnConsume.setClickable(!androidxDatabindingViewDataBindingSafeUnboxDiscountViewModelShowProgressGet);
            this.btnPay.setClickable(!androidxDatabindingViewDataBindingSafeUnboxDiscountViewModelShowProgressGet);
            // The child receives the raw Boolean, which may be null, not the unboxed value.
            this.mboundView21.setShowProgressbar(discountViewModelShowProgressGet);
        }
        // Runs the child's pending bindings at the end of every pass, even when none of the
        // sheet's own bits were set.
        executeBindingsOn(mboundView21);
    }
}
