/*
 * Holds the inflated FAQ row: the question container and text, the answer container and text, an
 * arrow image and a bottom border view, plus the root background container. inflate produces the
 * layout and bind resolves the six children by id once, so callers toggle or fill them through
 * fields. A missing child makes bind throw with its resource name.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class RvItemFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerAnswer;

  /**
   * Assigned the root itself in bind, so it is the same ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerBackground;

  @NonNull
  public final ConstraintLayout containerQuestion;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvFaqAnswer;

  @NonNull
  public final AppCompatTextView tvFaqQuestion;

  /**
   * Typed as plain View, so any view class under view_border_bottom satisfies the lookup.
   */
  @NonNull
  public final View viewBorderBottom;

  private RvItemFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerAnswer, @NonNull ConstraintLayout containerBackground,
      @NonNull ConstraintLayout containerQuestion, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatTextView tvFaqAnswer, @NonNull AppCompatTextView tvFaqQuestion,
      @NonNull View viewBorderBottom) {
    this.rootView = rootView;
    this.containerAnswer = containerAnswer;
    this.containerBackground = containerBackground;
    this.containerQuestion = containerQuestion;
    this.ivArrow = ivArrow;
    this.tvFaqAnswer = tvFaqAnswer;
    this.tvFaqQuestion = tvFaqQuestion;
    this.viewBorderBottom = viewBorderBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root; a given parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.rv_item_faq, parent, false);
    // Needs a non-null parent when true; with a null parent addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemFaqBinding bind(@NonNull View rootView) {
    // A missing child records its id and breaks out to the error below.
    int id;
    // Order matters for the error: container_answer is checked first and view_border_bottom last,
    // so with several children missing the message names whichever comes earliest here.
    missingId: {
      id = R.id.container_answer;
      LinearLayout containerAnswer = ViewBindings.findChildViewById(rootView, id);
      if (containerAnswer == null) {
        break missingId;
      }

      // The root doubles as containerBackground; ClassCastException if it is not a
      // ConstraintLayout.
      ConstraintLayout containerBackground = (ConstraintLayout) rootView;

      id = R.id.container_question;
      ConstraintLayout containerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (containerQuestion == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_faq_answer;
      AppCompatTextView tvFaqAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqAnswer == null) {
        break missingId;
      }

      id = R.id.tv_faq_question;
      AppCompatTextView tvFaqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqQuestion == null) {
        break missingId;
      }

      id = R.id.view_border_bottom;
      View viewBorderBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderBottom == null) {
        break missingId;
      }

      return new RvItemFaqBinding((ConstraintLayout) rootView, containerAnswer, containerBackground,
          containerQuestion, ivArrow, tvFaqAnswer, tvFaqQuestion, viewBorderBottom);
    }
    // id holds the last assigned id, which is the lookup that returned null; getResourceName gives
    // it in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
