/*
 * Gives typed access to the views of the fragment_search layout, so callers can reach the search
 * box, icons, lists and tab host without looking them up by id. Both inflate methods end in bind,
 * which looks up twelve child views by id under the root and passes them with the root to the
 * private constructor. If any id is not found, bind throws and no instance is created, so each
 * public field of a returned instance refers to a view that was found. Apart from these references
 * the instance holds no state, and getRoot is its only behaviour.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view handed to bind, under which every
   * other field was found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final ConstraintLayout containerSearch;

  @NonNull
  public final LinearLayout containerSearchHistory;

  @NonNull
  public final ConstraintLayout containerSearchTabs;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final RecyclerView rvTabList;

  @NonNull
  public final FragmentContainerView searchTabNavHost;

  /**
   * Private, so within this class bind is the one caller, and it passes only arguments it has
   * already checked for null.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout containerHeader,
      @NonNull ConstraintLayout containerSearch, @NonNull LinearLayout containerSearchHistory,
      @NonNull ConstraintLayout containerSearchTabs, @NonNull AppCompatEditText etSearch,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClear,
      @NonNull AppCompatImageView ivSearch, @NonNull RecyclerView rvSearchHistory,
      @NonNull RecyclerView rvTabList, @NonNull FragmentContainerView searchTabNavHost) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.containerHeader = containerHeader;
    this.containerSearch = containerSearch;
    this.containerSearchHistory = containerSearchHistory;
    this.containerSearchTabs = containerSearchTabs;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.rvSearchHistory = rvSearchHistory;
    this.rvTabList = rvTabList;
    this.searchTabNavHost = searchTabNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. With a non-null parent,
    // LayoutInflater still uses it to build the root's layout params. Because nothing is attached
    // here, inflate returns the layout's own root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // The attach is done by hand after inflation, so the root joins the parent as its last
      // child, carrying the layout params built above.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, or the cast at the end throws
   * ClassCastException. Each id must also resolve to a view of the field's type or a subtype,
   * because the generic result of findChildViewById is cast when it is assigned.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in 'id'.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so after a break, id matches the lookup that
      // failed. Ids later in the order are never searched, and the error reports only the first
      // missing one.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.container_header;
      ConstraintLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.container_search;
      ConstraintLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.container_search_history;
      LinearLayout containerSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (containerSearchHistory == null) {
        break missingId;
      }

      id = R.id.container_search_tabs;
      ConstraintLayout containerSearchTabs = ViewBindings.findChildViewById(rootView, id);
      if (containerSearchTabs == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.rv_tab_list;
      RecyclerView rvTabList = ViewBindings.findChildViewById(rootView, id);
      if (rvTabList == null) {
        break missingId;
      }

      id = R.id.search_tab_nav_host;
      FragmentContainerView searchTabNavHost = ViewBindings.findChildViewById(rootView, id);
      if (searchTabNavHost == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root itself is never looked up, only
      // cast.
      return new FragmentSearchBinding((ConstraintLayout) rootView, animationView, containerHeader,
          containerSearch, containerSearchHistory, containerSearchTabs, etSearch, ivBack, ivClear,
          ivSearch, rvSearchHistory, rvTabList, searchTabNavHost);
    }
    // getResourceName turns the int id into a readable name. For example, a missing et_search
    // leaves R.id.et_search in id, and the message ends in a name of the form
    // package:id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate methods declare it, and
    // it reaches callers of inflate unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
