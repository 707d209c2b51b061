/*
 * Inflates or binds fragment_my_purchase and exposes two LinearLayout containers and a back image
 * view. Both inflate paths end in bind, which looks the three views up in order and returns a
 * binding only when all are present; otherwise it throws a NullPointerException carrying the
 * resource name of the first one missing.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class FragmentMyPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerSingle;

  @NonNull
  public final LinearLayout containerSubscription;

  @NonNull
  public final AppCompatImageView ivBack;

  private FragmentMyPurchaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerSingle, @NonNull LinearLayout containerSubscription, @NonNull AppCompatImageView ivBack) {
    this.rootView = rootView;
    this.containerSingle = containerSingle;
    this.containerSubscription = containerSubscription;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the inflated root; attaching is left to the guarded
    // addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_my_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is container_single, container_subscription, iv_back; with the first two both
    // absent, the break happens at container_single and that name is reported.
    missingId: {
      id = R.id.container_single;
      LinearLayout containerSingle = ViewBindings.findChildViewById(rootView, id);
      if (containerSingle == null) {
        break missingId;
      }

      id = R.id.container_subscription;
      LinearLayout containerSubscription = ViewBindings.findChildViewById(rootView, id);
      if (containerSubscription == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a LinearLayout.
      return new FragmentMyPurchaseBinding((LinearLayout) rootView, containerSingle, containerSubscription, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
