/*
 * Shows the purchasable packages in a dialog with one pager tab per payment route, and relays
 * purchase results from the discount and gift flows. onViewCreated starts three loads on the view
 * model and then observes its LiveData. When the package list arrives, it is split into store and
 * bank lists and setTabLayout builds the pager. The discount and gift view models are scoped to
 * the package graph, so destinations in that graph can share their purchase results with this
 * dialog. On a purchase outcome the dialog dismisses and passes the result to the view model and
 * the optional callback.
 */
package galbezo.ir.app.journey.presentation.packagelist

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import galbezo.ir.app.journey.PackageGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentPackageListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.domain.model.PackageType
import galbezo.ir.app.journey.presentation.base.BaseDialogFragment
import galbezo.ir.app.journey.presentation.payment.discount.DiscountViewModel
import galbezo.ir.app.journey.presentation.payment.gift.GiftViewModel
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PackageListDialogFragment :
    Hilt_PackageListDialogFragment<PackageListViewModel, FragmentPackageListBinding>() {

    /**
     * Reassigned on every package emission, but the lazy adapter is built from whatever these hold
     * on its first access, so later emissions do not reach the pager.
     */
    private var storePackages: List<Package>? = null
    private var bankPackages: List<Package>? = null
    private var benefitsAdapter: PackageListBenefitAdapter? = null

    /** Told of a successful purchase as well, when a screen that shows this dialog itself sets it. */
    var packageListCallback: galbezo.ir.app.journey.presentation.loginandpay.purchaseType.OnPackageListCallback? = null
        /**
         * Renaming the generated setter on the JVM avoids a signature clash with the explicit
         * setPackageListCallback below.
         */
        @JvmName("assignPackageListCallback") set
    fun setPackageListCallback(listener: galbezo.ir.app.journey.presentation.loginandpay.purchaseType.OnPackageListCallback) { packageListCallback = listener }

    /**
     * Scoped to the activity, so its state and LiveData values outlive this dialog and are
     * redelivered when the dialog is shown again.
     */
    override val viewModel: PackageListViewModel by activityViewModels()

    /**
     * Scoped to the package_graph back stack entry, so any destination that asks for it with this
     * graph id gets the same instance.
     */
    private val discountViewModel: DiscountViewModel by navGraphViewModels(R.id.package_graph) {
        defaultViewModelProviderFactory
    }

    private val giftViewModel: GiftViewModel by navGraphViewModels(R.id.package_graph) {
        defaultViewModelProviderFactory
    }

    /**
     * First accessed in setTabLayout, which runs only after allPackages has filled both lists.
     */
    private val adapter by lazy { PackagePagerAdapter(this, storePackages, bankPackages) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            ivBack.setSafeOnClickListener { dismiss() }
            btnGift.setSafeOnClickListener { showGiftCodeBottomSheet() }

            // The loads are started again each time the view is created.
            viewModel.checkIspIp()
            viewModel.loadPackageBenefitMessages()
            viewModel.getAvailablePackages()

            // A null message list is shown as an empty list.
            viewModel.benefitMessages.observe(viewLifecycleOwner) { list: List<String>? ->
                benefitsAdapter = PackageListBenefitAdapter(list ?: emptyList())
                rvBenefits.adapter = benefitsAdapter
            }

            viewModel.isLoadingData.observe(viewLifecycleOwner) { isLoading: Boolean ->
                animationView.ifTrueThenVisibleElseGone(isLoading)
            }

            viewModel.allPackages.observe(viewLifecycleOwner) { packages: List<Package> ->
                storePackages = packages.filter { it.isStorePackage() }
                // A package that is neither a store package nor of type BANK goes into neither
                // tab.
                bankPackages = packages.filter { it.getPaymentType() == PackageType.BANK }
                setTabLayout()
            }

            viewModel.showIpError.observe(viewLifecycleOwner) { showIpError: Boolean ->
                if (showIpError) {
                    showErrorSnack(
                        getString(R.string.check_vpn_for_package),
                        Snackbar.LENGTH_INDEFINITE
                    )
                }
            }

            // Opens the discount sheet for the package the view model reports as chosen.
            viewModel.showDiscount.observe(viewLifecycleOwner) { pkg: Package ->
                val action =
                    PackageGraphDirections.actionGlobalDiscountBottomSheetFragment(pkg)
                findNavController().navigate(action)
            }

            viewModel.shouldDismiss.observe(viewLifecycleOwner) { dismiss() }

            viewModel.networkError.observe(viewLifecycleOwner) { errorMessage: ErrorModel ->
                showErrorSnack(errorMessage.getErrorMessage())
            }

            // dismiss() runs first, which is safe for the following calls because the
            // activity-scoped view model outlives the dialog. A null package still reaches the
            // view model, but the callback hears only of a non-null one.
            discountViewModel.successfulPurchase.observe(viewLifecycleOwner) { pkg: Package? ->
                dismiss()
                viewModel.showSuccessfulPurchaseMessage(pkg)
                pkg?.let { packageListCallback?.showSuccessfulPurchaseMessage(it) }
            }

            discountViewModel.unsuccessfulPurchase.observe(viewLifecycleOwner) {
                dismiss()
                viewModel.showUnsuccessfulPurchaseMessage()
                packageListCallback?.showUnsuccessfulPurchaseMessage()
            }

            // Unlike the discount result, a gift result always carries a package.
            giftViewModel.successfulPurchase.observe(viewLifecycleOwner) { pkg: Package ->
                dismiss()
                viewModel.showSuccessfulPurchaseMessage(pkg)
                packageListCallback?.showSuccessfulPurchaseMessage(pkg)
            }
        }
    }

    private fun setTabLayout() {
        binding?.apply {

            // Tabs are attached only once
            if (tabLayout.tabCount != 0) return

            viewPager.adapter = adapter
            // Titles come from the adapter's tab type, and any type other than Store gets the bank
            // label.
            TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, pos: Int ->
                tab.text = if (adapter.getTabType(pos) == PackagePagerAdapter.TabType.Bank) "پرداخت بانکی"
                else if (adapter.getTabType(pos) == PackagePagerAdapter.TabType.Store) "پرداخت مایکت"
                else "پرداخت بانکی"
            }.attach()
        }
    }

    private fun showGiftCodeBottomSheet() {
        findNavController().navigate(PackageListDialogFragmentDirections.actionPackageDialogToGiftBottomSheet())
    }

    /**
     * Only logged here; network errors reach the user through the networkError snackbar instead.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        Log.d(TAG, "onErrorHappened() called with: apiError = $apiError")
    }

    companion object {
        /**
         * Both constants hold the same text: TAG is used for logging and FRAGMENT_NAME is not read
         * in this class.
         */
        val TAG = "PackageListDialogFragment"
        val FRAGMENT_NAME = "PackageListDialogFragment"
    }
}
