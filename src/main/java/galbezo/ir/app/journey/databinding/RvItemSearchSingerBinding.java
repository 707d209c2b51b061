/*
 * Inflates the rv_item_search_singer layout, or wraps an already inflated one, and exposes its
 * ConstraintLayout root and child views as final fields. The inflate overloads hand the new root
 * to bind. bind resolves four image-related children and one text view in a fixed order, reuses
 * the root itself for containerItem, and passes everything to the private constructor. If a child
 * is absent, a NullPointerException names it, so the binding is never created with part of its
 * fields unset.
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

public final class RvItemSearchSingerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView containerAvatar;

  /**
   * Refers to the root view itself; bind assigns it by casting rootView, so it is identical to
   * what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout containerItem;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivOverlay;

  @NonNull
  public final AppCompatTextView tvSingerName;

  private RvItemSearchSingerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView containerAvatar, @NonNull ConstraintLayout containerItem,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivBackground,
      @NonNull AppCompatImageView ivOverlay, @NonNull AppCompatTextView tvSingerName) {
    this.rootView = rootView;
    this.containerAvatar = containerAvatar;
    this.containerItem = containerItem;
    this.ivAvatar = ivAvatar;
    this.ivBackground = ivBackground;
    this.ivOverlay = ivOverlay;
    this.tvSingerName = tvSingerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root is neither attached nor given layout params by a parent.
   */
  @NonNull
  public static RvItemSearchSingerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation. When attachToParent is true,
   * addView is called on it, so it must not be null.
   */
  @NonNull
  public static RvItemSearchSingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_search_singer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSearchSingerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Search order is container_avatar, iv_avatar, iv_background, iv_overlay, tv_singer_name. For
    // example, if iv_overlay is the only missing view, the first three lookups succeed, id ends as
    // R.id.iv_overlay, and tv_singer_name is not searched.
    missingId: {
      id = R.id.container_avatar;
      MaterialCardView containerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerAvatar == null) {
        break missingId;
      }

      // containerItem needs no lookup because it is the root; a root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining children are
      // searched.
      ConstraintLayout containerItem = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_overlay;
      AppCompatImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      id = R.id.tv_singer_name;
      AppCompatTextView tvSingerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerName == null) {
        break missingId;
      }

      return new RvItemSearchSingerBinding((ConstraintLayout) rootView, containerAvatar,
          containerItem, ivAvatar, ivBackground, ivOverlay, tvSingerName);
    }
    // The id left by the break is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
