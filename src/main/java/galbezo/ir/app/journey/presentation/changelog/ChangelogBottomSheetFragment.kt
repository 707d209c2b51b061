/*
 * Shows the changelog entries received as navigation arguments in a bottom sheet with a single
 * acknowledge button. Once the view exists, it builds a ChangelogAdapter from the argument array.
 * It also wires the button to call confirm() on the view model and then pop this destination off
 * the back stack.
 */
package galbezo.ir.app.journey.presentation.changelog

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import galbezo.ir.app.journey.databinding.FragmentChangelogBottomSheetBinding
import galbezo.ir.app.journey.util.setSafeOnClickListener

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangelogBottomSheetFragment :
    Hilt_ChangelogBottomSheetFragment<ChangelogViewModel, FragmentChangelogBottomSheetBinding>() {

    companion object {
        val FRAGMENT_NAME: String = "ChangelogBottomSheetFragment"
        val TAG: String = FRAGMENT_NAME
    }

    private val activityViewModel: ChangelogViewModel by activityViewModels()
    private var adapter: ChangelogAdapter? = null
    private val args: ChangelogBottomSheetFragmentArgs by navArgs()

    /**
     * The view model is scoped to the activity, so whatever confirm() changes outlives this sheet.
     */
    override val viewModel: ChangelogViewModel get() = activityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If binding is null, neither the list nor the button gets wired.
        binding?.let { binding ->
            adapter = ChangelogAdapter(args.changelogs.toList())
            binding.rvChangelogs.adapter = adapter
            binding.btnGotIt.setSafeOnClickListener {
                viewModel.confirm()
                // confirm() runs first, while the fragment is still attached.
                findNavController().popBackStack()
            }
        }
    }
}
