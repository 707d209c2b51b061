/*
 * Binds the premium layout, whose root is a LinearLayout. inflate builds the tree from
 * R.layout.fragment_premium and hands its root to bind. bind resolves the required children and
 * also exposes the root itself as one of the named views. A missing child makes bind throw before
 * any instance exists.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.google.android.material.card.MaterialCardView;

public final class FragmentPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnBuySub;

  /**
   * Refers to the same object as rootView, so getRoot() and containerBackground return the same
   * view.
   */
  @NonNull
  public final LinearLayout containerBackground;

  @NonNull
  public final MaterialCardView containerDescription;

  @NonNull
  public final RecyclerView rvBenefits;

  private FragmentPremiumBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnBuySub, @NonNull LinearLayout containerBackground,
      @NonNull MaterialCardView containerDescription, @NonNull RecyclerView rvBenefits) {
    this.rootView = rootView;
    this.btnBuySub = btnBuySub;
    this.containerBackground = containerBackground;
    this.containerDescription = containerDescription;
    this.rvBenefits = rvBenefits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens by hand below, so bind gets the
    // inflated root.
    View root = inflater.inflate(R.layout.fragment_premium, parent, false);
    // When this flag is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The background is taken from the root directly rather than looked up, because
   * findChildViewById searches only beneath the root and could never return the root itself. The
   * root is cast to LinearLayout in two places, and a different root type fails at the first cast,
   * after btn_buy_sub has already been found.
   */
  @NonNull
  public static FragmentPremiumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_buy_sub;
      AppCompatTextView btnBuySub = ViewBindings.findChildViewById(rootView, id);
      if (btnBuySub == null) {
        break missingId;
      }

      // The root view itself serves as the background container.
      LinearLayout containerBackground = (LinearLayout) rootView;

      // id is set before each lookup, so a break reports the view that just failed.
      id = R.id.container_description;
      MaterialCardView containerDescription = ViewBindings.findChildViewById(rootView, id);
      if (containerDescription == null) {
        break missingId;
      }

      id = R.id.rv_benefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      // The same rootView reference fills both the private root field and containerBackground.
      return new FragmentPremiumBinding((LinearLayout) rootView, btnBuySub, containerBackground,
          containerDescription, rvBenefits);
    }
    // Converts the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
