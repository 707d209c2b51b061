/*
 * Shows a bottom sheet whose text, buttons and callbacks all come from dialogModel, which must be
 * assigned before onCreate because that is where it is first read. onActivityCreated fills the
 * bound views, with dialogMode deciding which buttons appear, and wires every tap to the matching
 * callback, passing the fragment itself. Each tap also sets userClicked, which onDismiss hands to
 * dismissCallback. When the dialog is shown, the sheet is forced fully open.
 */
package galbezo.ir.app.journey.presentation.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentDialogCustomBinding
import galbezo.ir.app.journey.presentation.base.EmptyViewModel
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomBottomSheetDialogFragment() :
    Hilt_CustomBottomSheetDialogFragment<EmptyViewModel, FragmentDialogCustomBinding>() {
    override val viewModel: EmptyViewModel by viewModels()
    val layoutId: Int = R.layout.fragment_dialog_custom
    companion object {
        val FRAGMENT_NAME: String = CustomBottomSheetDialogFragment::class.java.simpleName
    }

    /**
     * Not restored from savedInstanceState, so it must be set again whenever the fragment is
     * created; reading it while unset throws.
     */
    lateinit var dialogModel: DialogModel
    /**
     * Lets dismissCallback tell a button or close-icon dismissal (true) from a back press, outside
     * tap or swipe (false).
     */
    private var userClicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When false, back presses and outside taps no longer close the sheet; only the callbacks
        // can dismiss it.
        isCancelable = dialogModel.cancelable
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.let {
            // What the layout's model variable set: title, description and the mode's buttons
            it.tvTitle.text = dialogModel.title
            it.tvTitle.ifTrueThenVisibleElseGone(dialogModel.title != null)
            it.tvDescription.text = dialogModel.description
            it.tvAcceptance.ifTrueThenVisibleElseGone(dialogModel.dialogMode == DialogMode.TWO_BUTTON)
            it.tvCancel.ifTrueThenVisibleElseGone(dialogModel.dialogMode == DialogMode.TWO_BUTTON)
            // INVISIBLE rather than GONE keeps tvNo's space in the layout even when there is no
            // text.
            it.tvNo.visibility = if (dialogModel.noButtonText != null) View.VISIBLE else View.INVISIBLE
            // Each mode shows its own controls: NONE shows only the close icon, TWO_BUTTON shows
            // acceptance and cancel, SINGLE_BUTTON shows only submit; tvNo follows its text, not
            // the mode.
            it.customDialogCloseImageView.ifTrueThenVisibleElseGone(dialogModel.dialogMode == DialogMode.NONE)
            it.dialogCustomSubmitTextView.ifTrueThenVisibleElseGone(dialogModel.dialogMode == DialogMode.SINGLE_BUTTON)
            it.tvAcceptance.setSafeOnClickListener {
                userClicked = true
                // Passing the fragment lets the callback dismiss it; a tap alone does not close
                // the sheet.
                dialogModel.positiveButtonClicked?.invoke(this)
            }

            it.tvCancel.setSafeOnClickListener {
                userClicked = true
                dialogModel.negativeButtonClicked?.invoke(this)
            }

            it.tvNo.setSafeOnClickListener {
                userClicked = true
                dialogModel.noButtonClicked?.invoke(this)
            }

            it.customDialogCloseImageView.setSafeOnClickListener {
                userClicked = true
                // The close icon reuses the negative callback, so closing counts as a cancel.
                dialogModel.negativeButtonClicked?.invoke(this)
            }

            it.dialogCustomSubmitTextView.setSafeOnClickListener {
                userClicked = true
                dialogModel.submitButtonClicked?.invoke(this)
            }

            it.dialogCustomSubmitTextView.text = dialogModel.submitButtonText

            // A null text leaves the label from the layout.
            dialogModel.cancelButtonText?.let { cancelButtonText ->
                it.tvCancel.text = cancelButtonText
            }

            dialogModel.okayButtonText?.let { okButtonText ->
                it.tvAcceptance.text = okButtonText
            }

            dialogModel.noButtonText?.let { okButtonText ->
                it.tvNo.text = okButtonText
            }

        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Fires on every dismiss path, with true only if some control was tapped first.
        dialogModel.dismissCallback?.invoke(userClicked)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val sheetInternal =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                    ?: return@setOnShowListener
            val behavior = BottomSheetBehavior.from(sheetInternal)
            // Opens the sheet fully on each show instead of at its collapsed peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
