/*
 * Shows a rating prompt as a bottom sheet with three choices. Each click records the matching
 * RateResponse in the shared RateViewModel and then dismisses the dialog.
 */
package galbezo.ir.app.journey.presentation.rate

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import galbezo.ir.app.journey.databinding.FragmentRateBottomSheetBinding
import galbezo.ir.app.journey.presentation.base.BaseBottomSheetDialogFragment
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RateBottomSheetFragment : Hilt_RateBottomSheetFragment<RateViewModel, FragmentRateBottomSheetBinding>() {

    companion object {
        val TAG = RateBottomSheetFragment::class.java.name
        val FRAGMENT_NAME = "RateBottomSheetFragment"
    }

    /**
     * Fetched through activityViewModels, so the host activity and its other fragments share this
     * instance and can read the choice after the sheet is gone.
     */
    override val viewModel: RateViewModel by activityViewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding?.apply {
            tvAcceptance.setSafeOnClickListener {
                viewModel.onAcceptClicked()
                // The choice is set before dismissing, so it is stored even as the sheet closes.
                dialog?.dismiss()
            }
            tvNo.setSafeOnClickListener {
                viewModel.onRejectClicked()
                dialog?.dismiss()
            }
            tvLater.setSafeOnClickListener {
                viewModel.onLaterClicked()
                dialog?.dismiss()
            }
        }
    }
}
