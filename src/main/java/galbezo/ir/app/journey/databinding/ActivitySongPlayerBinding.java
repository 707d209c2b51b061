/*
 * Binds activity_song_player by finding its two required children, the fragment container and the
 * toolbar, under a LinearLayout root. Both inflate overloads end in bind, which either returns a
 * binding with every reference non-null or throws naming the first view it could not find.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

/**
 * Typed access to activity_song_player: a LinearLayout holding the toolbar and the frame the
 * player fragments go into.
 */
public final class ActivitySongPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout songPlayerContainer;

  @NonNull
  public final Toolbar songPlayerToolbar;

  private ActivitySongPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout songPlayerContainer, @NonNull Toolbar songPlayerToolbar) {
    this.rootView = rootView;
    this.songPlayerContainer = songPlayerContainer;
    this.songPlayerToolbar = songPlayerToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySongPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySongPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root itself; attaching to parent is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_song_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySongPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is checked first. If both views are missing, the error names
      // song_player_container and the toolbar is never looked up.
      id = R.id.song_player_container;
      FrameLayout songPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (songPlayerContainer == null) {
        break missingId;
      }

      // Reassigning id before this lookup is what lets the shared error path below report the
      // toolbar when only it is missing.
      id = R.id.song_player_toolbar;
      Toolbar songPlayerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (songPlayerToolbar == null) {
        break missingId;
      }

      return new ActivitySongPlayerBinding((LinearLayout) rootView, songPlayerContainer,
          songPlayerToolbar);
    }
    // getResourceName yields the full package:type/entry form, so a missing toolbar is reported
    // with a name ending in id/song_player_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
