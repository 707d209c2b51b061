/*
 * Binds a RelativeLayout root that puts a Product's title into headerTextView, alongside a
 * top-artist RecyclerView and a show-more button found by id. mapBindings fills four slots: the
 * root at 0, the header at 1 through its binding tag, and the id entries at 2 and 3. setProduct,
 * or setVariable with the product id, stores the product, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings reads the title, which is null without a
 * product, and writes it through TextViewBindingAdapter.setText.
 */
package galbezo.ir.app.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;

public class RvHolderItemListGridArtistBindingImpl extends RvHolderItemListGridArtistBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_top_artist, 2);
    // Slot 2 becomes the RecyclerView and slot 3 the AppCompatButton; slot 1 is left for the
    // header, which has no entry here.
    sViewsWithIds.put(R.id.iv_show_more, 3);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  // status bit map
  private long mDirtyFlags = -1;

  public RvHolderItemListGridArtistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root, header and the two id entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RvHolderItemListGridArtistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: header from slot 1, button
    // from slot 3, recycler view from slot 2.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // The header carries a bound expression, so its tag is cleared like the root's.
    this.headerTextView.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 passes the 0x3 test, so the first pass writes the header even when no product has
        // been set.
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
      // Snapshot and clear under one lock, so a product set during the pass dirties the flags
      // again and is applied next time.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    galbezo.ir.app.journey.domain.model.Product product = mProduct;
    java.lang.String productTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // Without a product, productTitle stays null and the header is cleared.
        if (product != null) {
            // read product.title
            productTitle = product.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs whenever bit 0x1 or 0x2 was set; for example, setProduct with a title of "Top" sets
      // 0x1 and the header then reads "Top".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTextView, productTitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so field changes never trigger a rebind.
    return false;
  }
}
