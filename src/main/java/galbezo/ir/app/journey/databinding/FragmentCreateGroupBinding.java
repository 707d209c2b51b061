/*
 * Declares the binding type for the fragment_create_group layout. It holds public final references
 * to the group name input, avatar card and image, contact count and title texts, selected-contacts
 * list, submit button and containers, plus the included loading binding. The CreateGroupViewModel
 * is kept as a bindable field with an abstract setter and a plain getter. The static inflate and
 * bind overloads resolve the layout through the data binding library and cast the result to this
 * type, using either the default component or one that is passed in.
 */
package galbezo.ir.app.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.profile.group.create.CreateGroupViewModel;

public abstract class FragmentCreateGroupBinding extends ViewDataBinding {
    @NonNull
    public final LoadingDefaultBinding contactsLoadingView;
    @NonNull
    public final com.google.android.material.card.MaterialCardView createGroupAvatarCardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView createGroupAvatarImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView createGroupBackImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView createGroupContactsCountTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView createGroupContactsTitleTextView;
    @NonNull
    public final android.widget.RelativeLayout createGroupContainer;
    @NonNull
    public final android.widget.RelativeLayout createGroupHeaderContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView createGroupInfoImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText createGroupNameEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout createGroupNameTextInputLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView createGroupSelectedContactsRecyclerView;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton createGroupSubmitFab;
    @Bindable
    protected CreateGroupViewModel mCreateGroupViewModel;

    protected FragmentCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoadingDefaultBinding contactsLoadingView,
        com.google.android.material.card.MaterialCardView createGroupAvatarCardView,
        androidx.appcompat.widget.AppCompatImageView createGroupAvatarImageView,
        androidx.appcompat.widget.AppCompatImageView createGroupBackImageView,
        androidx.appcompat.widget.AppCompatTextView createGroupContactsCountTextView,
        androidx.appcompat.widget.AppCompatTextView createGroupContactsTitleTextView,
        android.widget.RelativeLayout createGroupContainer,
        android.widget.RelativeLayout createGroupHeaderContainer,
        androidx.appcompat.widget.AppCompatImageView createGroupInfoImageView,
        androidx.appcompat.widget.AppCompatEditText createGroupNameEditText,
        com.google.android.material.textfield.TextInputLayout createGroupNameTextInputLayout,
        androidx.recyclerview.widget.RecyclerView createGroupSelectedContactsRecyclerView,
        com.google.android.material.floatingactionbutton.FloatingActionButton createGroupSubmitFab) {
        // The superclass allocates _localFieldCount slots for observable registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.contactsLoadingView = contactsLoadingView;
        // Links the loading include to this binding as its containing parent; the remaining
        // references are plain views.
        setContainedBinding(this.contactsLoadingView);
        this.createGroupAvatarCardView = createGroupAvatarCardView;
        this.createGroupAvatarImageView = createGroupAvatarImageView;
        this.createGroupBackImageView = createGroupBackImageView;
        this.createGroupContactsCountTextView = createGroupContactsCountTextView;
        this.createGroupContactsTitleTextView = createGroupContactsTitleTextView;
        this.createGroupContainer = createGroupContainer;
        this.createGroupHeaderContainer = createGroupHeaderContainer;
        this.createGroupInfoImageView = createGroupInfoImageView;
        this.createGroupNameEditText = createGroupNameEditText;
        this.createGroupNameTextInputLayout = createGroupNameTextInputLayout;
        this.createGroupSelectedContactsRecyclerView = createGroupSelectedContactsRecyclerView;
        this.createGroupSubmitFab = createGroupSubmitFab;
    }
    /**
     * Abstract, so the subclass decides which dirty bits to mark and whether a rebind follows.
     */
    public abstract void setCreateGroupViewModel(@Nullable CreateGroupViewModel viewModel);
    @Nullable
    public CreateGroupViewModel getCreateGroupViewModel() {
        // Returns null until a view model has been set.
        return mCreateGroupViewModel;
    }
    @NonNull
    public static FragmentCreateGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_create_group and returns the binding made for it,
        // attaching the root to the parent only when attachToRoot is true.
        return (FragmentCreateGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCreateGroupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, no parent layout params are applied and the
        // caller must add the root view itself.
        return (FragmentCreateGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_group, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCreateGroupBinding bind(@NonNull android.view.View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateGroupBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // bind resolves the binding for the given layout id; the cast assumes the view was
        // inflated from fragment_create_group.
        return (FragmentCreateGroupBinding)bind(bindingComponent, view, R.layout.fragment_create_group);
    }
}
