/*
 * Bottom sheet that asks the user to confirm a sleep timer passed in through navigation args, and
 * shows the timer's label in the description text. Cancel only pops this sheet. Confirm logs the
 * choice, hands the timer to an activity-scoped SleepConfirmViewModel and returns to the music
 * player dialog.
 */
package galbezo.ir.app.journey.presentation.player.music.sleepconfirm

import android.os.Bundle

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSleepConfirmBottomSheetBinding
import galbezo.ir.app.journey.util.setSafeOnClickListener

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SleepConfirmBottomSheetFragment :
    Hilt_SleepConfirmBottomSheetFragment<SleepConfirmViewModel, FragmentSleepConfirmBottomSheetBinding>() {

    companion object {
        val FRAGMENT_NAME = "SleepConfirmBottomSheetFragment"
        val TAG = SleepConfirmBottomSheetFragment::class.java.name
    }

    /**
     * The view model is scoped to the activity, so other screens in the same activity observe the
     * same timerConfirmed event.
     */
    override val viewModel: SleepConfirmViewModel by activityViewModels()
    private val args: SleepConfirmBottomSheetFragmentArgs by navArgs()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.let { binding ->
            binding.tvDescription.text = getString(
                R.string.sleep_confirm_description,
                args.timer.label
            )
            binding.btnCancel.setSafeOnClickListener {
                findNavController().popBackStack()
            }
            binding.btnConfirm.setSafeOnClickListener {
                eventHandler.onSongSleepModeClick(
                    rowPosition = args.timer.position,
                    rowName = args.timer.label

                )
                viewModel.confirm(args.timer)
                // Passing false keeps musicPlayerDialogFragment on the back stack and removes
                // everything above it, including this sheet.
                findNavController().popBackStack(R.id.musicPlayerDialogFragment, false)
            }
        }
    }
}
