/*
 * Shows the store's subscription packages in a list and starts a purchase for the one tapped. The
 * view model is shared at activity scope and feeds the list through storePackages. A tap stores
 * the package in mSelectedPackage and launches PurchaseActivity with request code 120. The result
 * handler then asks the view model for a success or failure message. Errors and lost connectivity
 * appear as snackbars.
 */
package galbezo.ir.app.journey.presentation.packagelist

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentPackageItemsBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.payment.purchase.PurchaseActivity
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StorePackagesFragment : Hilt_StorePackagesFragment<PackageListViewModel, FragmentPackageItemsBinding>(), OnPackageListCallback {

    /**
     * Scoped to the host activity, so other fragments of that activity get this same instance.
     */
    override val viewModel by activityViewModels<PackageListViewModel>()
    private var mAdapter: PackageListAdapter? = null
    private var mSelectedPackage: Package? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Success needs both RESULT_OK and request code 120; every other pairing, cancel included,
        // shows the failure message.
        if (resultCode == Activity.RESULT_OK && requestCode == 120) viewModel.showSuccessfulPurchaseMessage(mSelectedPackage) else viewModel.showUnsuccessfulPurchaseMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            mAdapter = PackageListAdapter(this).apply {
                // Stable ids can only be switched on while no observer is registered.
                if (!hasObservers()) setHasStableIds(true)
            }
            binding.rvItems.adapter = mAdapter
            SpannableString("به مبالغ فوق ۹٪ مالیات بر ارزش افزوده اضافه می شود.").also { spannableContent ->
                spannableContent.setSpan(ForegroundColorSpan(Color.RED), 13, 15, 33)
                binding.tvDescription.text = spannableContent
            }
            viewModel.run {
                storePackages.observe(viewLifecycleOwner, Observer { mAdapter?.packageList = it })
                freePackageConsumed.observe(viewLifecycleOwner, Observer {
                    // Reuses the package from the last tap; if none was tapped, no message is
                    // shown.
                    mSelectedPackage?.let { showSuccessfulPurchaseMessage(it) }
                })
            }
        }
    }

    override fun onPackageClicked(selectedPackage: Package, index: Int) {
        eventHandler.onSubscriptionPackageClick(selectedPackage.title.toString(), index)
        // For packages that are not store packages the tap is only logged.
        if (selectedPackage.isStorePackage()) {
            onPurchaseClick(selectedPackage)
        }
    }

    private fun onPurchaseClick(selectedPackage: Package) {
        mSelectedPackage = selectedPackage
        // Skipped when the fragment has no context, and mSelectedPackage stays set anyway.
        context?.let { startActivityForResult(PurchaseActivity.getIntent(it, selectedPackage), 120) }
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        when (apiError.errorStatus) {
            else -> {}
        }
        showErrorSnack(apiError.getErrorMessage())
    }

    override fun onNoNetworkConnection() {
        // Stays on screen until it is dismissed.
        showErrorSnack(getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE)
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the adapter is dropped here and rebuilt in
        // onViewCreated.
        mAdapter = null
        super.onDestroyView()
    }

    companion object {
        val TAG: String = StorePackagesFragment::class.java.name
        val FRAGMENT_NAME = "StorePackagesFragment"
    }
}
