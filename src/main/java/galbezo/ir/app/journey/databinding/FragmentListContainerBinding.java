/*
 * Inflates or binds fragment_list_container and exposes its back image, its FragmentContainerView
 * and its RecyclerView as NonNull fields. inflate hands the new root to bind, which looks each
 * view up in a fixed order and either builds the binding or throws, naming the first view that is
 * absent.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class FragmentListContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final FragmentContainerView listNavHost;

  @NonNull
  public final RecyclerView rvList;

  private FragmentListContainerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull FragmentContainerView listNavHost, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.listNavHost = listNavHost;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false is forced on the inflater; the flag is honoured by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListContainerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_back, list_nav_host, rv_list; a break leaves id at the one that failed, so if
    // only rv_list is absent the message names rv_list.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list_nav_host;
      FragmentContainerView listNavHost = ViewBindings.findChildViewById(rootView, id);
      if (listNavHost == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentListContainerBinding((LinearLayout) rootView, ivBack, listNavHost, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
