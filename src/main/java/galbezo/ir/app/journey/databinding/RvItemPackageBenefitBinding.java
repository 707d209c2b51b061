/*
 * Binds the rv_item_package_benefit layout, a LinearLayout root holding one text view with id
 * tv_benefit. inflate creates the tree and calls bind, which finds that view and fails with a
 * NullPointerException naming the id when it is missing.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

/**
 * Unlike the ConstraintLayout-rooted item bindings, getRoot here returns a LinearLayout.
 */
public final class RvItemPackageBenefitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvBenefit;

  private RvItemPackageBenefitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvBenefit) {
    this.rootView = rootView;
    this.tvBenefit = tvBenefit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPackageBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPackageBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the LinearLayout root is returned, then adds it to the parent
    // only when asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_package_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemPackageBenefitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_benefit;
      AppCompatTextView tvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException after tv_benefit has been found.
      return new RvItemPackageBenefitBinding((LinearLayout) rootView, tvBenefit);
    }
    // Only tv_benefit can be missing at this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
