/*
 * Gives typed access to the music name bottom sheet: cancel and send buttons, a name input, a
 * scroll view, a custom singer layout with its label, and an included singer item that gets its
 * own HolderUgcSingerItemBinding. bind looks up each child by id in a fixed order and hands the
 * included layout's root to that nested binding. Only then does it build the instance, so every
 * public field is set. The first absent view aborts with a NullPointerException naming its id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class FragmentMusicNameBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as designBottomSheet.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final LinearLayout containerName;

  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final LinearLayout layoutCustomSinger;

  /**
   * Wraps the included layout found under layout_singer. Its inner views are reached through this
   * nested binding rather than through fields here.
   */
  @NonNull
  public final HolderUgcSingerItemBinding layoutSinger;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final AppCompatTextView tvCustomSinger;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so only bind creates instances. Arguments must stay in this order because bind passes
   * them positionally and several share a type.
   */
  private FragmentMusicNameBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSend,
      @NonNull LinearLayout containerName, @NonNull FrameLayout designBottomSheet,
      @NonNull AppCompatEditText etName, @NonNull LinearLayout layoutCustomSinger,
      @NonNull HolderUgcSingerItemBinding layoutSinger, @NonNull NestedScrollView nestedView,
      @NonNull AppCompatTextView tvCustomSinger, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.containerName = containerName;
    this.designBottomSheet = designBottomSheet;
    this.etName = etName;
    this.layoutCustomSinger = layoutCustomSinger;
    this.layoutSinger = layoutSinger;
    this.nestedView = nestedView;
    this.tvCustomSinger = tvCustomSinger;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicNameBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicNameBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root, which bind casts and
    // searches. The parent only provides layout params.
    View root = inflater.inflate(R.layout.fragment_music_name_bottom_sheet, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicNameBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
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

      // The root is the bottom-sheet container itself. findChildViewById never matches the root,
      // so it is cast, and a root that is not a FrameLayout throws ClassCastException.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.layout_custom_singer;
      LinearLayout layoutCustomSinger = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomSinger == null) {
        break missingId;
      }

      id = R.id.layout_singer;
      // Typed as plain View because only its presence is checked here; its contents are resolved
      // by the nested binding below.
      View layoutSinger = ViewBindings.findChildViewById(rootView, id);
      if (layoutSinger == null) {
        break missingId;
      }
      // Runs only after layout_singer was found. Any failure inside the nested bind propagates
      // from there directly, skipping the missingId path below.
      HolderUgcSingerItemBinding binding_layoutSinger = HolderUgcSingerItemBinding.bind(layoutSinger);

      id = R.id.nested_view;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.tv_custom_singer;
      AppCompatTextView tvCustomSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomSinger == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // binding_layoutSinger, not the raw view, is stored as layoutSinger.
      return new FragmentMusicNameBottomSheetBinding((FrameLayout) rootView, btnCancel, btnSend,
          containerName, designBottomSheet, etName, layoutCustomSinger, binding_layoutSinger,
          nestedView, tvCustomSinger, tvTitle);
    }
    // Names only the first absent view in lookup order. With both btn_send and tv_title absent,
    // the message ends with the btn_send resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
