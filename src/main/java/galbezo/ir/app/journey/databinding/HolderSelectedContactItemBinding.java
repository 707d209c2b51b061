/*
 * Gives typed access to the avatar image inside a LinearLayout row, with no data-binding
 * variables. Both inflate overloads create the root view and hand it to bind. bind finds the
 * avatar by id and throws if it is absent, so a returned binding always holds both views.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

/**
 * Holds typed references to the views of holder_selected_contact_item.
 */
public final class HolderSelectedContactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView selectedContactAvatarImageView;

  private HolderSelectedContactItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView selectedContactAvatarImageView) {
    this.rootView = rootView;
    this.selectedContactAvatarImageView = selectedContactAvatarImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSelectedContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSelectedContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching happens in the next step instead. The parent
    // is still passed so that the root gets layout params from it. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.holder_selected_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSelectedContactItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw. At that
    // point id still holds the id that was looked up, so the message names the missing view.
    missingId: {
      id = R.id.selected_contact_avatar_image_view;
      AppCompatImageView selectedContactAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedContactAvatarImageView == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new HolderSelectedContactItemBinding((LinearLayout) rootView, selectedContactAvatarImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
