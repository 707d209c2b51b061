/*
 * Shows an update prompt as a bottom sheet that cannot be cancelled, sharing the activity-scoped
 * UpdateAppViewModel with other screens in the same activity. On view creation it asks the view
 * model to load the message for the isForce nav argument and hides the close button when the
 * update is forced. Each button reports the user's choice to the view model before closing the
 * sheet, and the description follows the view model's updateMessage.
 */
package galbezo.ir.app.journey.presentation.update

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import galbezo.ir.app.journey.databinding.FragmentUpdateAppBottomSheetBinding
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateAppBottomSheetFragment : Hilt_UpdateAppBottomSheetFragment<UpdateAppViewModel,
        FragmentUpdateAppBottomSheetBinding>() {


    companion object {
        val FRAGMENT_NAME = "UpdateAppBottomSheetFragment"
        val TAG: String = UpdateAppBottomSheetFragment::class.java.name
    }

    override val viewModel: UpdateAppViewModel by activityViewModels()
    private val args: UpdateAppBottomSheetFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do nothing, so only the buttons can close the sheet.
        isCancelable = false
        // If binding is null, no setup runs and the sheet stays blank.
        binding?.let {
            viewModel.getUpdateMessageFromDb(args.isForce)
            with(it) {
                // With isForce true the close button is hidden, leaving update as the only way
                // out.
                tvClose.ifTrueThenVisibleElseGone(!args.isForce)
                tvUpdate.setSafeOnClickListener {
                    viewModel.onPositiveClicked()
                    dialog?.dismiss()
                }
                tvClose.setSafeOnClickListener {
                    viewModel.onNegativeClicked()
                    // Popped at once, so the splash's next navigation does not start from this sheet.
                    findNavController().popBackStack()
                }
                viewModel.updateMessage.observe(viewLifecycleOwner) { message ->
                    tvDescription.setText(message)
                }
            }

        }
    }
}
