/*
 * Declares the binding holder for the fragment_edit_group_bottom_sheet_dialog layout: final fields
 * for ten views, one of them the included loading layout's binding, plus a bindable
 * EditGroupViewModel that shares its type with the full edit screen. Static inflate and bind
 * methods create an instance for that layout or attach one to an existing view. A subclass
 * supplies the model setter and the constructor arguments.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.profile.group.edit.EditGroupViewModel;

public abstract class FragmentEditGroupBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView editGroupAddImageView;

  @NonNull
  public final AppCompatImageView editGroupAvatarImageView;

  @NonNull
  public final AppCompatButton editGroupCancelButton;

  /**
   * Held as a plain View, so only base View methods are available on it.
   */
  @NonNull
  public final View editGroupDividerView;

  @NonNull
  public final AppCompatTextView editGroupEmptyTextView;

  @NonNull
  public final RelativeLayout editGroupHeaderContainer;

  /**
   * Binding of the included loading_default layout, not a view; its own variables are set through
   * it.
   */
  @NonNull
  public final LoadingDefaultBinding editGroupLoadingView;

  @NonNull
  public final RecyclerView editGroupRecyclerView;

  @NonNull
  public final AppCompatButton editGroupSubmitButton;

  @NonNull
  public final AppCompatTextView editGroupTitleTextView;

  /**
   * Returned by getEditGroupViewModel; it is null until a setter assigns it.
   */
  @Bindable
  protected EditGroupViewModel mEditGroupViewModel;

  /**
   * The view arguments are taken in name order, and _localFieldCount sizes the superclass table of
   * observed objects.
   */
  protected FragmentEditGroupBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView editGroupAddImageView,
      AppCompatImageView editGroupAvatarImageView, AppCompatButton editGroupCancelButton,
      View editGroupDividerView, AppCompatTextView editGroupEmptyTextView,
      RelativeLayout editGroupHeaderContainer, LoadingDefaultBinding editGroupLoadingView,
      RecyclerView editGroupRecyclerView, AppCompatButton editGroupSubmitButton,
      AppCompatTextView editGroupTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editGroupAddImageView = editGroupAddImageView;
    this.editGroupAvatarImageView = editGroupAvatarImageView;
    this.editGroupCancelButton = editGroupCancelButton;
    this.editGroupDividerView = editGroupDividerView;
    this.editGroupEmptyTextView = editGroupEmptyTextView;
    this.editGroupHeaderContainer = editGroupHeaderContainer;
    this.editGroupLoadingView = editGroupLoadingView;
    // Links the include so its rebind requests go through this binding.
    setContainedBinding(this.editGroupLoadingView);
    this.editGroupRecyclerView = editGroupRecyclerView;
    this.editGroupSubmitButton = editGroupSubmitButton;
    this.editGroupTitleTextView = editGroupTitleTextView;
  }

  /**
   * The implementing subclass decides how a new model reaches the views.
   */
  public abstract void setEditGroupViewModel(@Nullable EditGroupViewModel editGroupViewModel);

  @Nullable
  public EditGroupViewModel getEditGroupViewModel() {
    return mEditGroupViewModel;
  }

  @NonNull
  public static FragmentEditGroupBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditGroupBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the returned root is not placed in any view group.
    return ViewDataBinding.<FragmentEditGroupBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_edit_group_bottom_sheet_dialog, null, false, component);
  }

  @NonNull
  public static FragmentEditGroupBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditGroupBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditGroupBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_edit_group_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditGroupBottomSheetDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditGroupBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Treats the view as this dialog layout and casts the result to this type.
    return (FragmentEditGroupBottomSheetDialogBinding)bind(component, view, R.layout.fragment_edit_group_bottom_sheet_dialog);
  }
}
