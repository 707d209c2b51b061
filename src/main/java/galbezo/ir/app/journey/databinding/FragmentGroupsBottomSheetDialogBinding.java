/*
 * Declares the views, the included loading binding and the GroupsViewModel variable for the
 * fragment_groups_bottom_sheet_dialog layout, and offers static inflate and bind entry points. The
 * inflate overloads end in ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads end in the base bind. Forms without a component use DataBindingUtil's default one. A
 * subclass supplies setGroupsViewModel and decides what the model drives. This constructor stores
 * the views it is handed and links the included binding to this one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.groups.GroupsViewModel;

public abstract class FragmentGroupsBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView groupsAddImageView;

  @NonNull
  public final AppCompatButton groupsCancelButton;

  @NonNull
  public final View groupsDividerView;

  @NonNull
  public final RelativeLayout groupsHeaderContainer;

  @NonNull
  public final AppCompatImageView groupsInfoImageView;

  /**
   * This is the binding object of the included loading layout rather than a plain view, so callers
   * reach its own views and variables through it.
   */
  @NonNull
  public final LoadingDefaultBinding groupsLoadingView;

  @NonNull
  public final RecyclerView groupsRecyclerView;

  /**
   * Written only by the subclass's setGroupsViewModel. getGroupsViewModel returns it as is, which
   * is null until a model is set.
   */
  @Bindable
  protected GroupsViewModel mGroupsViewModel;

  /**
   * The subclass passes each view cast from its mapped slot, along with the number of observables
   * it may watch.
   */
  protected FragmentGroupsBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView groupsAddImageView,
      AppCompatButton groupsCancelButton, View groupsDividerView,
      RelativeLayout groupsHeaderContainer, AppCompatImageView groupsInfoImageView,
      LoadingDefaultBinding groupsLoadingView, RecyclerView groupsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupsAddImageView = groupsAddImageView;
    this.groupsCancelButton = groupsCancelButton;
    this.groupsDividerView = groupsDividerView;
    this.groupsHeaderContainer = groupsHeaderContainer;
    this.groupsInfoImageView = groupsInfoImageView;
    this.groupsLoadingView = groupsLoadingView;
    // Makes the loading binding a contained binding of this one right after it is stored. The
    // subclass then invalidates it, forwards the lifecycle owner to it and runs it with
    // executeBindingsOn.
    setContainedBinding(this.groupsLoadingView);
    this.groupsRecyclerView = groupsRecyclerView;
  }

  public abstract void setGroupsViewModel(@Nullable GroupsViewModel groupsViewModel);

  @Nullable
  public GroupsViewModel getGroupsViewModel() {
    return mGroupsViewModel;
  }

  @NonNull
  public static FragmentGroupsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupsBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_groups_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is not attached to any view group.
    return ViewDataBinding.<FragmentGroupsBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_groups_bottom_sheet_dialog, null, false, component);
  }

  public static FragmentGroupsBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupsBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same fixed layout id as the inflate methods.
    return (FragmentGroupsBottomSheetDialogBinding)bind(component, view, R.layout.fragment_groups_bottom_sheet_dialog);
  }
}
