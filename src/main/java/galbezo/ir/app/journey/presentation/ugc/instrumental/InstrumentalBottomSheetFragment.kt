/*
 * Shows a bottom sheet that asks for one line of text and hands the trimmed text to a host
 * callback. When the dialog is shown, a short delayed coroutine clears the sheet container's
 * background and fully expands it. Once the activity is created, a text watcher enables and
 * restyles the send button only while the input holds non-blank text. Cancel just dismisses. Send
 * reads the text, passes it to `callback` if one is set, and then dismisses.
 */
package galbezo.ir.app.journey.presentation.ugc.instrumental

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentInstrumentalBottomSheetBinding
import galbezo.ir.app.journey.presentation.base.EmptyViewModel
import galbezo.ir.app.journey.presentation.cut.OnCutActivityCallback
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InstrumentalBottomSheetFragment :
    Hilt_InstrumentalBottomSheetFragment<EmptyViewModel, FragmentInstrumentalBottomSheetBinding>() {
    fun getLayoutId() = R.layout.fragment_instrumental_bottom_sheet
    companion object {
        /**
         * FRAGMENT_NAME holds the simple class name, while TAG below holds the fully qualified
         * name.
         */
        val FRAGMENT_NAME: String = InstrumentalBottomSheetFragment::class.java.simpleName
        val TAG: String = InstrumentalBottomSheetFragment::class.java.name
    }

    /**
     * The view model is scoped to this fragment, and the overridden `viewModel` just returns it.
     */
    private val emptyViewModel: EmptyViewModel by viewModels()

    override val viewModel: EmptyViewModel get() {
        return emptyViewModel
    }

    /**
     * The host must assign this before the user presses send; if it is still null, send only
     * dismisses the dialog and the text is dropped.
     */
    var callback: OnCutActivityCallback? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered only if a dialog exists at this point, and it runs on each
        // show.
        dialog?.setOnShowListener { dialogInterface ->
            viewModel.viewModelScope.launch {
                // Give the dialog a moment to lay out before clearing the sheet background and expanding it
                delay(100)
                // The cast throws if the dialog is not a BottomSheetDialog.
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val view =
                    bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                view?.apply {
                    background = null
                    val behavior = BottomSheetBehavior.from(this)
                    // Expanding skips the collapsed peek state, so the whole sheet is visible at
                    // once.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.apply {
            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Only text with a non-whitespace character enables send: "   " trims to empty
                    // and disables it, while " drums" enables it.
                    if (s?.trim()?.isNotEmpty() == true) {
                        btnSend.isEnabled = true
                        context?.let {
                            btnSend.setTextColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.textColorButton
                                )
                            )
                        }
                        // If the fragment has no context, the background becomes null rather than
                        // the yellow drawable.
                        btnSend.background =
                            context?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.background_fill_rounded_yellow
                                )
                            }
                    } else {
                        context?.let {
                            btnSend.setTextColor(ContextCompat.getColor(it, R.color.gray))
                        }

                        // Disabling the button is what actually blocks submission; the gray text
                        // and taupe background only signal it.
                        btnSend.isEnabled = false
                        btnSend.background =
                            context?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.background_fill_rounded_taupe
                                )
                            }
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            btnCancel.setSafeOnClickListener {
                dialog?.dismiss()
            }
            btnSend.setSafeOnClickListener {
                // Surrounding whitespace is stripped before submission, so " piano " is sent as
                // "piano".
                val instruments = etName.text.toString().trim()
                callback?.instrumentalSubmit(instruments)
                // Dismissal happens after the callback returns, whether or not a callback was set.
                dialog?.dismiss()
            }
        }
    }

}
