/*
 * Abstract binding for holder_tone_search_item with no view fields, only one bindable Track named
 * tone. The static inflate and bind methods all reach ViewDataBinding's internal factory for this
 * layout id, with the default component filled in when none is given. The concrete subclass
 * implements setTone, and getTone returns the stored value.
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
import galbezo.ir.app.journey.domain.model.Track;

public abstract class HolderToneSearchItemBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setTone stores a value; getTone returns it unchanged.
   */
  @Bindable
  protected Track mTone;

  /**
   * No views are exposed, so the constructor only passes its arguments to ViewDataBinding.
   */
  protected HolderToneSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTone(@Nullable Track tone);

  @Nullable
  public Track getTone() {
    return mTone;
  }

  @NonNull
  public static HolderToneSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderToneSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderToneSearchItemBinding>inflateInternal(inflater, R.layout.holder_tone_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static HolderToneSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderToneSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and false, so the root stays detached.
    return ViewDataBinding.<HolderToneSearchItemBinding>inflateInternal(inflater, R.layout.holder_tone_search_item, null, false, component);
  }

  public static HolderToneSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderToneSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for this layout id on an existing view; the cast expects this
    // type.
    return (HolderToneSearchItemBinding)bind(component, view, R.layout.holder_tone_search_item);
  }
}
