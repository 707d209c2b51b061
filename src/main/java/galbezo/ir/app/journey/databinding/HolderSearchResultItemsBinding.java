/*
 * Gives typed access to the RecyclerView and title text of holder_search_result_items through the
 * data binding runtime. inflate creates a binding from the layout resource, and bind wraps an
 * existing view. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import galbezo.ir.app.journey.R;

public abstract class HolderSearchResultItemsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView searchResultRecyclerView;

  @NonNull
  public final AppCompatTextView searchResultTitleTextView;

  /**
   * The subclass supplies both views once it has mapped the layout. _localFieldCount is the number
   * of observable fields that subclass tracks.
   */
  protected HolderSearchResultItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView searchResultRecyclerView,
      AppCompatTextView searchResultTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultRecyclerView = searchResultRecyclerView;
    this.searchResultTitleTextView = searchResultTitleTextView;
  }

  @NonNull
  public static HolderSearchResultItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderSearchResultItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.holder_search_result_items using root for layout params, and attaches the
    // view only if attachToRoot is true.
    return ViewDataBinding.<HolderSearchResultItemsBinding>inflateInternal(inflater, R.layout.holder_search_result_items, root, attachToRoot, component);
  }

  @NonNull
  public static HolderSearchResultItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderSearchResultItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view.
    return ViewDataBinding.<HolderSearchResultItemsBinding>inflateInternal(inflater, R.layout.holder_search_result_items, null, false, component);
  }

  public static HolderSearchResultItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSearchResultItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from holder_search_result_items, because the binding is resolved by that
    // layout id and then cast.
    return (HolderSearchResultItemsBinding)bind(component, view, R.layout.holder_search_result_items);
  }
}
