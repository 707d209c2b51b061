/*
 * Wraps one inflated rv_item_pishvaz_items layout and keeps direct references to its twelve child
 * views plus the root, so callers reach them without repeated lookups. Callers get an instance
 * through inflate, which creates the view tree and hands it to bind, or through bind alone when
 * the view already exists. bind resolves every id and calls the private constructor only when all
 * of them are found. A layout lacking any expected id fails with a NullPointerException naming
 * that id, and a root that is not a ConstraintLayout fails with a ClassCastException.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class RvItemPishvazItemsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerActiveTones;

  @NonNull
  public final RelativeLayout containerGroups;

  @NonNull
  public final RelativeLayout containerInstants;

  @NonNull
  public final RelativeLayout containerMyCuts;

  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final RelativeLayout containerUgc;

  @NonNull
  public final AppCompatImageView ivGroups;

  @NonNull
  public final AppCompatImageView ivMyCuts;

  @NonNull
  public final AppCompatImageView ivUgc;

  @NonNull
  public final AppCompatTextView tvGroupsCount;

  @NonNull
  public final AppCompatTextView tvMtCutsCount;

  @NonNull
  public final AppCompatTextView tvUgcCount;

  private RvItemPishvazItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerActiveTones, @NonNull RelativeLayout containerGroups,
      @NonNull RelativeLayout containerInstants, @NonNull RelativeLayout containerMyCuts,
      @NonNull ConstraintLayout containerTop, @NonNull RelativeLayout containerUgc,
      @NonNull AppCompatImageView ivGroups, @NonNull AppCompatImageView ivMyCuts,
      @NonNull AppCompatImageView ivUgc, @NonNull AppCompatTextView tvGroupsCount,
      @NonNull AppCompatTextView tvMtCutsCount, @NonNull AppCompatTextView tvUgcCount) {
    this.rootView = rootView;
    this.containerActiveTones = containerActiveTones;
    this.containerGroups = containerGroups;
    this.containerInstants = containerInstants;
    this.containerMyCuts = containerMyCuts;
    this.containerTop = containerTop;
    this.containerUgc = containerUgc;
    this.ivGroups = ivGroups;
    this.ivMyCuts = ivMyCuts;
    this.ivUgc = ivUgc;
    this.tvGroupsCount = tvGroupsCount;
    this.tvMtCutsCount = tvMtCutsCount;
    this.tvUgcCount = tvUgcCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static RvItemPishvazItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPishvazItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true inflate would return the parent instead
    // of the item root and bind would search the wrong tree; passing the parent still lets the
    // root take layout params that match that parent.
    View root = inflater.inflate(R.layout.rv_item_pishvaz_items, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemPishvazItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so if both iv_groups and
    // tv_ugc_count were absent the message would name only iv_groups.
    missingId: {
      id = R.id.container_active_tones;
      LinearLayout containerActiveTones = ViewBindings.findChildViewById(rootView, id);
      if (containerActiveTones == null) {
        break missingId;
      }

      id = R.id.container_groups;
      RelativeLayout containerGroups = ViewBindings.findChildViewById(rootView, id);
      if (containerGroups == null) {
        break missingId;
      }

      id = R.id.container_instants;
      RelativeLayout containerInstants = ViewBindings.findChildViewById(rootView, id);
      if (containerInstants == null) {
        break missingId;
      }

      id = R.id.container_my_cuts;
      RelativeLayout containerMyCuts = ViewBindings.findChildViewById(rootView, id);
      if (containerMyCuts == null) {
        break missingId;
      }

      id = R.id.container_top;
      ConstraintLayout containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.container_ugc;
      RelativeLayout containerUgc = ViewBindings.findChildViewById(rootView, id);
      if (containerUgc == null) {
        break missingId;
      }

      id = R.id.iv_groups;
      AppCompatImageView ivGroups = ViewBindings.findChildViewById(rootView, id);
      if (ivGroups == null) {
        break missingId;
      }

      id = R.id.iv_my_cuts;
      AppCompatImageView ivMyCuts = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCuts == null) {
        break missingId;
      }

      id = R.id.iv_ugc;
      AppCompatImageView ivUgc = ViewBindings.findChildViewById(rootView, id);
      if (ivUgc == null) {
        break missingId;
      }

      id = R.id.tv_groups_count;
      AppCompatTextView tvGroupsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupsCount == null) {
        break missingId;
      }

      id = R.id.tv_mt_cuts_count;
      AppCompatTextView tvMtCutsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMtCutsCount == null) {
        break missingId;
      }

      id = R.id.tv_ugc_count;
      AppCompatTextView tvUgcCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUgcCount == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root of another type passes all twelve checks and
      // then throws ClassCastException here rather than the missing-view error.
      return new RvItemPishvazItemsBinding((ConstraintLayout) rootView, containerActiveTones,
          containerGroups, containerInstants, containerMyCuts, containerTop, containerUgc,
          ivGroups, ivMyCuts, ivUgc, tvGroupsCount, tvMtCutsCount, tvUgcCount);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
