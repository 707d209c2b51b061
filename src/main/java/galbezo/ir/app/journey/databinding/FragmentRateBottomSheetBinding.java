/*
 * Binds the fragment_rate_bottom_sheet layout. The image and text views are resolved by ID, while
 * cardContainer is taken from the root itself. inflate builds the tree and passes its root to
 * bind. bind checks six child IDs in order and, once all are found, passes the root twice to the
 * constructor, as rootView and as cardContainer. A missing child makes bind throw an exception
 * naming the first absent ID.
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

public final class FragmentRateBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot(), so changes made through either one affect
   * a single view.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final AppCompatImageView ivRate;

  @NonNull
  public final AppCompatTextView tvAcceptance;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvLater;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentRateBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull AppCompatImageView ivRate,
      @NonNull AppCompatTextView tvAcceptance, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvLater, @NonNull AppCompatTextView tvNo,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.ivRate = ivRate;
    this.tvAcceptance = tvAcceptance;
    this.tvDescription = tvDescription;
    this.tvLater = tvLater;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root; the parent, if given, still
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_rate_bottom_sheet, parent, false);
    // Needs a non-null parent when true; the view is added before bind, so a failed bind leaves it
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the card container.
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      // The container needs no ID check, but the cast above runs before any lookup and throws
      // ClassCastException if the root is not a ConstraintLayout.
      id = R.id.iv_rate;
      AppCompatImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.tv_acceptance;
      AppCompatTextView tvAcceptance = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptance == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_later;
      AppCompatTextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_no;
      AppCompatTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Second cast of the same root; it cannot fail here because the cast at the start of the
      // block already succeeded.
      return new FragmentRateBottomSheetBinding((ConstraintLayout) rootView, cardContainer, ivRate,
          tvAcceptance, tvDescription, tvLater, tvNo, tvTitle);
    }
    // Names the first missing ID. For example, if iv_rate, tv_acceptance and tv_description were
    // found but tv_later was not, the message names tv_later and tv_no and tv_title are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
