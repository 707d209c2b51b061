/*
 * Concrete binding for fragment_smart_rbts: it maps the layout's views into numbered slots of an
 * array, hands them to the parent in parameter order, and then marks itself dirty so a first
 * binding pass runs. No view in this layout reads the view model, so executeBindings only clears
 * the dirty flags, and setViewModel just stores the model without asking for a rebind. The flag
 * reads and resets in these methods sit inside synchronized(this).
 */
package galbezo.ir.app.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;

public class FragmentSmartRbtsBindingImpl extends FragmentSmartRbtsBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; the ten ids fill slots 1 to 10, and
     * slot 0 holds the root container.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_rbts_header_container, 1);
        sViewsWithIds.put(R.id.smart_rbts_back_image_view, 2);
        sViewsWithIds.put(R.id.smart_artist_rbts_title_text_view, 3);
        sViewsWithIds.put(R.id.smart_artist_rbts_arrow_left_image_view, 4);
        sViewsWithIds.put(R.id.smart_album_rbts_title_text_view, 5);
        sViewsWithIds.put(R.id.smart_album_rbts_arrow_left_image_view, 6);
        sViewsWithIds.put(R.id.smart_song_rbts_title_text_view, 7);
        sViewsWithIds.put(R.id.smart_song_rbts_arrow_left_image_view, 8);
        sViewsWithIds.put(R.id.smart_cut_rbts_title_text_view, 9);
        sViewsWithIds.put(R.id.smart_cut_rbts_arrow_left_image_view, 10);
    }

    public FragmentSmartRbtsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root and returns 11 slots, the root plus ten ids.
        // For example, smart_album_rbts_arrow_left_image_view is put at slot 6, which the private
        // constructor passes as the first view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSmartRbtsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 6 comes first and
        // slot 0, the container, is eighth. A local field count of 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tag used to find this view while mapping.
        this.smartRbtsContainer.setTag(null);
        // Stores this binding on root so a later bind on the same view can find it.
        setRootTag(root);
        // Queues the first pass; until executeBindings runs, hasPendingBindings stays true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value, here 0x2, keeps hasPendingBindings true until
                // executeBindings resets it.
                mDirtyFlags = 0x2L;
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
        // Only id 66 is accepted and routes to setViewModel; any other id returns false so the
        // caller knows this binding has no such variable.
        if (66 == variableId) {
            setViewModel((galbezo.ir.app.journey.presentation.profile.smart.SmartRBTsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable galbezo.ir.app.journey.presentation.profile.smart.SmartRBTsViewModel ViewModel) {
        // No dirty bit is set and no rebind requested, since no view in this layout reads the
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because there are no expressions to write into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
