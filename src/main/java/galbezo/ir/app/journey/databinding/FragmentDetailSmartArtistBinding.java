/*
 * Declares typed view handles and two bindable variables, an artist and a SmartArtistViewModel,
 * for the fragment_detail_smart_artist layout. It also provides static factories that inflate or
 * bind that layout. The constructor only stores views that a subclass has already looked up. The
 * setters for both variables are abstract, so the subclass handles dirty tracking and rebinding,
 * while the getters just return the stored fields. Every overload without a component argument
 * falls back to DataBindingUtil's default component.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.domain.model.SmartArtist;
import galbezo.ir.app.journey.presentation.artist.smart.SmartArtistViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDetailSmartArtistBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout artistDetailSwipeRefreshLayout;

  @NonNull
  public final LinearLayout containerSelect;

  @NonNull
  public final AppCompatTextView detailAlbumLikeNumberTextView;

  @NonNull
  public final AppCompatTextView detailAlbumPlayNumberTextView;

  @NonNull
  public final AppCompatImageView detailArtistBackImageView;

  @NonNull
  public final FrameLayout detailArtistContainer;

  @NonNull
  public final RelativeLayout detailArtistHeaderContainer;

  @NonNull
  public final AppCompatImageView detailArtistImageView;

  @NonNull
  public final AppCompatImageView detailArtistInfoImageView;

  @NonNull
  public final LinearLayout detailArtistIntoContainerLinearLayoutView;

  @NonNull
  public final AppCompatTextView detailArtistNameTextView;

  @NonNull
  public final NestedScrollView detailArtistNestedScrollView;

  @NonNull
  public final AppCompatTextView detailArtistSelectAsPishvazTextView;

  @NonNull
  public final TabLayout detailArtistTabLayout;

  @NonNull
  public final AppCompatImageView detailArtistUserLikeImageView;

  @NonNull
  public final FrameLayout frameAnchor;

  @NonNull
  public final AppCompatImageView ivMotion;

  @NonNull
  public final MotionLayout motionLike;

  /**
   * Backing field for the artist variable; the subclass setter writes it and getArtist reads it.
   */
  @Bindable
  protected SmartArtist mArtist;

  /**
   * Backing field for the view model variable, written the same way through the subclass setter.
   */
  @Bindable
  protected SmartArtistViewModel mSmartArtistViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass may register. Each view argument
   * is stored unchanged into the public field of the same name.
   */
  protected FragmentDetailSmartArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout artistDetailSwipeRefreshLayout, LinearLayout containerSelect,
      AppCompatTextView detailAlbumLikeNumberTextView, AppCompatTextView detailAlbumPlayNumberTextView,
      AppCompatImageView detailArtistBackImageView, FrameLayout detailArtistContainer,
      RelativeLayout detailArtistHeaderContainer, AppCompatImageView detailArtistImageView,
      AppCompatImageView detailArtistInfoImageView, LinearLayout detailArtistIntoContainerLinearLayoutView,
      AppCompatTextView detailArtistNameTextView, NestedScrollView detailArtistNestedScrollView,
      AppCompatTextView detailArtistSelectAsPishvazTextView, TabLayout detailArtistTabLayout,
      AppCompatImageView detailArtistUserLikeImageView, FrameLayout frameAnchor, AppCompatImageView ivMotion,
      MotionLayout motionLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistDetailSwipeRefreshLayout = artistDetailSwipeRefreshLayout;
    this.containerSelect = containerSelect;
    this.detailAlbumLikeNumberTextView = detailAlbumLikeNumberTextView;
    this.detailAlbumPlayNumberTextView = detailAlbumPlayNumberTextView;
    this.detailArtistBackImageView = detailArtistBackImageView;
    this.detailArtistContainer = detailArtistContainer;
    this.detailArtistHeaderContainer = detailArtistHeaderContainer;
    this.detailArtistImageView = detailArtistImageView;
    this.detailArtistInfoImageView = detailArtistInfoImageView;
    this.detailArtistIntoContainerLinearLayoutView = detailArtistIntoContainerLinearLayoutView;
    this.detailArtistNameTextView = detailArtistNameTextView;
    this.detailArtistNestedScrollView = detailArtistNestedScrollView;
    this.detailArtistSelectAsPishvazTextView = detailArtistSelectAsPishvazTextView;
    this.detailArtistTabLayout = detailArtistTabLayout;
    this.detailArtistUserLikeImageView = detailArtistUserLikeImageView;
    this.frameAnchor = frameAnchor;
    this.ivMotion = ivMotion;
    this.motionLike = motionLike;
  }

  /**
   * Abstract so the implementation can mark its own dirty bit and schedule a rebind as well as
   * storing mArtist.
   */
  public abstract void setArtist(@Nullable SmartArtist artist);

  @Nullable
  public SmartArtist getArtist() {
    // Returns whatever the subclass setter last stored, or null if nothing was set.
    return mArtist;
  }

  /**
   * Abstract for the same reason as setArtist; the subclass stores the value and schedules a
   * rebind.
   */
  public abstract void setSmartArtistViewModel(@Nullable SmartArtistViewModel smartArtistViewModel);

  @Nullable
  public SmartArtistViewModel getSmartArtistViewModel() {
    return mSmartArtistViewModel;
  }

  @Nullable
  public static FragmentDetailSmartArtistBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentDetailSmartArtistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding. With a null
    // root, no parent layout parameters are applied to the inflated view.
    return ViewDataBinding.<FragmentDetailSmartArtistBinding>inflateInternal(inflater, R.layout.fragment_detail_smart_artist, null, false, component);
  }

  @Nullable
  public static FragmentDetailSmartArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight through; when attachToRoot is true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentDetailSmartArtistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailSmartArtistBinding>inflateInternal(inflater, R.layout.fragment_detail_smart_artist, root, attachToRoot, component);
  }

  @Nullable
  public static FragmentDetailSmartArtistBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentDetailSmartArtistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast assumes the view came from
    // fragment_detail_smart_artist.
    return (FragmentDetailSmartArtistBinding)bind(component, view, R.layout.fragment_detail_smart_artist);
  }
}
