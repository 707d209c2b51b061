/*
 * Binds the four child views of the fragment_downloading layout to final fields. inflate creates
 * the tree, and bind checks animation_view, container_empty_downloads, container_queue and
 * rv_queue_list in that order, throwing with the first missing id's resource name. getRoot returns
 * the ConstraintLayout root.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Instances come only from bind, so every field is non-null.
 */
public final class FragmentDownloadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout containerEmptyDownloads;

  @NonNull
  public final ConstraintLayout containerQueue;

  @NonNull
  public final RecyclerView rvQueueList;

  private FragmentDownloadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull LinearLayout containerEmptyDownloads, @NonNull ConstraintLayout containerQueue,
      @NonNull RecyclerView rvQueueList) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.containerEmptyDownloads = containerEmptyDownloads;
    this.containerQueue = containerQueue;
    this.rvQueueList = rvQueueList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not parent, is returned; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id unchanged and skips the constructor: with no view under
    // container_queue, for example, the message names container_queue and rv_queue_list is never
    // looked up.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.container_empty_downloads;
      LinearLayout containerEmptyDownloads = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyDownloads == null) {
        break missingId;
      }

      id = R.id.container_queue;
      ConstraintLayout containerQueue = ViewBindings.findChildViewById(rootView, id);
      if (containerQueue == null) {
        break missingId;
      }

      id = R.id.rv_queue_list;
      RecyclerView rvQueueList = ViewBindings.findChildViewById(rootView, id);
      if (rvQueueList == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root is not a ConstraintLayout.
      return new FragmentDownloadingBinding((ConstraintLayout) rootView, animationView,
          containerEmptyDownloads, containerQueue, rvQueueList);
    }
    // getResourceName yields package:id/entry, so the message names the view rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
