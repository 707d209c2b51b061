/*
 * Gives typed, non-null references to the sleep-timer bottom sheet's views. These are a cancel
 * button, four containers whose IDs name 10, 20 and 30 minutes and one hour, a name container, an
 * avatar and a title. inflate builds the layout and hands its root to bind. bind finds each child
 * under the root in a fixed order, stops at the first one missing, and otherwise builds the object
 * through the private constructor. Only view references are held; nothing else is shared or
 * changed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class FragmentSleepTimerBottomSheetBinding implements ViewBinding {
  /**
   * The inflated top view. designBottomSheet is set to this same object, because bind casts the
   * root rather than searching for a child.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * Each of these containers is a separate LinearLayout found by its own ID. The four duration
   * containers share no field or list, so code that treats them alike must name each one.
   */
  @NonNull
  public final LinearLayout container10Min;

  @NonNull
  public final LinearLayout container1Hour;

  @NonNull
  public final LinearLayout container20Min;

  @NonNull
  public final LinearLayout container30Min;

  @NonNull
  public final LinearLayout containerName;

  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentSleepTimerBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull LinearLayout container10Min,
      @NonNull LinearLayout container1Hour, @NonNull LinearLayout container20Min,
      @NonNull LinearLayout container30Min, @NonNull LinearLayout containerName,
      @NonNull FrameLayout designBottomSheet, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.container10Min = container10Min;
    this.container1Hour = container1Hour;
    this.container20Min = container20Min;
    this.container30Min = container30Min;
    this.containerName = containerName;
    this.designBottomSheet = designBottomSheet;
    this.ivAvatar = ivAvatar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepTimerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached and with default layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepTimerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, addView does it afterwards, and a
    // null parent then fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sleep_timer_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepTimerBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the first ID that was not
    // found. For example, if container_20_min and container_30_min are both missing, the message
    // names container_20_min, because it is tried first.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.container_10_min;
      // The declared local type drives the generic lookup. A view with this ID of a different
      // class throws ClassCastException at this assignment.
      LinearLayout container10Min = ViewBindings.findChildViewById(rootView, id);
      if (container10Min == null) {
        break missingId;
      }

      id = R.id.container_1_hour;
      LinearLayout container1Hour = ViewBindings.findChildViewById(rootView, id);
      if (container1Hour == null) {
        break missingId;
      }

      id = R.id.container_20_min;
      LinearLayout container20Min = ViewBindings.findChildViewById(rootView, id);
      if (container20Min == null) {
        break missingId;
      }

      id = R.id.container_30_min;
      LinearLayout container30Min = ViewBindings.findChildViewById(rootView, id);
      if (container30Min == null) {
        break missingId;
      }

      id = R.id.container_name;
      LinearLayout containerName = ViewBindings.findChildViewById(rootView, id);
      if (containerName == null) {
        break missingId;
      }

      // The root doubles as the bottom-sheet frame. If the layout's root is not a FrameLayout,
      // this cast throws before the remaining lookups run.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSleepTimerBottomSheetBinding((FrameLayout) rootView, btnCancel,
          container10Min, container1Hour, container20Min, container30Min, containerName,
          designBottomSheet, ivAvatar, tvTitle);
    }
    // getResourceName resolves the ID to its package:type/entry name, which is then appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
