/*
 * Holds typed references to seven views of the fragment_playlists layout, among them the list, an
 * empty-state container, an add button and a loading animation, and offers static factories to
 * inflate or bind that layout. Each factory passes R.layout.fragment_playlists to ViewDataBinding,
 * which returns the concrete subclass registered for that layout and fills the final fields
 * through the protected constructor. The class has no bindable variables, so callers drive every
 * view directly through these fields.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentPlaylistsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final LinearLayout containerEmpty;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvPlaylist;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only by the subclass. Each argument must be the view found for the matching id, since
   * these final fields cannot be reassigned after construction. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected FragmentPlaylistsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, AppCompatButton btnAdd, LinearLayout containerEmpty,
      RelativeLayout header, AppCompatImageView ivBack, RecyclerView rvPlaylist,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.btnAdd = btnAdd;
    this.containerEmpty = containerEmpty;
    this.header = header;
    this.ivBack = ivBack;
    this.rvPlaylist = rvPlaylist;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent. attachToRoot true adds the inflated tree to root;
    // false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is implied by the layout id: inflateInternal returns the binding class registered
    // for fragment_playlists.
    return ViewDataBinding.<FragmentPlaylistsBinding>inflateInternal(inflater, R.layout.fragment_playlists, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaylistsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaylistsBinding>inflateInternal(inflater, R.layout.fragment_playlists, null, false, component);
  }

  public static FragmentPlaylistsBinding bind(@NonNull View view) {
    // The view must come from fragment_playlists. If a binding is already stored on it, bind
    // returns that one rather than creating another.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentPlaylistsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlaylistsBinding)bind(component, view, R.layout.fragment_playlists);
  }
}
