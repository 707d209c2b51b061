/*
 * Wraps the rv_item_active_order layout. Its views include pause/retry and show-details text
 * controls, a cancel-download frame, a detail section, a header, an avatar, status and toggle
 * icons, a progress indicator, and texts for download size and percent, item name, order name and
 * status. inflate builds the tree and passes its root to bind. bind resolves sixteen child views
 * one by one and builds the binding only when all are present. A missing view, or a root that is
 * not a ConstraintLayout, ends binding with an exception instead of a partial result.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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

public final class RvItemActiveOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnPauseRetry;

  @NonNull
  public final AppCompatTextView btnShowDetails;

  @NonNull
  public final MaterialCardView containerAvatar;

  @NonNull
  public final FrameLayout containerCancelDownload;

  @NonNull
  public final LinearLayout containerDetail;

  @NonNull
  public final MaterialCardView containerDownloadingItem;

  @NonNull
  public final LinearLayout frameHeader;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatImageView ivToggleDownload;

  @NonNull
  public final LinearProgressIndicator sbProgress;

  @NonNull
  public final AppCompatTextView tvDownloadPercent;

  @NonNull
  public final AppCompatTextView tvDownloadSize;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvOrderName;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Called only from bind, with seventeen non-null views: the root first, then the rest in field
   * order. Reordering these parameters requires changing the matching call at the end of bind.
   */
  private RvItemActiveOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnPauseRetry, @NonNull AppCompatTextView btnShowDetails,
      @NonNull MaterialCardView containerAvatar,
      @NonNull FrameLayout containerCancelDownload, @NonNull LinearLayout containerDetail,
      @NonNull MaterialCardView containerDownloadingItem, @NonNull LinearLayout frameHeader,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivStatus,
      @NonNull AppCompatImageView ivToggleDownload,
      @NonNull LinearProgressIndicator sbProgress, @NonNull AppCompatTextView tvDownloadPercent,
      @NonNull AppCompatTextView tvDownloadSize, @NonNull AppCompatTextView tvItemName,
      @NonNull AppCompatTextView tvOrderName, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.btnPauseRetry = btnPauseRetry;
    this.btnShowDetails = btnShowDetails;
    this.containerAvatar = containerAvatar;
    this.containerCancelDownload = containerCancelDownload;
    this.containerDetail = containerDetail;
    this.containerDownloadingItem = containerDownloadingItem;
    this.frameHeader = frameHeader;
    this.ivAvatar = ivAvatar;
    this.ivStatus = ivStatus;
    this.ivToggleDownload = ivToggleDownload;
    this.sbProgress = sbProgress;
    this.tvDownloadPercent = tvDownloadPercent;
    this.tvDownloadSize = tvDownloadSize;
    this.tvItemName = tvItemName;
    this.tvOrderName = tvOrderName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemActiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the caller places the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemActiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent, when given, only supplies layout params, and
    // addView below attaches it only when asked. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rv_item_active_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemActiveOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Sixteen lookups run in a fixed order. If tv_order_name, the fifteenth, is missing, the first
    // fourteen succeed, id is left holding tv_order_name, and the exception names it even if
    // tv_status is also absent.
    missingId: {
      id = R.id.btn_pause_retry;
      AppCompatTextView btnPauseRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnPauseRetry == null) {
        break missingId;
      }

      id = R.id.btn_show_details;
      AppCompatTextView btnShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDetails == null) {
        break missingId;
      }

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

      id = R.id.container_detail;
      LinearLayout containerDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerDetail == null) {
        break missingId;
      }

      id = R.id.container_downloading_item;
      MaterialCardView containerDownloadingItem = ViewBindings.findChildViewById(rootView, id);
      if (containerDownloadingItem == null) {
        break missingId;
      }

      // findChildViewById returns whatever view has this ID, and the assignment casts it to
      // LinearLayout. If the layout declares frame_header as another view type, this line throws
      // ClassCastException, not the missing-view error.
      id = R.id.frame_header;
      LinearLayout frameHeader = ViewBindings.findChildViewById(rootView, id);
      if (frameHeader == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_toggle_download;
      AppCompatImageView ivToggleDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleDownload == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      LinearProgressIndicator sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tv_download_percent;
      AppCompatTextView tvDownloadPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadPercent == null) {
        break missingId;
      }

      id = R.id.tv_download_size;
      AppCompatTextView tvDownloadSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSize == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      AppCompatTextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null. The root itself is cast to
      // ConstraintLayout here, which throws if the layout's top-level view is of another type.
      return new RvItemActiveOrderBinding((ConstraintLayout) rootView, btnPauseRetry,
          btnShowDetails, containerAvatar, containerCancelDownload, containerDetail,
          containerDownloadingItem, frameHeader, ivAvatar, ivStatus, ivToggleDownload, sbProgress,
          tvDownloadPercent, tvDownloadSize, tvItemName, tvOrderName, tvStatus);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
