/*
 * Binds the fragment_purchase_type_bottom_sheet_dialog layout to three final view fields, two card
 * views and a cancel button, plus its LinearLayout root. Inflate creates the view tree and always
 * finishes in bind. Bind checks the three ids in order and throws on the first absent one, so a
 * built instance never carries a null field.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, through the private constructor.
 */
public final class FragmentPurchaseTypeBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView purchaseSingleCardView;

  @NonNull
  public final MaterialCardView purchaseSubscriptionCardView;

  @NonNull
  public final AppCompatButton purchaseTypeCancelButton;

  private FragmentPurchaseTypeBottomSheetDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView purchaseSingleCardView, @NonNull MaterialCardView purchaseSubscriptionCardView, @NonNull AppCompatButton purchaseTypeCancelButton) {
    this.rootView = rootView;
    this.purchaseSingleCardView = purchaseSingleCardView;
    this.purchaseSubscriptionCardView = purchaseSubscriptionCardView;
    this.purchaseTypeCancelButton = purchaseTypeCancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseTypeBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseTypeBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so attachToParent true with a null parent fails at
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_purchase_type_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseTypeBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the error after the block reports the view that stopped
    // it; a missing subscription card, for example, is reported before the cancel button is
    // checked.
    missingId: {
      id = R.id.purchase_single_card_view;
      MaterialCardView purchaseSingleCardView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSingleCardView == null) {
        break missingId;
      }

      id = R.id.purchase_subscription_card_view;
      MaterialCardView purchaseSubscriptionCardView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSubscriptionCardView == null) {
        break missingId;
      }

      id = R.id.purchase_type_cancel_button;
      AppCompatButton purchaseTypeCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTypeCancelButton == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a LinearLayout.
      return new FragmentPurchaseTypeBottomSheetDialogBinding((LinearLayout) rootView, purchaseSingleCardView, purchaseSubscriptionCardView, purchaseTypeCancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
