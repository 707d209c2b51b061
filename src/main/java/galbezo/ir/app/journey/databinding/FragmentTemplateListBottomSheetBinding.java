/*
 * Holds typed references to the views of the template-list bottom sheet, including the
 * RecyclerView that shows the list and the FrameLayout around it. The inflate overloads build the
 * tree and pass its root to bind. bind resolves all six children by id in declaration order and
 * hands them to the private constructor. Construction fails with an exception naming the first
 * missing view.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentTemplateListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final FrameLayout containerRv;

  @NonNull
  public final AppCompatImageView ivBell;

  @NonNull
  public final RecyclerView rvTemplateList;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentTemplateListBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView btnCancel,
      @NonNull FrameLayout containerRv, @NonNull AppCompatImageView ivBell,
      @NonNull RecyclerView rvTemplateList, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCancel = btnCancel;
    this.containerRv = containerRv;
    this.ivBell = ivBell;
    this.rvTemplateList = rvTemplateList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root cast in bind; the six public fields are all views found by id under it.
    return rootView;
  }

  @NonNull
  public static FragmentTemplateListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so the root gets no container layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params
    // without adding it. The add is done explicitly below and assumes a non-null parent.
    View root = inflater.inflate(R.layout.fragment_template_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateListBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.container_rv;
      FrameLayout containerRv = ViewBindings.findChildViewById(rootView, id);
      if (containerRv == null) {
        break missingId;
      }

      id = R.id.iv_bell;
      AppCompatImageView ivBell = ViewBindings.findChildViewById(rootView, id);
      if (ivBell == null) {
        break missingId;
      }

      // As with every lookup here, a null result jumps straight to the error path. With
      // rv_template_list absent, tv_title is never searched and the message names
      // rv_template_list.
      id = R.id.rv_template_list;
      RecyclerView rvTemplateList = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplateList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout, even
      // after all lookups succeed.
      return new FragmentTemplateListBottomSheetBinding((CoordinatorLayout) rootView, animationView,
          btnCancel, containerRv, ivBell, rvTemplateList, tvTitle);
    }
    // Builds the message from the id that was current at the break, expanded to its
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
