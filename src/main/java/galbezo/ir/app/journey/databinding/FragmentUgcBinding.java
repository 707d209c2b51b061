/*
 * Holds typed references to the views of the fragment_ugc layout: its two lists, refresh container
 * and scroll view, the record button, and an empty-login sub-layout. The inflate overloads build
 * the tree and pass its root to bind. bind resolves each of the twelve children by id in a fixed
 * order and hands them to the private constructor. A single absent view makes bind throw with that
 * view's resource name, so a binding is either complete or not created.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentUgcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ExtendedFloatingActionButton fabRecord;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * There are two separate RecyclerView fields; rvUgcHome and ugcListRecyclerView come from
   * different ids, and each must exist in the layout.
   */
  @NonNull
  public final RecyclerView rvUgcHome;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * Stored as the binding built for the included empty-login view, not as the raw View.
   */
  @NonNull
  public final EmptyLoginViewBinding ugcEmptyLoginView;

  @NonNull
  public final AppCompatImageView ugcInfoImageView;

  @NonNull
  public final RelativeLayout ugcListHeaderContainer;

  @NonNull
  public final RecyclerView ugcListRecyclerView;

  @NonNull
  public final AppCompatTextView ugcTitleTextView;

  private FragmentUgcBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull ExtendedFloatingActionButton fabRecord, @NonNull AppCompatImageView ivBack,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvUgcHome,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvEmpty,
      @NonNull EmptyLoginViewBinding ugcEmptyLoginView,
      @NonNull AppCompatImageView ugcInfoImageView,
      @NonNull RelativeLayout ugcListHeaderContainer,
      @NonNull RecyclerView ugcListRecyclerView, @NonNull AppCompatTextView ugcTitleTextView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.fabRecord = fabRecord;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvUgcHome = rvUgcHome;
    this.scrollView = scrollView;
    this.tvEmpty = tvEmpty;
    this.ugcEmptyLoginView = ugcEmptyLoginView;
    this.ugcInfoImageView = ugcInfoImageView;
    this.ugcListHeaderContainer = ugcListHeaderContainer;
    this.ugcListRecyclerView = ugcListRecyclerView;
    this.ugcTitleTextView = ugcTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, which bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentUgcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params. Adding is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ugc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUgcBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.fab_record;
      ExtendedFloatingActionButton fabRecord = ViewBindings.findChildViewById(rootView, id);
      if (fabRecord == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // A null for refresh_layout ends the search here. scroll_view and the views after it are
      // then never looked up, and the message names refresh_layout.
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_ugc_home;
      RecyclerView rvUgcHome = ViewBindings.findChildViewById(rootView, id);
      if (rvUgcHome == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.ugc_empty_login_view;
      // Looked up as a plain View because only its nested binding is kept.
      View ugcEmptyLoginView = ViewBindings.findChildViewById(rootView, id);
      if (ugcEmptyLoginView == null) {
        break missingId;
      }
      // Built only after the null check, so the nested binding's bind never receives null.
      EmptyLoginViewBinding ugcEmptyLoginViewBinding = EmptyLoginViewBinding.bind(ugcEmptyLoginView);

      id = R.id.ugc_info_image_view;
      AppCompatImageView ugcInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (ugcInfoImageView == null) {
        break missingId;
      }

      // The header container and the list below are checked one after another, so a missing header
      // stops the search before the list is tried.
      id = R.id.ugc_list_header_container;
      RelativeLayout ugcListHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (ugcListHeaderContainer == null) {
        break missingId;
      }

      id = R.id.ugc_list_recycler_view;
      RecyclerView ugcListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ugcListRecyclerView == null) {
        break missingId;
      }

      id = R.id.ugc_title_text_view;
      AppCompatTextView ugcTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ugcTitleTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentUgcBinding((ConstraintLayout) rootView, animationView, fabRecord, ivBack,
          refreshLayout, rvUgcHome, scrollView, tvEmpty, ugcEmptyLoginViewBinding, ugcInfoImageView,
          ugcListHeaderContainer, ugcListRecyclerView, ugcTitleTextView);
    }
    // Expands the id kept at the break into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
