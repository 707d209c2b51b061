/*
 * Exposes the single text view of the empty_view layout together with two bindable variables: a
 * message and a nullable Boolean visibility, whose setters the concrete subclass implements. The
 * static inflate helpers inflate the empty_view resource, and the bind helpers attach to an
 * existing view. The shorter overloads fill in DataBindingUtil's default component.
 */
package galbezo.ir.app.journey.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;

public abstract class EmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emptyTextView;

  /**
   * Kept for getMessage and read by the subclass when it rebinds the text.
   */
  @Bindable
  protected Spanned mMessage;

  /**
   * Boxed so it can be null; getVisibility returns whatever was last set, null included.
   */
  @Bindable
  protected Boolean mVisibility;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; the subclass passes 0, as it observes
   * nothing.
   */
  protected EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView emptyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTextView = emptyTextView;
  }

  public abstract void setMessage(@Nullable Spanned message);

  @Nullable
  public Spanned getMessage() {
    return mMessage;
  }

  /**
   * The subclass applies the value to the text view on the next rebind, not immediately.
   */
  public abstract void setVisibility(@Nullable Boolean visibility);

  @Nullable
  public Boolean getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attach, so the returned root is standalone.
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, null, false, component);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from empty_view.
    return (EmptyViewBinding)bind(component, view, R.layout.empty_view);
  }
}
