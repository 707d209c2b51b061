/*
 * Base binding for the fragment_bookmark layout. It holds final references to the back image, the
 * container frame, the header and the tab layout, and offers static factories that either inflate
 * R.layout.fragment_bookmark or attach to a view that has already been inflated. Overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). A subclass supplies the views
 * through the constructor, so each field is set exactly once.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bookmarkBackImageView;

  @NonNull
  public final FrameLayout bookmarkContainer;

  @NonNull
  public final RelativeLayout bookmarkHeaderContainer;

  @NonNull
  public final TabLayout bookmarkTabLayout;

  protected FragmentBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bookmarkBackImageView, FrameLayout bookmarkContainer,
      RelativeLayout bookmarkHeaderContainer, TabLayout bookmarkTabLayout) {
    // _localFieldCount sets how many observable slots ViewDataBinding reserves for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkBackImageView = bookmarkBackImageView;
    this.bookmarkContainer = bookmarkContainer;
    this.bookmarkHeaderContainer = bookmarkHeaderContainer;
    this.bookmarkTabLayout = bookmarkTabLayout;
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and builds the typed binding in one step. When
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentBookmarkBinding>inflateInternal(inflater, R.layout.fragment_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view with no parent layout parameters
    // applied.
    return ViewDataBinding.<FragmentBookmarkBinding>inflateInternal(inflater, R.layout.fragment_bookmark, null, false, component);
  }

  public static FragmentBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the untyped binding for this layout id, so the cast narrows it.
    // The view must be the root of fragment_bookmark.
    return (FragmentBookmarkBinding)bind(component, view, R.layout.fragment_bookmark);
  }
}
