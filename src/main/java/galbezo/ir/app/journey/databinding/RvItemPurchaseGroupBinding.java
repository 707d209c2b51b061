/*
 * Binds the rv_item_purchase_group layout, a ConstraintLayout root holding a card container, an
 * image and two plain TextView children. bind resolves the four ids in order and constructs the
 * binding only when every one is found; otherwise it throws a NullPointerException naming the
 * first id not found. inflate only creates the tree and forwards it to bind.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.google.android.material.card.MaterialCardView;

public final class RvItemPurchaseGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView containerImage;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * tvName and tvNumber are typed as the framework TextView rather than AppCompatTextView, so the
   * layout may declare either class for these ids.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private RvItemPurchaseGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView containerImage, @NonNull AppCompatImageView ivImage,
      @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.containerImage = containerImage;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPurchaseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPurchaseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so bind receives the item root; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_purchase_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemPurchaseGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.container_image;
      MaterialCardView containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only once all four lookups have succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new RvItemPurchaseGroupBinding((ConstraintLayout) rootView, containerImage, ivImage,
          tvName, tvNumber);
    }
    // id holds the lookup that failed, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
