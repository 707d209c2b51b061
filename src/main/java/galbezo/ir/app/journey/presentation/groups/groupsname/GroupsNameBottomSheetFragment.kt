/*
 * Shows a bottom sheet for renaming a group that arrives through navigation arguments. The group
 * is held in mGroup. Every edit to the name field writes the trimmed text into that group and
 * enables or disables the confirm button, and confirm passes the same group object to the view
 * model. The view model is shared across the groups navigation graph. Its loading flag toggles the
 * animation view, and its name-changed event closes the sheet.
 */
package galbezo.ir.app.journey.presentation.groups.groupsname

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentGroupsNameBottomSheetBinding
import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GroupsNameBottomSheetFragment :
    Hilt_GroupsNameBottomSheetFragment<GroupsNameViewModel, FragmentGroupsNameBottomSheetBinding>() {

    companion object {
        val TAG: String = GroupsNameBottomSheetFragment::class.java.name
        val FRAGMENT_NAME = "GroupsNameBottomSheetFragment"
    }

    // Shared with the other screens of the groups navigation graph, built by the Hilt factory
    override val viewModel: GroupsNameViewModel by navGraphViewModels(R.id.groups_graph) {
        defaultViewModelProviderFactory
    }
    private val args: GroupsNameBottomSheetFragmentArgs by navArgs()

    /**
     * The argument's Group instance is mutated in place by checkValidInput, so its name field
     * carries the edited text to the view model.
     */
    private var mGroup: Group? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-read from the navigation arguments each time the view is created.
        mGroup = args.group
        binding?.let {
            // start runs on every view creation, including after the view is recreated, before the
            // observers below attach.
            viewModel.start()
            it.btnConfirm.setSafeOnClickListener {
                // Sends the group with whatever name checkValidInput last stored. If mGroup is
                // null the click does nothing.
                mGroup?.let { group -> viewModel.updateGroupName(group) }
            }
            it.btnCancel.setSafeOnClickListener { dismiss() }
            it.etName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Runs after each edit, so the button state and mGroup's name follow the field
                    // keystroke by keystroke.
                    checkValidInput()
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            with(viewModel) {
                isLoadingData.observe(viewLifecycleOwner) { isLoading ->
                    it.animationView.ifTrueThenVisibleElseGone(isLoading)
                }
                // Any emission closes the sheet, and the emitted value is ignored.
                isGroupNameChanged.observe(viewLifecycleOwner) {
                    dismiss()
                }
            }
        }
    }

    /**
     * For example, "  Trip " stores "Trip" and turns the button on with accent text. "   " trims
     * to empty, so the button turns off with gray text and the taupe background.
     */
    private fun checkValidInput() {
        binding?.let {
            val newName = it.etName.text?.trim()
            // The name is stored before validation, so an empty trimmed name is also written into
            // the group.
            mGroup?.name = newName.toString()
            if (!newName.isNullOrEmpty()) {
                it.btnConfirm.isEnabled = true
                context?.let { ctx ->
                    it.btnConfirm.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            R.color.colorAccent
                        )
                    )
                }
                // If the fragment has no context, context?.let yields null and the background is
                // set to null.
                it.btnConfirm.background =
                    context?.let { ctx ->
                        ContextCompat.getDrawable(
                            ctx,
                            R.drawable.background_rectangle_stroke_extra_radius
                        )
                    }
            } else {
                context?.let { ctx ->
                    it.btnConfirm.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            R.color.gray
                        )
                    )
                }
                it.btnConfirm.isEnabled = false
                it.btnConfirm.background =
                    context?.let { ctx ->
                        ContextCompat.getDrawable(
                            ctx,
                            R.drawable.background_fill_rounded_taupe
                        )
                    }
            }
        }
    }
}
