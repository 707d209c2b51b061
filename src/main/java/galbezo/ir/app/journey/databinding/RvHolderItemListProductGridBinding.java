/*
 * Declares the binding for rv_holder_item_list_product_grid, which exposes three views and a
 * nullable Product variable with its getter and static factories. The constructor only stores the
 * views handed in by a subclass, and the abstract setProduct leaves writing the product into the
 * views to that subclass. Every inflate overload reaches ViewDataBinding.inflateInternal with that
 * layout id, and every bind overload goes through ViewDataBinding's bind. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.domain.model.Product;

public abstract class RvHolderItemListProductGridBinding extends ViewDataBinding {

  /**
   * Set once by the constructor; it cannot be reassigned, so it stays tied to the inflated layout.
   */
  @NonNull
  public final AppCompatImageView homeTrackMoreTracksImageView;

  /**
   * Set once by the constructor from the view the subclass maps.
   */
  @NonNull
  public final RecyclerView homeTrackRecyclerView;

  /**
   * Set once by the constructor from the view the subclass maps.
   */
  @NonNull
  public final AppCompatTextView productHeaderTextView;

  /**
   * Null means no product is bound; getProduct returns it as stored.
   */
  @Bindable
  protected Product mProduct;

  protected RvHolderItemListProductGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView homeTrackMoreTracksImageView,
      RecyclerView homeTrackRecyclerView, AppCompatTextView productHeaderTextView) {
    // The superclass receives the component, the root and the count of observed fields before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTrackMoreTracksImageView = homeTrackMoreTracksImageView;
    this.homeTrackRecyclerView = homeTrackRecyclerView;
    this.productHeaderTextView = productHeaderTextView;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static RvHolderItemListProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvHolderItemListProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every instance is inflated from this one layout id, whichever overload the caller uses.
    return ViewDataBinding.<RvHolderItemListProductGridBinding>inflateInternal(inflater, R.layout.rv_holder_item_list_product_grid, root, attachToRoot, component);
  }

  @NonNull
  public static RvHolderItemListProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvHolderItemListProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<RvHolderItemListProductGridBinding>inflateInternal(inflater, R.layout.rv_holder_item_list_product_grid, null, false, component);
  }

  public static RvHolderItemListProductGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvHolderItemListProductGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id, then narrows the result to this
    // type.
    return (RvHolderItemListProductGridBinding)bind(component, view, R.layout.rv_holder_item_list_product_grid);
  }
}
