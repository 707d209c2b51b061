/*
 * Holds typed references to the fifteen required views of fragment_edit_profile under a
 * ConstraintLayout root. inflate builds the view tree detached and, if asked, adds it to the
 * parent, then passes it to bind. bind looks up each view by id in a fixed order and builds the
 * binding only when all are found. A missing view stops the search at that point and is reported
 * by its resource name, so a built instance never holds a null reference.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayoutCompat containerBirthday;

  @NonNull
  public final LinearLayoutCompat containerExit;

  @NonNull
  public final LinearLayoutCompat containerGender;

  @NonNull
  public final LinearLayoutCompat containerProvince;

  @NonNull
  public final LinearLayoutCompat containerUsername;

  /**
   * Typed as plain View, so whatever widget carries the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameLogo;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvProvince;

  @NonNull
  public final AppCompatTextView tvUsername;

  /**
   * Only bind calls this constructor, after every argument has been checked against null.
   */
  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView, @NonNull LinearLayoutCompat containerBirthday, @NonNull LinearLayoutCompat containerExit, @NonNull LinearLayoutCompat containerGender, @NonNull LinearLayoutCompat containerProvince, @NonNull LinearLayoutCompat containerUsername, @NonNull View divider, @NonNull FrameLayout frameLogo, @NonNull RelativeLayout header, @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvGender, @NonNull AppCompatTextView tvPhoneNumber, @NonNull AppCompatTextView tvProvince, @NonNull AppCompatTextView tvUsername) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.containerBirthday = containerBirthday;
    this.containerExit = containerExit;
    this.containerGender = containerGender;
    this.containerProvince = containerProvince;
    this.containerUsername = containerUsername;
    this.divider = divider;
    this.frameLogo = frameLogo;
    this.header = header;
    this.ivBack = ivBack;
    this.tvDate = tvDate;
    this.tvGender = tvGender;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvProvince = tvProvince;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false because an attaching inflater would return the parent rather
    // than the ConstraintLayout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      // Adding the root by hand requires a parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, which after a break is the one that was not found.
    int id;
    missingId: {
      // Order matters only for the error. If both animation_view and tv_date are missing, the
      // message names animation_view, the first one checked.
      id = R.id.animation_view;
      // The search covers the root's descendants, so the root's own id is never matched.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.container_birthday;
      LinearLayoutCompat containerBirthday = ViewBindings.findChildViewById(rootView, id);
      if (containerBirthday == null) {
        break missingId;
      }

      id = R.id.container_exit;
      LinearLayoutCompat containerExit = ViewBindings.findChildViewById(rootView, id);
      if (containerExit == null) {
        break missingId;
      }

      id = R.id.container_gender;
      LinearLayoutCompat containerGender = ViewBindings.findChildViewById(rootView, id);
      if (containerGender == null) {
        break missingId;
      }

      id = R.id.container_province;
      LinearLayoutCompat containerProvince = ViewBindings.findChildViewById(rootView, id);
      if (containerProvince == null) {
        break missingId;
      }

      id = R.id.container_username;
      LinearLayoutCompat containerUsername = ViewBindings.findChildViewById(rootView, id);
      if (containerUsername == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.frame_logo;
      FrameLayout frameLogo = ViewBindings.findChildViewById(rootView, id);
      if (frameLogo == null) {
        break missingId;
      }

      // The found view is assigned to a RelativeLayout without a prior type test, so a view of
      // another type under this id fails right here with ClassCastException.
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      AppCompatTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_province;
      AppCompatTextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_username;
      AppCompatTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when all fifteen children are present.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, animationView, containerBirthday, containerExit, containerGender, containerProvince, containerUsername, divider, frameLogo, header, ivBack, tvDate, tvGender, tvPhoneNumber, tvProvince, tvUsername);
    }
    // getResourceName gives the full package:type/entry form, for example a name ending in
    // id/tv_date when tv_date is the missing view. The failure is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
