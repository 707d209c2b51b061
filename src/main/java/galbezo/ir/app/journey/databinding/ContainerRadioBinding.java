/*
 * Maps the container_radio layout to typed fields. inflate expands the layout and passes its root
 * to bind. bind checks each required child in a fixed order, throws naming the first absent id, or
 * else builds the binding through the private constructor. The root also serves as
 * radioFloatingContainer, and the custom EqualizerView is resolved and cast like any other child.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.util.view.EqualizerView;

import com.google.android.material.card.MaterialCardView;

public final class ContainerRadioBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, and radioFloatingContainer refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnRadioToggle;

  @NonNull
  public final MaterialCardView containerAvatar;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final EqualizerView ivEqualizer;

  @NonNull
  public final ConstraintLayout radioFloatingContainer;

  @NonNull
  public final AppCompatTextView tvSinger;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvToggleLabel;

  /**
   * Only bind calls this, after every reference has been found, so no field here is null.
   */
  private ContainerRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnRadioToggle, @NonNull MaterialCardView containerAvatar,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivClose,
      @NonNull EqualizerView ivEqualizer, @NonNull ConstraintLayout radioFloatingContainer,
      @NonNull AppCompatTextView tvSinger, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvToggleLabel) {
    this.rootView = rootView;
    this.btnRadioToggle = btnRadioToggle;
    this.containerAvatar = containerAvatar;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivEqualizer = ivEqualizer;
    this.radioFloatingContainer = radioFloatingContainer;
    this.tvSinger = tvSinger;
    this.tvTitle = tvTitle;
    this.tvToggleLabel = tvToggleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself, and attaching to parent,
    // if requested, happens separately.
    View root = inflater.inflate(R.layout.container_radio, parent, false);
    // A true flag with a null parent throws at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerRadioBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      id = R.id.btn_radio_toggle;
      MaterialCardView btnRadioToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnRadioToggle == null) {
        break missingId;
      }

      id = R.id.container_avatar;
      MaterialCardView containerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_equalizer;
      // The assignment casts to EqualizerView, so a differently typed view under iv_equalizer
      // fails with ClassCastException rather than the missing-view error.
      EqualizerView ivEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (ivEqualizer == null) {
        break missingId;
      }

      // The root is the container, so no child lookup is made. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the five lookups above.
      ConstraintLayout radioFloatingContainer = (ConstraintLayout) rootView;

      id = R.id.tv_singer;
      AppCompatTextView tvSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSinger == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toggle_label;
      AppCompatTextView tvToggleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleLabel == null) {
        break missingId;
      }

      return new ContainerRadioBinding((ConstraintLayout) rootView, btnRadioToggle, containerAvatar,
          ivAvatar, ivClose, ivEqualizer, radioFloatingContainer, tvSinger, tvTitle, tvToggleLabel);
    }
    // Names the id whose lookup broke out first; for example, tv_singer is reported ahead of
    // tv_title when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
