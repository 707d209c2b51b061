/*
 * Wraps the rv_item_active_file layout: an avatar card and image, a download toggle icon, a
 * progress indicator, and texts for name, percent and size. inflate builds the tree and passes its
 * root to bind. bind resolves all eight child views in a fixed order and returns a binding only if
 * every one exists; otherwise it throws, naming the first ID that failed. Callers then read or
 * update these views through the public final fields, which stay the same for the binding's whole
 * lifetime.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class RvItemActiveFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView containerAvatar;

  @NonNull
  public final MaterialCardView containerDownloadingItem;

  @NonNull
  public final AppCompatImageView ivAvatar;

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

  /**
   * Private, so a binding can only come from bind, which passes a view for every argument only
   * after each lookup has returned non-null.
   */
  private RvItemActiveFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView containerAvatar,
      @NonNull MaterialCardView containerDownloadingItem, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivToggleDownload,
      @NonNull LinearProgressIndicator sbProgress, @NonNull AppCompatTextView tvDownloadPercent,
      @NonNull AppCompatTextView tvDownloadSize, @NonNull AppCompatTextView tvItemName) {
    this.rootView = rootView;
    this.containerAvatar = containerAvatar;
    this.containerDownloadingItem = containerDownloadingItem;
    this.ivAvatar = ivAvatar;
    this.ivToggleDownload = ivToggleDownload;
    this.sbProgress = sbProgress;
    this.tvDownloadPercent = tvDownloadPercent;
    this.tvDownloadSize = tvDownloadSize;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemActiveFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params are left for
    // whoever later adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemActiveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed to the inflater, so
    // bind always wraps the layout's own root. A true flag needs a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.rv_item_active_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemActiveFileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order, so when several views are absent only the earliest is
    // reported. For example, if both iv_avatar (third) and tv_item_name (eighth) are missing, bind
    // stops at the third lookup and the message names iv_avatar.
    missingId: {
      id = R.id.container_avatar;
      MaterialCardView containerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerAvatar == null) {
        break missingId;
      }

      id = R.id.container_downloading_item;
      MaterialCardView containerDownloadingItem = ViewBindings.findChildViewById(rootView, id);
      if (containerDownloadingItem == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      // Reached only after all eight lookups succeed. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new RvItemActiveFileBinding((ConstraintLayout) rootView, containerAvatar,
          containerDownloadingItem, ivAvatar, ivToggleDownload, sbProgress, tvDownloadPercent,
          tvDownloadSize, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a partly bound object whose
    // fields could be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
