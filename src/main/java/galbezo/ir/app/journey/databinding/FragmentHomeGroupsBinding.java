/*
 * Binds fragment_home_groups: a LinearLayout root and eleven children. These are an animation, a
 * confirm button, a ConstraintLayout container, three image views, a RecyclerView, a seek bar and
 * three text views. inflate creates the hierarchy, and bind finds every child by id in
 * alphabetical field order, throwing on the first one missing. The private constructor then stores
 * them in public final fields for callers to read.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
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
 * Holds typed references to the views of fragment_home_groups.
 */
public final class FragmentHomeGroupsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * containerPlayer is a separate ConstraintLayout lookup. ivToggle, sbProgress and tvSongName are
   * searched from the root, so they are found whether or not they sit inside this container.
   */
  @NonNull
  public final ConstraintLayout containerPlayer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivToggle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatSeekBar sbProgress;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvSongName;

  /**
   * Twelve parameters, matched by position to the call in bind. The three AppCompatImageView
   * arguments share one type and the three AppCompatTextView arguments share another, so swapping
   * two of them compiles and binds the wrong view to a field.
   */
  private FragmentHomeGroupsBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnConfirm, @NonNull ConstraintLayout containerPlayer, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivInfo, @NonNull AppCompatImageView ivToggle, @NonNull RecyclerView rvList, @NonNull AppCompatSeekBar sbProgress, @NonNull AppCompatTextView tvRecord, @NonNull AppCompatTextView tvSearch, @NonNull AppCompatTextView tvSongName) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnConfirm = btnConfirm;
    this.containerPlayer = containerPlayer;
    this.ivClose = ivClose;
    this.ivInfo = ivInfo;
    this.ivToggle = ivToggle;
    this.rvList = rvList;
    this.sbProgress = sbProgress;
    this.tvRecord = tvRecord;
    this.tvSearch = tvSearch;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root is inflated detached and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's own root. With true, inflate would
    // return parent instead, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_home_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeGroupsBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id first and then searches, and the first null breaks out. For example, if
    // tv_record is missing, eight views have already been found and the message names tv_record.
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

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_toggle;
      AppCompatImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      AppCompatSeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tv_record;
      AppCompatTextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      AppCompatTextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root is cast to LinearLayout
      // here, so a root of another type throws ClassCastException.
      return new FragmentHomeGroupsBinding((LinearLayout) rootView, animationView, btnConfirm, containerPlayer, ivClose, ivInfo, ivToggle, rvList, sbProgress, tvRecord, tvSearch, tvSongName);
    }
    // Resolves the failing int id to its resource name, so the exception names the missing view
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
