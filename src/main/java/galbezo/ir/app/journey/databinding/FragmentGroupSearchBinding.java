/*
 * Binds fragment_group_search: a LinearLayout root and twelve child views. These are an animation,
 * a confirm button, a ConstraintLayout container, an edit text, four image views, a RecyclerView,
 * a seek bar and two text views. inflate builds the hierarchy, and bind resolves the twelve ids in
 * alphabetical field order before the private constructor stores them. A caller that receives an
 * instance can therefore use every field without null checks.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;

import galbezo.ir.app.journey.R;

/**
 * Holds typed references to the views of fragment_group_search.
 */
public final class FragmentGroupSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * containerPlayer is a ConstraintLayout found like any other child. ivToggle, sbProgress and
   * tvSongName are searched from the root, so they are found whether or not they sit inside this
   * container.
   */
  @NonNull
  public final ConstraintLayout containerPlayer;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivToggle;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final AppCompatSeekBar sbProgress;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvSongName;

  /**
   * Thirteen parameters in the same order as the fields, and bind passes them by position.
   * Reordering either side still compiles for views of the same type, such as the four
   * AppCompatImageView ones, and silently binds the wrong view to a field.
   */
  private FragmentGroupSearchBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnConfirm, @NonNull ConstraintLayout containerPlayer, @NonNull AppCompatEditText etSearch, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivSearch, @NonNull AppCompatImageView ivToggle, @NonNull RecyclerView rvSearch, @NonNull AppCompatSeekBar sbProgress, @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvSongName) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnConfirm = btnConfirm;
    this.containerPlayer = containerPlayer;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.ivToggle = ivToggle;
    this.rvSearch = rvSearch;
    this.sbProgress = sbProgress;
    this.tvEmpty = tvEmpty;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops inflate from attaching; the next step does that. This way bind always
    // receives the layout's own root, because inflate with true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_group_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupSearchBinding bind(@NonNull View rootView) {
    // Each step sets id before it searches, so when a break fires, id names exactly the view that
    // was null. For example, if iv_toggle is absent, the first seven lookups succeed and the
    // exception names iv_toggle.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.container_player;
      ConstraintLayout containerPlayer = ViewBindings.findChildViewById(rootView, id);
      if (containerPlayer == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_toggle;
      AppCompatImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      AppCompatSeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      AppCompatTextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A root of another type throws ClassCastException
      // only after all twelve child lookups have already succeeded.
      return new FragmentGroupSearchBinding((LinearLayout) rootView, animationView, btnConfirm, containerPlayer, etSearch, ivBack, ivClose, ivSearch, ivToggle, rvSearch, sbProgress, tvEmpty, tvSongName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
