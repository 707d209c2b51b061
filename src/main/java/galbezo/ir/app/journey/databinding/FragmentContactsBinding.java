/*
 * Binds the fragment_contacts layout: a search field and icon, a list, empty and loading labels, a
 * confirm floating action button, a header and further views under a ConstraintLayout root. The
 * inflate overloads build the tree and feed its root to bind. bind resolves all eleven children by
 * id in field order and throws with the name of the first absent id. Only after that does it build
 * the instance through the private constructor.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a LinearLayout, so the view with id animation_view in this layout must be a
   * LinearLayout, or a subclass of it, for bind to succeed.
   */
  @NonNull
  public final LinearLayout animationView;

  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * The lookup in bind needs fab_confirm to be an ExtendedFloatingActionButton or a subclass of
   * it. Any other class fails with ClassCastException.
   */
  @NonNull
  public final ExtendedFloatingActionButton fabConfirm;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvLoading;

  /**
   * Typed as a plain TextView rather than AppCompatTextView, so any TextView subclass with this id
   * binds here.
   */
  @NonNull
  public final TextView tvNewNumber;

  /**
   * Stores the twelve views bind has already resolved. Nothing here checks them again.
   */
  private FragmentContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout animationView, @NonNull RelativeLayout containerHeader,
      @NonNull AppCompatEditText etSearch, @NonNull ExtendedFloatingActionButton fabConfirm,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivInfo,
      @NonNull AppCompatImageView ivSearch, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvLoading,
      @NonNull TextView tvNewNumber) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.containerHeader = containerHeader;
    this.etSearch = etSearch;
    this.fabConfirm = fabConfirm;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.ivSearch = ivSearch;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
    this.tvLoading = tvLoading;
    this.tvNewNumber = tvNewNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot stays false even when attaching, so inflate returns the layout's own root for
    // bind while parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // For example, with et_search missing, animation_view and container_header resolve and id
    // stays at R.id.et_search. The remaining eight lookups are skipped.
    missingId: {
      id = R.id.animation_view;
      LinearLayout animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.container_header;
      RelativeLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fab_confirm;
      ExtendedFloatingActionButton fabConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fabConfirm == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      AppCompatTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_new_number;
      TextView tvNewNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNewNumber == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a ConstraintLayout. The eleven children
      // are passed in the same order as the constructor parameters.
      return new FragmentContactsBinding((ConstraintLayout) rootView, animationView, containerHeader,
          etSearch, fabConfirm, ivBack, ivInfo, ivSearch, rvList, tvEmpty, tvLoading, tvNewNumber);
    }
    // getResourceName turns the int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
