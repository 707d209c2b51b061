/*
 * Declares the binding holder for the fragment_edit_group layout: one final field per identified
 * view, the included loading layout's binding, and a bindable EditGroupViewModel reference. Static
 * inflate and bind methods create an instance for that layout or attach one to an existing view. A
 * subclass supplies the model setter. The constructor only stores what it is given, so each field
 * holds the right view only if the subclass passes its arguments in matching order.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.profile.group.edit.EditGroupViewModel;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEditGroupBinding extends ViewDataBinding {
  /**
   * Every view field is public, final and marked non-null; the constructor assigns each one once.
   */
  @NonNull
  public final MaterialCardView editGroupAvatarCardView;

  @NonNull
  public final AppCompatImageView editGroupAvatarImageView;

  @NonNull
  public final AppCompatImageView editGroupBackImageView;

  @NonNull
  public final RelativeLayout editGroupContainer;

  @NonNull
  public final AppCompatTextView editGroupCountTextView;

  @NonNull
  public final AppCompatTextView editGroupEmptyTextView;

  @NonNull
  public final FloatingActionButton editGroupFab;

  @NonNull
  public final RelativeLayout editGroupHeaderContainer;

  @NonNull
  public final AppCompatImageView editGroupInfoImageView;

  /**
   * Binding of the included loading_default layout rather than a plain view, so callers reach its
   * own views and variables through it.
   */
  @NonNull
  public final LoadingDefaultBinding editGroupLoadingView;

  @NonNull
  public final AppCompatTextView editGroupMembersTitleTextView;

  @NonNull
  public final AppCompatEditText editGroupNameEditText;

  @NonNull
  public final TextInputLayout editGroupNameTextInputLayout;

  @NonNull
  public final AppCompatImageView editGroupRbtsAddImageView;

  @NonNull
  public final ConstraintLayout editGroupRbtsContainer;

  @NonNull
  public final AppCompatTextView editGroupRbtsEmptyTextView;

  @NonNull
  public final RecyclerView editGroupRbtsRecyclerView;

  @NonNull
  public final AppCompatTextView editGroupRbtsTitleTextView;

  @NonNull
  public final RecyclerView editGroupRecyclerView;

  @NonNull
  public final AppCompatTextView editGroupTitleTextView;

  /**
   * Returned by getEditGroupViewModel and read by the subclass when binding; it is null until a
   * setter assigns it.
   */
  @Bindable
  protected EditGroupViewModel mEditGroupViewModel;

  /**
   * The view arguments arrive in name order, not layout order. _localFieldCount sizes the
   * superclass table of observed objects.
   */
  protected FragmentEditGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView editGroupAvatarCardView, AppCompatImageView editGroupAvatarImageView,
      AppCompatImageView editGroupBackImageView, RelativeLayout editGroupContainer,
      AppCompatTextView editGroupCountTextView, AppCompatTextView editGroupEmptyTextView,
      FloatingActionButton editGroupFab, RelativeLayout editGroupHeaderContainer,
      AppCompatImageView editGroupInfoImageView, LoadingDefaultBinding editGroupLoadingView,
      AppCompatTextView editGroupMembersTitleTextView, AppCompatEditText editGroupNameEditText,
      TextInputLayout editGroupNameTextInputLayout, AppCompatImageView editGroupRbtsAddImageView,
      ConstraintLayout editGroupRbtsContainer, AppCompatTextView editGroupRbtsEmptyTextView,
      RecyclerView editGroupRbtsRecyclerView, AppCompatTextView editGroupRbtsTitleTextView,
      RecyclerView editGroupRecyclerView, AppCompatTextView editGroupTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editGroupAvatarCardView = editGroupAvatarCardView;
    this.editGroupAvatarImageView = editGroupAvatarImageView;
    this.editGroupBackImageView = editGroupBackImageView;
    this.editGroupContainer = editGroupContainer;
    this.editGroupCountTextView = editGroupCountTextView;
    this.editGroupEmptyTextView = editGroupEmptyTextView;
    this.editGroupFab = editGroupFab;
    this.editGroupHeaderContainer = editGroupHeaderContainer;
    this.editGroupInfoImageView = editGroupInfoImageView;
    this.editGroupLoadingView = editGroupLoadingView;
    // Links the include to this binding so the include's rebind requests are routed through this
    // one.
    setContainedBinding(this.editGroupLoadingView);
    this.editGroupMembersTitleTextView = editGroupMembersTitleTextView;
    this.editGroupNameEditText = editGroupNameEditText;
    this.editGroupNameTextInputLayout = editGroupNameTextInputLayout;
    this.editGroupRbtsAddImageView = editGroupRbtsAddImageView;
    this.editGroupRbtsContainer = editGroupRbtsContainer;
    this.editGroupRbtsEmptyTextView = editGroupRbtsEmptyTextView;
    this.editGroupRbtsRecyclerView = editGroupRbtsRecyclerView;
    this.editGroupRbtsTitleTextView = editGroupRbtsTitleTextView;
    this.editGroupRecyclerView = editGroupRecyclerView;
    this.editGroupTitleTextView = editGroupTitleTextView;
  }

  /**
   * The subclass implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setEditGroupViewModel(@Nullable EditGroupViewModel editGroupViewModel);

  @Nullable
  public EditGroupViewModel getEditGroupViewModel() {
    return mEditGroupViewModel;
  }

  @NonNull
  public static FragmentEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added to any view group.
    return ViewDataBinding.<FragmentEditGroupBinding>inflateInternal(inflater, R.layout.fragment_edit_group, null, false, component);
  }

  @NonNull
  public static FragmentEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditGroupBinding>inflateInternal(inflater, R.layout.fragment_edit_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditGroupBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats the view as the fragment_edit_group layout and casts the result to this type.
    return (FragmentEditGroupBinding)bind(component, view, R.layout.fragment_edit_group);
  }
}
