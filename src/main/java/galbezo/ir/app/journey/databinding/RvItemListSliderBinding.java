/*
 * Binds the rv_item_list_slider layout, which has a ConstraintLayout root, an image view and a
 * MaterialCardView. inflate creates the view tree, and bind resolves both child views by id. The
 * resulting immutable object gives callers direct field access plus getRoot. If either child view
 * is absent, bind throws a NullPointerException that names it, so callers never receive a partly
 * filled binding.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.google.android.material.card.MaterialCardView;

public final class RvItemListSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView homeSliderAdapterBannerImageView;

  /**
   * Typed as MaterialCardView, matching the cast in bind, so callers get card methods rather than
   * list methods from this field.
   */
  @NonNull
  public final MaterialCardView homeSliderAdapterListRecyclerView;

  private RvItemListSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView homeSliderAdapterBannerImageView,
      @NonNull MaterialCardView homeSliderAdapterListRecyclerView) {
    this.rootView = rootView;
    this.homeSliderAdapterBannerImageView = homeSliderAdapterBannerImageView;
    this.homeSliderAdapterListRecyclerView = homeSliderAdapterListRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemListSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root keeps no container-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemListSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attachment is left to the
    // branch below so it happens once at most.
    View root = inflater.inflate(R.layout.rv_item_list_slider, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemListSliderBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // There are two lookups, banner image first, then the card; whichever is missing first leaves
    // its id in id when the block is exited.
    missingId: {
      id = R.id.home_slider_adapter_banner_image_view;
      AppCompatImageView homeSliderAdapterBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeSliderAdapterBannerImageView == null) {
        break missingId;
      }

      id = R.id.home_slider_adapter_list_recycler_view;
      // Declared as MaterialCardView, so a view with this id of a different class would fail with
      // ClassCastException rather than return null.
      MaterialCardView homeSliderAdapterListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeSliderAdapterListRecyclerView == null) {
        break missingId;
      }

      // A non-ConstraintLayout root fails this cast with ClassCastException.
      return new RvItemListSliderBinding((ConstraintLayout) rootView,
          homeSliderAdapterBannerImageView, homeSliderAdapterListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
