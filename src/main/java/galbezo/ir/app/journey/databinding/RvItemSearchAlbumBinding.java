/*
 * Inflates the rv_item_search_album layout, or wraps one that is already inflated, and holds its
 * views as final typed fields so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which finds each required child by id and hands them all to the private
 * constructor. A missing child ends in a NullPointerException that names the resource, and a root
 * that is not a ConstraintLayout fails at the cast.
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

public final class RvItemSearchAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView containerImage;

  /**
   * Same object as the root: bind casts rootView instead of searching for it, so this field and
   * getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout containerItem;

  @NonNull
  public final AppCompatImageView ivAlbum;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvSinger;

  @NonNull
  public final AppCompatTextView tvTitle;

  private RvItemSearchAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView containerImage, @NonNull ConstraintLayout containerItem,
      @NonNull AppCompatImageView ivAlbum, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatTextView tvSinger, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.containerImage = containerImage;
    this.containerItem = containerItem;
    this.ivAlbum = ivAlbum;
    this.ivImage = ivImage;
    this.tvSinger = tvSinger;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and no parent supplies its layout
   * params.
   */
  @NonNull
  public static RvItemSearchAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to build layout params for the root; attaching is
   * left to addView. When attachToParent is true the parent must be non-null, because addView is
   * called on it.
   */
  @NonNull
  public static RvItemSearchAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_search_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSearchAlbumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that just returned
    // null. For example, if container_image is found but iv_album is not, id is R.id.iv_album, and
    // iv_image, tv_singer and tv_title are never searched.
    missingId: {
      id = R.id.container_image;
      MaterialCardView containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      ConstraintLayout containerItem = (ConstraintLayout) rootView;

      id = R.id.iv_album;
      AppCompatImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_singer;
      AppCompatTextView tvSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSinger == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RvItemSearchAlbumBinding((ConstraintLayout) rootView, containerImage,
          containerItem, ivAlbum, ivImage, tvSinger, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
