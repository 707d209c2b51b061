/*
 * Shows a bottom sheet listing templates and routes a chosen one onward. The activity-scoped
 * TemplateListViewModel loads the list. A loading animation shows while loading is under way.
 * Tapping an item opens the detail screen. When the shared TemplateDetailViewModel reports an
 * activated template, the result goes to TemplateListViewModel and navigation returns to
 * pishvazFragment.
 */
package galbezo.ir.app.journey.presentation.templatelist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentTemplateListBottomSheetBinding
import galbezo.ir.app.journey.domain.model.Template
import galbezo.ir.app.journey.presentation.templatedetail.TemplateDetailViewModel
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TemplateListBottomSheetFragment :
    Hilt_TemplateListBottomSheetFragment<TemplateListViewModel, FragmentTemplateListBottomSheetBinding>(),
    TemplateListCallback {

    /**
     * Both view models are scoped to the activity, so their state outlives this sheet and is
     * shared with the detail screen.
     */
    override val viewModel: TemplateListViewModel by activityViewModels()

    private val templateDetailViewModel: TemplateDetailViewModel by activityViewModels()

    private var mAdapter: TemplateListAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {

            btnCancel.setSafeOnClickListener {
                dismiss()
            }

            // region ViewModel
            viewModel.run {
                getTemplateList()

                isLoadingData.observe(viewLifecycleOwner) {
                    animationView.ifTrueThenVisibleElseGone(it)
                }

                templates.observe(viewLifecycleOwner) {
                    // Each emission builds a new adapter that replaces the old one, with this
                    // fragment as its click callback.
                    mAdapter = TemplateListAdapter(it, this@TemplateListBottomSheetFragment)
                    rvTemplateList.adapter = mAdapter
                }
            }

            templateDetailViewModel.templateActivated.observe(viewLifecycleOwner) {
                viewModel.setResult(it)
                // Passing false keeps pishvazFragment on the stack and pops only the screens above
                // it.
                findNavController().popBackStack(R.id.pishvazFragment, false)
            }
            // endregion
        }
    }

    override fun showDetailsOfInstantTemplate(template: Template) {
        findNavController().navigate(
            TemplateListBottomSheetFragmentDirections.actionTemplateListToTemplateDetail(
                template
            )
        )
    }

    override fun onDestroyView() {
        // Drops the adapter together with the view it served.
        mAdapter = null
        super.onDestroyView()
    }

    companion object {
        val FRAGMENT_NAME = "TemplateListBottomSheetFragment"
    }
}
