/*
 * Declares the binding for the normal artist detail layout, exposing the header, artist image,
 * name text, back image and track list as final fields and holding a NormalArtistViewModel for a
 * subclass to bind. The static inflate and bind methods all go through the layout resource, so
 * callers get a concrete subtype without naming it. The forms without a component argument use the
 * default binding component.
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
import galbezo.ir.app.journey.presentation.artist.normal.NormalArtistViewModel;

public abstract class FragmentDetailNormalArtistBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout detailNormalArtistHeaderContainer;

  @NonNull
  public final AppCompatImageView detailNormalArtistImageView;

  @NonNull
  public final AppCompatTextView detailNormalArtistNameTextView;

  @NonNull
  public final AppCompatImageView detailNormalBackImageView;

  @NonNull
  public final RecyclerView normalArtistTrackListRecyclerView;

  /**
   * Set through the subclass's setNormalArtistViewModel and read back by getNormalArtistViewModel;
   * it is null until set.
   */
  @Bindable
  protected NormalArtistViewModel mNormalArtistViewModel;

  /**
   * _localFieldCount tells the base binding how many observable slots the subclass tracks; the
   * views arrive already mapped from the inflated tree.
   */
  protected FragmentDetailNormalArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout detailNormalArtistHeaderContainer, AppCompatImageView detailNormalArtistImageView,
      AppCompatTextView detailNormalArtistNameTextView, AppCompatImageView detailNormalBackImageView,
      RecyclerView normalArtistTrackListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailNormalArtistHeaderContainer = detailNormalArtistHeaderContainer;
    this.detailNormalArtistImageView = detailNormalArtistImageView;
    this.detailNormalArtistNameTextView = detailNormalArtistNameTextView;
    this.detailNormalBackImageView = detailNormalBackImageView;
    this.normalArtistTrackListRecyclerView = normalArtistTrackListRecyclerView;
  }

  public abstract void setNormalArtistViewModel(@Nullable NormalArtistViewModel normalArtistViewModel);

  @Nullable
  public NormalArtistViewModel getNormalArtistViewModel() {
    return mNormalArtistViewModel;
  }

  @NonNull
  public static FragmentDetailNormalArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a component set app-wide applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailNormalArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDetailNormalArtistBinding>inflateInternal(inflater, R.layout.fragment_detail_normal_artist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailNormalArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailNormalArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller decides where the root view goes.
    return ViewDataBinding.<FragmentDetailNormalArtistBinding>inflateInternal(inflater, R.layout.fragment_detail_normal_artist, null, false, component);
  }

  @NonNull
  public static FragmentDetailNormalArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailNormalArtistBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view of this layout and casts the result to this type.
    return (FragmentDetailNormalArtistBinding)bind(component, view, R.layout.fragment_detail_normal_artist);
  }
}
