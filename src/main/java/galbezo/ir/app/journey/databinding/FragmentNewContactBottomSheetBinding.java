/*
 * Gives typed access to the views of the fragment_new_contact_bottom_sheet layout, whose root is a
 * CoordinatorLayout. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up each required child by id and returns a binding, or throws naming the first id it could
 * not find. designBottomSheet is not looked up like the others: it is the root view itself, so the
 * binding exposes that one view under two names.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class FragmentNewContactBottomSheetBinding implements ViewBinding {
  /**
   * Set from the cast in bind; a root that is not a CoordinatorLayout throws ClassCastException
   * there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final LinearLayout containerName;

  /**
   * Holds the same object as rootView, so anything done to it, such as changing its padding or
   * listeners, acts on the whole sheet's root.
   */
  @NonNull
  public final CoordinatorLayout designBottomSheet;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind after every lookup succeeded, so no field is null.
   */
  private FragmentNewContactBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull LinearLayout containerName, @NonNull CoordinatorLayout designBottomSheet,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etPhoneNumber,
      @NonNull AppCompatImageView ivIcon, @NonNull NestedScrollView nestedView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.containerName = containerName;
    this.designBottomSheet = designBottomSheet;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.ivIcon = ivIcon;
    this.nestedView = nestedView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to resolve against, and
    // nothing is attached; the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout root rather than the parent; when attachToParent
    // is true the root is added below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_new_contact_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewContactBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still set for the error message.
    int id;
    // Lookups run in this order, so only the first missing view is reported: if both et_name and
    // tv_title are absent, the message names et_name.
    missingId: {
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

      id = R.id.container_name;
      LinearLayout containerName = ViewBindings.findChildViewById(rootView, id);
      if (containerName == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by lookup, so it can never trigger the missing-view
      // branch; a root of another type throws ClassCastException here, before the remaining
      // lookups run.
      CoordinatorLayout designBottomSheet = (CoordinatorLayout) rootView;

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      AppCompatEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.nested_view;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root and designBottomSheet arguments are the same reference. The two buttons and the
      // two edit texts share types, so swapping them would still compile.
      return new FragmentNewContactBottomSheetBinding((CoordinatorLayout) rootView, btnCancel,
          btnConfirm, containerName, designBottomSheet, etName, etPhoneNumber, ivIcon, nestedView,
          tvTitle);
    }
    // Converts the int id into its full resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
