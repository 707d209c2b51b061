/*
 * Inflates the rv_item_station_list layout, or wraps an already inflated one, and holds its
 * ConstraintLayout root, a card and a plain TextView as final fields. The inflate overloads funnel
 * into bind, which requires both children to exist before it builds the binding.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.google.android.material.card.MaterialCardView;

public final class RvItemStationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardStation;

  /**
   * Typed as a plain TextView, unlike the AppCompat views used in the other bindings, so the
   * layout may use any TextView subclass under this id.
   */
  @NonNull
  public final TextView tvStationName;

  private RvItemStationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardStation, @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.cardStation = cardStation;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemStationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. addView runs solely when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static RvItemStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_station_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemStationListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // card_station is searched before tv_station_name, so when both are missing the message names
    // card_station.
    missingId: {
      id = R.id.card_station;
      MaterialCardView cardStation = ViewBindings.findChildViewById(rootView, id);
      if (cardStation == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new RvItemStationListBinding((ConstraintLayout) rootView, cardStation, tvStationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
