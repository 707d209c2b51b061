/*
 * Gives typed access to the three children of the rv_item_contact row, an image and two text views
 * under a ConstraintLayout root. inflate builds the tree, optionally adds it to a parent and
 * delegates to bind. bind resolves the children in the order contact_iv_check, tv_contact_name,
 * tv_phone_number and stops at the first absent one.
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

public final class RvItemContactBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is set only by the private constructor, from the view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView contactIvCheck;

  @NonNull
  public final AppCompatTextView tvContactName;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  private RvItemContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView contactIvCheck, @NonNull AppCompatTextView tvContactName,
      @NonNull AppCompatTextView tvPhoneNumber) {
    this.rootView = rootView;
    this.contactIvCheck = contactIvCheck;
    this.tvContactName = tvContactName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params; because attachToRoot is false, the returned view is
    // the row root, which bind expects.
    View root = inflater.inflate(R.layout.rv_item_contact, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break from this block lands on the error path below; only full success returns from
    // inside it.
    missingId: {
      id = R.id.contact_iv_check;
      AppCompatImageView contactIvCheck = ViewBindings.findChildViewById(rootView, id);
      if (contactIvCheck == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      AppCompatTextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type, but it
      // runs only after all three children were found.
      return new RvItemContactBinding((ConstraintLayout) rootView, contactIvCheck, tvContactName,
          tvPhoneNumber);
    }
    // Example: with tv_contact_name absent, the first lookup succeeds, the second breaks, and the
    // message names tv_contact_name; tv_phone_number is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
