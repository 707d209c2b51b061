/*
 * Gives callers typed, non-null references to the views of a subscription screen whose root is a
 * ConstraintLayout. The screen holds two RecyclerViews, a button, a card, five text views and a
 * Lottie animation. inflate expands R.layout.fragment_ritm_subscription and passes its root to
 * bind, which can also wrap an already inflated tree. bind runs fourteen id lookups in a fixed
 * order and builds the instance only when every one succeeds. The first missing id stops the
 * remaining lookups and is reported in the exception. All fields are final and assigned once in
 * the private constructor.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public final class FragmentRitmSubscriptionBinding implements ViewBinding {
  /**
   * The layout root. No other field aliases it, and it is cast from the View passed to bind only
   * when the instance is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * A ConstraintLayout Barrier is a helper that positions other views and draws nothing. It is
   * still a required child here, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btnReserveSub;

  @NonNull
  public final FrameLayout containerDays;

  @NonNull
  public final MaterialCardView containerSubscription;

  @NonNull
  public final RecyclerView rvActive;

  @NonNull
  public final RecyclerView rvReserved;

  @NonNull
  public final AppCompatImageView subscriptionsBackImageView;

  @NonNull
  public final RelativeLayout subscriptionsHeaderContainer;

  @NonNull
  public final AppCompatTextView tvActive;

  @NonNull
  public final AppCompatTextView tvRemainingDays;

  @NonNull
  public final AppCompatTextView tvRemainingDescription;

  @NonNull
  public final AppCompatTextView tvReserved;

  @NonNull
  public final AppCompatTextView tvSubscription;

  /**
   * Fifteen positional arguments, including two RecyclerViews and five AppCompatTextViews. The
   * call in bind must keep this exact order, since a swap between same-typed arguments still
   * compiles.
   */
  private FragmentRitmSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Barrier barrier,
      @NonNull AppCompatButton btnReserveSub, @NonNull FrameLayout containerDays,
      @NonNull MaterialCardView containerSubscription, @NonNull RecyclerView rvActive,
      @NonNull RecyclerView rvReserved, @NonNull AppCompatImageView subscriptionsBackImageView,
      @NonNull RelativeLayout subscriptionsHeaderContainer, @NonNull AppCompatTextView tvActive,
      @NonNull AppCompatTextView tvRemainingDays, @NonNull AppCompatTextView tvRemainingDescription,
      @NonNull AppCompatTextView tvReserved, @NonNull AppCompatTextView tvSubscription) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.barrier = barrier;
    this.btnReserveSub = btnReserveSub;
    this.containerDays = containerDays;
    this.containerSubscription = containerSubscription;
    this.rvActive = rvActive;
    this.rvReserved = rvReserved;
    this.subscriptionsBackImageView = subscriptionsBackImageView;
    this.subscriptionsHeaderContainer = subscriptionsHeaderContainer;
    this.tvActive = tvActive;
    this.tvRemainingDays = tvRemainingDays;
    this.tvRemainingDescription = tvRemainingDescription;
    this.tvReserved = tvReserved;
    this.tvSubscription = tvSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRitmSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRitmSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params for the root, while the
    // explicit addView below does the attaching. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ritm_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRitmSubscriptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still holds the
    // id that failed and the code after the block can name it.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.barrier;
      // Found by the same child search as ordinary views, so the barrier must sit under rootView,
      // not be the root.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_reserve_sub;
      AppCompatButton btnReserveSub = ViewBindings.findChildViewById(rootView, id);
      if (btnReserveSub == null) {
        break missingId;
      }

      id = R.id.container_days;
      FrameLayout containerDays = ViewBindings.findChildViewById(rootView, id);
      if (containerDays == null) {
        break missingId;
      }

      id = R.id.container_subscription;
      MaterialCardView containerSubscription = ViewBindings.findChildViewById(rootView, id);
      if (containerSubscription == null) {
        break missingId;
      }

      // Both lists are required, and neither gets an adapter here, so the caller must attach
      // adapters before either list shows items.
      id = R.id.rv_active;
      RecyclerView rvActive = ViewBindings.findChildViewById(rootView, id);
      if (rvActive == null) {
        break missingId;
      }

      id = R.id.rv_reserved;
      RecyclerView rvReserved = ViewBindings.findChildViewById(rootView, id);
      if (rvReserved == null) {
        break missingId;
      }

      id = R.id.subscriptions_back_image_view;
      AppCompatImageView subscriptionsBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsBackImageView == null) {
        break missingId;
      }

      id = R.id.subscriptions_header_container;
      RelativeLayout subscriptionsHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsHeaderContainer == null) {
        break missingId;
      }

      id = R.id.tv_active;
      AppCompatTextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_remaining_days;
      AppCompatTextView tvRemainingDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDays == null) {
        break missingId;
      }

      id = R.id.tv_remaining_description;
      AppCompatTextView tvRemainingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDescription == null) {
        break missingId;
      }

      id = R.id.tv_reserved;
      AppCompatTextView tvReserved = ViewBindings.findChildViewById(rootView, id);
      if (tvReserved == null) {
        break missingId;
      }

      id = R.id.tv_subscription;
      AppCompatTextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      // The root cast happens only here, after all fourteen lookups. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException rather than a missing-view error.
      return new FragmentRitmSubscriptionBinding((ConstraintLayout) rootView, animationView,
          barrier, btnReserveSub, containerDays, containerSubscription, rvActive, rvReserved,
          subscriptionsBackImageView, subscriptionsHeaderContainer, tvActive, tvRemainingDays,
          tvRemainingDescription, tvReserved, tvSubscription);
    }
    // Reached only through a break. For example, with both tv_reserved and tv_subscription absent,
    // the message names only <package>:id/tv_reserved, because tv_subscription was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
