/*
 * Binds the holder_draft_item layout to typed references for six child views: three text views, a
 * card and two images. inflate builds the view tree and hands its root to bind. bind looks up each
 * view by id in a fixed order and returns a binding only when all six exist. The first absent id
 * stops the search and is reported by name in a NullPointerException, and views found before it
 * are discarded.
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

public final class HolderDraftItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast from the view passed to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView draftArtistTextView;

  @NonNull
  public final MaterialCardView draftAvatarCardView;

  @NonNull
  public final AppCompatImageView draftAvatarImageView;

  /**
   * Image found by draft_menu_image_view, distinct from the avatar image inside the card.
   */
  @NonNull
  public final AppCompatImageView draftMenuImageView;

  @NonNull
  public final AppCompatTextView draftNameTextView;

  @NonNull
  public final AppCompatTextView draftResendTextView;

  private HolderDraftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView draftArtistTextView,
      @NonNull MaterialCardView draftAvatarCardView,
      @NonNull AppCompatImageView draftAvatarImageView,
      @NonNull AppCompatImageView draftMenuImageView, @NonNull AppCompatTextView draftNameTextView,
      @NonNull AppCompatTextView draftResendTextView) {
    this.rootView = rootView;
    this.draftArtistTextView = draftArtistTextView;
    this.draftAvatarCardView = draftAvatarCardView;
    this.draftAvatarImageView = draftAvatarImageView;
    this.draftMenuImageView = draftMenuImageView;
    this.draftNameTextView = draftNameTextView;
    this.draftResendTextView = draftResendTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDraftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, and the root is added manually afterward. bind therefore receives
    // the layout root and not the parent. Passing attachToParent as true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.holder_draft_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDraftItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order. Suppose the artist text, card and avatar image exist but
      // draft_menu_image_view does not. Then id is R.id.draft_menu_image_view when the block is
      // left, and the name and resend text views are never searched.
      id = R.id.draft_artist_text_view;
      AppCompatTextView draftArtistTextView = ViewBindings.findChildViewById(rootView, id);
      if (draftArtistTextView == null) {
        break missingId;
      }

      id = R.id.draft_avatar_card_view;
      MaterialCardView draftAvatarCardView = ViewBindings.findChildViewById(rootView, id);
      if (draftAvatarCardView == null) {
        break missingId;
      }

      id = R.id.draft_avatar_image_view;
      AppCompatImageView draftAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (draftAvatarImageView == null) {
        break missingId;
      }

      id = R.id.draft_menu_image_view;
      AppCompatImageView draftMenuImageView = ViewBindings.findChildViewById(rootView, id);
      if (draftMenuImageView == null) {
        break missingId;
      }

      id = R.id.draft_name_text_view;
      AppCompatTextView draftNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (draftNameTextView == null) {
        break missingId;
      }

      id = R.id.draft_resend_text_view;
      AppCompatTextView draftResendTextView = ViewBindings.findChildViewById(rootView, id);
      if (draftResendTextView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HolderDraftItemBinding((ConstraintLayout) rootView, draftArtistTextView,
          draftAvatarCardView, draftAvatarImageView, draftMenuImageView, draftNameTextView,
          draftResendTextView);
    }
    // getResourceName gives the full name, such as package:id/draft_menu_image_view, so the
    // exception text identifies the failing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
