/*
 * Abstract binding for holdere_elastic_song that exposes an avatar image and two text views and
 * declares no bindable variables. Every inflate and bind overload resolves through
 * ViewDataBinding's internal factory for this layout id, adding DataBindingUtil's default
 * component when none is passed.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import galbezo.ir.app.journey.R;

public abstract class HoldereElasticSongBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSinger;

  /**
   * The views come in as avatar, name, singer, the same order in which the subclass casts its
   * binding slots 1 to 3.
   */
  protected HoldereElasticSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar,
      AppCompatTextView tvName,
      AppCompatTextView tvSinger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvSinger = tvSinger;
  }

  @NonNull
  public static HoldereElasticSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so it gives the same result as the component-taking
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HoldereElasticSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HoldereElasticSongBinding>inflateInternal(inflater, R.layout.holdere_elastic_song, root, attachToRoot, component);
  }

  @NonNull
  public static HoldereElasticSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HoldereElasticSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root detached for the caller to attach.
    return ViewDataBinding.<HoldereElasticSongBinding>inflateInternal(inflater, R.layout.holdere_elastic_song, null, false, component);
  }

  public static HoldereElasticSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HoldereElasticSongBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding registered for this layout id on an already-inflated view; the cast
    // expects that class.
    return (HoldereElasticSongBinding)bind(component, view, R.layout.holdere_elastic_song);
  }
}
