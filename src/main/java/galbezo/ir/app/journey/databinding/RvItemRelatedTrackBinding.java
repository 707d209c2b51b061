/*
 * Binds the rv_item_related_track layout and keeps typed references to its root and six views.
 * inflate creates the tree and hands it to bind, which resolves five ids and takes the container
 * from the root itself. As a result, adapterRelatedTrackContainer and getRoot return the same
 * ConstraintLayout. The first id not found ends the lookups with a NullPointerException naming it.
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

public final class RvItemRelatedTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView adapterRelatedTrackArtistNameTextView;

  /**
   * Not a separate child: bind assigns the root view here, after casting it to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout adapterRelatedTrackContainer;

  @NonNull
  public final MaterialCardView adapterRelatedTrackIconCardView;

  @NonNull
  public final AppCompatImageView adapterRelatedTrackPlayImageView;

  @NonNull
  public final AppCompatTextView adapterRelatedTrackTrackNameTextView;

  @NonNull
  public final AppCompatImageView ivRelatedAvatar;

  private RvItemRelatedTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView adapterRelatedTrackArtistNameTextView,
      @NonNull ConstraintLayout adapterRelatedTrackContainer,
      @NonNull MaterialCardView adapterRelatedTrackIconCardView,
      @NonNull AppCompatImageView adapterRelatedTrackPlayImageView,
      @NonNull AppCompatTextView adapterRelatedTrackTrackNameTextView,
      @NonNull AppCompatImageView ivRelatedAvatar) {
    this.rootView = rootView;
    this.adapterRelatedTrackArtistNameTextView = adapterRelatedTrackArtistNameTextView;
    this.adapterRelatedTrackContainer = adapterRelatedTrackContainer;
    this.adapterRelatedTrackIconCardView = adapterRelatedTrackIconCardView;
    this.adapterRelatedTrackPlayImageView = adapterRelatedTrackPlayImageView;
    this.adapterRelatedTrackTrackNameTextView = adapterRelatedTrackTrackNameTextView;
    this.ivRelatedAvatar = ivRelatedAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemRelatedTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemRelatedTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root rather than parent, which bind
    // needs; attaching afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.rv_item_related_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemRelatedTrackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The artist-name lookup comes before the root cast, so a missing artist-name view is reported
    // by its id even if the root has the wrong type.
    missingId: {
      id = R.id.adapter_relatedTrack_artistName_text_view;
      AppCompatTextView adapterRelatedTrackArtistNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (adapterRelatedTrackArtistNameTextView == null) {
        break missingId;
      }

      // This cast sits between lookups. With the artist-name view present and a root that is not a
      // ConstraintLayout, it throws ClassCastException before the four later ids are checked, so
      // their absence would not be reported.
      ConstraintLayout adapterRelatedTrackContainer = (ConstraintLayout) rootView;

      id = R.id.adapter_relatedTrack_icon_card_view;
      MaterialCardView adapterRelatedTrackIconCardView = ViewBindings.findChildViewById(rootView, id);
      if (adapterRelatedTrackIconCardView == null) {
        break missingId;
      }

      id = R.id.adapter_relatedTrack_play_image_view;
      AppCompatImageView adapterRelatedTrackPlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (adapterRelatedTrackPlayImageView == null) {
        break missingId;
      }

      id = R.id.adapter_relatedTrack_trackName_text_view;
      AppCompatTextView adapterRelatedTrackTrackNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (adapterRelatedTrackTrackNameTextView == null) {
        break missingId;
      }

      id = R.id.iv_related_avatar;
      AppCompatImageView ivRelatedAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRelatedAvatar == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as adapterRelatedTrackContainer; this cast
      // cannot fail because the same cast already succeeded above.
      return new RvItemRelatedTrackBinding((ConstraintLayout) rootView,
          adapterRelatedTrackArtistNameTextView, adapterRelatedTrackContainer,
          adapterRelatedTrackIconCardView, adapterRelatedTrackPlayImageView,
          adapterRelatedTrackTrackNameTextView, ivRelatedAvatar);
    }
    // id still holds the lookup that broke out, rendered as a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
