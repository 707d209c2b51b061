/*
 * Binds the fragment_groups layout to typed view references. inflate builds the tree from that
 * resource and hands its root to bind. bind finds eight required descendants by id and keeps them,
 * with the root, in final fields. The root must be a ConstraintLayout and each id must be present,
 * or bind throws instead of returning. Callers display getRoot and reach its children through the
 * public fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentGroupsBinding implements ViewBinding {
  /**
   * The inflated root, available through getRoot. bind casts it to ConstraintLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the descendant found under the matching id. It is set once when bind
   * succeeds and is never reassigned.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout containerGroupsHeader;

  @NonNull
  public final ExtendedFloatingActionButton fabGroupsAdd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivGroupsInfo;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGroupsList;

  @NonNull
  public final AppCompatTextView tvGroupsEmpty;

  private FragmentGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull RelativeLayout containerGroupsHeader,
      @NonNull ExtendedFloatingActionButton fabGroupsAdd, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivGroupsInfo, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvGroupsList, @NonNull AppCompatTextView tvGroupsEmpty) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.containerGroupsHeader = containerGroupsHeader;
    this.fabGroupsAdd = fabGroupsAdd;
    this.ivBack = ivBack;
    this.ivGroupsInfo = ivGroupsInfo;
    this.refreshLayout = refreshLayout;
    this.rvGroupsList = rvGroupsList;
    this.tvGroupsEmpty = tvGroupsEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater drops the root's layout_* attributes, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated root itself is returned. The parent only
    // supplies LayoutParams for the root's layout_* attributes.
    View root = inflater.inflate(R.layout.fragment_groups, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after an attach, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGroupsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // Declaring id outside the block lets the code after it report the id whose lookup failed.
    missingId: {
      id = R.id.animation_view;
      // The generic lookup result is cast to the declared type, so a different view class under
      // this id throws ClassCastException, not a null.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.container_groups_header;
      RelativeLayout containerGroupsHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerGroupsHeader == null) {
        break missingId;
      }

      id = R.id.fab_groups_add;
      ExtendedFloatingActionButton fabGroupsAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabGroupsAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_groups_info;
      AppCompatImageView ivGroupsInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupsInfo == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_groups_list;
      RecyclerView rvGroupsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupsList == null) {
        break missingId;
      }

      id = R.id.tv_groups_empty;
      AppCompatTextView tvGroupsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupsEmpty == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeed. Arguments must keep the constructor's order,
      // because the two AppCompatImageView neighbours could be swapped without a compile error.
      return new FragmentGroupsBinding((ConstraintLayout) rootView, animationView,
          containerGroupsHeader, fabGroupsAdd, ivBack, ivGroupsInfo, refreshLayout, rvGroupsList,
          tvGroupsEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the message tells which id was missing. The resource name makes it readable rather than
    // a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
