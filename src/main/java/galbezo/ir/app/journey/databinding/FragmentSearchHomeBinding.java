/*
 * Binds the fragment_search_home layout: it finds the animation view, header, search container,
 * two icons and a RecyclerView under a ConstraintLayout root, and keeps them in final fields. The
 * inflate methods produce the root view and delegate to bind, which either returns a fully
 * populated instance or throws on the first view it cannot find.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Instances are immutable; each reference is set once in the constructor.
 */
public final class FragmentSearchHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final ConstraintLayout containerSearch;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView rvSearchHome;

  private FragmentSearchHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RelativeLayout containerHeader,
      @NonNull ConstraintLayout containerSearch, @NonNull AppCompatImageView ivClear,
      @NonNull AppCompatImageView ivSearch, @NonNull RecyclerView rvSearchHome) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.containerHeader = containerHeader;
    this.containerSearch = containerSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.rvSearchHome = rvSearchHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens separately, so
    // the value passed to bind is the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_search_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Here containerHeader must be a RelativeLayout or a subtype, unlike the ConstraintLayout header
   * in FragmentSearchBinding. A layout whose container_header has a different view class fails
   * with ClassCastException at the assignment, not with the missing-view error.
   */
  @NonNull
  public static FragmentSearchHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in 'id'.
    int id;
    missingId: {
      // Lookups run in a fixed order of six ids. id is overwritten before each one, so a break
      // leaves the id of the first view not found.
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

      id = R.id.container_search;
      ConstraintLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_search_home;
      RecyclerView rvSearchHome = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHome == null) {
        break missingId;
      }

      // The root cast requires fragment_search_home's top view to be a ConstraintLayout.
      return new FragmentSearchHomeBinding((ConstraintLayout) rootView, animationView,
          containerHeader, containerSearch, ivClear, ivSearch, rvSearchHome);
    }
    // For example, if rv_search_home is absent while the other five are present, id still holds
    // R.id.rv_search_home here, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
