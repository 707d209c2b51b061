/*
 * Binds the fragment_groups_ugc_bottom_sheet layout, whose root is a FrameLayout. inflate builds
 * the tree and hands its root to bind, which looks up eight descendants by id. bind stores them
 * with the root in final fields. The root also serves as the public designBottomSheet field, so
 * both refer to one object. Any missing id makes bind throw instead of returning a binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class FragmentGroupsUgcBottomSheetBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts it to FrameLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final LinearLayout containerName;

  /**
   * Set to the root view itself rather than found by id, so it and getRoot always refer to the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatImageView ivGroups;

  /**
   * The descendant under nested_view. Like every public field, it is fixed once bind succeeds.
   */
  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentGroupsUgcBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSend,
      @NonNull LinearLayout containerName, @NonNull FrameLayout designBottomSheet,
      @NonNull AppCompatEditText etName, @NonNull AppCompatImageView ivGroups,
      @NonNull NestedScrollView nestedView, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.containerName = containerName;
    this.designBottomSheet = designBottomSheet;
    this.etName = etName;
    this.ivGroups = ivGroups;
    this.nestedView = nestedView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupsUgcBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupsUgcBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated root is returned. The parent only resolves its
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_groups_ugc_bottom_sheet, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind then throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGroupsUgcBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // id lives outside the block so that after a break it still holds the id that was not found.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.container_name;
      LinearLayout containerName = ViewBindings.findChildViewById(rootView, id);
      if (containerName == null) {
        break missingId;
      }

      // The root is reused as designBottomSheet because findChildViewById looks only below the
      // root. id is not reset because this step cannot break.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.et_name;
      // The generic result is cast on assignment, so a view of another class under et_name raises
      // ClassCastException.
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_groups;
      AppCompatImageView ivGroups = ViewBindings.findChildViewById(rootView, id);
      if (ivGroups == null) {
        break missingId;
      }

      id = R.id.nested_view;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. btnCancel and btnSend share a type, so their
      // order against the constructor cannot be checked by the compiler.
      return new FragmentGroupsUgcBottomSheetBinding((FrameLayout) rootView, btnCancel, btnSend,
          containerName, designBottomSheet, etName, ivGroups, nestedView, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing id through its resource name. No binding object is produced on
    // this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
