/*
 * Declares the binding for the loading_default layout, which holds the layout's single
 * LottieAnimationView and a nullable Boolean showProgressbar value and offers static inflate and
 * bind factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.loading_default, and every bind overload ends in the component-taking bind. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The abstract
 * setShowProgressbar leaves turning the value into view state to LoadingDefaultBindingImpl.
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

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingDefaultBinding extends ViewDataBinding {

  /**
   * Set once in the constructor from the mapped views; in LoadingDefaultBindingImpl it is the
   * layout's root view itself.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Null is allowed and read back by getShowProgressbar; the subclass setter stores it and
   * schedules the rebind that applies it.
   */
  @Bindable
  protected Boolean mShowProgressbar;

  protected LoadingDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  public abstract void setShowProgressbar(@Nullable Boolean showProgressbar);

  @Nullable
  public Boolean getShowProgressbar() {
    return mShowProgressbar;
  }

  @NonNull
  public static LoadingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingDefaultBinding>inflateInternal(inflater, R.layout.loading_default, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<LoadingDefaultBinding>inflateInternal(inflater, R.layout.loading_default, null, false, component);
  }

  public static LoadingDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id, then narrows the result to this
    // type.
    return (LoadingDefaultBinding)bind(component, view, R.layout.loading_default);
  }
}
