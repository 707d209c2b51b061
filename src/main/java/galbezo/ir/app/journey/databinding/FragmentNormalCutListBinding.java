/*
 * Binding for the fragment_normal_cut_list layout: the constructor stores the four views it is
 * given, and getCutListViewModel reads back whatever sits in mCutListViewModel. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id, and the overloads and
 * bind method without a component argument pass DataBindingUtil's default component. A subclass
 * has to implement setCutListViewModel, since this class is abstract.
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
import galbezo.ir.app.journey.presentation.homenormal.normalcut.NormalCutListViewModel;

/**
 * This class holds the views of fragment_normal_cut_list that have ids, along with the
 * cutListViewModel variable.
 */
public abstract class FragmentNormalCutListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Write this only through setCutListViewModel, which sets a dirty flag and schedules a rebind.
   * Assigning the field directly would leave the views stale.
   */
  @Bindable
  protected NormalCutListViewModel mCutListViewModel;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding, and each view argument
   * is kept as it is given.
   */
  protected FragmentNormalCutListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerHeader, AppCompatImageView ivBack, RecyclerView rv,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerHeader = containerHeader;
    this.ivBack = ivBack;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  public abstract void setCutListViewModel(@Nullable NormalCutListViewModel cutListViewModel);

  @Nullable
  public NormalCutListViewModel getCutListViewModel() {
    // Stays null until something assigns the field, so callers must handle a missing view model.
    return mCutListViewModel;
  }

  @NonNull
  public static FragmentNormalCutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds as the app-wide component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNormalCutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and the new root is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentNormalCutListBinding>inflateInternal(inflater, R.layout.fragment_normal_cut_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNormalCutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNormalCutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root gets no layout params from a container, and the
    // caller must add it to one.
    return ViewDataBinding.<FragmentNormalCutListBinding>inflateInternal(inflater, R.layout.fragment_normal_cut_list, null, false, component);
  }

  public static FragmentNormalCutListBinding bind(@NonNull View view) {
    // Reuses the views of an already inflated layout instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNormalCutListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_normal_cut_list.
    return (FragmentNormalCutListBinding)bind(component, view, R.layout.fragment_normal_cut_list);
  }
}
