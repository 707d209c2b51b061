/*
 * Holds typed references to the views of the fragment_profile layout, so callers can reach them
 * without repeated lookups. Entry is through either inflate method or bind. inflate builds the
 * tree from R.layout.fragment_profile and passes its root to bind. bind looks up fifteen required
 * children by ID and hands them, with the root, to the private constructor. Every field is final
 * and points at a view inside the tree that getRoot returns, and when a required child is absent
 * bind throws instead of producing an instance.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind because the constructor is private, and callers read the public
 * view fields directly.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its ConstraintLayout type relies on the cast in
   * bind, so a layout with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnPurchase;

  @NonNull
  public final LinearLayout containerAboutUs;

  @NonNull
  public final FrameLayout containerDays;

  @NonNull
  public final LinearLayout containerEdit;

  @NonNull
  public final LinearLayout containerHistory;

  @NonNull
  public final LinearLayout containerMySubscriptions;

  @NonNull
  public final MaterialCardView containerSubscription;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvAccountNumber;

  @NonNull
  public final AppCompatTextView tvRemainingDays;

  @NonNull
  public final AppCompatTextView tvRemainingDescription;

  @NonNull
  public final AppCompatTextView tvSubscription;

  @NonNull
  public final AppCompatTextView tvUserName;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnPurchase,
      @NonNull LinearLayout containerAboutUs, @NonNull FrameLayout containerDays,
      @NonNull LinearLayout containerEdit, @NonNull LinearLayout containerHistory,
      @NonNull LinearLayout containerMySubscriptions,
      @NonNull MaterialCardView containerSubscription, @NonNull RelativeLayout header,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvAccountNumber,
      @NonNull AppCompatTextView tvRemainingDays,
      @NonNull AppCompatTextView tvRemainingDescription,
      @NonNull AppCompatTextView tvSubscription, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnPurchase = btnPurchase;
    this.containerAboutUs = containerAboutUs;
    this.containerDays = containerDays;
    this.containerEdit = containerEdit;
    this.containerHistory = containerHistory;
    this.containerMySubscriptions = containerMySubscriptions;
    this.containerSubscription = containerSubscription;
    this.header = header;
    this.ivBack = ivBack;
    this.tvAccountNumber = tvAccountNumber;
    this.tvRemainingDays = tvRemainingDays;
    this.tvRemainingDescription = tvRemainingDescription;
    this.tvSubscription = tvSubscription;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the same root object on every call; this is the view a caller must place in a
   * container or return from a fragment to show the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not turned into LayoutParams
   * and the caller must add the view somewhere itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still shapes the root's
    // LayoutParams, while inflate returns the layout's own root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attaching is done by hand; when attachToParent is true, parent must be non-null because
    // addView is called on it, and the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break out of the labeled block it still names the view
    // that was not found.
    int id;
    // Each failed lookup jumps straight to the error path below; lookups run in the listed order
    // and stop at the first miss, so later IDs are never checked. For example, if
    // tv_account_number is absent, the ten views before it are found and discarded and id is
    // R.id.tv_account_number when the block exits.
    missingId: {
      id = R.id.animation_view;
      // findChildViewById searches below rootView and returns null rather than throwing when the
      // ID is absent; the null check turns that into a break.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      AppCompatButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.container_about_us;
      LinearLayout containerAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (containerAboutUs == null) {
        break missingId;
      }

      id = R.id.container_days;
      FrameLayout containerDays = ViewBindings.findChildViewById(rootView, id);
      if (containerDays == null) {
        break missingId;
      }

      id = R.id.container_edit;
      LinearLayout containerEdit = ViewBindings.findChildViewById(rootView, id);
      if (containerEdit == null) {
        break missingId;
      }

      id = R.id.container_history;
      LinearLayout containerHistory = ViewBindings.findChildViewById(rootView, id);
      if (containerHistory == null) {
        break missingId;
      }

      id = R.id.container_my_subscriptions;
      LinearLayout containerMySubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (containerMySubscriptions == null) {
        break missingId;
      }

      id = R.id.container_subscription;
      MaterialCardView containerSubscription = ViewBindings.findChildViewById(rootView, id);
      if (containerSubscription == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      AppCompatTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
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

      id = R.id.tv_subscription;
      AppCompatTextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentProfileBinding((ConstraintLayout) rootView, animationView, btnPurchase,
          containerAboutUs, containerDays, containerEdit, containerHistory, containerMySubscriptions,
          containerSubscription, header, ivBack, tvAccountNumber, tvRemainingDays,
          tvRemainingDescription, tvSubscription, tvUserName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates out of bind and both inflate methods; with attachToParent true the view has
    // already been added to parent by then.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
