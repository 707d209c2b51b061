/*
 * Binds the ownership bottom sheet layout, a scroll view holding option containers, a radio group,
 * two edit texts, send and cancel buttons, an image and text views, to fourteen final typed
 * references plus the root. inflate creates the tree and passes it to bind. bind searches for each
 * view beneath the root in a fixed order and builds the object through the private constructor.
 * The first view it cannot find ends binding with a NullPointerException naming that id.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class FragmentOwnershipBottomSheetDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind means a root that is not a NestedScrollView fails with a
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout containerInstrumental;

  @NonNull
  public final ConstraintLayout containerOptions;

  @NonNull
  public final LinearLayout containerOthersMusic;

  @NonNull
  public final LinearLayout containerYourVoice;

  /**
   * Unlike the root, this frame is found by a lookup beneath the root. It is a separate view from
   * rootView and must exist as a descendant for binding to succeed.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final AppCompatButton ownershipCancelButton;

  @NonNull
  public final ConstraintLayout ownershipContainer;

  @NonNull
  public final AppCompatTextView ownershipTitleTextView;

  @NonNull
  public final AppCompatEditText ownershipArtistEditText;

  @NonNull
  public final AppCompatEditText ownershipDescriptionEditText;

  @NonNull
  public final RadioGroup ownershipRadioGroup;

  @NonNull
  public final AppCompatButton ownershipSendButton;

  @NonNull
  public final AppCompatImageView ownershipUgcImageView;

  @NonNull
  public final AppCompatTextView ownershipWarningTextView;

  /**
   * Several parameters share a type: three LinearLayouts, two ConstraintLayouts, two buttons, two
   * edit texts and two text views. Callers must pass them in exactly this order, because a swap
   * compiles without complaint.
   */
  private FragmentOwnershipBottomSheetDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout containerInstrumental, @NonNull ConstraintLayout containerOptions,
      @NonNull LinearLayout containerOthersMusic, @NonNull LinearLayout containerYourVoice,
      @NonNull FrameLayout designBottomSheet, @NonNull AppCompatButton ownershipCancelButton,
      @NonNull ConstraintLayout ownershipContainer,
      @NonNull AppCompatTextView ownershipTitleTextView,
      @NonNull AppCompatEditText ownershipArtistEditText,
      @NonNull AppCompatEditText ownershipDescriptionEditText,
      @NonNull RadioGroup ownershipRadioGroup,
      @NonNull AppCompatButton ownershipSendButton,
      @NonNull AppCompatImageView ownershipUgcImageView,
      @NonNull AppCompatTextView ownershipWarningTextView) {
    // Each assignment copies a reference, so the fields point at the live views in the inflated
    // tree, not at copies of them.
    this.rootView = rootView;
    this.containerInstrumental = containerInstrumental;
    this.containerOptions = containerOptions;
    this.containerOthersMusic = containerOthersMusic;
    this.containerYourVoice = containerYourVoice;
    this.designBottomSheet = designBottomSheet;
    this.ownershipCancelButton = ownershipCancelButton;
    this.ownershipContainer = ownershipContainer;
    this.ownershipTitleTextView = ownershipTitleTextView;
    this.ownershipArtistEditText = ownershipArtistEditText;
    this.ownershipDescriptionEditText = ownershipDescriptionEditText;
    this.ownershipRadioGroup = ownershipRadioGroup;
    this.ownershipSendButton = ownershipSendButton;
    this.ownershipUgcImageView = ownershipUgcImageView;
    this.ownershipWarningTextView = ownershipWarningTextView;
  }

  /**
   * The covariant return type lets callers use NestedScrollView methods on the root without a
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnershipBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached, with no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnershipBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's NestedScrollView root, as the cast in
    // bind requires. The parent only shapes its layout parameters until addView below attaches it.
    View root = inflater.inflate(R.layout.fragment_ownership_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnershipBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Fourteen lookups run in sequence, and the first null breaks out with id still set to that
    // view. For example, if both ownership_container and ownership_send_button are missing, only
    // ownership_container is reported, because it comes earlier.
    missingId: {
      id = R.id.container_instrumental;
      LinearLayout containerInstrumental = ViewBindings.findChildViewById(rootView, id);
      if (containerInstrumental == null) {
        break missingId;
      }

      id = R.id.container_options;
      ConstraintLayout containerOptions = ViewBindings.findChildViewById(rootView, id);
      if (containerOptions == null) {
        break missingId;
      }

      id = R.id.container_others_music;
      LinearLayout containerOthersMusic = ViewBindings.findChildViewById(rootView, id);
      if (containerOthersMusic == null) {
        break missingId;
      }

      id = R.id.container_your_voice;
      LinearLayout containerYourVoice = ViewBindings.findChildViewById(rootView, id);
      if (containerYourVoice == null) {
        break missingId;
      }

      // design_bottom_sheet is searched for among the root's descendants like any other view, so
      // its absence is reported through the same exception.
      id = R.id.design_bottom_sheet;
      FrameLayout designBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (designBottomSheet == null) {
        break missingId;
      }

      id = R.id.ownership_cancel_button;
      AppCompatButton ownershipCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (ownershipCancelButton == null) {
        break missingId;
      }

      id = R.id.ownership_container;
      ConstraintLayout ownershipContainer = ViewBindings.findChildViewById(rootView, id);
      if (ownershipContainer == null) {
        break missingId;
      }

      id = R.id.ownership_title_text_view;
      AppCompatTextView ownershipTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ownershipTitleTextView == null) {
        break missingId;
      }

      id = R.id.ownership_artist_edit_text;
      AppCompatEditText ownershipArtistEditText = ViewBindings.findChildViewById(rootView, id);
      if (ownershipArtistEditText == null) {
        break missingId;
      }

      id = R.id.ownership_description_edit_text;
      AppCompatEditText ownershipDescriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (ownershipDescriptionEditText == null) {
        break missingId;
      }

      // The radio group is bound as a whole, so its individual buttons are reached through the
      // group rather than through fields of this binding.
      id = R.id.ownership_radio_group;
      RadioGroup ownershipRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (ownershipRadioGroup == null) {
        break missingId;
      }

      id = R.id.ownership_send_button;
      AppCompatButton ownershipSendButton = ViewBindings.findChildViewById(rootView, id);
      if (ownershipSendButton == null) {
        break missingId;
      }

      id = R.id.ownership_ugc_image_view;
      AppCompatImageView ownershipUgcImageView = ViewBindings.findChildViewById(rootView, id);
      if (ownershipUgcImageView == null) {
        break missingId;
      }

      id = R.id.ownership_warning_text_view;
      AppCompatTextView ownershipWarningTextView = ViewBindings.findChildViewById(rootView, id);
      if (ownershipWarningTextView == null) {
        break missingId;
      }

      // The arguments must line up with the constructor's parameter order. With the artist and
      // description edit texts, or the cancel and send buttons, sharing a type, a misplaced pair
      // would compile and wire the fields the wrong way round.
      return new FragmentOwnershipBottomSheetDialogBinding((NestedScrollView) rootView,
          containerInstrumental, containerOptions, containerOthersMusic, containerYourVoice,
          designBottomSheet, ownershipCancelButton, ownershipContainer, ownershipTitleTextView,
          ownershipArtistEditText, ownershipDescriptionEditText, ownershipRadioGroup, ownershipSendButton, ownershipUgcImageView, ownershipWarningTextView);
    }
    // getResourceName turns the stored id into a name such as package:id/ownership_radio_group, so
    // the failure message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
