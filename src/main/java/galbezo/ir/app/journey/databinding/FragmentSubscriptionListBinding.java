/*
 * Gives typed access to the views of the subscription list layout and builds that access through
 * static factories. The inflate and bind methods hand the layout resource to the data binding
 * library. The library creates the concrete subclass, which supplies each view from its bindings
 * array and assigns these final fields once. The abstract setViewModel leaves it to that subclass
 * to decide how a SubscriptionListViewModel reaches the views.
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
import galbezo.ir.app.journey.presentation.profile.subscription.SubscriptionListViewModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentSubscriptionListBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView subscriptionListAnimationView;

  @NonNull
  public final AppCompatImageView subscriptionsBackImageView;

  @NonNull
  public final EmptyLoginViewBinding subscriptionsEmptyLoginView;

  @NonNull
  public final RelativeLayout subscriptionsHeaderContainer;

  @NonNull
  public final RecyclerView subscriptionsRecyclerView;

  /**
   * Holds the model that getViewModel returns. Only the subclass writes it, through setViewModel.
   */
  @Bindable
  protected SubscriptionListViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass. The login include arrives as its own
   * EmptyLoginViewBinding, and, unlike the bought smart list parent, this constructor links no
   * contained binding.
   */
  protected FragmentSubscriptionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView subscriptionListAnimationView,
      AppCompatImageView subscriptionsBackImageView,
      EmptyLoginViewBinding subscriptionsEmptyLoginView, RelativeLayout subscriptionsHeaderContainer,
      RecyclerView subscriptionsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscriptionListAnimationView = subscriptionListAnimationView;
    this.subscriptionsBackImageView = subscriptionsBackImageView;
    this.subscriptionsEmptyLoginView = subscriptionsEmptyLoginView;
    this.subscriptionsHeaderContainer = subscriptionsHeaderContainer;
    this.subscriptionsRecyclerView = subscriptionsRecyclerView;
  }

  /**
   * The subclass decides whether a new model marks anything dirty or requests a rebind.
   */
  public abstract void setViewModel(@Nullable SubscriptionListViewModel viewModel);

  @Nullable
  public SubscriptionListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_subscription_list and builds the matching binding. When
    // attachToRoot is true, the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentSubscriptionListBinding>inflateInternal(inflater, R.layout.fragment_subscription_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentSubscriptionListBinding>inflateInternal(inflater, R.layout.fragment_subscription_list, null, false, component);
  }

  public static FragmentSubscriptionListBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_subscription_list, because the library
    // picks the binding class by that layout id.
    return (FragmentSubscriptionListBinding)bind(component, view, R.layout.fragment_subscription_list);
  }
}
