/*
 * Binds the views of the fragment_dialog_custom layout to typed fields: the root, exposed both
 * through getRoot and as cardContainer, plus seven AppCompatTextView children. bind takes the root
 * itself as cardContainer, then looks up each text view by id. It builds the instance only if all
 * are found; otherwise it throws, naming the first missing id.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class FragmentDialogCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind assigns it by casting the root, not by a lookup, so it has
   * no missing-view case.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  /**
   * Typed as AppCompatTextView, so the view under custom_dialog_close_image_view must be a text
   * view or bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final AppCompatTextView customDialogCloseImageView;

  @NonNull
  public final AppCompatTextView dialogCustomSubmitTextView;

  @NonNull
  public final AppCompatTextView tvAcceptance;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, with every argument non-null.
   */
  private FragmentDialogCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardContainer,
      @NonNull AppCompatTextView customDialogCloseImageView,
      @NonNull AppCompatTextView dialogCustomSubmitTextView,
      @NonNull AppCompatTextView tvAcceptance, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvNo,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.customDialogCloseImageView = customDialogCloseImageView;
    this.dialogCustomSubmitTextView = dialogCustomSubmitTextView;
    this.tvAcceptance = tvAcceptance;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root and not parent. A non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_dialog_custom, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCustomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // No null check is needed because the root is used directly. A root that is not a
      // ConstraintLayout throws ClassCastException before any lookup.
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      // Lookups run in order, so if tv_acceptance and tv_title are both absent, the block breaks
      // at tv_acceptance and only that id is reported.
      id = R.id.custom_dialog_close_image_view;
      AppCompatTextView customDialogCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (customDialogCloseImageView == null) {
        break missingId;
      }

      id = R.id.dialog_custom_submit_text_view;
      AppCompatTextView dialogCustomSubmitTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomSubmitTextView == null) {
        break missingId;
      }

      id = R.id.tv_acceptance;
      AppCompatTextView tvAcceptance = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptance == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      // rootView goes in twice, once as root and once as cardContainer, so getRoot() and
      // cardContainer return the same view.
      return new FragmentDialogCustomBinding((ConstraintLayout) rootView, cardContainer,
          customDialogCloseImageView, dialogCustomSubmitTextView, tvAcceptance, tvCancel,
          tvDescription, tvNo, tvTitle);
    }
    // Reached only by a break; getResourceName gives the readable name of the first absent view
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
