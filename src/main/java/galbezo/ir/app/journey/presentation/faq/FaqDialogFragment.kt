/*
 * Dialog that loads and lists the FAQ. Once the view exists, it wires the close button to pop the
 * back stack and asks the view model to fetch the FAQ. It then observes the loading flag and the
 * detail, both tied to the view lifecycle. Each emitted detail builds a fresh FaqAdapter, so any
 * open answers close again. Errors raised through the base class end up in onErrorHappened.
 */
package galbezo.ir.app.journey.presentation.faq

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import galbezo.ir.app.journey.databinding.FragmentFaqBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.base.BaseDialogFragment
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FaqDialogFragment : Hilt_FaqDialogFragment<FaqViewModel, FragmentFaqBinding>() {

    companion object {
        val TAG: String = "FaqDialogFragment"
    }

    /**
     * Scoped to the activity, so the view model outlives this dialog and is shared with anything
     * else in the same activity.
     */
    override val viewModel by activityViewModels<FaqViewModel>()

    private var mAdapter: FaqAdapter? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When binding is null, nothing is wired and no load is started.
        binding?.let {

            it.btnClose.setSafeOnClickListener { findNavController().popBackStack() }

            //load faq
            viewModel.getFaqDetail()

            //show/hide loading
            viewModel.isLoadingData.observe(viewLifecycleOwner) { isLoading ->
                it.animationView.ifTrueThenVisibleElseGone(isLoading)
            }


            viewModel.faqDetail.observe(viewLifecycleOwner) { item ->
                mAdapter = FaqAdapter(item.items ?: emptyList())
                it.rvFaq.setHasFixedSize(true)
                it.rvFaq.adapter = mAdapter
            }
        }
    }

    /**
     * Shows the error's message as a snackbar.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        showErrorSnack(apiError.getErrorMessage())
    }

}
