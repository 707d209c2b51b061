/*
 * Wraps holder_member_item in a ViewBinding that holds its root LinearLayout and three child
 * views, each looked up by id. inflate builds the view tree and passes it to bind. bind checks
 * each required view in order and throws a NullPointerException naming the first id that is
 * absent. Because the constructor is private, bind is the only way to create an instance.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

/**
 * Holds typed references to the views of holder_member_item.
 */
public final class HolderMemberItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView memberAvatarImageView;

  @NonNull
  public final AppCompatImageView memberMenuImageView;

  @NonNull
  public final AppCompatTextView memberNameTextView;

  /**
   * Only bind calls this, and only after all three lookups have returned non-null.
   */
  private HolderMemberItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView memberAvatarImageView, @NonNull AppCompatImageView memberMenuImageView, @NonNull AppCompatTextView memberNameTextView) {
    this.rootView = rootView;
    this.memberAvatarImageView = memberAvatarImageView;
    this.memberMenuImageView = memberMenuImageView;
    this.memberNameTextView = memberNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens separately below.
    View root = inflater.inflate(R.layout.holder_member_item, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMemberItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the labeled block with id naming the missing view. For example, a
    // missing member_menu_image_view leaves R.id.member_menu_image_view in id.
    missingId: {
      // Lookup order decides which id is reported when more than one view is missing; this one is
      // checked first.
      id = R.id.member_avatar_image_view;
      AppCompatImageView memberAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (memberAvatarImageView == null) {
        break missingId;
      }

      id = R.id.member_menu_image_view;
      AppCompatImageView memberMenuImageView = ViewBindings.findChildViewById(rootView, id);
      if (memberMenuImageView == null) {
        break missingId;
      }

      id = R.id.member_name_text_view;
      AppCompatTextView memberNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberNameTextView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. rootView must be a LinearLayout, or the cast
      // fails.
      return new HolderMemberItemBinding((LinearLayout) rootView, memberAvatarImageView, memberMenuImageView, memberNameTextView);
    }
    // Resolves the failing id to its resource name, so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
