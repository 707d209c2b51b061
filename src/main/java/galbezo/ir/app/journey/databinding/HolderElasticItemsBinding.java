/*
 * Gives typed access to the show-more icon, RecyclerView and title text of holder_elastic_items
 * through the data binding runtime. inflate creates a binding from the layout, and bind wraps a
 * view that is already inflated. Each overload without a component argument delegates with
 * DataBindingUtil.getDefaultComponent().
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import galbezo.ir.app.journey.R;

public abstract class HolderElasticItemsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivShowMore;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Receives the three views from the subclass after it has mapped the layout. _localFieldCount is
   * the number of observable fields that subclass watches.
   */
  protected HolderElasticItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivShowMore,
      RecyclerView rvItems,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShowMore = ivShowMore;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HolderElasticItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderElasticItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.holder_elastic_items under root for layout params, and attaches the view
    // to root only when attachToRoot is true.
    return ViewDataBinding.<HolderElasticItemsBinding>inflateInternal(inflater, R.layout.holder_elastic_items, root, attachToRoot, component);
  }

  @NonNull
  public static HolderElasticItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderElasticItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned view.
    return ViewDataBinding.<HolderElasticItemsBinding>inflateInternal(inflater, R.layout.holder_elastic_items, null, false, component);
  }

  public static HolderElasticItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderElasticItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from holder_elastic_items, because the binding is resolved by
    // that layout id before the cast.
    return (HolderElasticItemsBinding)bind(component, view, R.layout.holder_elastic_items);
  }
}
