/*
 * Binds the custom_player_controller_view layout, which holds playback controls and a
 * DefaultTimeBar from the ExoPlayer UI library, to typed fields. inflate expands the layout and
 * hands the root to bind. bind resolves the eleven required children in a fixed order and throws
 * naming the first absent id. Otherwise it builds the binding, with the root also serving as
 * exoControllerContainer.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class CustomPlayerControllerViewBinding implements ViewBinding {
  /**
   * This is the inflated root, the same object bind stores as exoControllerContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnFullScreen;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrevious;

  /**
   * Unlike the neighbouring ImageButton controls, this is typed as AppCompatImageView, so the view
   * under btn_repeat must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView btnRepeat;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final ConstraintLayout exoControllerContainer;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * The lookup casts to DefaultTimeBar, so any other view class under exo_progress makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final TextView tvSlash;

  /**
   * Only bind calls this, once every one of the eleven children has been found.
   */
  private CustomPlayerControllerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnFullScreen, @NonNull ImageButton btnNext,
      @NonNull ImageButton btnPrevious, @NonNull AppCompatImageView btnRepeat,
      @NonNull ImageButton btnSettings, @NonNull ConstraintLayout exoControllerContainer,
      @NonNull TextView exoDuration, @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull TextView tvSlash) {
    this.rootView = rootView;
    this.btnFullScreen = btnFullScreen;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnRepeat = btnRepeat;
    this.btnSettings = btnSettings;
    this.exoControllerContainer = exoControllerContainer;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.tvSlash = tvSlash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlayerControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlayerControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself rather than the parent, while still letting a
    // non-null parent supply layout params.
    View root = inflater.inflate(R.layout.custom_player_controller_view, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlayerControllerViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      id = R.id.btn_full_screen;
      ImageButton btnFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullScreen == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      ImageButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btn_repeat;
      AppCompatImageView btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ImageButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      // The root is the container and is cast rather than looked up, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout exoControllerContainer = (ConstraintLayout) rootView;

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      // The ids for exo_pause and exo_play are read from com.android.player.R, not from this app's
      // R. The layout's pause and play views must carry those ids, or these two lookups break out.
      id = com.android.player.R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = com.android.player.R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.tv_slash;
      TextView tvSlash = ViewBindings.findChildViewById(rootView, id);
      if (tvSlash == null) {
        break missingId;
      }

      return new CustomPlayerControllerViewBinding((ConstraintLayout) rootView, btnFullScreen,
          btnNext, btnPrevious, btnRepeat, btnSettings, exoControllerContainer, exoDuration,
          exoPause, exoPlay, exoPosition, exoProgress, tvSlash);
    }
    // Reports the first id that failed in the order above. For example, if btn_next and tv_slash
    // are both absent, the message names btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
