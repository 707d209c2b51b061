/*
 * Binds a RelativeLayout root that shows a Product's title in tvTitle, beside a text view and a
 * RecyclerView found by id. mapBindings fills four slots: the root at 0, the title view at 1,
 * found by its binding tag rather than the id table, and the id entries at 2 and 3. setProduct, or
 * setVariable with the product id, stores the product, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings then reads the title, which is null when no
 * product is set, and writes it through TextViewBindingAdapter.setText.
 */
package galbezo.ir.app.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;

public class RvHolderItemListCollectionBindingImpl extends RvHolderItemListCollectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 must match the constructor, where 2 is an AppCompatTextView and 3 the
    // RecyclerView; slot 1 is left for the title view.
    sViewsWithIds.put(R.id.normalAdapter_trackList_image_view, 2);
    sViewsWithIds.put(R.id.rv_track_collection, 3);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  // status bit map
  private long mDirtyFlags = -1;

  public RvHolderItemListCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root, title view and the two id entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RvHolderItemListCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The title view carries a bound expression, so its tag is cleared like the root's.
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 means refresh everything; with the 0x3 test in executeBindings, the first pass
        // writes the title even if no product is ever set.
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
    // 41: id of the product variable
    if (41 == variableId) {
      setProduct((galbezo.ir.app.journey.domain.model.Product) variable);
    }
    else {
      // Ids other than the product's are reported as not handled.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProduct(@Nullable galbezo.ir.app.journey.domain.model.Product Product) {
    this.mProduct = Product;
    synchronized(this) {
      // ORed in so that a pending 0x2 from invalidateAll is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together means a product set during the pass dirties the
      // flags again for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    galbezo.ir.app.journey.domain.model.Product product = mProduct;
    java.lang.String productTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null product leaves productTitle null, so the text view is cleared rather than the
        // write being skipped.
        if (product != null) {
            // read product.title
            productTitle = product.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs whenever bit 0x1 or 0x2 was set; for example, setProduct with a title of "Rock" sets
      // 0x1 and this call writes "Rock".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, productTitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so field changes never trigger a rebind.
    return false;
  }
}
