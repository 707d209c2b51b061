/*
 * Bottom sheet for changing the username. Its view model comes from the edit_profile_graph
 * navigation graph. Confirm trims the input and closes the sheet without a request when the input
 * equals args.oldUsername. Otherwise it asks the view model to update the name, and the sheet
 * closes once usernameUpdated emits. animationView is shown or hidden according to isLoadingData.
 */
package galbezo.ir.app.journey.presentation.profile.edit.username

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentUsernameBottomSheetBinding
import galbezo.ir.app.journey.util.delayOnLifecycle
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UsernameBottomSheetFragment :
    Hilt_UsernameBottomSheetFragment<UsernameViewModel, FragmentUsernameBottomSheetBinding>() {

    companion object {
        val FRAGMENT_NAME = "UsernameBottomSheetFragment"
    }

    /**
     * Scoping to edit_profile_graph means every destination in that graph gets the same
     * UsernameViewModel instance while the graph is on the back stack.
     */
    override val viewModel: UsernameViewModel by navGraphViewModels(R.id.edit_profile_graph) { defaultViewModelProviderFactory }

    val args: UsernameBottomSheetFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {

            etName.setOnFocusChangeListener { v, isSelected ->
                if (isSelected) {
                    // The scroll to the bottom of nestedView runs 300 ms after the field gains
                    // focus, through delayOnLifecycle.
                    v.delayOnLifecycle(300) {
                        nestedView.fullScroll(View.FOCUS_DOWN)
                    }
                }
            }

            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The button is enabled only when the trimmed text is non-empty, so an input
                    // of "   " keeps it disabled.
                    btnConfirm.isEnabled = !s?.trim().isNullOrEmpty()
                }
            })

            btnConfirm.setSafeOnClickListener {
                // Trimming happens before the comparison. For example, " ali " becomes "ali", and
                // if oldUsername is "ali" the sheet just dismisses.
                val name = etName.text?.trim().toString()

                if (name == args.oldUsername)
                    dismiss()
                else
                    viewModel.updateUsername(name)
            }

            btnCancel.setSafeOnClickListener {
                dismiss()
            }

            viewModel.isLoadingData.observe(viewLifecycleOwner) {
                animationView.ifTrueThenVisibleElseGone(it)
            }

            // Any emission dismisses the sheet; the emitted value itself is ignored.
            viewModel.usernameUpdated.observe(viewLifecycleOwner) {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // The binding is cleared before super.onDestroyView(), so the fragment holds no view
        // references after its view is destroyed.
        binding = null
        super.onDestroyView()
    }
}
