/*
 * Binds the dialog_purchase_contact layout to one object with typed references to its root
 * ConstraintLayout and ten child views, so callers read fields instead of calling findViewById.
 * Either inflate overload turns the layout into a view tree and hands it to bind. bind looks up
 * each child by id, stops at the first one absent, and builds the instance only when all are
 * present. The fields are final, so a built instance never looks views up again, and getRoot
 * returns the root that was bound.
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

public final class DialogPurchaseContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout animationView;

  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ExtendedFloatingActionButton fabConfirm;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvLoading;

  @NonNull
  public final TextView tvNewNumber;

  private DialogPurchaseContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout animationView, @NonNull RelativeLayout containerHeader,
      @NonNull AppCompatEditText etSearch, @NonNull ExtendedFloatingActionButton fabConfirm,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivSearch,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvEmpty,
      @NonNull AppCompatTextView tvLoading, @NonNull TextView tvNewNumber) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.containerHeader = containerHeader;
    this.etSearch = etSearch;
    this.fabConfirm = fabConfirm;
    this.ivBack = ivBack;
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
  public static DialogPurchaseContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are dropped and the tree stays
    // detached, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching. The parent then only supplies layout
    // params, and the returned view is the layout root rather than the parent; attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.dialog_purchase_contact, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only the root's descendants, never the root
      // itself, and returns null when no view has the id. Each id is assigned before its lookup,
      // so the throw below names the view that failed.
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogPurchaseContactBinding((ConstraintLayout) rootView, animationView,
          containerHeader, etSearch, fabConfirm, ivBack, ivSearch, rvList, tvEmpty, tvLoading,
          tvNewNumber);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tv_empty
    // gives a message ending in id/tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails here with an exception instead of returning, because every field is @NonNull.
    // A mismatched layout therefore fails at bind time rather than at a later dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
