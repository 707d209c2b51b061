/*
 * Binds fragment_rbt_subscription_list to six final view fields and its LinearLayout root. Inflate
 * creates the tree and calls bind, which looks the ids up in a fixed order. Bind builds the
 * instance only when all of them are present; otherwise it throws with the name of the first one
 * absent. The fields are read-only after construction, so callers change the views themselves
 * rather than the binding.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Built only by bind, through the private constructor.
 */
public final class FragmentRbtSubscriptionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnPurchase;

  /**
   * A LinearLayout inside the layout, separate from the root and found by its own id.
   */
  @NonNull
  public final LinearLayout emptySubscription;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvPurchase;

  private FragmentRbtSubscriptionListBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnPurchase, @NonNull LinearLayout emptySubscription, @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvPurchase) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnPurchase = btnPurchase;
    this.emptySubscription = emptySubscription;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
    this.tvPurchase = tvPurchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRbtSubscriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRbtSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The explicit addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rbt_subscription_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRbtSubscriptionListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup under way, so the exception after the block names the first missing
    // view. With both btn_purchase and tv_purchase absent, only btn_purchase is reported.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      AppCompatButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.empty_subscription;
      LinearLayout emptySubscription = ViewBindings.findChildViewById(rootView, id);
      if (emptySubscription == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_purchase;
      AppCompatTextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      // Casts the root; a root of any other type throws ClassCastException.
      return new FragmentRbtSubscriptionListBinding((LinearLayout) rootView, animationView, btnPurchase, emptySubscription, rvList, tvEmpty, tvPurchase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
