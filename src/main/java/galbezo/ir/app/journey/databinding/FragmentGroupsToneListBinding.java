/*
 * Base binding type for the tone-list layout, exposing its header, list, player and button views
 * as final fields. Callers obtain an instance through the static inflate or bind methods, which
 * hand the layout id to the data-binding runtime. The runtime then creates the concrete binding,
 * which passes the views in through the protected constructor.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Fields are set once from constructor arguments, so they cannot be swapped after binding.
 */
public abstract class FragmentGroupsToneListBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ConstraintLayout containerButton;

  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final ConstraintLayout containerPlayer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivToggle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatSeekBar sbProgress;

  @NonNull
  public final AppCompatTextView tvSongName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass must pass views in exactly this order; the two image-view arguments of the same
   * type next to each other, ivBack, ivClose and ivToggle, are easy to mix up.
   */
  protected FragmentGroupsToneListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, AppCompatButton btnConfirm,
      ConstraintLayout containerButton, RelativeLayout containerHeader,
      ConstraintLayout containerPlayer, AppCompatImageView ivBack, AppCompatImageView ivClose,
      AppCompatImageView ivToggle, RecyclerView rvList, AppCompatSeekBar sbProgress,
      AppCompatTextView tvSongName, AppCompatTextView tvTitle) {
    // The local field count tells the base class how many observable slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.btnConfirm = btnConfirm;
    this.containerButton = containerButton;
    this.containerHeader = containerHeader;
    this.containerPlayer = containerPlayer;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivToggle = ivToggle;
    this.rvList = rvList;
    this.sbProgress = sbProgress;
    this.tvSongName = tvSongName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentGroupsToneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupsToneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates this layout and returns its binding, attached to root only if
    // attachToRoot is true.
    return ViewDataBinding.<FragmentGroupsToneListBinding>inflateInternal(inflater, R.layout.fragment_groups_tone_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupsToneListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the other overload but without a parent view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupsToneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach gives a standalone view tree.
    return ViewDataBinding.<FragmentGroupsToneListBinding>inflateInternal(inflater, R.layout.fragment_groups_tone_list, null, false, component);
  }

  public static FragmentGroupsToneListBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupsToneListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime choose the binding class, and the cast assumes the view came
    // from this layout.
    return (FragmentGroupsToneListBinding)bind(component, view, R.layout.fragment_groups_tone_list);
  }
}
