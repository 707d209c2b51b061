/*
 * Asks the user to confirm removing the group passed in its navigation arguments; confirming hands
 * that group to a view model shared across groups_graph and closes the sheet, while cancelling
 * only closes it.
 */
package galbezo.ir.app.journey.presentation.groups.removegroup

import android.os.Bundle
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentRemoveGroupBottomSheetBinding
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.navGraphViewModels
import androidx.navigation.fragment.navArgs

@AndroidEntryPoint
class RemoveGroupBottomSheetFragment :
    Hilt_RemoveGroupBottomSheetFragment<RemoveGroupViewModel, FragmentRemoveGroupBottomSheetBinding>() {
    /**
     * Scoping to the graph lets other screens in groups_graph reach this same instance, so the
     * confirmed group outlives this sheet's dismissal.
     */
    override val viewModel: RemoveGroupViewModel by navGraphViewModels(R.id.groups_graph) {
        defaultViewModelProviderFactory
    }
    private val args: RemoveGroupBottomSheetFragmentArgs by navArgs()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If binding is null, no click listeners are attached.
        binding?.run {
            btnConfirm.setSafeOnClickListener {
                viewModel.confirmRemove(args.group)
                dismiss()
            }

            btnCancel.setSafeOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        val FRAGMENT_NAME = "RemoveGroupBottomSheetFragment"
        val TAG: String = RemoveGroupBottomSheetFragment::class.java.name
    }
}
