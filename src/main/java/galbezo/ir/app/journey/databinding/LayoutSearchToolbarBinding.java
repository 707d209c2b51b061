/*
 * Each inflate and bind overload resolves through ViewDataBinding's internal factory for the
 * layout_search_toolbar id, filling in DataBindingUtil's default component when none is passed.
 * The concrete subclass must implement setHintText; getHintText just returns the last value that
 * setter stored.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;

/**
 * Binding for layout_search_toolbar: the info button, the title that opens search, and the
 * hintText shown in that title.
 */
public abstract class LayoutSearchToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView searchToolbarInfoImageView;

  @NonNull
  public final AppCompatTextView searchToolbarTitleTextView;

  /**
   * Null until setHintText runs; the subclass's setter also marks it dirty so the next binding
   * pass applies it.
   */
  @Bindable
  protected String mHintText;

  /**
   * The info image and the title text are taken in that order, matching slots 1 and 2 in the
   * subclass's bindings array.
   */
  protected LayoutSearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView searchToolbarInfoImageView, AppCompatTextView searchToolbarTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchToolbarInfoImageView = searchToolbarInfoImageView;
    this.searchToolbarTitleTextView = searchToolbarTitleTextView;
  }

  /**
   * The subclass's implementation is expected to store, flag and schedule a rebind; assigning
   * mHintText directly would skip the view update.
   */
  public abstract void setHintText(@Nullable String hintText);

  @Nullable
  public String getHintText() {
    return mHintText;
  }

  @NonNull
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchToolbarBinding>inflateInternal(inflater, R.layout.layout_search_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the root has no parent layout params and stays
    // detached.
    return ViewDataBinding.<LayoutSearchToolbarBinding>inflateInternal(inflater, R.layout.layout_search_toolbar, null, false, component);
  }

  public static LayoutSearchToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id and builds it on the given view; the cast
    // expects this type.
    return (LayoutSearchToolbarBinding)bind(component, view, R.layout.layout_search_toolbar);
  }
}
