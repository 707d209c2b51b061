/*
 * Bottom sheet where the user types a name and submits it to the GroupsUgcViewModel it shares with
 * the hosting activity. All wiring happens in onActivityCreated. A text watcher enables or
 * disables the send button, and sets its colour and background, depending on whether the trimmed
 * input is empty. Gaining focus on the field scrolls the sheet to the bottom after a delay. Send
 * passes the trimmed text to the view model and dismisses the sheet. The monthly price is
 * requested and written into the description once ugcPrice emits.
 */
package galbezo.ir.app.journey.presentation.groups.groupsugc

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentGroupsUgcBottomSheetBinding
import galbezo.ir.app.journey.util.convertPriceToStringFormat
import galbezo.ir.app.journey.util.delayOnLifecycle
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GroupsUgcBottomSheetFragment :
    Hilt_GroupsUgcBottomSheetFragment<GroupsUgcViewModel, FragmentGroupsUgcBottomSheetBinding>() {

    /**
     * activityViewModels scopes the instance to the activity, so the view model outlives this
     * sheet's dismissal right after submitting.
     */
    override val viewModel: GroupsUgcViewModel by activityViewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.apply {
            etName.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    val context = this@GroupsUgcBottomSheetFragment.context
                    // Whitespace-only input counts as empty: "  " trims to "" and disables the
                    // button, and a null s takes the same branch.
                    if (!s?.trim().isNullOrEmpty()) {
                        btnSend.apply {
                            isEnabled = true
                            // With no context, as after detaching, the text colour stays unchanged
                            // while the background below is set to null.
                            context?.let {
                                btnSend.setTextColor(
                                    ContextCompat.getColor(
                                        it,
                                        R.color.colorAccent
                                    )
                                )
                            }
                            background = context?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.background_rectangle_stroke_extra_radius
                                )
                            }
                        }
                    } else {
                        context?.let {
                            btnSend.setTextColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.gray
                                )
                            )
                        }
                        btnSend.apply {
                            isEnabled = false
                            background = context?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.background_fill_rounded_taupe
                                )
                            }
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }
            })

            etName.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    // The scroll to the bottom runs 300 ms after focus is gained; losing focus
                    // does nothing.
                    view.delayOnLifecycle(durationInMillis = 300) {
                        nestedView.fullScroll(View.FOCUS_DOWN)
                    }
                }
            }

            btnCancel.setSafeOnClickListener {
                dismiss()
            }

            btnSend.setSafeOnClickListener {
                // Trimming here as well means " Trip " is sent as "Trip". The sheet is dismissed
                // at once without waiting for any result.
                viewModel.submitGroupUgcName(etName.text.toString().trim())
                this@GroupsUgcBottomSheetFragment.dismiss()
            }

            // Requesting before observing is fine, because LiveData hands its latest value to an
            // observer when it subscribes.
            viewModel.getGroupsMonthPrice()

            viewModel.ugcPrice.observe(viewLifecycleOwner) {
                // The price is divided by 10 before formatting, so 50000 is shown as 5000.
                tvDescription.text = getString(
                    R.string.groups_purchase_ugc_description,
                    (it / 10).convertPriceToStringFormat()
                )
            }
        }
    }

    companion object {
        /**
         * TAG is the fully qualified class name, while FRAGMENT_NAME is the fixed simple name.
         */
        val TAG: String = GroupsUgcBottomSheetFragment::class.java.name
        val FRAGMENT_NAME: String = "GroupsUgcBottomSheetFragment"
    }
}
