/*
 * Gives typed access to the eleven child views of the fragment_new_playlist_bottom_sheet layout,
 * with a CoordinatorLayout root. Either inflate overload builds the layout and passes its root to
 * bind. bind resolves every child by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first absent id. Each field is final and non-null, and is read
 * directly by callers after construction. getRoot returns the root for the host to display.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentNewPlaylistBottomSheetBinding implements ViewBinding {
  /**
   * Stored from the cast in bind; if the layout's root is not a CoordinatorLayout that cast throws
   * ClassCastException before construction.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final LinearLayout containerUsername;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final SwitchMaterial switchPlaylistType;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvPrivatePlaylist;

  @NonNull
  public final AppCompatTextView tvPublicPlaylist;

  @NonNull
  public final AppCompatTextView tvUsername;

  private FragmentNewPlaylistBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnSave, @NonNull LinearLayout containerUsername,
      @NonNull AppCompatEditText etName, @NonNull NestedScrollView nestedView,
      @NonNull SwitchMaterial switchPlaylistType, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvPrivatePlaylist, @NonNull AppCompatTextView tvPublicPlaylist,
      @NonNull AppCompatTextView tvUsername) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.containerUsername = containerUsername;
    this.etName = etName;
    this.nestedView = nestedView;
    this.switchPlaylistType = switchPlaylistType;
    this.tvDescription = tvDescription;
    this.tvPrivatePlaylist = tvPrivatePlaylist;
    this.tvPublicPlaylist = tvPublicPlaylist;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPlaylistBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPlaylistBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here makes inflate return the layout's own root instead of the parent; attaching
    // happens by hand so bind still receives the layout root. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_new_playlist_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPlaylistBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still set for the error message.
    int id;
    // Lookups run top to bottom and stop at the first failure, so with both switch_playlist_type
    // and tv_username missing, the exception names switch_playlist_type.
    missingId: {
      id = R.id.animation_view;
      // The target type comes from the assignment, so a view found under this id but of another
      // class throws ClassCastException instead of taking the missing-view path.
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
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.container_username;
      LinearLayout containerUsername = ViewBindings.findChildViewById(rootView, id);
      if (containerUsername == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.nested_view;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.switch_playlist_type;
      // Found like any other child; a failure here leaves id at switch_playlist_type for the
      // message.
      SwitchMaterial switchPlaylistType = ViewBindings.findChildViewById(rootView, id);
      if (switchPlaylistType == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_private_playlist;
      AppCompatTextView tvPrivatePlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivatePlaylist == null) {
        break missingId;
      }

      id = R.id.tv_public_playlist;
      AppCompatTextView tvPublicPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicPlaylist == null) {
        break missingId;
      }

      id = R.id.tv_username;
      AppCompatTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Four arguments are AppCompatTextView and two are
      // AppCompatButton, so they must follow the constructor's parameter order exactly; a swap
      // would compile and bind the wrong views.
      return new FragmentNewPlaylistBottomSheetBinding((CoordinatorLayout) rootView, animationView,
          btnCancel, btnSave, containerUsername, etName, nestedView, switchPlaylistType,
          tvDescription, tvPrivatePlaylist, tvPublicPlaylist, tvUsername);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
