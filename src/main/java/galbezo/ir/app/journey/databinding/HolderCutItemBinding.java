/*
 * Exposes the five views of holder_cut_item and a bindable SongCut, with static factories that
 * inflate the layout or attach to a view already inflated from it. Each factory delegates to
 * ViewDataBinding with R.layout.holder_cut_item. A subclass implements setCut and, in its binding
 * pass, copies values from the cut into the views.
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
import galbezo.ir.app.journey.domain.model.SongCut;

import com.google.android.material.card.MaterialCardView;

public abstract class HolderCutItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView contactAvatarCardView;

  @NonNull
  public final AppCompatImageView cutAvatarImageView;

  @NonNull
  public final AppCompatTextView cutDurationTextView;

  @NonNull
  public final AppCompatTextView cutNameTextView;

  @NonNull
  public final AppCompatTextView cutSetAsPishvazButton;

  /**
   * Backing field for getCut; stays null until setCut is called.
   */
  @Bindable
  protected SongCut mCut;

  /**
   * Each view must already be the matching one from holder_cut_item; the final fields are never
   * reassigned after this.
   */
  protected HolderCutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView contactAvatarCardView, AppCompatImageView cutAvatarImageView,
      AppCompatTextView cutDurationTextView, AppCompatTextView cutNameTextView,
      AppCompatTextView cutSetAsPishvazButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactAvatarCardView = contactAvatarCardView;
    this.cutAvatarImageView = cutAvatarImageView;
    this.cutDurationTextView = cutDurationTextView;
    this.cutNameTextView = cutNameTextView;
    this.cutSetAsPishvazButton = cutSetAsPishvazButton;
  }

  /**
   * The implementation stores the cut and schedules a rebind; a null cut makes the bound views
   * receive null values.
   */
  public abstract void setCut(@Nullable SongCut cut);

  @Nullable
  public SongCut getCut() {
    // Returns the last cut stored, or null.
    return mCut;
  }

  /**
   * Uses the default component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static HolderCutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static HolderCutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.holder_cut_item against root; with attachToRoot false, root only supplies
    // layout params and the view is not added to it.
    return ViewDataBinding.<HolderCutItemBinding>inflateInternal(inflater, R.layout.holder_cut_item, root, attachToRoot, component);
  }

  @NonNull
  public static HolderCutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static HolderCutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller attaches the root view itself.
    return ViewDataBinding.<HolderCutItemBinding>inflateInternal(inflater, R.layout.holder_cut_item, null, false, component);
  }

  /**
   * Precondition: the view must have been inflated from holder_cut_item.
   */
  @NonNull
  public static HolderCutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static HolderCutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving the binding registered for R.layout.holder_cut_item.
    return (HolderCutItemBinding)bind(component, view, R.layout.holder_cut_item);
  }
}
