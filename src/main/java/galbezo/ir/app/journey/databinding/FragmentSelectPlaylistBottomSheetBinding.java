/*
 * Binds the fragment_select_playlist_bottom_sheet layout, whose root is a CoordinatorLayout, to
 * typed fields for an animation view, cancel and save controls, a playlist RecyclerView inside a
 * FrameLayout, and a title. Callers reach bind either directly with an inflated view or through
 * inflate. bind resolves six ids in order and builds the instance only when all are found;
 * otherwise it throws naming the first missing id.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentSelectPlaylistBottomSheetBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so getRoot returns that type without a cast at the call site.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * Declared as AppCompatTextView even though its id is btn_save, so any view bound to btn_save
   * must be an AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final FrameLayout containerRv;

  @NonNull
  public final RecyclerView rvPlaylist;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentSelectPlaylistBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatTextView btnSave, @NonNull FrameLayout containerRv,
      @NonNull RecyclerView rvPlaylist, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.containerRv = containerRv;
    this.rvPlaylist = rvPlaylist;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPlaylistBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPlaylistBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated root. The parent, when
    // given, is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_select_playlist_bottom_sheet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the end needs rootView to be a CoordinatorLayout. Each view found must match its
   * local variable's type, for example AppCompatButton for btn_cancel but AppCompatTextView for
   * btn_save.
   */
  @NonNull
  public static FragmentSelectPlaylistBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in 'id'.
    int id;
    missingId: {
      // Each step records its id first and breaks on null. Six views are looked up, and one
      // missing view stops the search.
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

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.container_rv;
      FrameLayout containerRv = ViewBindings.findChildViewById(rootView, id);
      if (containerRv == null) {
        break missingId;
      }

      id = R.id.rv_playlist;
      RecyclerView rvPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaylist == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six views were found, so each constructor argument is non-null, which matches the
      // @NonNull fields.
      return new FragmentSelectPlaylistBottomSheetBinding((CoordinatorLayout) rootView,
          animationView, btnCancel, btnSave, containerRv, rvPlaylist, tvTitle);
    }
    // With btn_save missing, for example, the three earlier lookups succeed, id is R.id.btn_save
    // at the break, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
