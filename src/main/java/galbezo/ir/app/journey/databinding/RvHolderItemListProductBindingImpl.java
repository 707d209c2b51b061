/*
 * Binds a MaterialCardView root holding an AppCompatImageView that shows the Query's featureAvatar
 * through BaseBindings.setImageResource. Both views are found by binding tag and kept privately,
 * since the superclass exposes none. setQuery, or setVariable with the query id, stores the query,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes
 * and clears the flags under the lock, and when either bit is set it passes the avatar string, or
 * null without a query, to setImageResource.
 */
package galbezo.ir.app.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RvHolderItemListProductBindingImpl extends RvHolderItemListProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;

  // status bit map
  private long mDirtyFlags = -1;

  public RvHolderItemListProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots, root and image view, both found by binding tag since there is no id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RvHolderItemListProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    // The image view carries a bound expression, so its tag is cleared like the root's.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 passes the 0x3 test, so the first pass calls setImageResource even if no query is
        // ever set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 44: id of the query variable
    if (44 == variableId) {
      setQuery((galbezo.ir.app.journey.domain.model.Query) variable);
    }
    else {
      // Ids other than the query's are reported as not handled.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setQuery(@Nullable galbezo.ir.app.journey.domain.model.Query Query) {
    this.mQuery = Query;
    synchronized(this) {
      // ORed in so that a pending 0x2 from invalidateAll is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags together means a query set during the pass dirties them
      // again for the next pass.
      mDirtyFlags = 0;
    }
    galbezo.ir.app.journey.domain.model.Query query = mQuery;
    java.lang.String queryFeatureAvatar = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null query leaves queryFeatureAvatar null, which is still passed on below.
        if (query != null) {
            // read query.featureAvatar
            queryFeatureAvatar = query.getFeatureAvatar();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Called for any change of bit 0x1 or 0x2, so it receives null when no query is set.
      galbezo.ir.app.journey.presentation.base.BaseBindings.setImageResource(this.mboundView1, queryFeatureAvatar);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so field changes never trigger a rebind.
    return false;
  }
}
