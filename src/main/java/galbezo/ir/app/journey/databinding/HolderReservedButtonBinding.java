/*
 * Binds the holder_reserved_button layout, whose ConstraintLayout root holds one required
 * AppCompatButton. inflate creates the tree and hands it to bind. bind finds the button by id and
 * builds the binding, or throws a NullPointerException naming btn_reserve.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class HolderReservedButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnReserve;

  private HolderReservedButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnReserve) {
    this.rootView = rootView;
    this.btnReserve = btnReserve;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderReservedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderReservedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is the separate addView step below, done
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_reserved_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderReservedButtonBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_reserve;
      // The search runs over rootView's children. A root that is itself the button with this id
      // would not be found.
      AppCompatButton btnReserve = ViewBindings.findChildViewById(rootView, id);
      if (btnReserve == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after the
      // button lookup succeeds.
      return new HolderReservedButtonBinding((ConstraintLayout) rootView, btnReserve);
    }
    // id can only be R.id.btn_reserve at this point, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
