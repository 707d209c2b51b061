/*
 * Shows the bank package list and routes each tap by the package's payment type. onViewCreated
 * wires a PackageListAdapter back to this fragment and observes the activity-scoped
 * PackageListViewModel. A new bankPackages value replaces the adapter's list. freePackageConsumed
 * announces the package remembered in mSelectedPackage, and a tap on a free package sets that
 * field before asking the view model to consume it.
 */
package galbezo.ir.app.journey.presentation.packagelist

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentPackageItemsBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.domain.model.PackageType
import galbezo.ir.app.journey.presentation.base.BaseFragment
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BankPackagesFragment :
    Hilt_BankPackagesFragment<PackageListViewModel, FragmentPackageItemsBinding>(), OnPackageListCallback {

    companion object {
        val TAG = BankPackagesFragment::class.java.name
        val FRAGMENT_NAME = "BankPackagesFragment"
    }

    private var mAdapter: PackageListAdapter? = null
    private var mSelectedPackage: Package? = null

    /**
     * Scoped to the activity, so this instance and its LiveData are shared with the activity's
     * other fragments and outlive this fragment's view.
     */
    override val viewModel: PackageListViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            mAdapter = PackageListAdapter(this@BankPackagesFragment)
            // RecyclerView throws if stable ids change after observers are registered, so the flag
            // is set only while the adapter is still unattached.
            if (mAdapter?.hasObservers() == false)
                mAdapter?.setHasStableIds(true)
            rvItems.adapter = mAdapter

            // Highlight the "۹٪" part of the tax notice in red
            val string = SpannableString("به مبالغ فوق ۹٪ مالیات بر ارزش افزوده اضافه می شود.")
            // Offsets 13 to 15 are fixed character positions in the sentence above, so editing the
            // text means recounting them.
            string.setSpan(ForegroundColorSpan(Color.RED), 13, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvDescription.text = string

            viewModel.apply {
                bankPackages.observe(viewLifecycleOwner) { bankPackages ->
                    mAdapter?.packageList = bankPackages
                }
                // Nothing is shown if no free package was tapped here, because mSelectedPackage is
                // still null.
                freePackageConsumed.observe(viewLifecycleOwner) {
                    mSelectedPackage?.let { pack ->
                        showSuccessfulPurchaseMessage(pack)
                    }
                }
            }
        }
    }

    override fun onPackageClicked(selectedPackage: Package, index: Int) {
        eventHandler.onSubscriptionPackageClick(
            selectedPackage.title.toString(),
            index
        )
        // Payment types other than FREE, BANK and UN_KNOWN reach the empty branch and do nothing.
        when (selectedPackage.getPaymentType()) {
            PackageType.FREE -> {
                // Stored before the request so the freePackageConsumed observer knows which
                // package to announce.
                mSelectedPackage = selectedPackage
                viewModel.consumeFreePackage(selectedPackage)
            }
            PackageType.BANK -> showDiscountBottomSheet(selectedPackage)
            PackageType.UN_KNOWN -> onNoNetworkConnection()
            else -> {}
        }
    }

    private fun showDiscountBottomSheet(pack: Package) {
        viewModel.showDiscountDialog(pack)
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // Every error status ends in the same snackbar showing the model's message.
        when (apiError.errorStatus) {
            else -> {
                showErrorSnack(apiError.getErrorMessage())
            }
        }
    }

    override fun onNoNetworkConnection() {
        val message = getString(R.string.no_internet_connection)
        // Indefinite length keeps the message on screen until it is dismissed.
        showErrorSnack(message, Snackbar.LENGTH_INDEFINITE)
    }

    override fun onDestroyView() {
        // Released with the view, and onViewCreated builds a new adapter when the view is
        // recreated.
        mAdapter = null
        super.onDestroyView()
    }

}
