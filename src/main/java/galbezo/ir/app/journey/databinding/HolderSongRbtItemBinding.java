/*
 * Abstract binding for holder_song_rbt_item: it exposes the menu icon and the status text and
 * holds one bindable BoughtSmart item. Each inflate and bind path ends in ViewDataBinding's
 * internal factory for this layout id, which builds the concrete subclass. The overloads that take
 * no component fill in DataBindingUtil's default component. The getter only returns the stored
 * field, while setBoughtSmartItem is left to the subclass.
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
import galbezo.ir.app.journey.domain.model.BoughtSmart;

public abstract class HolderSongRbtItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView songRbtMenuImageView;

  @NonNull
  public final AppCompatTextView songRbtStatusTextView;

  /**
   * Only the subclass's setter writes this, and getBoughtSmartItem returns it unchanged, so it
   * reads null until that setter is called.
   */
  @Bindable
  protected BoughtSmart mBoughtSmartItem;

  /**
   * The subclass resolves the view arguments before calling this; the constructor only stores them
   * after handing the base class its fields.
   */
  protected HolderSongRbtItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView songRbtMenuImageView, AppCompatTextView songRbtStatusTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.songRbtMenuImageView = songRbtMenuImageView;
    this.songRbtStatusTextView = songRbtStatusTextView;
  }

  public abstract void setBoughtSmartItem(@Nullable BoughtSmart boughtSmartItem);

  @Nullable
  public BoughtSmart getBoughtSmartItem() {
    return mBoughtSmartItem;
  }

  @NonNull
  public static HolderSongRbtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the entry point to use: it forwards to the deprecated overload with the default
    // component, so both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderSongRbtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderSongRbtItemBinding>inflateInternal(inflater, R.layout.holder_song_rbt_item, root, attachToRoot, component);
  }

  @NonNull
  public static HolderSongRbtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderSongRbtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return ViewDataBinding.<HolderSongRbtItemBinding>inflateInternal(inflater, R.layout.holder_song_rbt_item, null, false, component);
  }

  public static HolderSongRbtItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSongRbtItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding class registered for this layout id and builds it on
    // the given view; the cast depends on that lookup returning this type.
    return (HolderSongRbtItemBinding)bind(component, view, R.layout.holder_song_rbt_item);
  }
}
