/*
 * Shows a non-cancelable bottom-sheet dialog where the user enters a gift code and sends it to
 * GiftViewModel for activation. The activation button passes the trimmed, non-empty code to the
 * view model. The fragment then reacts to two LiveData streams from the view model. An error
 * clears the input and shows the error container. A gift package replaces the code input with a
 * success panel and rewires the cancel button to report the package through packageCallback before
 * dismissing. The binding exists only between onCreateView and onDestroyView.
 */
package galbezo.ir.app.journey.presentation.loginandpay.gift

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentGiftBottomSheetBinding
import galbezo.ir.app.journey.presentation.loginandpay.purchaseType.OnPackageListCallback
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeInvisible
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GiftBottomSheetFragment : Hilt_GiftBottomSheetFragment() {

    companion object {
        val FRAGMENT_NAME = GiftBottomSheetFragment::class.java.simpleName
    }

    val viewModel by viewModels<GiftViewModel>()
    private var binding: FragmentGiftBottomSheetBinding? = null
    /**
     * Set by the caller and read only when the close button is tapped after a successful
     * activation; if it is null, the dialog still dismisses without notifying anyone.
     */
    var packageCallback: OnPackageListCallback? = null

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Pans the window instead of resizing it, so the focused code field stays visible when the
        // keyboard opens.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }


    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not close the sheet, so the only ways out are the
        // dismiss calls in the button listeners.
        isCancelable = false
        setStyle(STYLE_NO_FRAME, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the dialog attaches the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_gift_bottom_sheet,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            binding.giftViewModel = viewModel

            // Only the button label changes: an empty field shows the activation text, and any
            // typed character switches it to the activate_code text.
            binding.etCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    if (editable == null || editable.isEmpty()) {
                        binding.btnActivation.text = getString(R.string.activation)
                    } else {
                        binding.btnActivation.text = getString(R.string.activate_code)
                    }
                }
            })

            binding.btnCancel.setSafeOnClickListener {
                dismiss()
            }
            binding.btnActivation.setSafeOnClickListener {
                // Input made only of whitespace trims to empty, so no request is sent.
                val code = binding.etCode.text?.trim().toString()
                if (code.isNotEmpty()) {
                    viewModel.activateGiftCode(code)
                }
            }
            // Clearing the field also fires afterTextChanged above, which resets the button label
            // to the activation text.
            viewModel._errorMessage.observe(viewLifecycleOwner) {
                binding.etCode.setText(null)
                binding.tvError.text = it
                binding.containerError.makeVisible()
            }

            viewModel.giftPackage.observe(viewLifecycleOwner) { gp ->
                binding.containerSuccess.makeVisible()
                // The code container is made invisible rather than gone, so it keeps its layout
                // space while the success panel is shown.
                binding.containerCode.makeInvisible()
                binding.btnActivation.makeGone()
                binding.btnCancel.text = getString(R.string.close)
                // A null package or an inactive one falls to the reserve description, which is why
                // the else branch uses safe calls on gp.
                val description = if (gp?.isActive == true) {
                    getString(R.string.gift_code_subscription_description, gp.pack.title)
                } else {
                    getString(R.string.gift_code_reserve_description, gp?.pack?.title)
                }
                binding.tvDescription.text = description
                // Replaces the earlier dismiss-only listener, so after success the button first
                // hands the package to packageCallback and then dismisses.
                binding.btnCancel.setSafeOnClickListener {
                    packageCallback?.showSuccessfulPurchaseMessage(gp?.pack)
                    dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Drops the view references once the view is destroyed; the observers above are tied to
        // viewLifecycleOwner and stop with it.
        binding = null
        super.onDestroyView()
    }
}
