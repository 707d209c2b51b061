/*
 * Binds the layout of a bottom sheet with a search field, a singer list, an animation, a cancel
 * button and two text views to final typed references. inflate builds the tree and passes it to
 * bind. bind looks up each child view, takes the root itself as designBottomSheet, and passes
 * everything to the private constructor. The first missing child ends binding with a
 * NullPointerException naming its id.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentOthersMusicBottomSheetBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the incoming view to FrameLayout, so any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final LinearLayout containerSearch;

  @NonNull
  public final ConstraintLayout containerSingers;

  /**
   * The same object as rootView, because bind assigns the root here instead of searching for it.
   * Changes made through either field affect one view.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView rvSingerList;

  @NonNull
  public final AppCompatTextView tvOthersMusic;

  @NonNull
  public final AppCompatTextView tvTitleMessage;

  /**
   * Private, so every instance comes from bind with all nine looked-up views already checked for
   * null.
   */
  private FragmentOthersMusicBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnCancel,
      @NonNull LinearLayout containerSearch, @NonNull ConstraintLayout containerSingers,
      @NonNull FrameLayout designBottomSheet, @NonNull AppCompatEditText etSearch,
      @NonNull AppCompatImageView ivSearch, @NonNull RecyclerView rvSingerList,
      @NonNull AppCompatTextView tvOthersMusic, @NonNull AppCompatTextView tvTitleMessage) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCancel = btnCancel;
    this.containerSearch = containerSearch;
    this.containerSingers = containerSingers;
    this.designBottomSheet = designBottomSheet;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.rvSingerList = rvSingerList;
    this.tvOthersMusic = tvOthersMusic;
    this.tvTitleMessage = tvTitleMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOthersMusicBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOthersMusicBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false returns this layout's FrameLayout root, not the parent, which the
    // casts in bind depend on. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_others_music_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOthersMusicBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups go in a fixed order and break to the throw at the first null, with id left at that
    // view. For example, if both rv_singer_list and tv_title_message are absent, only
    // rv_singer_list is named.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.container_search;
      LinearLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.container_singers;
      ConstraintLayout containerSingers = ViewBindings.findChildViewById(rootView, id);
      if (containerSingers == null) {
        break missingId;
      }

      // The root is taken directly, with no lookup and no null check, so designBottomSheet cannot
      // be the cause of the exception. id still holds container_singers at this point.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_singer_list;
      RecyclerView rvSingerList = ViewBindings.findChildViewById(rootView, id);
      if (rvSingerList == null) {
        break missingId;
      }

      id = R.id.tv_others_music;
      AppCompatTextView tvOthersMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvOthersMusic == null) {
        break missingId;
      }

      id = R.id.tv_title_message;
      AppCompatTextView tvTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMessage == null) {
        break missingId;
      }

      // tvOthersMusic and tvTitleMessage share a type, so the argument order must follow the
      // constructor's parameters or the two fields would be exchanged without error.
      return new FragmentOthersMusicBottomSheetBinding((FrameLayout) rootView, animationView,
          btnCancel, containerSearch, containerSingers, designBottomSheet, etSearch, ivSearch,
          rvSingerList, tvOthersMusic, tvTitleMessage);
    }
    // The message carries the full resource name, such as package:id/et_search, so the absent view
    // is identified by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
