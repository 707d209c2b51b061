/*
 * Binds the tone list screen's layout to typed references by the same path as the player binding.
 * An inflate overload inflates R.layout.fragment_music_tone_list and hands the root to bind. bind
 * resolves each child id in order, then either builds the object or throws for the first id it did
 * not find. Unlike the player binding, every public field here comes from an id lookup, and the
 * root is used only as the value of getRoot.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Holds only final view references set once in the constructor, so binding a new view tree
 * requires a new instance.
 */
public final class FragmentMusicToneListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Barrier barrierUserCut;

  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final ExtendedFloatingActionButton fabCreateTone;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final RecyclerView rvDefaultCut;

  @NonNull
  public final RecyclerView rvUserCut;

  @NonNull
  public final AppCompatTextView tvDefaultCut;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUserCut;

  private FragmentMusicToneListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Barrier barrierUserCut,
      @NonNull RelativeLayout containerHeader,
      @NonNull ExtendedFloatingActionButton fabCreateTone, @NonNull AppCompatImageView ivBack,
      @NonNull NestedScrollView nestedView, @NonNull RecyclerView rvDefaultCut,
      @NonNull RecyclerView rvUserCut, @NonNull AppCompatTextView tvDefaultCut,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUserCut) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.barrierUserCut = barrierUserCut;
    this.containerHeader = containerHeader;
    this.fabCreateTone = fabCreateTone;
    this.ivBack = ivBack;
    this.nestedView = nestedView;
    this.rvDefaultCut = rvDefaultCut;
    this.rvUserCut = rvUserCut;
    this.tvDefaultCut = tvDefaultCut;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.tvUserCut = tvUserCut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicToneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is then passed to
   * parent.addView; when it is false, parent only supplies layout parameters during inflation.
   */
  @NonNull
  public static FragmentMusicToneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_music_tone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, but here the cast happens only in the final return, so a
   * root of another type fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  public static FragmentMusicToneListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every break leaves the labeled block with id set to the lookup that returned null and skips
    // the rest; e.g. if nested_view is absent, rv_default_cut and later ids are never searched,
    // and the message names nested_view.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // A Barrier is a ConstraintLayout helper view and is looked up like any other child, so a
      // layout without this id fails here too.
      id = R.id.barrier_user_cut;
      Barrier barrierUserCut = ViewBindings.findChildViewById(rootView, id);
      if (barrierUserCut == null) {
        break missingId;
      }

      id = R.id.container_header;
      RelativeLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.fab_create_tone;
      ExtendedFloatingActionButton fabCreateTone = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateTone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nested_view;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.rv_default_cut;
      RecyclerView rvDefaultCut = ViewBindings.findChildViewById(rootView, id);
      if (rvDefaultCut == null) {
        break missingId;
      }

      id = R.id.rv_user_cut;
      RecyclerView rvUserCut = ViewBindings.findChildViewById(rootView, id);
      if (rvUserCut == null) {
        break missingId;
      }

      id = R.id.tv_default_cut;
      AppCompatTextView tvDefaultCut = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultCut == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_cut;
      AppCompatTextView tvUserCut = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCut == null) {
        break missingId;
      }

      // Reached only when all lookups returned views, so every constructor argument is non-null.
      return new FragmentMusicToneListBinding((ConstraintLayout) rootView, animationView,
          barrierUserCut, containerHeader, fabCreateTone, ivBack, nestedView, rvDefaultCut,
          rvUserCut, tvDefaultCut, tvEmpty, tvTitle, tvUserCut);
    }
    // getResourceName converts the id to its package:type/entry name for the message, and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
