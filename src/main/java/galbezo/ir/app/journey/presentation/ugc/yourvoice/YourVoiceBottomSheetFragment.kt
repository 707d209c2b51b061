/*
 * Shows a bottom sheet where the user types a name and then either cancels or sends it. A text
 * watcher on etName enables and restyles the send button only while the trimmed text is non-empty.
 * Sending passes the trimmed name to an activity-scoped YourVoiceViewModel, so other fragments of
 * the same activity share that instance and can read the result. It then returns the navigation
 * stack to cutFragment.
 */
package galbezo.ir.app.journey.presentation.ugc.yourvoice

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentYourVoiceBottomSheetBinding
import galbezo.ir.app.journey.util.setSafeOnClickListener

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YourVoiceBottomSheetFragment :
    Hilt_YourVoiceBottomSheetFragment<YourVoiceViewModel, FragmentYourVoiceBottomSheetBinding>() {

    companion object {
        val FRAGMENT_NAME: String = "YourVoiceBottomSheetFragment"
        val TAG: String = YourVoiceBottomSheetFragment::class.java.name
    }

    /**
     * Scoped to the activity rather than this fragment, so the value set by submitYourVoice is
     * still reachable after this sheet is gone.
     */
    override val viewModel: YourVoiceViewModel by activityViewModels()

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Whitespace-only input counts as empty: "  " trims to "" and the button stays
                    // disabled, while " a " trims to "a" and enables it. A null p0 gives a null
                    // trim, so it also takes the else branch.
                    if (p0?.trim().isNullOrEmpty().not()) {
                        btnSend.isEnabled = true
                        context?.let {
                            btnSend.setTextColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.colorAccent
                                )
                            )
                        }
                        // When context is null, the background is set to null rather than left as
                        // it was.
                        btnSend.background = context?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.background_rectangle_stroke_extra_radius
                            )
                        }
                    } else {
                        context?.let {
                            btnSend.setTextColor(ContextCompat.getColor(it, R.color.gray))
                        }
                        btnSend.isEnabled = false
                        btnSend.background = context?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.background_fill_rounded_taupe
                            )
                        }
                    }
                }

                override fun afterTextChanged(p0: Editable?) {}
            })

            btnCancel.setSafeOnClickListener {
                dismiss()
            }

            btnSend.setSafeOnClickListener {
                // The name is trimmed again here so the submitted value matches the check that
                // enabled the button.
                val name = etName.text.toString().trim()
                viewModel.submitYourVoice(name)
                // With inclusive false, the stack is popped back to cutFragment, which stays on
                // the stack while everything above it, including this sheet, is removed.
                findNavController().popBackStack(R.id.cutFragment, false)
            }
        }
    }
}
