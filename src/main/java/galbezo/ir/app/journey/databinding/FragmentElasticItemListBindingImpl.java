/*
 * Binds the fragment_elastic_search views to a BaseViewModel, and uses the model only to show or
 * hide the progress bar of an included loading_default layout. The constructor maps six slots,
 * keeps the root and the included binding privately and marks everything dirty.
 * setElasticViewModel and changes to the watched showProgress field set dirty bits and request a
 * rebind. executeBindings then consumes the bits, moves the listener to the current field, passes
 * its value to the included binding and runs that binding's pending work. Only one observable is
 * watched here; the included binding is not.
 */
package galbezo.ir.app.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.base.BaseViewModel;

public class FragmentElasticItemListBindingImpl extends FragmentElasticItemListBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root and slot 1 the included loading_default. Slots 2 to 5 come from
    // sViewsWithIds, which makes six slots, the count passed to mapBindings.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"loading_default"},
        new int[] {1},
        new int[] {R.layout.loading_default});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_header, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.list_recycler_view, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final LoadingDefaultBinding mboundView01;

  public FragmentElasticItemListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentElasticItemListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the showProgress observable, registered under id 0.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (RecyclerView) bindings[5]
        , (AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (LoadingDefaultBinding) bindings[1];
    // The included binding is made contained in this one but is not a watched local field, so its
    // changes set no bit in mDirtyFlags.
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 2 (0x4) is set only here and lies inside the 0x7 mask, so the next pass redoes
        // everything.
        mDirtyFlags = 0x4L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 25 is the only variable id accepted; any other id returns false, and a
      // non-BaseViewModel value fails the cast.
      if (25 == variableId) {
          setElasticViewModel((BaseViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setElasticViewModel(@Nullable BaseViewModel ElasticViewModel) {
    this.mElasticViewModel = ElasticViewModel;
    synchronized(this) {
        // Flag 1 makes the next pass read showProgress from the new model; a null model sends null
        // to the progress bar.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeElasticViewModelShowProgress((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeElasticViewModelShowProgress(
      ObservableField<Boolean> ElasticViewModelShowProgress, int fieldId) {
    // Only fieldId 0 sets flag 0; any other field id reports no change.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The copy and the reset happen under one lock, so bits set while the pass runs are kept for
      // the next pass.
      mDirtyFlags = 0;
    }
    java.lang.Boolean elasticViewModelShowProgressGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> elasticViewModelShowProgress = null;
    BaseViewModel elasticViewModel = mElasticViewModel;
    // 0x7 covers all three flags, so any dirty bit leads to a re-read, and the inner test repeats
    // the same mask. For example, a showProgress change sets 0x1, 0x1 & 0x7 = 1, and the value is
    // read and pushed again.
    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x7L) != 0) {
        if (elasticViewModel != null) {
          // read elasticViewModel.showProgress
          elasticViewModelShowProgress = elasticViewModel.getShowProgress();
        }
        // Moves the id 0 listener to the current field object; a null model leaves null here,
        // which drops the registration.
        updateRegistration(0, elasticViewModelShowProgress);

        if (elasticViewModelShowProgress != null) {
          // read elasticViewModel.showProgress.get()
          elasticViewModelShowProgressGet = elasticViewModelShowProgress.get();
        }
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.mboundView01.setShowProgressbar(elasticViewModelShowProgressGet);
    }
    // Runs the included binding's pending work on every pass, whether or not its input changed.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): elasticViewModel.showProgress
      flag 1 (0x2L): elasticViewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
