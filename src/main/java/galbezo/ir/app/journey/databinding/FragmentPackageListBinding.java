/*
 * Inflates or binds fragment_package_list and exposes eight views: a Lottie animation view, a gift
 * button, a FrameLayout container, a back image, a benefits RecyclerView, a TabLayout, a text
 * label and a ViewPager2. Every path ends in bind, which resolves the views one by one in
 * declaration order and calls the private constructor only once all eight are found. The TabLayout
 * and ViewPager2 are only exposed here; nothing in this class links them.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

/**
 * The NonNull fields are final and set once from bind's results, so callers can use them without
 * null checks for the life of the binding.
 */
public final class FragmentPackageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnGift;

  @NonNull
  public final FrameLayout containerPackages;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPackageListBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnGift, @NonNull FrameLayout containerPackages, @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvBenefits, @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvLabel, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnGift = btnGift;
    this.containerPackages = containerPackages;
    this.ivBack = ivBack;
    this.rvBenefits = rvBenefits;
    this.tabLayout = tabLayout;
    this.tvLabel = tvLabel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false; the addView below does the attaching
    // instead, and throws a NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_package_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the eight lookups; breaking out leaves it at the first
    // absent view, for example tab_layout if every view before it was found.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_gift;
      AppCompatButton btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.container_packages;
      FrameLayout containerPackages = ViewBindings.findChildViewById(rootView, id);
      if (containerPackages == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_benefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // view_pager is the last lookup, so reaching the constructor means all eight views were
      // found.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout throws ClassCastException if the inflated root has
      // another type.
      return new FragmentPackageListBinding((LinearLayout) rootView, animationView, btnGift, containerPackages, ivBack, rvBenefits, tabLayout, tvLabel, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
