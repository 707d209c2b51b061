/*
 * Wraps the holder_subscription_item layout in typed fields. The two inflate calls build the
 * layout and hand its root to bind. bind looks up four required children by ID and throws a
 * NullPointerException naming the first one it cannot find. The ConstraintLayout root is exposed
 * through getRoot and also as subscriptionContainer, so both give the same object.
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

public final class HolderSubscriptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View hover;

  @NonNull
  public final AppCompatTextView subscriptionCancelTextView;

  /**
   * The same object as rootView, taken from the root by cast rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout subscriptionContainer;

  @NonNull
  public final AppCompatTextView subscriptionDateTextView;

  @NonNull
  public final AppCompatTextView subscriptionNameTextView;

  private HolderSubscriptionItemBinding(@NonNull ConstraintLayout rootView, @NonNull View hover,
      @NonNull AppCompatTextView subscriptionCancelTextView,
      @NonNull ConstraintLayout subscriptionContainer,
      @NonNull AppCompatTextView subscriptionDateTextView,
      @NonNull AppCompatTextView subscriptionNameTextView) {
    this.rootView = rootView;
    this.hover = hover;
    this.subscriptionCancelTextView = subscriptionCancelTextView;
    this.subscriptionContainer = subscriptionContainer;
    this.subscriptionDateTextView = subscriptionDateTextView;
    this.subscriptionNameTextView = subscriptionNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's LayoutParams, while
    // the returned view stays the layout's own root. Attachment happens below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_subscription_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSubscriptionItemBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so a break leaves it on the missing view. For
    // example, it holds hover if hover is the first absent child.
    int id;
    missingId: {
      id = R.id.hover;
      View hover = ViewBindings.findChildViewById(rootView, id);
      if (hover == null) {
        break missingId;
      }

      id = R.id.subscription_cancel_text_view;
      AppCompatTextView subscriptionCancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCancelTextView == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, before the date and name lookups
      // run.
      ConstraintLayout subscriptionContainer = (ConstraintLayout) rootView;

      id = R.id.subscription_date_text_view;
      AppCompatTextView subscriptionDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDateTextView == null) {
        break missingId;
      }

      id = R.id.subscription_name_text_view;
      AppCompatTextView subscriptionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNameTextView == null) {
        break missingId;
      }

      return new HolderSubscriptionItemBinding((ConstraintLayout) rootView, hover,
          subscriptionCancelTextView, subscriptionContainer, subscriptionDateTextView,
          subscriptionNameTextView);
    }
    // The numeric ID is turned into its resource name, so the message reads as the view's declared
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
