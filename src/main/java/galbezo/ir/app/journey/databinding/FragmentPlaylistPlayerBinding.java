/*
 * Declares the view references and two bindable view models for the fragment_playlist_player
 * layout, plus static factories to inflate or bind it. The factories route through ViewDataBinding
 * with R.layout.fragment_playlist_player, which yields the concrete subclass; that subclass fills
 * the twenty-one final view fields through the protected constructor and implements the two
 * abstract setters. The getters return whatever the setters last stored in the protected fields,
 * so the subclass owns both storage and rebind scheduling. Callers are expected to set the view
 * models after inflating so the layout's expressions have data.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.player.playlist.PlaylistPlayerViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.android.player.SongPlayerViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentPlaylistPlayerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSelectRbt;

  @NonNull
  public final RelativeLayout containerDetail;

  @NonNull
  public final AppCompatImageView containerImage;

  @NonNull
  public final ConstraintLayout containerPlayer;

  @NonNull
  public final MaterialCardView frameAvatar;

  @NonNull
  public final AppCompatTextView frameCut;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final AppCompatImageView ivToggle;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final RecyclerView rvPlaylist;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvDemo;

  @NonNull
  public final AppCompatTextView tvOtherSongs;

  @NonNull
  public final AppCompatTextView tvPassedTime;

  @NonNull
  public final AppCompatTextView tvSinger;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalTime;

  /**
   * Player model read by the layout's expressions. The concrete setSongPlayerViewModel writes this
   * field and schedules a rebind, so code outside the hierarchy should use the setter, not assign
   * it directly.
   */
  @Bindable
  protected SongPlayerViewModel mSongPlayerViewModel;

  /**
   * Playlist model for the layout. getPlaylistViewModel returns whatever setPlaylistViewModel last
   * stored here, or null before any call.
   */
  @Bindable
  protected PlaylistPlayerViewModel mPlaylistViewModel;

  /**
   * Called only by the subclass, with each view taken from the slot mapBindings assigned to its
   * id. The parameters are in alphabetical order of field name, not layout order. _localFieldCount
   * sizes the base class's table of observed LiveData or observable fields.
   */
  protected FragmentPlaylistPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnSelectRbt, RelativeLayout containerDetail, AppCompatImageView containerImage,
      ConstraintLayout containerPlayer, MaterialCardView frameAvatar, AppCompatTextView frameCut,
      RelativeLayout header, AppCompatImageView ivAvatar, AppCompatImageView ivBack,
      AppCompatImageView ivNext, AppCompatImageView ivPrevious, AppCompatImageView ivToggle,
      LottieAnimationView loadingView, RecyclerView rvPlaylist, AppCompatSeekBar seekBar,
      AppCompatTextView tvDemo, AppCompatTextView tvOtherSongs, AppCompatTextView tvPassedTime,
      AppCompatTextView tvSinger, AppCompatTextView tvTitle, AppCompatTextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectRbt = btnSelectRbt;
    this.containerDetail = containerDetail;
    this.containerImage = containerImage;
    this.containerPlayer = containerPlayer;
    this.frameAvatar = frameAvatar;
    this.frameCut = frameCut;
    this.header = header;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivToggle = ivToggle;
    this.loadingView = loadingView;
    this.rvPlaylist = rvPlaylist;
    this.seekBar = seekBar;
    this.tvDemo = tvDemo;
    this.tvOtherSongs = tvOtherSongs;
    this.tvPassedTime = tvPassedTime;
    this.tvSinger = tvSinger;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
  }

  /**
   * Implemented by the subclass, which stores the model and marks the binding dirty. Null is
   * accepted, in which case the image expression receives null.
   */
  public abstract void setSongPlayerViewModel(@Nullable SongPlayerViewModel songPlayerViewModel);

  @Nullable
  public SongPlayerViewModel getSongPlayerViewModel() {
    return mSongPlayerViewModel;
  }

  /**
   * Abstract so the concrete subclass decides how storing this variable affects pending bindings.
   */
  public abstract void setPlaylistViewModel(@Nullable PlaylistPlayerViewModel playlistViewModel);

  @Nullable
  public PlaylistPlayerViewModel getPlaylistViewModel() {
    return mPlaylistViewModel;
  }

  @NonNull
  public static FragmentPlaylistPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // parameters for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPlaylistPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete class, so the returned object is always an instance of
    // the subclass for fragment_playlist_player.
    return ViewDataBinding.<FragmentPlaylistPlayerBinding>inflateInternal(inflater, R.layout.fragment_playlist_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaylistPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller adds getRoot() to its container and then sets the view
    // models.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPlaylistPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaylistPlayerBinding>inflateInternal(inflater, R.layout.fragment_playlist_player, null, false, component);
  }

  public static FragmentPlaylistPlayerBinding bind(@NonNull View view) {
    // The view must come from fragment_playlist_player. If it already carries a binding, that
    // instance is returned instead of a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentPlaylistPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlaylistPlayerBinding)bind(component, view, R.layout.fragment_playlist_player);
  }
}
