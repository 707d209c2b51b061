/*
 * Binds fragment_history_list: a LinearLayout root with a Lottie animation, a RecyclerView and an
 * included empty-history layout. bind finds the include's root as a plain View and wraps it in its
 * own LayoutEmptyHistoryBinding. The nested views are therefore reached through layoutEmpty, not
 * directly from this class.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Holds a nested binding object rather than a View. It is built from the view whose id is
   * layout_empty.
   */
  @NonNull
  public final LayoutEmptyHistoryBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvList;

  private FragmentHistoryListBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animationView, @NonNull LayoutEmptyHistoryBinding layoutEmpty, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.layoutEmpty = layoutEmpty;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // Looked up as a plain View, because here only its presence is checked. Its typed children
      // come from the nested bind call below.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested bind runs before rv_list is checked. It therefore still runs when rv_list turns
      // out to be missing and this method then throws.
      LayoutEmptyHistoryBinding binding_layoutEmpty = LayoutEmptyHistoryBinding.bind(layoutEmpty);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Stores the nested binding in the new instance, not the raw layoutEmpty view.
      return new FragmentHistoryListBinding((LinearLayout) rootView, animationView, binding_layoutEmpty, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
