/*
 * Fills an eight-view dialog layout from a DialogModel. It sets the title, description and submit
 * text. It shows or hides the close view, the submit view, the acceptance/cancel pair, the "no"
 * view and the title according to the model's dialog mode and which texts are null. setModel
 * stores the model, marks bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings later takes the bits and updates every view when either bit is set. No fields
 * inside the model are observed, so edits to an already-set model appear only after setModel or
 * invalidateAll runs again.
 */
package galbezo.ir.app.journey.databinding;

import androidx.annotation.Nullable;

public class FragmentDialogCustomBindingImpl extends FragmentDialogCustomBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds all eight views through
     * their binding positions.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll replaces the value with 0x2. Bit 0x1 means the model was set and 0x2 means a
     * full refresh; higher bits exist only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentDialogCustomBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings walks the root view and returns an array of 8 views indexed by binding
        // position, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDialogCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The superclass receives the views in its own parameter order, not index order: slot 0 is
        // the ConstraintLayout and slots 1 to 7 are text views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags that marked each view for binding, leaving its tag slot empty after
        // mapping.
        this.cardContainer.setTag(null);
        this.customDialogCloseImageView.setTag(null);
        this.dialogCustomSubmitTextView.setTag(null);
        this.tvAcceptance.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDescription.setTag(null);
        this.tvNo.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1. 0x2 alone passes the 0x3 mask
                // in executeBindings, so a full refresh runs even when no model has been set.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately, so several changes can fold
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the same id that setModel announces. Any other id is rejected with false, which
        // tells the caller this layout has no such variable.
        if (32 == variableId) {
            setModel((galbezo.ir.app.journey.presentation.dialog.DialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable galbezo.ir.app.journey.presentation.dialog.DialogModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps a pending 0x2, so a full refresh requested earlier is not lost when the
            // model is set.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 32, the model, changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered here, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mModel once keeps the whole pass on a single model even if setModel runs
        // meanwhile.
        galbezo.ir.app.journey.presentation.dialog.DialogModel model = mModel;
        java.lang.String modelSubmitButtonText = null;
        java.lang.String modelNoButtonText = null;
        boolean modelDialogModeNONE = false;
        java.lang.String modelTitle = null;
        int tvNoAndroidVisibility = 0;
        boolean modelTitleNotNull = false;
        boolean modelDialogModeSINGLEBUTTON = false;
        java.lang.String modelDescription = null;
        galbezo.ir.app.journey.presentation.dialog.DialogMode modelDialogMode = null;
        int tvAcceptanceAndroidVisibility = 0;
        int tvCancelAndroidVisibility = 0;
        boolean modelDialogModeTWOBUTTON = false;
        boolean modelNoButtonTextNotNull = false;
        int dialogCustomSubmitTextViewAndroidVisibilityModelDialogModeSINGLEBUTTONVISIBLEViewGONE = 0;
        int customDialogCloseImageViewAndroidVisibility = 0;
        int tvTitleAndroidVisibility = 0;

        // 0x3 covers both "model set" and "full refresh". Without either bit, nothing is read and
        // no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all strings stay null and every mode test stays false, so the
                // buttons and title end up hidden.
                if (model != null) {
                    // read model.submitButtonText
                    modelSubmitButtonText = model.getSubmitButtonText();
                    // read model.noButtonText
                    modelNoButtonText = model.getNoButtonText();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.dialogMode
                    modelDialogMode = model.getDialogMode();
                    // read model.description
                    modelDescription = model.getDescription();
                }


                // A null mode leaves all three mode flags false, so the close, submit, acceptance
                // and cancel views all become GONE.
                if (modelDialogMode != null) {
                    // read model.dialogMode == DialogMode.NONE
                    modelDialogModeNONE = (modelDialogMode) == (galbezo.ir.app.journey.presentation.dialog.DialogMode.NONE);
                    // read model.dialogMode == DialogMode.SINGLE_BUTTON
                    modelDialogModeSINGLEBUTTON = (modelDialogMode) == (galbezo.ir.app.journey.presentation.dialog.DialogMode.SINGLE_BUTTON);
                    // read model.dialogMode == DialogMode.TWO_BUTTON
                    modelDialogModeTWOBUTTON = (modelDialogMode) == (galbezo.ir.app.journey.presentation.dialog.DialogMode.TWO_BUTTON);
                }
                // read model.noButtonText != null
                modelNoButtonTextNotNull = (modelNoButtonText) != (null);
                // read model.title != null
                modelTitleNotNull = (modelTitle) != (null);
            // Bits 0x4 through 0x800 only record which branch each test took. They are set on the
            // local copy, and no later check reads them, so they do not change which views are
            // updated.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDialogModeNONE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDialogModeSINGLEBUTTON) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDialogModeTWOBUTTON) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelNoButtonTextNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTitleNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read model.noButtonText != null ? View.VISIBLE : View.INVISIBLE
                tvNoAndroidVisibility = ((modelNoButtonTextNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read model.dialogMode == DialogMode.TWO_BUTTON ? View.VISIBLE : View.GONE
                tvAcceptanceAndroidVisibility = ((modelDialogModeTWOBUTTON) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.dialogMode == DialogMode.TWO_BUTTON ? View.VISIBLE : View.GONE
                tvCancelAndroidVisibility = ((modelDialogModeTWOBUTTON) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.dialogMode == DialogMode.SINGLE_BUTTON ? View.VISIBLE : View.GONE
                dialogCustomSubmitTextViewAndroidVisibilityModelDialogModeSINGLEBUTTONVISIBLEViewGONE = ((modelDialogModeSINGLEBUTTON) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.dialogMode == DialogMode.NONE ? View.VISIBLE : View.GONE
                customDialogCloseImageViewAndroidVisibility = ((modelDialogModeNONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.title != null ? View.VISIBLE : View.GONE
                tvTitleAndroidVisibility = ((modelTitleNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: mode SINGLE_BUTTON, title null, noButtonText non-null gives close GONE,
            // submit VISIBLE, acceptance and cancel GONE, "no" VISIBLE and title GONE. The "no"
            // view uses INVISIBLE rather than GONE, so it keeps its layout space when hidden.
            this.customDialogCloseImageView.setVisibility(customDialogCloseImageViewAndroidVisibility);
            // The submit text is written even when that view is about to be GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogCustomSubmitTextView, modelSubmitButtonText);
            this.dialogCustomSubmitTextView.setVisibility(dialogCustomSubmitTextViewAndroidVisibilityModelDialogModeSINGLEBUTTONVISIBLEViewGONE);
            this.tvAcceptance.setVisibility(tvAcceptanceAndroidVisibility);
            this.tvCancel.setVisibility(tvCancelAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, modelDescription);
            this.tvNo.setVisibility(tvNoAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
            // A null title is still written as text before the view is hidden.
            this.tvTitle.setVisibility(tvTitleAndroidVisibility);
        }
    }
}
