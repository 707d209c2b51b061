/*
 * Declares the binding for rv_holder_item_list_product, which exposes no view fields, only a
 * nullable Query variable with its getter and static factories. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload goes through
 * ViewDataBinding's bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Storing the query and refreshing the views is left to
 * setQuery in RvHolderItemListProductBindingImpl.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.domain.model.Query;

public abstract class RvHolderItemListProductBinding extends ViewDataBinding {

  /**
   * Null means no query is bound; getQuery returns it as stored, and the subclass setter writes it
   * and schedules the rebind.
   */
  @Bindable
  protected Query mQuery;

  protected RvHolderItemListProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setQuery(@Nullable Query query);

  @Nullable
  public Query getQuery() {
    return mQuery;
  }

  @NonNull
  public static RvHolderItemListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The other overloads reduce to this layout id, so one layout resource backs every instance of
    // this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvHolderItemListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvHolderItemListProductBinding>inflateInternal(inflater, R.layout.rv_holder_item_list_product, root, attachToRoot, component);
  }

  @NonNull
  public static RvHolderItemListProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvHolderItemListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<RvHolderItemListProductBinding>inflateInternal(inflater, R.layout.rv_holder_item_list_product, null, false, component);
  }

  public static RvHolderItemListProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvHolderItemListProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id, then narrows the result to this
    // type.
    return (RvHolderItemListProductBinding)bind(component, view, R.layout.rv_holder_item_list_product);
  }
}
