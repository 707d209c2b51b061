/*
 * Binds the fragment_group_detail layout to typed view references. inflate builds the view tree
 * from that resource and passes its root to bind. bind finds twenty required descendants by id and
 * stores them, with the root, in an object whose fields never change. The root must be a
 * ConstraintLayout and every listed id must be present, or bind throws before any object exists.
 * Callers put getRoot on screen and reach its children through the public fields.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentGroupDetailBinding implements ViewBinding {
  /**
   * The inflated root itself, reachable only through getRoot. bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the descendant that bind found under the matching id. All are final and
   * non-null, so they point at the same views for the whole life of the binding.
   */
  @NonNull
  public final AppCompatTextView btnChoose;

  @NonNull
  public final LinearLayout containerEmpty;

  @NonNull
  public final MaterialCardView containerGroupAvatar;

  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final FrameLayout containerLoading;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ExtendedFloatingActionButton fabRecord;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivGroupAvatar;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvActiveList;

  @NonNull
  public final RecyclerView rvPendingList;

  @NonNull
  public final RecyclerView rvUgcList;

  @NonNull
  public final AppCompatTextView tvActiveLabel;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvPendingLabel;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvUgcLabel;

  /**
   * Private, so instances come only from bind, either directly or through inflate. It stores the
   * references it receives and checks none of them.
   */
  private FragmentGroupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnChoose, @NonNull LinearLayout containerEmpty,
      @NonNull MaterialCardView containerGroupAvatar, @NonNull RelativeLayout containerHeader,
      @NonNull FrameLayout containerLoading, @NonNull View divider,
      @NonNull ExtendedFloatingActionButton fabRecord, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivGroupAvatar,
      @NonNull NestedScrollView nestedView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvActiveList, @NonNull RecyclerView rvPendingList,
      @NonNull RecyclerView rvUgcList, @NonNull AppCompatTextView tvActiveLabel,
      @NonNull AppCompatTextView tvGroupName, @NonNull AppCompatTextView tvPendingLabel,
      @NonNull AppCompatTextView tvPhoneNumber, @NonNull AppCompatTextView tvUgcLabel) {
    this.rootView = rootView;
    this.btnChoose = btnChoose;
    this.containerEmpty = containerEmpty;
    this.containerGroupAvatar = containerGroupAvatar;
    this.containerHeader = containerHeader;
    this.containerLoading = containerLoading;
    this.divider = divider;
    this.fabRecord = fabRecord;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivGroupAvatar = ivGroupAvatar;
    this.nestedView = nestedView;
    this.refreshLayout = refreshLayout;
    this.rvActiveList = rvActiveList;
    this.rvPendingList = rvPendingList;
    this.rvUgcList = rvUgcList;
    this.tvActiveLabel = tvActiveLabel;
    this.tvGroupName = tvGroupName;
    this.tvPendingLabel = tvPendingLabel;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvUgcLabel = tvUgcLabel;
  }

  /**
   * Returns the same root on every call, and every public field is a descendant of it, so this is
   * the view to place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach to the three-argument form. LayoutInflater then drops the
   * root's own layout_* attributes, as it does for any null root.
   */
  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_* attributes become matching LayoutParams.
    // Attaching is always refused here, so the call returns the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_group_detail, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if an id is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. The view must be a ConstraintLayout and hold all
   * twenty ids below it, or the method throws instead of returning.
   */
  @NonNull
  public static FragmentGroupDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // id is declared outside the labelled block so that after a break it still holds the id that
    // was just searched for and not found.
    missingId: {
      id = R.id.btn_choose;
      // findChildViewById searches the root's descendants. Its generic result is cast to the
      // declared type on assignment, so a view of another class under this id raises
      // ClassCastException rather than giving null.
      AppCompatTextView btnChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.container_empty;
      LinearLayout containerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerEmpty == null) {
        break missingId;
      }

      id = R.id.container_group_avatar;
      MaterialCardView containerGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerGroupAvatar == null) {
        break missingId;
      }

      id = R.id.container_header;
      RelativeLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.container_loading;
      FrameLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fab_record;
      ExtendedFloatingActionButton fabRecord = ViewBindings.findChildViewById(rootView, id);
      if (fabRecord == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_group_avatar;
      AppCompatImageView ivGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupAvatar == null) {
        break missingId;
      }

      id = R.id.nested_view;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_active_list;
      RecyclerView rvActiveList = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveList == null) {
        break missingId;
      }

      id = R.id.rv_pending_list;
      RecyclerView rvPendingList = ViewBindings.findChildViewById(rootView, id);
      if (rvPendingList == null) {
        break missingId;
      }

      id = R.id.rv_ugc_list;
      RecyclerView rvUgcList = ViewBindings.findChildViewById(rootView, id);
      if (rvUgcList == null) {
        break missingId;
      }

      id = R.id.tv_active_label;
      AppCompatTextView tvActiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveLabel == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_pending_label;
      AppCompatTextView tvPendingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_ugc_label;
      AppCompatTextView tvUgcLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUgcLabel == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The argument order must follow the
      // constructor's parameters, because many neighbours share a type and a swap would still
      // compile.
      return new FragmentGroupDetailBinding((ConstraintLayout) rootView, btnChoose, containerEmpty,
          containerGroupAvatar, containerHeader, containerLoading, divider, fabRecord, ivBack,
          ivEdit, ivGroupAvatar, nestedView, refreshLayout, rvActiveList, rvPendingList, rvUgcList,
          tvActiveLabel, tvGroupName, tvPendingLabel, tvPhoneNumber, tvUgcLabel);
    }
    // For example "galbezo.ir.app.journey:id/btn_choose", in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a partly bound object never reaches a caller. The
    // message ends with the resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
