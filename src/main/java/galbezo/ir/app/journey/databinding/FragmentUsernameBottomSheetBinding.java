/*
 * Wraps the username bottom sheet layout in an object with typed fields for its required views,
 * among them a Lottie animation view, two buttons and an edit text. inflate builds the tree from
 * R.layout.fragment_username_bottom_sheet, attaches it if asked, and then calls bind. bind finds
 * each child by id and passes nine arguments to the private constructor in a fixed order. Either
 * every view is found and a binding is returned, or a NullPointerException names the first id that
 * is absent.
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

public final class FragmentUsernameBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final LinearLayout containerUsername;

  /**
   * Holds the same object as rootView. It comes from a cast of the root because
   * ViewBindings.findChildViewById searches only the root's descendants and never returns the root
   * itself.
   */
  @NonNull
  public final CoordinatorLayout designBottomSheet;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final AppCompatTextView tvUsername;

  private FragmentUsernameBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnConfirm, @NonNull LinearLayout containerUsername,
      @NonNull CoordinatorLayout designBottomSheet, @NonNull AppCompatEditText etName,
      @NonNull NestedScrollView nestedView, @NonNull AppCompatTextView tvUsername) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.containerUsername = containerUsername;
    this.designBottomSheet = designBottomSheet;
    this.etName = etName;
    this.nestedView = nestedView;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsernameBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout params,
    // and the caller has to attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsernameBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching the view, while parent still supplies
    // layout params. The addView call below does the attaching and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_username_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsernameBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in alphabetical id order and stop at the first miss, so when several views are
    // absent only the earliest one in this sequence is reported.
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

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.container_username;
      LinearLayout containerUsername = ViewBindings.findChildViewById(rootView, id);
      if (containerUsername == null) {
        break missingId;
      }

      // This cast comes after four lookups. A missing animation_view, btn_cancel, btn_confirm or
      // container_username is therefore reported before a root of the wrong type could raise
      // ClassCastException here.
      CoordinatorLayout designBottomSheet = (CoordinatorLayout) rootView;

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

      id = R.id.tv_username;
      AppCompatTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // rootView is cast again for the root field. Both casts act on the same object, so getRoot()
      // and designBottomSheet return the identical view.
      return new FragmentUsernameBottomSheetBinding((CoordinatorLayout) rootView, animationView,
          btnCancel, btnConfirm, containerUsername, designBottomSheet, etName, nestedView,
          tvUsername);
    }
    // id still holds the lookup that failed. For example, if only the edit text is absent, id is
    // R.id.et_name and the message is "Missing required view with ID: <package>:id/et_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
