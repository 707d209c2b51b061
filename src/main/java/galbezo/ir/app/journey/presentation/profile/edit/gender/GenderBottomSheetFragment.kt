/*
 * Shows a bottom sheet with a wheel picker of gender labels, preselected from the navigation
 * argument, and sends a changed choice to a GenderViewModel shared across the edit-profile
 * navigation graph. Submitting an unchanged value just closes the sheet. A changed value starts
 * the update, shows the loading animation while it runs, and closes the sheet once the view model
 * sets genderUpdated.
 */
package galbezo.ir.app.journey.presentation.profile.edit.gender

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentGenderBottomSheetBinding
import galbezo.ir.app.journey.presentation.base.BaseBottomSheetDialogFragment
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GenderBottomSheetFragment :
    Hilt_GenderBottomSheetFragment<GenderViewModel, FragmentGenderBottomSheetBinding>() {

    companion object {
        val FRAGMENT_NAME = "GenderBottomSheetFragment"
    }

    /**
     * Scoped to edit_profile_graph, so every destination of that graph gets this same instance
     * while the graph stays on the back stack.
     */
    override val viewModel: GenderViewModel by navGraphViewModels(R.id.edit_profile_graph) {
        defaultViewModelProviderFactory
    }
    /**
     * Each label appears twice, so positions 2 and 3 hold the same strings as 0 and 1; only the
     * string is compared or passed on, never the position.
     */
    private val genders = arrayOf("خانم", "آقا", "خانم", "آقا")

    private val args: GenderBottomSheetFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            numberPicker.minValue = 0
            numberPicker.maxValue = genders.size - 1

            // indexOf returns the first match, so when the argument is one of the labels the
            // picker starts at 0 or 1.
            numberPicker.value = genders.indexOf(args.selectedGender)
            numberPicker.wrapSelectorWheel = true
            numberPicker.displayedValues = genders

            btnSubmit.setSafeOnClickListener {
                val gender = genders[numberPicker.value]
                // Compared by string, so moving from position 1 to 3 counts as no change and
                // closes without calling the view model.
                if (gender == args.selectedGender)
                    dismiss()
                else
                    viewModel.updateUserGender(gender)
            }

            btnCancel.setSafeOnClickListener {
                dismiss()
            }

            with(viewModel) {
                isLoadingData.observe(viewLifecycleOwner) {
                    animationView.ifTrueThenVisibleElseGone(it)
                }

                // Set only on the view model's success path, so a failed update leaves the sheet
                // open.
                genderUpdated.observe(viewLifecycleOwner) {
                    dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Clears the binding before super so the fragment no longer holds the destroyed view.
        binding = null
        super.onDestroyView()
    }
}
