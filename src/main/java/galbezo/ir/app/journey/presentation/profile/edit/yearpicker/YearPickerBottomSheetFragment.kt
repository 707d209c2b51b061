/*
 * Shows a bottom sheet where the user picks a year with a NumberPicker that runs from 1300 up to
 * the maxYear navigation argument and starts at maxYear. Submit passes the chosen year to a
 * YearPickerViewModel scoped to edit_profile_graph and then closes the sheet. Cancel only closes
 * it. A loading animation follows isLoadingData.
 */
package galbezo.ir.app.journey.presentation.profile.edit.yearpicker

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentYearPickerBottomSheetBinding
import galbezo.ir.app.journey.presentation.base.BaseBottomSheetFragment
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YearPickerBottomSheetFragment :
    Hilt_YearPickerBottomSheetFragment<YearPickerViewModel, FragmentYearPickerBottomSheetBinding>() {

    /**
     * Scoping to the nav graph keeps this ViewModel alive after the sheet closes, and shares it
     * with other destinations that use the same graph scope.
     */
    override val viewModel: YearPickerViewModel by navGraphViewModels(R.id.edit_profile_graph) { defaultViewModelProviderFactory }
    private val args by navArgs<YearPickerBottomSheetFragmentArgs>()

    companion object {
        val FRAGMENT_NAME: String = "YearPickerBottomSheetFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->
            binding.numberPicker.apply {
                minValue = 1300
                maxValue = args.maxYear
                value = args.maxYear
                // With wrapping on, scrolling past 1300 moves to maxYear, and scrolling past
                // maxYear moves back to 1300.
                wrapSelectorWheel = true
            }

            binding.btnSubmit.setSafeOnClickListener {
                // The picker value is read at click time and submitted before dismiss, so the year
                // reaches the shared ViewModel before the sheet is gone.
                viewModel.submitSelectedYear(binding.numberPicker.value)
                this@YearPickerBottomSheetFragment.dismiss()
            }

            binding.btnCancel.setSafeOnClickListener {
                this@YearPickerBottomSheetFragment.dismiss()
            }

            // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed.
            viewModel.isLoadingData.observe(viewLifecycleOwner) {
                binding.animationView.ifTrueThenVisibleElseGone(it)
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

}
