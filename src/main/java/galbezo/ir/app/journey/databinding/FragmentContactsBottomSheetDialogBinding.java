/*
 * Declares the typed face of the contacts bottom-sheet layout for data binding: six required views
 * passed in through the constructor and one bindable ContactsViewModel variable. Its setter is
 * left to a subclass. The static inflate and bind methods delegate to ViewDataBinding with this
 * layout's id, and the overloads without a component fill in DataBindingUtil's default component.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.groups.contacts.ContactsViewModel;

public abstract class FragmentContactsBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton contactsAddButton;

  @NonNull
  public final AppCompatButton contactsCancelButton;

  @NonNull
  public final RecyclerView contactsRecyclerView;

  @NonNull
  public final AppCompatEditText contactsSearchEditText;

  @NonNull
  public final AppCompatImageView contactsSearchImageView;

  @NonNull
  public final AppCompatTextView contactsTitleTextView;

  /**
   * Holds whatever the subclass setter last stored; it is null until a view model is set, and the
   * getter returns it unchanged.
   */
  @Bindable
  protected ContactsViewModel mContactsViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields this binding
   * tracks; the views are only stored.
   */
  protected FragmentContactsBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton contactsAddButton, AppCompatButton contactsCancelButton, RecyclerView contactsRecyclerView, AppCompatEditText contactsSearchEditText, AppCompatImageView contactsSearchImageView, AppCompatTextView contactsTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsAddButton = contactsAddButton;
    this.contactsCancelButton = contactsCancelButton;
    this.contactsRecyclerView = contactsRecyclerView;
    this.contactsSearchEditText = contactsSearchEditText;
    this.contactsSearchImageView = contactsSearchImageView;
    this.contactsTitleTextView = contactsTitleTextView;
  }

  /**
   * Abstract so the concrete binding can, besides storing the value, mark it dirty and schedule a
   * rebind.
   */
  public abstract void setContactsViewModel(@Nullable ContactsViewModel contactsViewModel);

  @Nullable
  public ContactsViewModel getContactsViewModel() {
    return mContactsViewModel;
  }

  @NonNull
  public static FragmentContactsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactsBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_contacts_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater creates no layout params for the root from a parent, so the
    // caller must supply them when adding the root somewhere.
    return ViewDataBinding.<FragmentContactsBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_contacts_bottom_sheet_dialog, null, false, component);
  }

  public static FragmentContactsBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactsBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view and casts the result to this
    // type.
    return (FragmentContactsBottomSheetDialogBinding)bind(component, view, R.layout.fragment_contacts_bottom_sheet_dialog);
  }
}
