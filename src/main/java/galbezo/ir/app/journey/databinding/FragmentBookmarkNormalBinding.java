package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.profile.bookmark.BookmarkViewModel;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract binding for R.layout.fragment_bookmark_normal. The three included layouts are exposed
 * as their own bindings, not as plain views.
 */
public abstract class FragmentBookmarkNormalBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView bookmarkNormalAnimationView;

  @NonNull
  public final EmptyLoginViewBinding bookmarkNormalEmptyLoginView;

  @NonNull
  public final EmptyViewBinding bookmarkNormalEmptyView;

  @NonNull
  public final LoadingDefaultBinding bookmarkNormalLoadingView;

  @NonNull
  public final RecyclerView bookmarkNormalRecyclerView;

  /**
   * Stays null until setViewModel is called, so getViewModel may return null.
   */
  @Bindable
  protected BookmarkViewModel mViewModel;

  protected FragmentBookmarkNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView bookmarkNormalAnimationView,
      EmptyLoginViewBinding bookmarkNormalEmptyLoginView, EmptyViewBinding bookmarkNormalEmptyView,
      LoadingDefaultBinding bookmarkNormalLoadingView, RecyclerView bookmarkNormalRecyclerView) {
    // The local field count bounds the ids accepted by the implementation's onFieldChange. The
    // implementation passes 6.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkNormalAnimationView = bookmarkNormalAnimationView;
    this.bookmarkNormalEmptyLoginView = bookmarkNormalEmptyLoginView;
    // Registers each included binding as a child, so a rebind it requests is driven through this
    // binding.
    this.bookmarkNormalEmptyView = bookmarkNormalEmptyView;
    setContainedBinding(this.bookmarkNormalEmptyView);
    this.bookmarkNormalLoadingView = bookmarkNormalLoadingView;
    setContainedBinding(this.bookmarkNormalLoadingView);
    this.bookmarkNormalRecyclerView = bookmarkNormalRecyclerView;
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind. Setting it alone
   * does not update the views.
   */
  public abstract void setViewModel(@Nullable BookmarkViewModel viewModel);

  @Nullable
  public BookmarkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBookmarkNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot is meaningful only with a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookmarkNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_bookmark_normal, which also inflates the three included layouts.
    return ViewDataBinding.<FragmentBookmarkNormalBinding>inflateInternal(inflater, R.layout.fragment_bookmark_normal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookmarkNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookmarkNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller adds getRoot() to a parent.
    return ViewDataBinding.<FragmentBookmarkNormalBinding>inflateInternal(inflater, R.layout.fragment_bookmark_normal, null, false, component);
  }

  public static FragmentBookmarkNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookmarkNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_bookmark_normal layout, or the cast fails.
    return (FragmentBookmarkNormalBinding)bind(component, view, R.layout.fragment_bookmark_normal);
  }
}
