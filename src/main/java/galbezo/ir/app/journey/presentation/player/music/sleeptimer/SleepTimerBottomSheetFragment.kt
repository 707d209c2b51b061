/*
 * Shows four sleep-timer lengths and a cancel button in a bottom sheet. Each option builds a
 * SleepTimer from its list position, its length in minutes and a localized label. It then
 * navigates to the confirmation destination through the directions class, which puts the timer
 * into the navigation arguments. Cancel only dismisses the sheet, and nothing else is kept here.
 */
package galbezo.ir.app.journey.presentation.player.music.sleeptimer

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSleepTimerBottomSheetBinding
import galbezo.ir.app.journey.presentation.base.EmptyViewModel
import galbezo.ir.app.journey.util.setSafeOnClickListener

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SleepTimerBottomSheetFragment :
    Hilt_SleepTimerBottomSheetFragment<EmptyViewModel, FragmentSleepTimerBottomSheetBinding>() {

    /**
     * Overrides the base class's view model with one that holds no state.
     */
    override val viewModel: EmptyViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If binding is null at this point, no listeners are attached and the buttons do nothing.
        binding?.apply {
            btnCancel.setSafeOnClickListener {
                dismiss()
            }
            // Positions run 0 to 3 in the order 10, 20, 30 and 60 minutes. The label comes from
            // string resources, so it follows the device language.
            container10Min.setSafeOnClickListener {
                findNavController()
                    .navigate(SleepTimerBottomSheetFragmentDirections.actionSleepTimerToSleepConfirm(
                        SleepTimer(
                            0, 10,
                            getString(R.string.ten_minutes)
                        )
                    ))
            }
            // Same call as the other options, with the argument passed by name.
            container20Min.setSafeOnClickListener {
                findNavController()
                    .navigate(SleepTimerBottomSheetFragmentDirections.actionSleepTimerToSleepConfirm(
                        timer =
                            SleepTimer(
                                1, 20,
                                getString(R.string.twenty_minutes)
                            )
                    ))
            }
            container30Min.setSafeOnClickListener {
                findNavController()
                    .navigate(SleepTimerBottomSheetFragmentDirections.actionSleepTimerToSleepConfirm(
                        SleepTimer(
                            2, 30,
                            getString(R.string.thirty_minutes)
                        )
                    ))
            }
            container1Hour.setSafeOnClickListener {
                findNavController()
                    .navigate(SleepTimerBottomSheetFragmentDirections.actionSleepTimerToSleepConfirm(
                        SleepTimer(
                            3, 60,
                            getString(R.string.one_hour)
                        )
                    ))
            }
        }
    }

    companion object {
        val FRAGMENT_NAME = "SleepTimerBottomSheetFragment"
        /**
         * Holds the fully qualified class name, while FRAGMENT_NAME holds only the simple name as
         * a literal.
         */
        val TAG = SleepTimerBottomSheetFragment::class.java.name
    }
}
