/*
 * Shows a bottom sheet that collects one contact's name and phone number and turns them into a new
 * group holding just that contact. After each edit to either field, the sheet re-checks both
 * inputs and updates the confirm button's enabled state and look. Confirming sends the name and
 * formatted number to the fragment-scoped view model. Two view-model streams drive the rest: the
 * loading flag shows or hides an animation, and a created group is copied into the navigation
 * argument's purchase info before navigating to the purchase confirmation sheet.
 */
package galbezo.ir.app.journey.presentation.payment.purchasenewcontact

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import galbezo.ir.app.journey.PurchaseToneGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.BottomSheetPurchaseNewContactBinding
import galbezo.ir.app.journey.domain.model.Member
import galbezo.ir.app.journey.presentation.payment.purchasecontact.PurchaseContactViewModel
import galbezo.ir.app.journey.util.delayOnLifecycle
import galbezo.ir.app.journey.util.formatPhoneNumber
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.isPhoneNumberValid
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PurchaseNewContactBottomSheet :
    Hilt_PurchaseNewContactBottomSheet<PurchaseContactViewModel, BottomSheetPurchaseNewContactBinding>() {

    companion object {
        val FRAGMENT_NAME = "PurchaseNewContactBottomSheet"
        /**
         * Holds the fully qualified class name, unlike FRAGMENT_NAME, which is the short literal.
         */
        val TAG = PurchaseNewContactBottomSheet::class.java.name
    }

    /**
     * The viewModels delegate scopes this view model to this sheet, so its state is not shared
     * with other screens.
     */
    override val viewModel by viewModels<PurchaseContactViewModel>()
    private val args: PurchaseNewContactBottomSheetArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All listeners and observers are attached only when the binding exists; if it is null,
        // the sheet is left unwired.
        binding?.let { binding ->
            binding.btnConfirm.setSafeOnClickListener {
                // The trimmed name is used both as the group's name and as the single member's
                // name.
                val groupName = binding.etContactName.text?.trim().toString()
                val member =
                    Member(
                        name = groupName,
                        phoneNumber = binding.etContactNumber.text?.trim().toString().formatPhoneNumber()
                    )
                // Sends a list containing only this one member; the result arrives through
                // isGroupCreated below.
                viewModel.createGroup(groupName, arrayListOf(member))
            }

            // Cancel closes the sheet without creating a group.
            binding.btnCancel.setSafeOnClickListener {
                dismiss()
            }

            binding.etContactName.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    // The scroll runs 300 ms after focus is gained, through a delay tied to the
                    // view's lifecycle. Both fields share the same scroll target of 1000.
                    view.delayOnLifecycle(300) {
                        binding.nestedView.scrollY = 1000
                    }
                }
            }

            binding.etContactNumber.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    view.delayOnLifecycle(300) {
                        binding.nestedView.scrollY = 1000
                    }
                }
            }

            // Only afterTextChanged does anything, so validation runs once per completed edit of
            // either field.
            binding.etContactName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    checkValidInput()
                }
            })

            binding.etContactNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    checkValidInput()
                }
            })

            viewModel.isLoadingData.observe(viewLifecycleOwner) { isLoading ->
                binding.animationView.ifTrueThenVisibleElseGone(isLoading)
            }

            // A null group, or a group with no id, is ignored, so navigation happens only after
            // the group has an id.
            viewModel.isGroupCreated.observe(viewLifecycleOwner) { group ->
                group?.let {
                    group.id?.let { groupId ->
                        args.purchaseInfo.apply {
                            this.groupId = groupId.toInt()
                            this.groupName = group.name
                            this.groupNumber = group.firstMembersNumber
                        }
                        findNavController().navigate(
                            PurchaseToneGraphDirections.actionGlobalPurchaseConfirmBottomSheet(
                                args.purchaseInfo,
                                args.toneType
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Keeps the confirm button consistent with the inputs. It is disabled with grey text and a
     * taupe fill unless the name is non-blank and the number passes isPhoneNumberValid; otherwise
     * it is enabled with accent text and a stroked background.
     */
    private fun checkValidInput() {
        binding?.let { binding ->
            val contactName = binding.etContactName.text?.trim()
            val contactNumber = binding.etContactNumber.text?.trim().toString()
            // For example, a name of three spaces trims to empty, so the button is disabled
            // whatever the number.
            if (contactName.isNullOrEmpty() || !contactNumber.isPhoneNumberValid()) {
                context?.let {
                    binding.btnConfirm.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.gray,
                        ),
                    )
                }
                binding.btnConfirm.isEnabled = false
                // When no context is attached, the text colour is left unchanged, but the
                // background is set to null, because context?.let returns null.
                binding.btnConfirm.background =
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.background_fill_rounded_taupe,
                        )
                    }
            } else {
                binding.btnConfirm.isEnabled = true
                context?.let {
                    binding.btnConfirm.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.colorAccent,
                        ),
                    )
                }
                binding.btnConfirm.background =
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.background_rectangle_stroke_extra_radius,
                        )
                    }
            }
        }
    }
}
