/*
 * Shows purchasable packages in a dialog with two tabs, splitting the view model's package list
 * into bank-paid and store-paid groups and giving the selected group to a child page fragment.
 * Once the view exists, it asks the view model to check the network provider and to load packages.
 * The first package emission builds the tabs, and selecting the first tab at that moment opens the
 * bank page. Child pages and the gift sheet report purchase results back here; this fragment
 * passes them on to packageListCallback and closes the dialog.
 */
package galbezo.ir.app.journey.presentation.loginandpay.purchaseType

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentPackageListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.domain.model.PackageType
import galbezo.ir.app.journey.presentation.loginandpay.gift.GiftBottomSheetFragment
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.bundleOf

@AndroidEntryPoint
class PackageListDialogFragment : Hilt_PackageListDialogFragment<FragmentPackageListBinding>(),
    OnPackageListCallback {

    override val layoutId: Int = R.layout.fragment_package_list

    companion object {
        /**
         * TAG and FRAGMENT_NAME both hold the class's simple name. One tags log lines and the
         * other names the fragment for navigation.
         */
        val TAG = PackageListDialogFragment::class.java.simpleName
        val FRAGMENT_NAME = PackageListDialogFragment::class.java.simpleName
        const val EXTRA_BANK_PACKAGES = "bank_packages"
        const val EXTRA_STORE_PACKAGES = "store_packages"
        /**
         * These are tab positions, so they must match the order in which setTabLayout adds the
         * tabs.
         */
        private const val KEY_BANK_PAGE = 0
        private const val KEY_STORE_PAGE = 1
    }

    override val viewModel: PurchaseTypeViewModel by viewModels()
    /**
     * Whoever opens this dialog sets this callback; when it is null, purchase results are dropped
     * but the dialog still dismisses.
     */
    var packageListCallback: OnPackageListCallback? = null
    private var packagedLoaded: Boolean = false
    private var ispChecked: Boolean = false

    /**
     * The allPackages observer fills these lists, and each page fragment reads them when it is
     * built.
     */
    private var bankPackages: List<Package>? = null
    private var storePackages: List<Package>? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding, nothing is wired and no data is requested.
        val viewDataBinding = binding ?: return
        viewDataBinding.packageListViewModel = viewModel
        viewDataBinding.lifecycleOwner = viewLifecycleOwner

        viewDataBinding.ivBack.setOnClickListener { dismiss() }
        viewDataBinding.btnGift.setSafeOnClickListener { showGiftCodeBottomSheet() }
        // The listener is registered before any tab exists, so the tab that setTabLayout adds as
        // selected fires onTabSelected and opens the bank page.
        viewDataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    KEY_BANK_PAGE -> gotoBankPackagesPage()
                    KEY_STORE_PAGE -> gotoStorePackagesPage()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        viewModel.checkIspIp()
        viewModel.getAvailablePackages()
        viewModel.allPackages.observe(viewLifecycleOwner, { packages ->
            // Bazaar and Charkhoone packages go to the store tab, all others to the bank tab
            bankPackages =
                packages.filter { it.getPaymentType() != PackageType.BAZAAR && it.getPaymentType() != PackageType.CHARKHOONE }
            // The two filters are exact opposites, so each package lands in exactly one list; for
            // example, bank A, BAZAAR B and CHARKHOONE C give bank [A] and store [B, C].
            storePackages =
                packages.filter { it.getPaymentType() == PackageType.BAZAAR || it.getPaymentType() == PackageType.CHARKHOONE }

            // The lists are assigned before this call, so the page opened by the first tab
            // selection receives them.
            setTabLayout()
        })
        viewModel.isIranCellIsp.observe(viewLifecycleOwner) { isIspValid ->
            viewDataBinding.tvLabel.ifTrueThenVisibleElseGone(isIspValid)
        }


    }


    /**
     * The early return adds tabs only once. Later emissions update the lists without rebuilding
     * tabs, so the shown page keeps its old list until the user switches tabs, because reselecting
     * a tab does nothing.
     */
    internal fun setTabLayout() {

        binding?.tabLayout?.let {
            if (it.tabCount != 0)
                return
        }
        binding?.tabLayout?.apply {
            // Passing true selects this tab as it is added, which fires onTabSelected for position
            // 0.
            addTab(newTab().setText("پرداخت بانکی"), true)
            addTab(newTab().setText("کیف ایرانسل"))
        }
    }

    private fun gotoBankPackagesPage() {
        // Each tab switch builds a new page that carries the current list as an argument.
        val fragment = BankPackagesFragment().apply {
            arguments = bundleOf(EXTRA_BANK_PACKAGES to bankPackages)
        }
        // The page reports results through this fragment, which passes them outward.
        fragment.packageListCallback = this
        navigateTo(
            childFragmentManager,
            fragment,
            R.id.container_packages,
            BankPackagesFragment.FRAGMENT_NAME,
            canPlaceInBackStack = true,
            addToBackStack = false
        )
    }

    private fun gotoStorePackagesPage() {
        val fragment = StorePackagesFragment().apply {
            arguments = bundleOf(EXTRA_STORE_PACKAGES to storePackages)
        }
        fragment.packageListCallback = this
        navigateTo(
            childFragmentManager,
            fragment,
            R.id.container_packages,
            StorePackagesFragment.FRAGMENT_NAME,
            canPlaceInBackStack = true,
            addToBackStack = false
        )
    }

    private fun showGiftCodeBottomSheet() {
        val giftBottomSheetFragment = GiftBottomSheetFragment()
        // Gift sheet results reach the same callback methods as purchases made on the pages.
        giftBottomSheetFragment.packageCallback = this
        NavigationManager.showDialogFragment(
            childFragmentManager,
            giftBottomSheetFragment,
            GiftBottomSheetFragment.FRAGMENT_NAME
        )
    }

    override fun showSuccessfulPurchaseMessage(pack: Package) {
        packageListCallback?.showSuccessfulPurchaseMessage(pack)
        dismiss()
    }

    override fun showUnsuccessfulPurchaseMessage() {
        // The cancellation event is tracked only while the fragment has a context.
        context?.let { eventsTracker.onCancelSubscriptionPayment(it) }
        packageListCallback?.showUnsuccessfulPurchaseMessage()
        dismiss()
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // Errors are only logged, and the dialog stays open.
        Log.d(TAG, "onErrorHappened() called with: apiError = $apiError")

    }
}
