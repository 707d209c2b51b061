/*
 * Gives typed access to the four views of holder_artist_rbt_item and holds one bindable
 * BoughtSmart value, on top of the androidx data binding runtime. The static inflate overloads
 * create a binding from the layout resource, and bind wraps a view that has already been inflated.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. The view fields are fixed at construction, while the BoughtSmart value
 * is supplied afterwards through setBoughtSmart, which a concrete subclass implements.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.domain.model.BoughtSmart;

import com.google.android.material.card.MaterialCardView;

public abstract class HolderArtistRbtItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView artistRbtImageCardView;

  @NonNull
  public final AppCompatImageView artistRbtMenuImageView;

  @NonNull
  public final AppCompatTextView artistRbtStatusTextView;

  @NonNull
  public final AppCompatTextView artistRbtTitleTextView;

  @Bindable
  protected BoughtSmart mBoughtSmart;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable fields the subclass
   * tracks. The four view references are handed in by the subclass once it has mapped the inflated
   * layout, and they stay fixed for the life of the binding.
   */
  protected HolderArtistRbtItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView artistRbtImageCardView, AppCompatImageView artistRbtMenuImageView, AppCompatTextView artistRbtStatusTextView, AppCompatTextView artistRbtTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistRbtImageCardView = artistRbtImageCardView;
    this.artistRbtMenuImageView = artistRbtMenuImageView;
    this.artistRbtStatusTextView = artistRbtStatusTextView;
    this.artistRbtTitleTextView = artistRbtTitleTextView;
  }

  /**
   * Implemented by the concrete binding; null is an accepted argument.
   */
  public abstract void setBoughtSmart(@Nullable BoughtSmart boughtSmart);

  /**
   * Returns whatever mBoughtSmart holds, which is null if nothing has been stored there yet.
   */
  @Nullable
  public BoughtSmart getBoughtSmart() {
    return mBoughtSmart;
  }

  @NonNull
  public static HolderArtistRbtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default binding component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderArtistRbtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates R.layout.holder_artist_rbt_item and returns the binding type registered
    // for that layout. root supplies layout params, and the new view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<HolderArtistRbtItemBinding>inflateInternal(inflater, R.layout.holder_artist_rbt_item, root, attachToRoot, component);
  }

  @NonNull
  public static HolderArtistRbtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderArtistRbtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view has no parent and no parent-derived layout
    // params. The caller must attach it.
    return ViewDataBinding.<HolderArtistRbtItemBinding>inflateInternal(inflater, R.layout.holder_artist_rbt_item, null, false, component);
  }

  public static HolderArtistRbtItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderArtistRbtItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from holder_artist_rbt_item, because the binding is resolved by that
    // layout id before the cast.
    return (HolderArtistRbtItemBinding)bind(component, view, R.layout.holder_artist_rbt_item);
  }
}
