/*
 * Wraps the video-cut list layout in an object holding typed references to its six required child
 * views, among them a Lottie animation view, a RecyclerView and two text views. inflate builds
 * R.layout.fragment_video_cut_list, attaches it if asked, and calls bind. bind looks up the
 * children by id in alphabetical order and hands them, with the root, to the private constructor.
 * A binding exists only if every lookup succeeded; otherwise bind throws and names the first
 * missing id.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public final class FragmentVideoCutListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  /**
   * This field is typed as a plain TextView, so any TextView subclass at tv_empty fits. tvTitle,
   * by contrast, requires an AppCompatTextView.
   */
  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentVideoCutListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull RelativeLayout containerHeader, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvList, @NonNull TextView tvEmpty,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.containerHeader = containerHeader;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCutListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root proper layout params, and false defers attaching to the
    // addView call below. That call throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_video_cut_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCutListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // findChildViewById returns an unchecked generic type, so a view of the wrong class at one of
    // these ids throws ClassCastException on assignment instead of breaking out.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.container_header;
      RelativeLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      // findChildViewById returns the first match in the root's child order, so if tv_empty
      // appears twice, the earlier copy is the one bound.
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so missing views are reported
      // before a root that is not a ConstraintLayout can fail the cast.
      return new FragmentVideoCutListBinding((ConstraintLayout) rootView, animationView,
          containerHeader, ivBack, rvList, tvEmpty, tvTitle);
    }
    // If everything except rv_list is present, id equals R.id.rv_list and the message ends in
    // "<package>:id/rv_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
