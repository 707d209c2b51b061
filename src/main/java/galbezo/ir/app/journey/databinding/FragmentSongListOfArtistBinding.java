/*
 * Gives typed, non-null references to the views of the artist song-list layout. These are two
 * animation views, a videos container, two RecyclerViews for songs and videos, and three text
 * views. inflate builds the layout and hands the root to bind. bind finds each child by ID in a
 * fixed order, throws at the first one missing, and otherwise constructs the object. Only view
 * references are held. Adapters, data and animation state belong to whatever code uses these
 * fields.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentSongListOfArtistBinding implements ViewBinding {
  /**
   * The layout's ConstraintLayout root. None of the public fields alias it; each comes from a
   * lookup beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationLoadMore;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Found by its own ID under the root, so it is distinct from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout containerVideos;

  /**
   * The two lists are separate RecyclerView instances. Each needs its own adapter and layout
   * manager set by the caller, since the binding sets neither.
   */
  @NonNull
  public final RecyclerView rvSongList;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final AppCompatTextView tvMoreVideos;

  @NonNull
  public final AppCompatTextView tvTitleSongs;

  @NonNull
  public final AppCompatTextView tvTitleVideos;

  private FragmentSongListOfArtistBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationLoadMore, @NonNull LottieAnimationView animationView,
      @NonNull ConstraintLayout containerVideos, @NonNull RecyclerView rvSongList,
      @NonNull RecyclerView rvVideoList, @NonNull AppCompatTextView tvMoreVideos,
      @NonNull AppCompatTextView tvTitleSongs, @NonNull AppCompatTextView tvTitleVideos) {
    this.rootView = rootView;
    this.animationLoadMore = animationLoadMore;
    this.animationView = animationView;
    this.containerVideos = containerVideos;
    this.rvSongList = rvSongList;
    this.rvVideoList = rvVideoList;
    this.tvMoreVideos = tvMoreVideos;
    this.tvTitleSongs = tvTitleSongs;
    this.tvTitleVideos = tvTitleVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSongListOfArtistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSongListOfArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. addView does it when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_song_list_of_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSongListOfArtistBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw below. id keeps the last ID
    // tried, so only the first missing view in this order is named. For example, if rv_song_list
    // is absent, its name is reported even when later views are missing too.
    missingId: {
      id = R.id.animation_load_more;
      // The local's declared type sets the generic cast. A view with this ID but another class
      // throws ClassCastException instead of returning null.
      LottieAnimationView animationLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (animationLoadMore == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.container_videos;
      ConstraintLayout containerVideos = ViewBindings.findChildViewById(rootView, id);
      if (containerVideos == null) {
        break missingId;
      }

      id = R.id.rv_song_list;
      RecyclerView rvSongList = ViewBindings.findChildViewById(rootView, id);
      if (rvSongList == null) {
        break missingId;
      }

      id = R.id.rv_video_list;
      RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.tv_more_videos;
      AppCompatTextView tvMoreVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreVideos == null) {
        break missingId;
      }

      id = R.id.tv_title_songs;
      AppCompatTextView tvTitleSongs = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSongs == null) {
        break missingId;
      }

      id = R.id.tv_title_videos;
      AppCompatTextView tvTitleVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideos == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentSongListOfArtistBinding((ConstraintLayout) rootView, animationLoadMore,
          animationView, containerVideos, rvSongList, rvVideoList, tvMoreVideos, tvTitleSongs,
          tvTitleVideos);
    }
    // Resolves the ID to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
