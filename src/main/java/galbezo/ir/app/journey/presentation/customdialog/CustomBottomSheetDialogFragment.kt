/*
 * Shows a dialog described by the DialogModel passed as a navigation argument, and reports the
 * user's choice, keyed by dialogId, to a CustomDialogViewModel scoped to the activity. onCreate
 * sets cancelability first, then onActivityCreated fills in the texts and picks the visible
 * controls by dialogMode: TWO_BUTTON shows accept and cancel, SINGLE_BUTTON shows submit, and NONE
 * shows the close icon. The no button depends only on whether its text is set. Each click handler
 * marks userClicked, pops the dialog and forwards the answer. onDismiss sends a negative answer
 * only when no click came first.
 */
package galbezo.ir.app.journey.presentation.customdialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import galbezo.ir.app.journey.databinding.FragmentDialogCustomBinding
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomBottomSheetDialogFragment :
    Hilt_CustomBottomSheetDialogFragment<CustomDialogViewModel, FragmentDialogCustomBinding>() {

    companion object {
        val FRAGMENT_NAME = "CustomBottomSheetDialogFragment"
    }

    override val viewModel: CustomDialogViewModel by activityViewModels()

    private val args: CustomBottomSheetDialogFragmentArgs by navArgs()

    /**
     * Set by every click handler before the dialog is popped, so onDismiss can tell a button
     * answer from a plain dismissal and does not report twice.
     */
    private var userClicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the model says false, back presses and taps outside do not dismiss the dialog, so
        // the onDismiss fallback is not reached that way.
        isCancelable = args.dialogModel.cancelable
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding?.apply {
            val dialogModel = args.dialogModel

            tvTitle.ifTrueThenVisibleElseGone(dialogModel.title != null)
            dialogModel.title?.let {
                tvTitle.text = it
            }
            tvDescription.text = dialogModel.description ?: ""

            // Accept and cancel appear together only in TWO_BUTTON mode, and their custom texts
            // replace the layout defaults only when non-null.
            tvAcceptance.ifTrueThenVisibleElseGone(dialogModel.dialogMode == DialogMode.TWO_BUTTON)
            dialogModel.okayButtonText?.let {
                tvAcceptance.text = it
            }
            tvAcceptance.setSafeOnClickListener {
                userClicked = true
                findNavController().popBackStack()
                viewModel.positiveButtonClicked(dialogModel.dialogId)
            }

            tvCancel.ifTrueThenVisibleElseGone(dialogModel.dialogMode == DialogMode.TWO_BUTTON)
            dialogModel.cancelButtonText?.let {
                tvCancel.text = it
            }
            tvCancel.setSafeOnClickListener {
                userClicked = true
                findNavController().popBackStack()
                viewModel.negativeButtonClicked(dialogModel.dialogId)
            }

            // INVISIBLE rather than GONE keeps the no button's space in the layout when it has no
            // text.
            tvNo.visibility = if (dialogModel.noButtonText != null) View.VISIBLE else View.INVISIBLE
            dialogModel.noButtonText?.let {
                tvNo.text = it
            }
            tvNo.setSafeOnClickListener {
                userClicked = true
                findNavController().popBackStack()
                viewModel.noButtonClicked(dialogModel.dialogId)
            }

            // The close icon shows only in NONE mode and sends the same negative answer as the
            // cancel button.
            customDialogCloseImageView.ifTrueThenVisibleElseGone(dialogModel.dialogMode == DialogMode.NONE)
            customDialogCloseImageView.setSafeOnClickListener {
                userClicked = true
                findNavController().popBackStack()
                viewModel.negativeButtonClicked(dialogModel.dialogId)
            }
            val submitButtonText = dialogModel.submitButtonText ?: ""
            dialogCustomSubmitTextView.text = submitButtonText
            dialogCustomSubmitTextView.ifTrueThenVisibleElseGone(dialogModel.dialogMode == DialogMode.SINGLE_BUTTON)
            dialogCustomSubmitTextView.setSafeOnClickListener {
                userClicked = true
                findNavController().popBackStack()
                viewModel.submitButtonClicked(dialogModel.dialogId)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dismissing without pressing a button counts as a negative answer
        if (!userClicked)
            viewModel.negativeButtonClicked(args.dialogModel.dialogId)
    }
}
