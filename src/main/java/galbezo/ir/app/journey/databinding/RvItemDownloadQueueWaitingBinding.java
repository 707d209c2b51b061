/*
 * Binds the rv_item_download_queue_waiting row, a ConstraintLayout root that also serves as
 * containerItem, to fields for its avatar card, cancel frame, image, progress indicator and title.
 * inflate builds the tree and passes it to bind. bind resolves the five children by id in the
 * order written, with the root cast placed between them. It returns a binding only when every step
 * succeeds, and otherwise throws naming the id that failed.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class RvItemDownloadQueueWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView containerAvatar;

  @NonNull
  public final FrameLayout containerCancelDownload;

  /**
   * Same reference as rootView, since bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout containerItem;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final LinearProgressIndicator sbProgress;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * rootView and containerItem arrive as one object, so setting either on the binding affects the
   * same view.
   */
  private RvItemDownloadQueueWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView containerAvatar,
      @NonNull FrameLayout containerCancelDownload, @NonNull ConstraintLayout containerItem,
      @NonNull AppCompatImageView ivAvatar, @NonNull LinearProgressIndicator sbProgress,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.containerAvatar = containerAvatar;
    this.containerCancelDownload = containerCancelDownload;
    this.containerItem = containerItem;
    this.ivAvatar = ivAvatar;
    this.sbProgress = sbProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemDownloadQueueWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemDownloadQueueWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the row root; if it were true, inflate would
    // return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.rv_item_download_queue_waiting, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemDownloadQueueWaitingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order; the first absent child ends the block and the later ones are
    // never searched.
    missingId: {
      id = R.id.container_avatar;
      MaterialCardView containerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerAvatar == null) {
        break missingId;
      }

      id = R.id.container_cancel_download;
      FrameLayout containerCancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (containerCancelDownload == null) {
        break missingId;
      }

      // Runs only after container_avatar and container_cancel_download are found; a root of any
      // other type throws ClassCastException here, ahead of the remaining lookups.
      ConstraintLayout containerItem = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      LinearProgressIndicator sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RvItemDownloadQueueWaitingBinding((ConstraintLayout) rootView, containerAvatar,
          containerCancelDownload, containerItem, ivAvatar, sbProgress, tvTitle);
    }
    // Example: if sb_progress is absent, two lookups, the root cast and the iv_avatar lookup have
    // already passed, and the message names sb_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
