/*
 * Binds the activity_purchase layout, whose single bound view is the root FrameLayout itself, so
 * purchaseContainer and getRoot refer to the same object. inflate creates the tree and passes it
 * to bind, which does no id lookup and only checks for null before casting.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import galbezo.ir.app.journey.R;

public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same view as rootView, not a child found by id.
   */
  @NonNull
  public final FrameLayout purchaseContainer;

  private ActivityPurchaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout purchaseContainer) {
    this.rootView = rootView;
    this.purchaseContainer = purchaseContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Without this check the cast would accept null and the binding would hold null fields, so a
    // null argument fails here under the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout purchaseContainer = (FrameLayout) rootView;

    return new ActivityPurchaseBinding((FrameLayout) rootView, purchaseContainer);
  }
}
