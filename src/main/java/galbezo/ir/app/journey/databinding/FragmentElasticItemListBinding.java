/*
 * Declares the typed views and the BaseViewModel variable for the fragment_elastic_search layout,
 * and offers static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that one layout id, and each bind overload ends in the base
 * bind with it. The shorter forms fill in DataBindingUtil's default component and, when no parent
 * is given, pass a null root that is not attached. A subclass supplies setElasticViewModel and the
 * binding work; this constructor only stores the views handed to it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.base.BaseViewModel;

public abstract class FragmentElasticItemListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written only through the subclass's setElasticViewModel. getElasticViewModel returns it as is,
   * which is null until a model is set.
   */
  @Bindable
  protected BaseViewModel mElasticViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may watch. The views
   * arrive already cast from the subclass's slot array.
   */
  protected FragmentElasticItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerHeader, AppCompatImageView ivBack, RecyclerView listRecyclerView,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerHeader = containerHeader;
    this.ivBack = ivBack;
    this.listRecyclerView = listRecyclerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setElasticViewModel(@Nullable BaseViewModel elasticViewModel);

  @Nullable
  public BaseViewModel getElasticViewModel() {
    return mElasticViewModel;
  }

  @NonNull
  public static FragmentElasticItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElasticItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentElasticItemListBinding>inflateInternal(inflater, R.layout.fragment_elastic_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentElasticItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElasticItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is not attached to any view group.
    return ViewDataBinding.<FragmentElasticItemListBinding>inflateInternal(inflater, R.layout.fragment_elastic_search, null, false, component);
  }

  public static FragmentElasticItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElasticItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed to fragment_elastic_search, the same one the inflate methods use.
    return (FragmentElasticItemListBinding)bind(component, view, R.layout.fragment_elastic_search);
  }
}
