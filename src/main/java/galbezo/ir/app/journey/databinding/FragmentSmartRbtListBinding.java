/*
 * Binds fragment_smart_rbt_list, whose LinearLayout root holds four plain views and two included
 * layouts. Inflate builds the tree and passes the root to bind, which looks up each id in order.
 * For an included layout, bind finds the include's root view by id and wraps it with that layout's
 * own binding class through its bind method. Callers reach the included views through those nested
 * binding objects. Any missing id ends bind with an exception naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Only bind, called directly or via inflate, creates instances.
 */
public final class FragmentSmartRbtListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView smartRbtListAnimationView;

  @NonNull
  public final AppCompatImageView smartRbtListBackImageView;

  @NonNull
  public final RecyclerView smartRbtListRecyclerView;

  @NonNull
  public final AppCompatTextView smartRbtListTitleTextView;

  /**
   * A nested binding over the included empty-login layout rather than a view; its root is the view
   * found under smart_rbt_list_empty_login_view.
   */
  @NonNull
  public final EmptyLoginViewBinding smartRbtListEmptyLoginView;

  @NonNull
  public final EmptyViewBinding smartRbtListEmptyView;

  private FragmentSmartRbtListBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView smartRbtListAnimationView, @NonNull AppCompatImageView smartRbtListBackImageView, @NonNull RecyclerView smartRbtListRecyclerView, @NonNull AppCompatTextView smartRbtListTitleTextView, @NonNull EmptyLoginViewBinding smartRbtListEmptyLoginView, @NonNull EmptyViewBinding smartRbtListEmptyView) {
    this.rootView = rootView;
    this.smartRbtListAnimationView = smartRbtListAnimationView;
    this.smartRbtListBackImageView = smartRbtListBackImageView;
    this.smartRbtListRecyclerView = smartRbtListRecyclerView;
    this.smartRbtListTitleTextView = smartRbtListTitleTextView;
    this.smartRbtListEmptyLoginView = smartRbtListEmptyLoginView;
    this.smartRbtListEmptyView = smartRbtListEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartRbtListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there are no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartRbtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_smart_rbt_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartRbtListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id first, so a break reports the view that failed; for example, a
    // missing back image view stops bind before the RecyclerView lookup.
    missingId: {
      id = R.id.smart_rbt_list_animation_view;
      LottieAnimationView smartRbtListAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (smartRbtListAnimationView == null) {
        break missingId;
      }

      id = R.id.smart_rbt_list_back_image_view;
      AppCompatImageView smartRbtListBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (smartRbtListBackImageView == null) {
        break missingId;
      }

      id = R.id.smart_rbt_list_recycler_view;
      RecyclerView smartRbtListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRbtListRecyclerView == null) {
        break missingId;
      }

      id = R.id.smart_rbt_list_title_text_view;
      AppCompatTextView smartRbtListTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (smartRbtListTitleTextView == null) {
        break missingId;
      }

      id = R.id.smart_rbt_list_empty_login_view;
      // The include is found as a plain View by its include id. Only its presence is checked here;
      // the views inside it are left to the nested bind call.
      View smartRbtListEmptyLoginView_ = ViewBindings.findChildViewById(rootView, id);
      if (smartRbtListEmptyLoginView_ == null) {
        break missingId;
      }
      // Runs before the next lookup, so if this nested bind fails, the empty view is never looked
      // up.
      EmptyLoginViewBinding smartRbtListEmptyLoginView = EmptyLoginViewBinding.bind(smartRbtListEmptyLoginView_);

      id = R.id.smart_rbt_list_empty_view;
      View smartRbtListEmptyView_ = ViewBindings.findChildViewById(rootView, id);
      if (smartRbtListEmptyView_ == null) {
        break missingId;
      }
      // Built the same way from the second include's root view, once its presence is confirmed.
      EmptyViewBinding smartRbtListEmptyView = EmptyViewBinding.bind(smartRbtListEmptyView_);

      // Throws ClassCastException unless the root is a LinearLayout.
      return new FragmentSmartRbtListBinding((LinearLayout) rootView, smartRbtListAnimationView, smartRbtListBackImageView, smartRbtListRecyclerView, smartRbtListTitleTextView, smartRbtListEmptyLoginView, smartRbtListEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
