/*
 * Concrete binding for the purchase type layout. It maps seven view slots, including a
 * loading_default include, and drives that include's progress state from the model.
 * setPurchaseTypeViewModel marks a flag and requests a rebind. executeBindings then reads the
 * model's showProgress field and registers a listener on it in observed slot 0. When that field
 * changes, onFieldChange sets another flag and the next pass passes the new value to the loading
 * binding. Dirty flags are read and written under synchronized(this), and every pass ends by
 * running the loading binding's own pending bindings.
 */
package galbezo.ir.app.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.loginandpay.purchaseType.PurchaseTypeViewModel;

import com.google.android.material.button.MaterialButton;

public class FragmentPurchaseTypeBindingImpl extends FragmentPurchaseTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The loading_default include sits under slot 1, the ConstraintLayout, and its binding is
        // stored in slot 2. That slot is cast to LoadingDefaultBinding in the private constructor.
        sIncludes.setIncludes(1, 
            new String[] {"loading_default"},
            new int[] {2},
            new int[] {R.layout.loading_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.typePurchase_title_text_view, 3);
        sViewsWithIds.put(R.id.purchaseType_phone_text_view, 4);
        sViewsWithIds.put(R.id.purchaseType_packages_recycler_view, 5);
        sViewsWithIds.put(R.id.purchaseType_packages_cancel_text_view, 6);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LoadingDefaultBinding mboundView1;

    public FragmentPurchaseTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven slots from the include table and the id map in a single walk
        // of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed slot, number 0, which is used for the
        // showProgress field.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (MaterialButton) bindings[6]
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the tags that mapBindings used on the ConstraintLayout and the root, so neither
        // view keeps a layout marker.
        this.loginPhoneLayoutBottomSheet.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoadingDefaultBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        // Stores this binding on the root view, so binding the same view again returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set only here. Together with 0x1 and 0x2 it falls inside the 0x7 mask in
                // executeBindings, so a full invalidation re-reads showProgress.
                mDirtyFlags = 0x4L;
        }
        // The included loading binding is invalidated too, so its views refresh when
        // executeBindingsOn runs it.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the loading include has work left.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the only id accepted, and it routes to the model setter. Other ids return false.
        if (38 == variableId) {
            setPurchaseTypeViewModel((PurchaseTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPurchaseTypeViewModel(@Nullable PurchaseTypeViewModel PurchaseTypeViewModel) {
        this.mPurchaseTypeViewModel = PurchaseTypeViewModel;
        synchronized(this) {
            // Marks the model as changed, so the next pass re-reads showProgress from the new
            // model or from null.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 38 changed, then schedules a pass.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed to the loading include as well, so both bindings observe
        // with the same owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the registered showProgress field. Any other slot returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePurchaseTypeViewModelShowProgress((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePurchaseTypeViewModelShowProgress(ObservableField<Boolean> PurchaseTypeViewModelShowProgress, int fieldId) {
        // fieldId 0 means the field's value changed. It sets 0x1 and returns true, so the library
        // requests a rebind that picks up the new value.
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
            // Copy and clear under the lock, so a change made during the pass sets flags for the
            // next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean purchaseTypeViewModelShowProgressGet = null;
        PurchaseTypeViewModel purchaseTypeViewModel = mPurchaseTypeViewModel;
        ObservableField<Boolean> purchaseTypeViewModelShowProgress = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (purchaseTypeViewModel != null) {
                    // read purchaseTypeViewModel.showProgress
                    purchaseTypeViewModelShowProgress = purchaseTypeViewModel.getShowProgress();
                }
                // Replaces the listener in slot 0 with one on the current field. For example, a
                // null model leaves the field null, so nothing is observed and the value passed on
                // stays null. With a model whose showProgress holds true, the pass passes true,
                // and a later change to false comes back through onFieldChange as 0x1.
                updateRegistration(0, purchaseTypeViewModelShowProgress);

                if (purchaseTypeViewModelShowProgress != null) {
                    // read purchaseTypeViewModel.showProgress.get()
                    purchaseTypeViewModelShowProgressGet = purchaseTypeViewModelShowProgress.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value is passed as a Boolean object and can be null when there is no model or no
            // field.
            this.mboundView1.setShowProgressbar(purchaseTypeViewModelShowProgressGet);
        }
        // Runs the loading include's pending bindings now, so the progress state reaches its views
        // in this pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): purchaseTypeViewModel.showProgress
        flag 1 (0x2L): purchaseTypeViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
