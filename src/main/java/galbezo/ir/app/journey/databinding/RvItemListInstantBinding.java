/*
 * Wraps the rv_item_list_instant layout in an object holding typed references to its views. Either
 * inflate overload inflates the layout and passes the root to bind. bind finds a card, an icon
 * image, a name text view and a FrameLayout by id, and pairs them with the LinearLayout root. All
 * four views must exist, or bind throws a NullPointerException naming the first one it could not
 * find.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.google.android.material.card.MaterialCardView;

public final class RvItemListInstantBinding implements ViewBinding {
  /**
   * The row's top view, typed as LinearLayout because bind casts to that type; the FrameLayout
   * field below is a separate view found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView instantAdapterCardView;

  @NonNull
  public final AppCompatImageView instantAdapterIconImageView;

  @NonNull
  public final AppCompatTextView instantAdapterNameTextView;

  /**
   * Found by id inside the root like the other fields, so it is never the root object itself.
   */
  @NonNull
  public final FrameLayout instantAdapterRootFrameLayout;

  private RvItemListInstantBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView instantAdapterCardView,
      @NonNull AppCompatImageView instantAdapterIconImageView,
      @NonNull AppCompatTextView instantAdapterNameTextView,
      @NonNull FrameLayout instantAdapterRootFrameLayout) {
    this.rootView = rootView;
    this.instantAdapterCardView = instantAdapterCardView;
    this.instantAdapterIconImageView = instantAdapterIconImageView;
    this.instantAdapterNameTextView = instantAdapterNameTextView;
    this.instantAdapterRootFrameLayout = instantAdapterRootFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemListInstantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no container to resolve against
    // and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemListInstantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false gives the root layout params suited to that
    // parent without adding it yet; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.rv_item_list_instant, parent, false);
    // A true flag with a null parent fails here with a null dereference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemListInstantBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching, so a break always leaves id set to the view that
    // was not found. For example, if the first two views exist but instant_adapter_name_text_view
    // does not, that id reaches getResourceName.
    missingId: {
      id = R.id.instant_adapter_card_view;
      MaterialCardView instantAdapterCardView = ViewBindings.findChildViewById(rootView, id);
      if (instantAdapterCardView == null) {
        break missingId;
      }

      id = R.id.instant_adapter_icon_image_view;
      AppCompatImageView instantAdapterIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (instantAdapterIconImageView == null) {
        break missingId;
      }

      id = R.id.instant_adapter_name_text_view;
      AppCompatTextView instantAdapterNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (instantAdapterNameTextView == null) {
        break missingId;
      }

      id = R.id.instant_adapter_root_frame_layout;
      FrameLayout instantAdapterRootFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (instantAdapterRootFrameLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast fails with ClassCastException if the
      // inflated root is not a LinearLayout.
      return new RvItemListInstantBinding((LinearLayout) rootView, instantAdapterCardView,
          instantAdapterIconImageView, instantAdapterNameTextView, instantAdapterRootFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
