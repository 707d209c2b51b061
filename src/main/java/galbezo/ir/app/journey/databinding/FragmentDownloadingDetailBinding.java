/*
 * Binds the seven named children of fragment_downloading_detail to typed final fields. Either
 * inflate overload creates the view tree and then calls bind. bind looks up each id in field
 * order, leaves the labeled block on the first null with that id still set, and converts it to a
 * resource name for the thrown message. On success the private constructor stores the references,
 * and getRoot returns the ConstraintLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentDownloadingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Typed as AppCompatTextView, so any other class under btn_pause_all makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnPauseAll;

  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final ConstraintLayout containerQueue;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvQueueList;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentDownloadingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView btnPauseAll,
      @NonNull RelativeLayout containerHeader, @NonNull ConstraintLayout containerQueue,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvQueueList,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnPauseAll = btnPauseAll;
    this.containerHeader = containerHeader;
    this.containerQueue = containerQueue;
    this.ivBack = ivBack;
    this.rvQueueList = rvQueueList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the return value is the layout root; attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_downloading_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated root; ids are searched in its tree, and the first absent one is the
   * only one reported.
   */
  @NonNull
  public static FragmentDownloadingDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_pause_all;
      // The generic lookup returns whatever type the variable declares, so the type check happens
      // at this assignment, not inside findChildViewById.
      AppCompatTextView btnPauseAll = ViewBindings.findChildViewById(rootView, id);
      if (btnPauseAll == null) {
        break missingId;
      }

      id = R.id.container_header;
      RelativeLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.container_queue;
      ConstraintLayout containerQueue = ViewBindings.findChildViewById(rootView, id);
      if (containerQueue == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_queue_list;
      RecyclerView rvQueueList = ViewBindings.findChildViewById(rootView, id);
      if (rvQueueList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which getRoot then returns without further checks.
      return new FragmentDownloadingDetailBinding((ConstraintLayout) rootView, animationView,
          btnPauseAll, containerHeader, containerQueue, ivBack, rvQueueList, tvTitle);
    }
    // id holds the failed lookup, e.g. iv_back when the four ids before it were all present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
