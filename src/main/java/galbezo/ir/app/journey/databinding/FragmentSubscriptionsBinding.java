/*
 * Gives typed access to the views of the fragment_subscriptions layout through ten final fields,
 * each set once by the protected constructor that a concrete subclass calls after mapping the
 * layout. The inflate overloads create the view tree from R.layout.fragment_subscriptions through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Two fields,
 * emptyActive and viewLogin, are bindings of included layouts rather than plain views, so their
 * inner views are reached through them.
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

public abstract class FragmentSubscriptionsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final EmptySubscriptionViewBinding emptyActive;

  @NonNull
  public final RecyclerView rvActive;

  @NonNull
  public final RecyclerView rvReserved;

  @NonNull
  public final AppCompatImageView subscriptionsBackImageView;

  @NonNull
  public final RelativeLayout subscriptionsHeaderContainer;

  @NonNull
  public final AppCompatTextView tvActive;

  @NonNull
  public final AppCompatTextView tvEmptyReserved;

  @NonNull
  public final AppCompatTextView tvReserved;

  /**
   * Binding of the included login layout; like emptyActive, it holds its own view fields.
   */
  @NonNull
  public final EmptyLoginViewBinding viewLogin;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of field observers with it, so
   * it must equal the number of local field ids the subclass uses.
   */
  protected FragmentSubscriptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView,
      EmptySubscriptionViewBinding emptyActive, RecyclerView rvActive, RecyclerView rvReserved,
      AppCompatImageView subscriptionsBackImageView, RelativeLayout subscriptionsHeaderContainer,
      AppCompatTextView tvActive, AppCompatTextView tvEmptyReserved, AppCompatTextView tvReserved,
      EmptyLoginViewBinding viewLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.emptyActive = emptyActive;
    this.rvActive = rvActive;
    this.rvReserved = rvReserved;
    this.subscriptionsBackImageView = subscriptionsBackImageView;
    this.subscriptionsHeaderContainer = subscriptionsHeaderContainer;
    this.tvActive = tvActive;
    this.tvEmptyReserved = tvEmptyReserved;
    this.tvReserved = tvReserved;
    this.viewLogin = viewLogin;
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params, the usual LayoutInflater rule.
    return ViewDataBinding.<FragmentSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_subscriptions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the result is detached and gets no layout params from any
    // parent.
    return ViewDataBinding.<FragmentSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_subscriptions, null, false, component);
  }

  public static FragmentSubscriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind builds for this view and layout id to the
    // subscriptions type.
    return (FragmentSubscriptionsBinding)bind(component, view, R.layout.fragment_subscriptions);
  }
}
