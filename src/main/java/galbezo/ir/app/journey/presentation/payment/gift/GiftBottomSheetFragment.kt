/*
 * Runs a bottom sheet where the user enters a gift code and activates it through a view model
 * shared across the package navigation graph. A click sends the trimmed code. Observers on the
 * view model drive the UI: errors clear the field and show a message, loading shows an animation
 * and blocks clicks, and a returned gift switches to a success panel.
 */
package galbezo.ir.app.journey.presentation.payment.gift

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.navGraphViewModels
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentGiftBottomSheetBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeInvisible
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GiftBottomSheetFragment :
    Hilt_GiftBottomSheetFragment<GiftViewModel, FragmentGiftBottomSheetBinding>() {

    // Shared with the package graph, but created with this fragment's (Hilt) factory
    override val viewModel: GiftViewModel by navGraphViewModels(R.id.package_graph) {
        defaultViewModelProviderFactory
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Pan mode moves the window so the code field stays visible above the keyboard, instead of
        // resizing the sheet.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->
            binding.etCode.doAfterTextChanged {
                // Whitespace-only text still counts as non-empty here and shows the activate
                // label, although the click handler trims it away and sends nothing.
                if (it.isNullOrEmpty()) binding.btnActivation.text = getString(R.string.activation)
                else binding.btnActivation.text = getString(R.string.activate_code)
            }

            binding.btnCancel.setSafeOnClickListener {
                dismiss()
            }

            binding.btnActivation.setSafeOnClickListener {
                val code = binding.etCode.text?.trim().toString()
                if (code.isNotEmpty()) {
                    // The event handler is told about the click before the request starts, and
                    // only when a non-empty code is sent.
                    eventHandler.onGiftCodeActivateClick()
                    viewModel.activateGiftCode(code)
                }
            }

            viewModel.apply {
                _errorMessage.observe(viewLifecycleOwner) {
                    binding.apply {
                        // Clearing the field also sets the button back to its empty-state label
                        // through the text listener above.
                        etCode.setText(null)
                        tvError.text = it
                        containerError.makeVisible()
                    }
                }
                isLoadingData.observe(viewLifecycleOwner) {
                    binding.animationView.ifTrueThenVisibleElseGone(it)
                    // Taps are ignored while a request runs, so repeated taps do not start
                    // overlapping activations.
                    binding.btnActivation.isClickable = !it
                }
                giftPackage.observe(viewLifecycleOwner) { gift ->
                    binding.apply {
                        containerSuccess.makeVisible()
                        containerCode.makeInvisible()
                        btnActivation.makeGone()
                        btnCancel.text = getString(R.string.close)
                        // An active gift gets the subscription text; any other case, including a
                        // null gift, gets the reserve text.
                        tvDescription.text =
                            if (gift?.isActive == true) getString(
                                R.string.gift_code_subscription_description,
                                gift.pack.title
                            )
                            else getString(
                                R.string.gift_code_reserve_description,
                                gift?.pack?.title
                            )
                        // Replaces the plain dismiss listener set earlier, so closing after
                        // success first passes the gift's package to the view model.
                        btnCancel.setSafeOnClickListener {
                            viewModel.showSuccessfulPurchaseMessage(gift?.pack)
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        showErrorSnack(apiError.getErrorMessage())
    }

    override fun onDestroyView() {
        // Dropping the binding keeps no view references after the view is destroyed.
        binding = null
        super.onDestroyView()
    }

    companion object {
        val FRAGMENT_NAME = "GiftBottomSheetFragment"
    }
}
