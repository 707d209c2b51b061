/*
 * Holds typed references to the eleven views of the fragment_smart_rbts layout and a bindable
 * SmartRBTsViewModel slot, and offers static factories that either inflate that layout or attach
 * to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_smart_rbts, so the concrete object returned is the
 * binding that data binding registers for that layout. The view fields are set once in the
 * constructor and stay fixed. The model sits in mViewModel and is written through the abstract
 * setViewModel, which a subclass implements.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.profile.smart.SmartRBTsViewModel;

/**
 * Abstract, so callers can hold this type while a layout-specific subclass supplies setViewModel
 * and the binding pass.
 */
public abstract class FragmentSmartRbtsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView smartAlbumRbtsArrowLeftImageView;

  @NonNull
  public final AppCompatTextView smartAlbumRbtsTitleTextView;

  @NonNull
  public final AppCompatImageView smartArtistRbtsArrowLeftImageView;

  @NonNull
  public final AppCompatTextView smartArtistRbtsTitleTextView;

  @NonNull
  public final AppCompatImageView smartCutRbtsArrowLeftImageView;

  @NonNull
  public final AppCompatTextView smartCutRbtsTitleTextView;

  @NonNull
  public final AppCompatImageView smartRbtsBackImageView;

  /**
   * Root of the inflated hierarchy; the implementation takes it from bindings[0] after mapping.
   */
  @NonNull
  public final ConstraintLayout smartRbtsContainer;

  @NonNull
  public final RelativeLayout smartRbtsHeaderContainer;

  @NonNull
  public final AppCompatImageView smartSongRbtsArrowLeftImageView;

  @NonNull
  public final AppCompatTextView smartSongRbtsTitleTextView;

  @Bindable
  protected SmartRBTsViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its tracking of observable fields;
   * the implementation passes 0. Each view argument must already be the matching view from the
   * inflated layout, because the fields are final and are never looked up again.
   */
  protected FragmentSmartRbtsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView smartAlbumRbtsArrowLeftImageView,
      AppCompatTextView smartAlbumRbtsTitleTextView,
      AppCompatImageView smartArtistRbtsArrowLeftImageView,
      AppCompatTextView smartArtistRbtsTitleTextView,
      AppCompatImageView smartCutRbtsArrowLeftImageView,
      AppCompatTextView smartCutRbtsTitleTextView, AppCompatImageView smartRbtsBackImageView,
      ConstraintLayout smartRbtsContainer, RelativeLayout smartRbtsHeaderContainer,
      AppCompatImageView smartSongRbtsArrowLeftImageView,
      AppCompatTextView smartSongRbtsTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartAlbumRbtsArrowLeftImageView = smartAlbumRbtsArrowLeftImageView;
    this.smartAlbumRbtsTitleTextView = smartAlbumRbtsTitleTextView;
    this.smartArtistRbtsArrowLeftImageView = smartArtistRbtsArrowLeftImageView;
    this.smartArtistRbtsTitleTextView = smartArtistRbtsTitleTextView;
    this.smartCutRbtsArrowLeftImageView = smartCutRbtsArrowLeftImageView;
    this.smartCutRbtsTitleTextView = smartCutRbtsTitleTextView;
    this.smartRbtsBackImageView = smartRbtsBackImageView;
    this.smartRbtsContainer = smartRbtsContainer;
    this.smartRbtsHeaderContainer = smartRbtsHeaderContainer;
    this.smartSongRbtsArrowLeftImageView = smartSongRbtsArrowLeftImageView;
    this.smartSongRbtsTitleTextView = smartSongRbtsTitleTextView;
  }

  /**
   * A subclass decides whether storing a model also schedules a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable SmartRBTsViewModel viewModel);

  @Nullable
  public SmartRBTsViewModel getViewModel() {
    // Returns the last model stored, or null if none has been set.
    return mViewModel;
  }

  /**
   * Preferred inflate path: it passes the default component from DataBindingUtil, which may be
   * null.
   */
  @NonNull
  public static FragmentSmartRbtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentSmartRbtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_smart_rbts against root; when attachToRoot is
    // false, root only supplies layout params, as with LayoutInflater, and the new view is not
    // added to it.
    return ViewDataBinding.<FragmentSmartRbtsBinding>inflateInternal(inflater, R.layout.fragment_smart_rbts, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the root view itself.
   */
  @NonNull
  public static FragmentSmartRbtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentSmartRbtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the layout's root gets no params from a container.
    return ViewDataBinding.<FragmentSmartRbtsBinding>inflateInternal(inflater, R.layout.fragment_smart_rbts, null, false, component);
  }

  /**
   * Precondition: view must come from fragment_smart_rbts, since the lookup is keyed by that
   * layout id.
   */
  @NonNull
  public static FragmentSmartRbtsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSmartRbtsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving the binding for R.layout.fragment_smart_rbts, whose type
    // extends this class.
    return (FragmentSmartRbtsBinding)bind(component, view, R.layout.fragment_smart_rbts);
  }
}
