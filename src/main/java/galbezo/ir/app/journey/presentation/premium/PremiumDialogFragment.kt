/*
 * Shows a dimmed dialog that logs a view event for either the download or the playlist premium
 * case, lists benefit messages from the view model, and opens the package screens when the buy
 * button is tapped. The navigation arguments decide which pair of event handler calls runs, once
 * when the view is created and again on each buy click, and both calls use the same source.
 * Tapping the background pops this dialog off the back stack.
 */
package galbezo.ir.app.journey.presentation.premium

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import galbezo.ir.app.journey.databinding.FragmentPremiumBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.packagelist.PackageListBenefitAdapter
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PremiumDialogFragment : Hilt_PremiumDialogFragment<PremiumViewModel, FragmentPremiumBinding>() {

    override val viewModel: PremiumViewModel by viewModels()
    private val args by navArgs<PremiumDialogFragmentArgs>()

    private var benefitsAdapter: PackageListBenefitAdapter? = null

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        // With adjust-nothing, a keyboard that appears neither resizes nor pans the dialog window;
        // both window calls are skipped when the dialog has no window.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        dialog.window?.setDimAmount(0.8f)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every type other than Download takes the playlist branch, both here and in the buy click
        // below.
        if (args.type == PremiumType.Download) {
            eventHandler.onPremiumDownloadView(source = args.source)
        } else {
            eventHandler.onPremiumPlaylistView(source = args.source)
        }

        // The listeners, the load request and the observer are set only when the binding is
        // non-null; without a binding, only the view event above is sent.
        binding?.let { bindingLet ->
            bindingLet.containerBackground.setSafeOnClickListener {
                findNavController().popBackStack()
            }

            bindingLet.btnBuySub.setSafeOnClickListener {
                if (args.type == PremiumType.Download) {
                    eventHandler.onPremiumDownloadPurchaseClick(source = args.source)
                } else {
                    eventHandler.onPremiumPlaylistPurchaseClick(source = args.source)
                }

                val action = PremiumDialogFragmentDirections.actionPremiumDialogToPackageGraph()
                findNavController().navigate(action)

            }

            viewModel.loadPremiumBenefitMessages()

            // Each emission builds a new adapter and replaces the old one on the list, and a null
            // list shows as an empty one.
            viewModel.benefitMessages.observe(viewLifecycleOwner) { benefitMessages ->
                benefitsAdapter = PackageListBenefitAdapter(
                    benefits = benefitMessages ?: emptyList()
                )

                bindingLet.rvBenefits.adapter = benefitsAdapter
            }

        }
    }

    companion object {
        val FRAGMENT_NAME = "PremiumDialogFragment"
        val TAG = PremiumDialogFragment::class.java.name
    }

    override fun onErrorHappened(apiError: ErrorModel) {

    }

}
