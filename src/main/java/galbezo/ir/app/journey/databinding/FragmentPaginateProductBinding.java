/*
 * Holds typed references to five views of the fragment_paginate_product layout and offers static
 * factories that either inflate that layout or bind a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_paginate_product, which picks the concrete subclass for that layout id and
 * fills the final fields through the protected constructor. The class declares no bindable
 * variables, so callers only read the view fields.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentPaginateProductBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only subclasses call this. _localFieldCount tells the base class how many observable slots to
   * track. Each view argument must be the view with the matching id in the layout, because the
   * fields are final and are set only here.
   */
  protected FragmentPaginateProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, RelativeLayout containerHeader, AppCompatImageView ivBack,
      RecyclerView rvList, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.containerHeader = containerHeader;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentPaginateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is true the inflated tree is added
    // to root; otherwise root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPaginateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding class inflateInternal returns, so the cast to
    // this type holds only for fragment_paginate_product.
    return ViewDataBinding.<FragmentPaginateProductBinding>inflateInternal(inflater, R.layout.fragment_paginate_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaginateProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPaginateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaginateProductBinding>inflateInternal(inflater, R.layout.fragment_paginate_product, null, false, component);
  }

  public static FragmentPaginateProductBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_paginate_product. The layout id passed on lets bind
    // return the binding already stored on the view or create one for that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentPaginateProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaginateProductBinding)bind(component, view, R.layout.fragment_paginate_product);
  }
}
