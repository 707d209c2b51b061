/*
 * Abstract binding for holder_song_search_item: it exposes the avatar image and holds one bindable
 * Song. All inflate and bind overloads route to ViewDataBinding's internal factory for this layout
 * id, with DataBindingUtil's default component filled in when none is given. The concrete subclass
 * supplies setSong, and getSong returns whatever that setter last stored.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.domain.model.Song;

public abstract class HolderSongSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView searchSongAvatarImageView;

  /**
   * Null until the subclass's setSong stores a value; getSong reads it back without any copying of
   * its own.
   */
  @Bindable
  protected Song mSong;

  protected HolderSongSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView searchSongAvatarImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchSongAvatarImageView = searchSongAvatarImageView;
  }

  public abstract void setSong(@Nullable Song song);

  @Nullable
  public Song getSong() {
    return mSong;
  }

  @NonNull
  public static HolderSongSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component, so the result matches
    // a direct call to that overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderSongSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderSongSearchItemBinding>inflateInternal(inflater, R.layout.holder_song_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static HolderSongSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderSongSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and detached; the caller is responsible for adding the returned
    // root to a hierarchy.
    return ViewDataBinding.<HolderSongSearchItemBinding>inflateInternal(inflater, R.layout.holder_song_search_item, null, false, component);
  }

  public static HolderSongSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSongSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that is already inflated, by layout id; the cast expects the
    // registered class for this layout.
    return (HolderSongSearchItemBinding)bind(component, view, R.layout.holder_song_search_item);
  }
}
