/*
 * Binds the fragment_your_voice_bottom_sheet layout, whose root is a FrameLayout. bind finds two
 * buttons, a name container, a name field and a text view by id. It does not search for
 * designBottomSheet; it uses the root view itself. A binding is returned only when all five
 * lookups succeed. Otherwise the first absent id is reported in a NullPointerException.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class FragmentYourVoiceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final LinearLayout containerName;

  /**
   * Same object as rootView and getRoot. Changes made through either reference affect the same
   * view.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatTextView tvYourVoice;

  private FragmentYourVoiceBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSend,
      @NonNull LinearLayout containerName, @NonNull FrameLayout designBottomSheet,
      @NonNull AppCompatEditText etName, @NonNull AppCompatTextView tvYourVoice) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.containerName = containerName;
    this.designBottomSheet = designBottomSheet;
    this.etName = etName;
    this.tvYourVoice = tvYourVoice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYourVoiceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYourVoiceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root manually, so bind receives the layout
    // root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_your_voice_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYourVoiceBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If btn_cancel is found but btn_send is not, id is R.id.btn_send when the block is left,
      // and the later lookups never run.
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.container_name;
      LinearLayout containerName = ViewBindings.findChildViewById(rootView, id);
      if (containerName == null) {
        break missingId;
      }

      // The root is taken by cast, with no id lookup or null check, so id keeps
      // R.id.container_name until the next assignment. A root that is not a FrameLayout throws
      // ClassCastException here, before et_name and tv_your_voice are searched.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_your_voice;
      AppCompatTextView tvYourVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvYourVoice == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once as designBottomSheet.
      return new FragmentYourVoiceBottomSheetBinding((FrameLayout) rootView, btnCancel, btnSend,
          containerName, designBottomSheet, etName, tvYourVoice);
    }
    // Turns the failing id into a full resource name such as package:id/et_name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
