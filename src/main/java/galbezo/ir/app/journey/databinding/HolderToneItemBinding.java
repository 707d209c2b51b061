/*
 * Abstract binding for holder_tone_item: it exposes the play icon, the set button and an inner
 * ConstraintLayout, and holds one bindable Query. Every inflate and bind path ends in
 * ViewDataBinding's internal factory for this layout id. The concrete subclass implements setQuery
 * and getQuery returns its stored value.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.domain.model.Query;

public abstract class HolderToneItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cutPlayImageView;

  @NonNull
  public final AppCompatButton cutSetRbtButton;

  /**
   * This is a child view, not the binding root; getRoot returns the outer LinearLayout that the
   * subclass records separately.
   */
  @NonNull
  public final ConstraintLayout toneItemContainer;

  /**
   * Null until setQuery runs; the subclass setter also marks it dirty and notifies listeners, so
   * writes should go through that setter.
   */
  @Bindable
  protected Query mQuery;

  /**
   * The views arrive in a fixed order (play icon, button, container) that matches the slots the
   * subclass pulls out of its bindings array.
   */
  protected HolderToneItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView cutPlayImageView, AppCompatButton cutSetRbtButton, ConstraintLayout toneItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cutPlayImageView = cutPlayImageView;
    this.cutSetRbtButton = cutSetRbtButton;
    this.toneItemContainer = toneItemContainer;
  }

  public abstract void setQuery(@Nullable Query query);

  @Nullable
  public Query getQuery() {
    return mQuery;
  }

  @NonNull
  public static HolderToneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderToneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderToneItemBinding>inflateInternal(inflater, R.layout.holder_tone_item, root, attachToRoot, component);
  }

  @NonNull
  public static HolderToneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderToneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no parent layout params yet.
    return ViewDataBinding.<HolderToneItemBinding>inflateInternal(inflater, R.layout.holder_tone_item, null, false, component);
  }

  public static HolderToneItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderToneItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the registered binding for this layout on an existing view; the cast expects that
    // registered class to be this type.
    return (HolderToneItemBinding)bind(component, view, R.layout.holder_tone_item);
  }
}
