/*
 * Holds typed references to the views of the rv_item_package layout: three images and four text
 * views inside a ConstraintLayout root. The inflate overloads create the tree and pass it to bind,
 * which finds the seven children by id in a fixed order. It builds the instance only if all seven
 * are present, and otherwise throws a NullPointerException naming the first missing id. None of
 * the fields point to the root here; it is reached only through getRoot.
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

public final class RvItemPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivPackageColor;

  @NonNull
  public final AppCompatImageView ivSubmit;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPercent;

  /**
   * Private; only bind calls it, after all seven lookups have returned non-null views.
   */
  private RvItemPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFlag, @NonNull AppCompatImageView ivPackageColor,
      @NonNull AppCompatImageView ivSubmit, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPercent) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivPackageColor = ivPackageColor;
    this.ivSubmit = ivSubmit;
    this.tvDescription = tvDescription;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. attachToRoot stays false
    // so the item root is returned, and addView does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemPackageBinding bind(@NonNull View rootView) {
    // Tracks the id being checked, so the throw below can report which view was absent.
    int id;
    missingId: {
      // Checks run from iv_flag to tv_percent; the first null result breaks out, so later views
      // are never looked up.
      id = R.id.iv_flag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_package_color;
      AppCompatImageView ivPackageColor = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageColor == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      AppCompatImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      AppCompatTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a wrong root type fails with
      // ClassCastException only when every child was found.
      return new RvItemPackageBinding((ConstraintLayout) rootView, ivFlag, ivPackageColor, ivSubmit,
          tvDescription, tvDiscount, tvName, tvPercent);
    }
    // For example, if tv_discount is missing, id still equals R.id.tv_discount, and the message
    // ends in "id/tv_discount" even if tv_name and tv_percent are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
