/*
 * Gives typed access to the views of the bought smart list screen layout and builds that access
 * through static factories. The inflate and bind methods pass the layout resource to the data
 * binding library. The library creates the concrete subclass, which supplies the views from its
 * bindings array and fills these final fields once. The abstract setViewModel leaves it to the
 * subclass to decide how a new model reaches the views. The included empty view keeps its own
 * binding, which is linked to this one when it is built.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.profile.smart.BoughtSmartListViewModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentBoughtSmartListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLoginViewBinding boughtSmartEmptyLoginView;

  @NonNull
  public final LottieAnimationView boughtSmartListAnimationView;

  @NonNull
  public final AppCompatImageView boughtSmartListBackImageView;

  @NonNull
  public final EmptyViewBinding boughtSmartListEmptyView;

  @NonNull
  public final RelativeLayout boughtSmartListHeaderContainer;

  @NonNull
  public final RecyclerView boughtSmartListRecyclerView;

  /**
   * Holds the model that getViewModel returns. Only the subclass writes it, through setViewModel.
   */
  @Bindable
  protected BoughtSmartListViewModel mViewModel;

  /**
   * _localFieldCount sets how many observed-field slots the parent keeps. The views arrive already
   * cast by the subclass from its bindings array, so each one must match the type used in the
   * layout.
   */
  protected FragmentBoughtSmartListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLoginViewBinding boughtSmartEmptyLoginView, LottieAnimationView boughtSmartListAnimationView,
      AppCompatImageView boughtSmartListBackImageView, EmptyViewBinding boughtSmartListEmptyView,
      RelativeLayout boughtSmartListHeaderContainer, RecyclerView boughtSmartListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boughtSmartEmptyLoginView = boughtSmartEmptyLoginView;
    this.boughtSmartListAnimationView = boughtSmartListAnimationView;
    this.boughtSmartListBackImageView = boughtSmartListBackImageView;
    this.boughtSmartListEmptyView = boughtSmartListEmptyView;
    // Registers the empty view binding as contained by this one, so a rebind request from the
    // child is routed through this binding and not scheduled on its own.
    setContainedBinding(this.boughtSmartListEmptyView);
    this.boughtSmartListHeaderContainer = boughtSmartListHeaderContainer;
    this.boughtSmartListRecyclerView = boughtSmartListRecyclerView;
  }

  /**
   * The concrete subclass decides whether setting a model marks anything dirty or requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable BoughtSmartListViewModel viewModel);

  @Nullable
  public BoughtSmartListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBoughtSmartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set in DataBindingUtil, so callers with no custom component can
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoughtSmartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_bought_smart_list and builds the matching binding. When
    // attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentBoughtSmartListBinding>inflateInternal(inflater, R.layout.fragment_bought_smart_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoughtSmartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoughtSmartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout detached, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentBoughtSmartListBinding>inflateInternal(inflater, R.layout.fragment_bought_smart_list, null, false, component);
  }

  public static FragmentBoughtSmartListBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoughtSmartListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_bought_smart_list, because the
    // library picks the binding class by that layout id.
    return (FragmentBoughtSmartListBinding)bind(component, view, R.layout.fragment_bought_smart_list);
  }
}
