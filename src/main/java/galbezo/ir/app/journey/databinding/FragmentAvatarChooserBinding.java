/*
 * Binds the fragment_avatar_chooser layout to an AvatarChooserViewModel. It exposes the header
 * views, recycler view, submit button and an included loading binding as public fields. All the
 * static inflate and bind methods end in inflateInternal or bind with the fragment_avatar_chooser
 * layout id. The subclass implements setAvatarChooserViewModel and the data updates.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.groups.old.avatar.AvatarChooserViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentAvatarChooserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarChooserBackImageView;

  @NonNull
  public final RelativeLayout avatarChooserHeaderContainer;

  @NonNull
  public final AppCompatImageView avatarChooserInfoImageView;

  /**
   * The loading indicator is the binding of an included layout rather than a plain view, so its
   * progress state is set through that binding.
   */
  @NonNull
  public final LoadingDefaultBinding avatarChooserLoadingView;

  @NonNull
  public final RecyclerView avatarChooserRecyclerView;

  @NonNull
  public final AppCompatTextView avatarChooserTitleTextView;

  @NonNull
  public final FloatingActionButton avatarSubmitFab;

  /**
   * Holds the view model last passed to setAvatarChooserViewModel; it is null until one is set and
   * is read on each binding pass.
   */
  @Bindable
  protected AvatarChooserViewModel mAvatarChooserViewModel;

  /**
   * Every view field is final and set only here, from the views the subclass found in the inflated
   * layout.
   */
  protected FragmentAvatarChooserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView avatarChooserBackImageView,
      RelativeLayout avatarChooserHeaderContainer, AppCompatImageView avatarChooserInfoImageView,
      LoadingDefaultBinding avatarChooserLoadingView, RecyclerView avatarChooserRecyclerView,
      AppCompatTextView avatarChooserTitleTextView, FloatingActionButton avatarSubmitFab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarChooserBackImageView = avatarChooserBackImageView;
    this.avatarChooserHeaderContainer = avatarChooserHeaderContainer;
    this.avatarChooserInfoImageView = avatarChooserInfoImageView;
    this.avatarChooserLoadingView = avatarChooserLoadingView;
    this.avatarChooserRecyclerView = avatarChooserRecyclerView;
    this.avatarChooserTitleTextView = avatarChooserTitleTextView;
    this.avatarSubmitFab = avatarSubmitFab;
  }

  public abstract void setAvatarChooserViewModel(@Nullable AvatarChooserViewModel avatarChooserViewModel);

  @Nullable
  public AvatarChooserViewModel getAvatarChooserViewModel() {
    return mAvatarChooserViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static FragmentAvatarChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvatarChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAvatarChooserBinding>inflateInternal(inflater, R.layout.fragment_avatar_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvatarChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvatarChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view.
    return ViewDataBinding.<FragmentAvatarChooserBinding>inflateInternal(inflater, R.layout.fragment_avatar_chooser, null, false, component);
  }

  public static FragmentAvatarChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvatarChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_avatar_chooser layout, because that layout id is
    // what the binding is matched against.
    return (FragmentAvatarChooserBinding)bind(component, view, R.layout.fragment_avatar_chooser);
  }
}
