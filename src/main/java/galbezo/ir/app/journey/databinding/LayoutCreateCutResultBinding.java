/*
 * Binds the layout_create_cut_result layout: a FrameLayout root holding a confirm control, an
 * avatar card with image, a title image and six text views. inflate builds the hierarchy and hands
 * it to bind, which looks up ten required children in a fixed order. The binding is constructed
 * only if every lookup succeeds. The first missing child stops the lookups, and its resource name
 * goes into a NullPointerException message.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.google.android.material.card.MaterialCardView;

public final class LayoutCreateCutResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is declared as a text view, not a button, matching the type bind looks it up as. Click
   * handling goes through the ordinary View listener.
   */
  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final MaterialCardView containerAvatar;

  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * ivTitle is an image and tvTitle is a text view. They are separate children with different ids,
   * both required.
   */
  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvOwnershipType;

  @NonNull
  public final AppCompatTextView tvSinger;

  @NonNull
  public final AppCompatTextView tvSuccess;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutCreateCutResultBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnConfirm, @NonNull MaterialCardView containerAvatar,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivTitle,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvOwnershipType, @NonNull AppCompatTextView tvSinger,
      @NonNull AppCompatTextView tvSuccess, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.containerAvatar = containerAvatar;
    this.ivAvatar = ivAvatar;
    this.ivTitle = ivTitle;
    this.tvDescription = tvDescription;
    this.tvLabel = tvLabel;
    this.tvOwnershipType = tvOwnershipType;
    this.tvSinger = tvSinger;
    this.tvSuccess = tvSuccess;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateCutResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateCutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets layout parameters resolve against it without attaching. Attaching is
    // done by addView below, only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_create_cut_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateCutResultBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // Lookups go from btn_confirm to tv_title. For example, if tv_label and tv_success are both
    // absent, the error names tv_label, since the block exits at the first failure.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.container_avatar;
      MaterialCardView containerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_ownership_type;
      AppCompatTextView tvOwnershipType = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnershipType == null) {
        break missingId;
      }

      id = R.id.tv_singer;
      AppCompatTextView tvSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSinger == null) {
        break missingId;
      }

      id = R.id.tv_success;
      AppCompatTextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // This is the last check, so reaching the constructor means all ten children were found.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; otherwise
      // ClassCastException is thrown here.
      return new LayoutCreateCutResultBinding((FrameLayout) rootView, btnConfirm, containerAvatar, ivAvatar, ivTitle, tvDescription, tvLabel, tvOwnershipType, tvSinger, tvSuccess, tvTitle);
    }
    // id holds the id that failed. getResourceName turns it into its full name, which is appended
    // to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
