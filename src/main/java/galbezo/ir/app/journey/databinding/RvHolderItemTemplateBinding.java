/*
 * Declares the typed binding for the rv_holder_item_template layout, with eleven non-null view
 * references and one bindable Instant variable. The subclass pulls those views out of the array
 * mapBindings builds and passes them to this constructor, which stores them in final fields, so
 * callers reach the views through the binding instead of findViewById. The static inflate and bind
 * methods create a binding or attach one to a view. Overloads without a component use
 * DataBindingUtil's default one, and setInstant is left to the subclass.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.domain.model.Instant;

public abstract class RvHolderItemTemplateBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat smartHomeInstantActiveSwitchView;

  @NonNull
  public final AppCompatImageView smartHomeInstantAlbumArt;

  @NonNull
  public final FrameLayout smartHomeInstantAlbumArtLayout;

  @NonNull
  public final ConstraintLayout smartHomeInstantContainer;

  @NonNull
  public final AppCompatTextView smartHomeInstantDurationTextView;

  @NonNull
  public final AppCompatImageView smartHomeInstantPlayImageView;

  @NonNull
  public final ProgressBar smartHomeInstantProgress;

  @NonNull
  public final RecyclerView smartHomeInstantRecyclerView;

  @NonNull
  public final AppCompatImageView smartHomeInstantShowLessImageView;

  @NonNull
  public final LottieAnimationView smartHomeInstantShowMoreAnimationView;

  @NonNull
  public final AppCompatTextView smartHomeInstantTemplateNameTextView;

  /**
   * Holds whatever setInstant last stored; getInstant returns it unchanged and may return null
   * before the first call.
   */
  @Bindable
  protected Instant mInstant;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected RvHolderItemTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat smartHomeInstantActiveSwitchView, AppCompatImageView smartHomeInstantAlbumArt, FrameLayout smartHomeInstantAlbumArtLayout, ConstraintLayout smartHomeInstantContainer, AppCompatTextView smartHomeInstantDurationTextView, AppCompatImageView smartHomeInstantPlayImageView, ProgressBar smartHomeInstantProgress, RecyclerView smartHomeInstantRecyclerView, AppCompatImageView smartHomeInstantShowLessImageView, LottieAnimationView smartHomeInstantShowMoreAnimationView, AppCompatTextView smartHomeInstantTemplateNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments in parameter order; the subclass decides which mapped slot each view comes
    // from, so reordering these parameters means changing its casts too.
    this.smartHomeInstantActiveSwitchView = smartHomeInstantActiveSwitchView;
    this.smartHomeInstantAlbumArt = smartHomeInstantAlbumArt;
    this.smartHomeInstantAlbumArtLayout = smartHomeInstantAlbumArtLayout;
    this.smartHomeInstantContainer = smartHomeInstantContainer;
    this.smartHomeInstantDurationTextView = smartHomeInstantDurationTextView;
    this.smartHomeInstantPlayImageView = smartHomeInstantPlayImageView;
    this.smartHomeInstantProgress = smartHomeInstantProgress;
    this.smartHomeInstantRecyclerView = smartHomeInstantRecyclerView;
    this.smartHomeInstantShowLessImageView = smartHomeInstantShowLessImageView;
    this.smartHomeInstantShowMoreAnimationView = smartHomeInstantShowMoreAnimationView;
    this.smartHomeInstantTemplateNameTextView = smartHomeInstantTemplateNameTextView;
  }

  public abstract void setInstant(@Nullable Instant instant);

  @Nullable
  public Instant getInstant() {
    return mInstant;
  }

  @NonNull
  public static RvHolderItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root gets layout params from that parent but is
    // not added to it; whoever holds the view adds it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvHolderItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvHolderItemTemplateBinding>inflateInternal(inflater, R.layout.rv_holder_item_template, root, attachToRoot, component);
  }

  @NonNull
  public static RvHolderItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvHolderItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_* attributes are not turned into layout params at
    // inflation time.
    return ViewDataBinding.<RvHolderItemTemplateBinding>inflateInternal(inflater, R.layout.rv_holder_item_template, null, false, component);
  }

  public static RvHolderItemTemplateBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvHolderItemTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvHolderItemTemplateBinding)bind(component, view, R.layout.rv_holder_item_template);
  }
}
