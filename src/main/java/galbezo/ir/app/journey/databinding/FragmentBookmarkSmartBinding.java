/*
 * Base binding for the fragment_bookmark_smart layout. It holds eight view references: a Lottie
 * animation, a recycler view, the empty, loading and login include bindings, and an empty-purchase
 * container with two text views. It also holds a BookmarkViewModel variable. The empty and loading
 * bindings are registered as contained bindings, but the login binding is only stored. Static
 * factories inflate R.layout.fragment_bookmark_smart or attach to an existing root, and overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.profile.bookmark.BookmarkViewModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentBookmarkSmartBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView bookmarkSmartAnimationView;

  @NonNull
  public final EmptyViewBinding bookmarkSmartEmptyView;

  @NonNull
  public final LoadingDefaultBinding bookmarkSmartLoadingView;

  /**
   * Unlike the empty and loading bindings, this one is never passed to setContainedBinding, so its
   * rebinds are not driven through this binding.
   */
  @NonNull
  public final EmptyLoginViewBinding bookmarkSmartLoginView;

  @NonNull
  public final RecyclerView bookmarkSmartRecyclerView;

  @NonNull
  public final RelativeLayout emptyPurchaseContainer;

  @NonNull
  public final AppCompatTextView emptyPurchaseSubscribeTextView;

  @NonNull
  public final AppCompatTextView emptyPurchaseTextView;

  /**
   * Implementations write this field in setViewModel. getViewModel reads it back, and it stays
   * null until a view model is set.
   */
  @Bindable
  protected BookmarkViewModel mViewModel;

  protected FragmentBookmarkSmartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView bookmarkSmartAnimationView,
      EmptyViewBinding bookmarkSmartEmptyView, LoadingDefaultBinding bookmarkSmartLoadingView,
      EmptyLoginViewBinding bookmarkSmartLoginView, RecyclerView bookmarkSmartRecyclerView,
      RelativeLayout emptyPurchaseContainer, AppCompatTextView emptyPurchaseSubscribeTextView,
      AppCompatTextView emptyPurchaseTextView) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for the
    // implementation's registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkSmartAnimationView = bookmarkSmartAnimationView;
    this.bookmarkSmartEmptyView = bookmarkSmartEmptyView;
    // setContainedBinding makes this binding the parent of the empty include, so the child's
    // rebind requests go through this binding's rebind cycle. The loading include is linked the
    // same way two lines below.
    setContainedBinding(this.bookmarkSmartEmptyView);
    this.bookmarkSmartLoadingView = bookmarkSmartLoadingView;
    setContainedBinding(this.bookmarkSmartLoadingView);
    this.bookmarkSmartLoginView = bookmarkSmartLoginView;
    this.bookmarkSmartRecyclerView = bookmarkSmartRecyclerView;
    this.emptyPurchaseContainer = emptyPurchaseContainer;
    this.emptyPurchaseSubscribeTextView = emptyPurchaseSubscribeTextView;
    this.emptyPurchaseTextView = emptyPurchaseTextView;
  }

  /**
   * Implementations must store the argument in mViewModel, because getViewModel returns that
   * field.
   */
  public abstract void setViewModel(@Nullable BookmarkViewModel viewModel);

  @Nullable
  public BookmarkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBookmarkSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookmarkSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and builds the typed binding for it in one call.
    return ViewDataBinding.<FragmentBookmarkSmartBinding>inflateInternal(inflater, R.layout.fragment_bookmark_smart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookmarkSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookmarkSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return a detached root with no parent layout
    // parameters applied.
    return ViewDataBinding.<FragmentBookmarkSmartBinding>inflateInternal(inflater, R.layout.fragment_bookmark_smart, null, false, component);
  }

  public static FragmentBookmarkSmartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookmarkSmartBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the untyped binding for this layout id, and the cast narrows
    // it. The view must be the root of fragment_bookmark_smart.
    return (FragmentBookmarkSmartBinding)bind(component, view, R.layout.fragment_bookmark_smart);
  }
}
