/*
 * Binds the empty-history layout so callers reach its texts and dots through typed final fields
 * instead of repeated lookups. Either inflate overload inflates the layout and hands the resulting
 * root to bind. Bind searches that root for thirteen required children in a fixed order and throws
 * on the first one that is absent. The returned object holds only these references and keeps no
 * other state, so a field read after the views are discarded still returns the old view.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

/**
 * Instances come only from bind because the constructor is private, so every field is set and
 * non-null when a caller receives one.
 */
public final class LayoutEmptyHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, typed
   * as the scroll container.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvGoodLuck;

  @NonNull
  public final AppCompatTextView tvLabel1;

  @NonNull
  public final AppCompatTextView tvLabel2;

  @NonNull
  public final AppCompatTextView tvStep1;

  @NonNull
  public final AppCompatTextView tvStep21;

  @NonNull
  public final AppCompatTextView tvStep22;

  @NonNull
  public final AppCompatTextView tvStep23;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The dot fields are typed as plain View, so anything beyond View methods needs a cast by the
   * caller.
   */
  @NonNull
  public final View vDot0;

  @NonNull
  public final View vDot1;

  @NonNull
  public final View vDot2;

  @NonNull
  public final View vDot3;

  /**
   * Stores the references as given without checking them; nullness rests on bind having stopped at
   * the first missing child.
   */
  private LayoutEmptyHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvGoodLuck,
      @NonNull AppCompatTextView tvLabel1, @NonNull AppCompatTextView tvLabel2,
      @NonNull AppCompatTextView tvStep1, @NonNull AppCompatTextView tvStep21,
      @NonNull AppCompatTextView tvStep22, @NonNull AppCompatTextView tvStep23,
      @NonNull AppCompatTextView tvTitle, @NonNull View vDot0, @NonNull View vDot1,
      @NonNull View vDot2, @NonNull View vDot3) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvGoodLuck = tvGoodLuck;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvStep1 = tvStep1;
    this.tvStep21 = tvStep21;
    this.tvStep22 = tvStep22;
    this.tvStep23 = tvStep23;
    this.tvTitle = tvTitle;
    this.vDot0 = vDot0;
    this.vDot1 = vDot1;
    this.vDot2 = vDot2;
    this.vDot3 = vDot3;
  }

  /**
   * Returns the view bind received, narrowed to NestedScrollView by the covariant return type.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no parent to build layout params from and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent, and that root is what bind casts. A non-null parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.layout_empty_history, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root already added to parent stays attached.
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the lookups decides which id is reported. With tv_good_luck and tv_title both
    // absent, the message names tv_good_luck, because the search stops at the second step.
    missingId: {
      id = R.id.tv_description;
      // findChildViewById returns null when no descendant of rootView carries the id, and that
      // null is the only failure each step checks. A view of another class under the id instead
      // makes the assignment throw ClassCastException.
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_good_luck;
      AppCompatTextView tvGoodLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodLuck == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      AppCompatTextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      AppCompatTextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      AppCompatTextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step_21;
      AppCompatTextView tvStep21 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep21 == null) {
        break missingId;
      }

      id = R.id.tv_step_22;
      AppCompatTextView tvStep22 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep22 == null) {
        break missingId;
      }

      id = R.id.tv_step_23;
      AppCompatTextView tvStep23 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep23 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_dot_0;
      View vDot0 = ViewBindings.findChildViewById(rootView, id);
      if (vDot0 == null) {
        break missingId;
      }

      id = R.id.v_dot_1;
      View vDot1 = ViewBindings.findChildViewById(rootView, id);
      if (vDot1 == null) {
        break missingId;
      }

      id = R.id.v_dot_2;
      View vDot2 = ViewBindings.findChildViewById(rootView, id);
      if (vDot2 == null) {
        break missingId;
      }

      id = R.id.v_dot_3;
      View vDot3 = ViewBindings.findChildViewById(rootView, id);
      if (vDot3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView, even when every
      // child was found.
      return new LayoutEmptyHistoryBinding((NestedScrollView) rootView, tvDescription, tvGoodLuck,
          tvLabel1, tvLabel2, tvStep1, tvStep21, tvStep22, tvStep23, tvTitle, vDot0, vDot1, vDot2,
          vDot3);
    }
    // id still holds the failed lookup because every step assigns it before searching. The message
    // reads like "galbezo.ir.app.journey:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout missing any of the thirteen ids fails at bind time
    // rather than at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
