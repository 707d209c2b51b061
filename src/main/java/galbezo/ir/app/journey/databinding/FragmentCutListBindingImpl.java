/*
 * Concrete cut-list binding that tracks three variables with one dirty bit each: 0x1 for default
 * progress, 0x2 for user progress, 0x4 for the view model, plus 0x8 for a full invalidation. Each
 * setter stores its value, sets its bit under the instance lock, announces the change by variable
 * id and requests a rebind. executeBindings later takes the accumulated bits and clears them, so
 * several setters called in a row share one pass.
 */
package galbezo.ir.app.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;

public class FragmentCutListBindingImpl extends FragmentCutListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cut_list_default_recycler_view, 1);
        sViewsWithIds.put(R.id.cut_list_user_empty_text_view, 2);
        sViewsWithIds.put(R.id.cut_list_user_recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCutListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCutListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the 0x8 bit set, so a first binding pass is pending right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Ids 17, 18 and 62 select the three setters, the same ids each setter passes to
        // notifyPropertyChanged. An unknown id leaves everything unchanged and returns false.
        if (17 == variableId) {
            setCutListDefaultShowProgress((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setCutListUserShowProgress((java.lang.Boolean) variable);
        }
        else if (62 == variableId) {
            setViewModel((galbezo.ir.app.journey.presentation.cutlist.CutListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCutListDefaultShowProgress(@Nullable java.lang.Boolean CutListDefaultShowProgress) {
        this.mCutListDefaultShowProgress = CutListDefaultShowProgress;
        synchronized(this) {
            // Example: calling setViewModel and then this setter leaves mDirtyFlags at 0x4 | 0x1 =
            // 0x5 until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setCutListUserShowProgress(@Nullable java.lang.Boolean CutListUserShowProgress) {
        this.mCutListUserShowProgress = CutListUserShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setViewModel(@Nullable galbezo.ir.app.journey.presentation.cutlist.CutListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered there is no field id to match, so every call
        // reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a bit set by a concurrent
            // setter survives for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cutListDefaultShowProgress
        flag 1 (0x2L): cutListUserShowProgress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
