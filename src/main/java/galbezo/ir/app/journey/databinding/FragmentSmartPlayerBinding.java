/*
 * Binds the fragment_smart_player layout. It exposes each view with an id as a public final field,
 * set once by the protected constructor. It also holds two bindable view models, a
 * SmartPlayerViewModel and a SongPlayerViewModel, so that layout expressions can read from both.
 * Each model has an abstract setter, which the generated subclass implements to mark its dirty
 * state and rebind, and a getter that returns the protected field. The static inflate and bind
 * overloads all resolve to R.layout.fragment_smart_player, using the default component when none
 * is given.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.player.smart.SmartPlayerViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.android.player.SongPlayerViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentSmartPlayerBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier, which places itself at the farthest edge of the views it
   * references.
   */
  @NonNull
  public final Barrier barrierUserCut;

  @NonNull
  public final AppCompatTextView btnSelectRbt;

  @NonNull
  public final MaterialCardView containerAvatar;

  @NonNull
  public final RelativeLayout containerDetail;

  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final ConstraintLayout containerPlayer;

  @NonNull
  public final FrameLayout frameAnchor;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Typed as an AppCompatTextView despite its prefix, so code that touches it can only use
   * text-view methods.
   */
  @NonNull
  public final AppCompatTextView ivCut;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivMotion;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPlaylist;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final AppCompatImageView ivToggle;

  /**
   * A Lottie animation view; its visibility and playback are left to whoever holds this binding or
   * to the layout's expressions.
   */
  @NonNull
  public final LottieAnimationView loadingView;

  /**
   * A MotionLayout, whose transitions are defined in the layout's motion scene rather than in this
   * class.
   */
  @NonNull
  public final MotionLayout motionLike;

  /**
   * Wraps scrollable content, and a pull gesture on it fires the refresh listener set by the
   * caller.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDefaultCut;

  @NonNull
  public final RecyclerView rvUserCut;

  /**
   * Reading its progress or setting a listener on it is up to the fragment; nothing in this class
   * touches it.
   */
  @NonNull
  public final AppCompatSeekBar sbProgress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvDefaultCut;

  @NonNull
  public final AppCompatTextView tvDemo;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvLiked;

  @NonNull
  public final AppCompatTextView tvPassedTime;

  @NonNull
  public final AppCompatTextView tvSinger;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalTime;

  @NonNull
  public final AppCompatTextView tvUserCut;

  /**
   * Stays null until setSmartViewModel runs; getSmartViewModel returns it as it is.
   */
  @Bindable
  protected SmartPlayerViewModel mSmartViewModel;

  /**
   * A second, independent model, so layout expressions can read playback state and screen state
   * from separate objects.
   */
  @Bindable
  protected SongPlayerViewModel mSongPlayerViewModel;

  /**
   * The views are passed by position. Many of them share a type (twelve AppCompatTextView and
   * eight AppCompatImageView), so swapping two of the same type still compiles but binds the wrong
   * view to the field.
   */
  protected FragmentSmartPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierUserCut, AppCompatTextView btnSelectRbt, MaterialCardView containerAvatar,
      RelativeLayout containerDetail, RelativeLayout containerHeader,
      ConstraintLayout containerPlayer, FrameLayout frameAnchor, AppCompatImageView ivAvatar,
      AppCompatImageView ivBack, AppCompatTextView ivCut, AppCompatImageView ivLike,
      AppCompatImageView ivMotion, AppCompatImageView ivNext, AppCompatImageView ivPlaylist,
      AppCompatImageView ivPrevious, AppCompatImageView ivToggle, LottieAnimationView loadingView,
      MotionLayout motionLike, SwipeRefreshLayout refreshLayout, RecyclerView rvDefaultCut,
      RecyclerView rvUserCut, AppCompatSeekBar sbProgress, NestedScrollView scrollView,
      AppCompatTextView tvDefaultCut, AppCompatTextView tvDemo, AppCompatTextView tvEmpty,
      AppCompatTextView tvLiked, AppCompatTextView tvPassedTime, AppCompatTextView tvSinger,
      AppCompatTextView tvTitle, AppCompatTextView tvTotalTime, AppCompatTextView tvUserCut) {
    // _localFieldCount tells the base class how many observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierUserCut = barrierUserCut;
    this.btnSelectRbt = btnSelectRbt;
    this.containerAvatar = containerAvatar;
    this.containerDetail = containerDetail;
    this.containerHeader = containerHeader;
    this.containerPlayer = containerPlayer;
    this.frameAnchor = frameAnchor;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCut = ivCut;
    this.ivLike = ivLike;
    this.ivMotion = ivMotion;
    this.ivNext = ivNext;
    this.ivPlaylist = ivPlaylist;
    this.ivPrevious = ivPrevious;
    this.ivToggle = ivToggle;
    this.loadingView = loadingView;
    this.motionLike = motionLike;
    this.refreshLayout = refreshLayout;
    this.rvDefaultCut = rvDefaultCut;
    this.rvUserCut = rvUserCut;
    this.sbProgress = sbProgress;
    this.scrollView = scrollView;
    this.tvDefaultCut = tvDefaultCut;
    this.tvDemo = tvDemo;
    this.tvEmpty = tvEmpty;
    this.tvLiked = tvLiked;
    this.tvPassedTime = tvPassedTime;
    this.tvSinger = tvSinger;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
    this.tvUserCut = tvUserCut;
  }

  /**
   * Abstract because storing the model must also mark dirty flags and schedule a rebind in the
   * generated subclass.
   */
  public abstract void setSmartViewModel(@Nullable SmartPlayerViewModel smartViewModel);

  @Nullable
  public SmartPlayerViewModel getSmartViewModel() {
    return mSmartViewModel;
  }

  /**
   * The model type comes from a separate player package, so this binding depends on that module
   * being on the classpath.
   */
  public abstract void setSongPlayerViewModel(@Nullable SongPlayerViewModel songPlayerViewModel);

  @Nullable
  public SongPlayerViewModel getSongPlayerViewModel() {
    return mSongPlayerViewModel;
  }

  @NonNull
  public static FragmentSmartPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<FragmentSmartPlayerBinding>inflateInternal(inflater, R.layout.fragment_smart_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout parameters yet.
    return ViewDataBinding.<FragmentSmartPlayerBinding>inflateInternal(inflater, R.layout.fragment_smart_player, null, false, component);
  }

  public static FragmentSmartPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_smart_player; a view from another
    // layout does not get this binding.
    return (FragmentSmartPlayerBinding)bind(component, view, R.layout.fragment_smart_player);
  }
}
