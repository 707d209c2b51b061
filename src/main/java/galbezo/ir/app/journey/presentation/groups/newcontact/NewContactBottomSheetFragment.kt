/*
 * Shows a bottom sheet that collects a contact name and phone number and enables the confirm
 * button only while both inputs pass validation. It hands the result to a view model scoped to the
 * groups navigation graph. Every text change in either field reruns checkValidInput, which
 * restyles the button. Confirming builds a Member from the trimmed input, submits it and dismisses
 * the sheet. Gaining focus on a field schedules a delayed scroll of the nested scroll view.
 */
package galbezo.ir.app.journey.presentation.groups.newcontact

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.navGraphViewModels
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentNewContactBottomSheetBinding
import galbezo.ir.app.journey.domain.model.Member
import galbezo.ir.app.journey.presentation.base.BaseBottomSheetFragment
import galbezo.ir.app.journey.util.delayOnLifecycle
import galbezo.ir.app.journey.util.formatPhoneNumber
import galbezo.ir.app.journey.util.isPhoneNumberValid
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewContactBottomSheetFragment :
    Hilt_NewContactBottomSheetFragment<NewContactViewModel, FragmentNewContactBottomSheetBinding>() {

    // Shared with the other screens of the groups navigation graph
    override val viewModel: NewContactViewModel by navGraphViewModels(R.id.groups_graph) {
        // The factory is the fragment's default one, but the instance is stored in the
        // groups_graph back-stack entry, so it outlives this sheet.
        defaultViewModelProviderFactory
    }

    companion object {
        /**
         * TAG is the fully qualified class name, while FRAGMENT_NAME is a fixed simple name.
         */
        val TAG: String = NewContactBottomSheetFragment::class.java.name
        val FRAGMENT_NAME = "NewContactBottomSheetFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {

            btnConfirm.setSafeOnClickListener {
                // The Member is set on the shared model before dismiss(), so it is already there
                // for the other graph screens when the sheet closes. The phone text is trimmed
                // before formatPhoneNumber runs.
                viewModel.submitNewContact(
                    Member(
                        name = etName.text?.trim().toString(),
                        phoneNumber = etPhoneNumber.text?.trim().toString()
                            .formatPhoneNumber()
                    )
                )
                dismiss()
            }

            btnCancel.setSafeOnClickListener {
                dismiss()
            }

            etName.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // 60L * 5 gives a delay of 300 before the view scrolls to its bottom, and this
                    // only happens when focus is gained.
                    v.delayOnLifecycle(
                        60L * 5,
                        block = {
                            nestedView.fullScroll(NestedScrollView.FOCUS_DOWN)
                        })
                }
            }

            etPhoneNumber.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // Unlike the name field, this jumps to a fixed vertical offset of 1000 pixels
                    // instead of the end of the content.
                    v.delayOnLifecycle(
                        60L * 5,
                        block = {
                            nestedView.scrollY = 1000
                        })
                }
            }

            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Checking again after each edit of either field keeps the button state in
                    // step with both inputs.
                    checkValidInput()
                }

            })

            etPhoneNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    checkValidInput()
                }

            })

        }
    }

    /**
     * Enables confirm only when the trimmed name is non-empty and the trimmed phone passes
     * isPhoneNumberValid. For example, a name made only of spaces trims to empty and disables the
     * button whatever the phone holds. Without a context, the text color stays unchanged and the
     * background is set to null.
     */
    private fun checkValidInput() {
        binding?.apply {
            val name = etName.text?.trim()
            val phone = etPhoneNumber.text?.trim().toString()
            if (!name.isNullOrEmpty() && phone.isPhoneNumberValid()) {
                btnConfirm.isEnabled = true
                context?.let { btnConfirm.setTextColor(ContextCompat.getColor(it, R.color.colorAccent)) }
                btnConfirm.background = context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.background_rectangle_stroke_extra_radius
                    )
                }
            } else {
                context?.let { btnConfirm.setTextColor(ContextCompat.getColor(it, R.color.gray)) }
                btnConfirm.isEnabled = false
                btnConfirm.background = context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.background_fill_rounded_taupe
                    )
                }
            }
        }
    }

}
