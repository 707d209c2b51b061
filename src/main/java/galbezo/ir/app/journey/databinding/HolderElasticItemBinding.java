/*
 * Gives typed access to the avatar image and title text of holder_elastic_item through the data
 * binding runtime. The inflate overloads build a binding from the layout resource, and bind wraps
 * a view that already exists. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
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
import galbezo.ir.app.journey.R;

public abstract class HolderElasticItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass passes in the two views after mapping the layout. _localFieldCount is the number
   * of observable fields the subclass watches.
   */
  protected HolderElasticItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HolderElasticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderElasticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.holder_elastic_item under root for its layout params. The view is attached
    // to root only if attachToRoot is true.
    return ViewDataBinding.<HolderElasticItemBinding>inflateInternal(inflater, R.layout.holder_elastic_item, root, attachToRoot, component);
  }

  @NonNull
  public static HolderElasticItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderElasticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<HolderElasticItemBinding>inflateInternal(inflater, R.layout.holder_elastic_item, null, false, component);
  }

  public static HolderElasticItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderElasticItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from holder_elastic_item, since that layout id selects the
    // binding that is cast here.
    return (HolderElasticItemBinding)bind(component, view, R.layout.holder_elastic_item);
  }
}
