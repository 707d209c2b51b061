/*
 * Exposes the six views of holder_group_rbt_item and a bindable RBTGroup, with static factories
 * that inflate the layout or attach to a view already inflated from it. Each factory delegates to
 * ViewDataBinding with R.layout.holder_group_rbt_item. A subclass implements setGroupRBT and, in
 * its binding pass, turns the group's fields into text, color, image and visibility on these
 * views.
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
import galbezo.ir.app.journey.domain.model.RBTGroup;

import com.google.android.material.card.MaterialCardView;

public abstract class HolderGroupRbtItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView rbtActiveStatusTextView;

  @NonNull
  public final MaterialCardView rbtAvatarCardView;

  @NonNull
  public final AppCompatImageView rbtAvatarImageView;

  @NonNull
  public final AppCompatTextView rbtDateTextView;

  @NonNull
  public final AppCompatImageView rbtMenuImageView;

  @NonNull
  public final AppCompatTextView rbtNameTextView;

  /**
   * Backing field for getGroupRBT; null until setGroupRBT is called.
   */
  @Bindable
  protected RBTGroup mGroupRBT;

  /**
   * Each argument must already be the matching view from holder_group_rbt_item; the final fields
   * keep these references for the binding's lifetime.
   */
  protected HolderGroupRbtItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView rbtActiveStatusTextView, MaterialCardView rbtAvatarCardView,
      AppCompatImageView rbtAvatarImageView, AppCompatTextView rbtDateTextView,
      AppCompatImageView rbtMenuImageView, AppCompatTextView rbtNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbtActiveStatusTextView = rbtActiveStatusTextView;
    this.rbtAvatarCardView = rbtAvatarCardView;
    this.rbtAvatarImageView = rbtAvatarImageView;
    this.rbtDateTextView = rbtDateTextView;
    this.rbtMenuImageView = rbtMenuImageView;
    this.rbtNameTextView = rbtNameTextView;
  }

  /**
   * The implementation stores the group and schedules a rebind; null is accepted and yields
   * default values in the views.
   */
  public abstract void setGroupRBT(@Nullable RBTGroup groupRBT);

  @Nullable
  public RBTGroup getGroupRBT() {
    // Returns the last group stored, or null.
    return mGroupRBT;
  }

  /**
   * Uses the default component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static HolderGroupRbtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static HolderGroupRbtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.holder_group_rbt_item against root; with attachToRoot false, root only
    // supplies layout params and the view is not added to it.
    return ViewDataBinding.<HolderGroupRbtItemBinding>inflateInternal(inflater, R.layout.holder_group_rbt_item, root, attachToRoot, component);
  }

  @NonNull
  public static HolderGroupRbtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static HolderGroupRbtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller attaches the root view itself.
    return ViewDataBinding.<HolderGroupRbtItemBinding>inflateInternal(inflater, R.layout.holder_group_rbt_item, null, false, component);
  }

  /**
   * Precondition: the view must have been inflated from holder_group_rbt_item.
   */
  @NonNull
  public static HolderGroupRbtItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static HolderGroupRbtItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving the binding registered for R.layout.holder_group_rbt_item.
    return (HolderGroupRbtItemBinding)bind(component, view, R.layout.holder_group_rbt_item);
  }
}
