/*
 * Turns the showProgressbar Boolean into the animation view's visibility. Setting the value,
 * through setShowProgressbar or through setVariable with its id, stores it, marks bit 0x1 dirty
 * and requests a rebind, while invalidateAll marks bit 0x2. executeBindings later takes and clears
 * the flags under the object lock, and when either bit is set it shows the animation for true and
 * uses GONE for false or null. Setters and the binding pass share the flags, which is why every
 * access to them is synchronized.
 */
package galbezo.ir.app.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoadingDefaultBindingImpl extends LoadingDefaultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // status bit map
  private long mDirtyFlags = -1;

  public LoadingDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With no include table and no id table, the only slot mapBindings fills is the root, which is
    // itself the animation view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private LoadingDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[0]
        );
    // Clears the view's tag before setRootTag records this binding on the root.
    this.animationView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass sets visibility even if showProgressbar is never
    // set; null then unboxes to false, giving GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough: 0x2 alone passes the 0x3 test in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while a set or invalidate is waiting for executeBindings to clear the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 46: id of the showProgressbar variable
    if (46 == variableId) {
      setShowProgressbar((Boolean) variable);
    }
    else {
      // Unknown ids are reported as not handled, so the caller can tell the variable does not
      // belong to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowProgressbar(@Nullable Boolean ShowProgressbar) {
    this.mShowProgressbar = ShowProgressbar;
    synchronized(this) {
      // ORed in so that a pending 0x2 from invalidateAll is kept.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this bindable property before the rebind is scheduled.
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen together under the lock, so a set that arrives during the pass
      // dirties the flags again and is applied by the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once; the rest of the pass uses this local even if the field changes meanwhile.
    java.lang.Boolean showProgressbar = mShowProgressbar;
    int showProgressbarViewVISIBLEViewGONE = 0;

    // 0x3 covers both the value bit and the invalidate bit; with neither set, the view is left as
    // it is.
    if ((dirtyFlags & 0x3L) != 0) {

            // read showProgressbar
            boolean showProgressbarJavaLangBooleanFalse = ViewDataBinding.safeUnbox(showProgressbar);
            if((dirtyFlags & 0x3L) != 0) {
                if(showProgressbarJavaLangBooleanFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read showProgressbar ? VISIBLE : GONE
            showProgressbarViewVISIBLEViewGONE = ((showProgressbarJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: setShowProgressbar(true) sets 0x1 and the pass writes VISIBLE;
      // setShowProgressbar(false) or null writes GONE, so the view takes no layout space.
      this.animationView.setVisibility(showProgressbarViewVISIBLEViewGONE);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists and a field change never triggers a
    // rebind.
    return false;
  }
}
