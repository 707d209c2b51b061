/*
 * Shows the packages passed in under the "bank_packages" argument and acts on a tap according to
 * the package's payment type. A FREE package is consumed through PurchaseTypeViewModel, a BANK
 * package opens a discount bottom sheet, and an UN_KNOWN one shows an error snackbar. Purchase
 * outcomes, from the view model's freePackageConsumed or from the discount sheet calling back into
 * this fragment, are passed on to packageListCallback, which the host sets. An UNAUTHORIZED error
 * opens a login sheet whose success runs the view model's start again; other errors, a failed
 * login and a lost connection appear as snackbars on the binding root.
 */
package galbezo.ir.app.journey.presentation.loginandpay.purchaseType

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.exception.ErrorModel.ErrorStatus
import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.domain.model.PackageType
import galbezo.ir.app.journey.presentation.loginandpay.discount.DiscountBottomSheetFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar

import com.google.android.material.snackbar.BaseTransientBottomBar

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BankPackagesFragment : Hilt_BankPackagesFragment(), OnPackageListInteractionListener,
    OnLoginResponseListener, OnPackageListCallback {

    companion object {
        val TAG: String = BankPackagesFragment::class.java.name
        val FRAGMENT_NAME: String = BankPackagesFragment::class.java.simpleName
        /**
         * Screen name passed to the events tracker when a login succeeds here.
         */
        private const val PACKAGE_ITEMS_PAGE = "PackageItemsPage"
    }

    /**
     * Built in onViewCreated and set back to null in onDestroyView.
     */
    private var mAdapter: PackageListAdapter? = null
    /**
     * Stays null when the arguments lack the "bank_packages" key.
     */
    private var mPackages: List<Package>? = null
    /**
     * Set only when a FREE package is tapped, so the freePackageConsumed observer can report which
     * package was consumed; it keeps the last free package tapped.
     */
    private var mSelectedPackage: Package? = null
    /**
     * Set by the host; while it is null, every success or failure notice passed on here is
     * dropped.
     */
    var packageListCallback: OnPackageListCallback? = null

    override val viewModel: PurchaseTypeViewModel by viewModels()
    override val toolBarId: Int = 0
    override val progressBar: ProgressBar? = null
    override var title: String = "Bank Packages"
    override val layoutId: Int get() = R.layout.fragment_package_items
    override var menuId: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When getBinding returns null, all of this setup is skipped, including loading the
        // packages.
        getBinding()?.apply {

            purchaseTypeViewModel = this@BankPackagesFragment.viewModel

            // Setup Adapter
            mAdapter = PackageListAdapter(this@BankPackagesFragment)
            // Set stable ids while the adapter has no observers yet
            if (!mAdapter?.hasObservers()!!) {
                // RecyclerView.Adapter throws if stable ids are changed after observers are
                // registered; the adapter is attached only on the next line, so the call is
                // allowed here.
                mAdapter?.setHasStableIds(true)
            }
            rvItems.adapter = mAdapter

            // Set spanning text
            val spanningText = SpannableString("\u06f9\u066a \u0645\u0627\u0644\u06cc\u0627\u062a \u0628\u0631 \u0627\u0631\u0632\u0634 \u0627\u0641\u0632\u0648\u062f\u0647 \u0628\u0647 \u0647\u0645\u0647 \u0627\u0646\u0648\u0627\u0639 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0647\u0627 \u0627\u0636\u0627\u0641\u0647 \u0645\u06cc \u0634\u0648\u062f.")
            // Start 0 and exclusive end 2 color the characters at index 0 and 1, the first two of
            // the text, red.
            spanningText.setSpan(ForegroundColorSpan(Color.RED), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvDescription.text = spanningText

            // Get packages from arguments
            arguments?.let { bundle ->
                if (bundle.containsKey("bank_packages")) {
                    // The result is nullable, so the adapter only receives a list when one was
                    // read.
                    mPackages = bundle.getParcelableArrayList("bank_packages")
                    mPackages?.let {
                        mAdapter?.setPackageList(it)
                    }
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to the view lifecycle, so the observer is removed with the view; each emission
        // reports mSelectedPackage, not the emitted value.
        viewModel!!.freePackageConsumed.observe(viewLifecycleOwner) {
            mSelectedPackage?.let { packageListCallback?.showSuccessfulPurchaseMessage(it) }
        }
    }

    override fun onPackageClicked(selectedPackage: Package) {
        val targetActivity = activity
        if (targetActivity != null) {
            // A missing sku is tracked as an empty string and a missing cost as 0.
            eventsTracker.onPackageClick(
                targetActivity, selectedPackage.sku ?: "",
                selectedPackage.cost ?: 0, "click", selectedPackage.getPaymentType().displayName)
        }

        when (selectedPackage.getPaymentType()) {
            PackageType.FREE -> {
                // Saved before the request so the observer in onActivityCreated can report this
                // package.
                mSelectedPackage = selectedPackage
                viewModel?.consumeFreePackage(selectedPackage)
            }

            PackageType.BANK -> {
                showDiscountBottomSheet(selectedPackage)
            }

            PackageType.UN_KNOWN -> {
                context?.let { safeContext ->
                    getBinding()?.root?.let { safeView ->
                        CustomSnackBar.make(
                            safeView,
                            getString(R.string.error_unknown_package_selected),
                            BaseTransientBottomBar.LENGTH_INDEFINITE,
                            null,
                            R.drawable.ic_error_vector,
                            ContextCompat.getColor(safeContext, R.color.red)
                        )?.show()
                    }
                }
            }
        }
    }

    private fun showDiscountBottomSheet(pack: Package) {
        val discountBottomSheetFragment = DiscountBottomSheetFragment()
        // The sheet reports its result through this fragment's OnPackageListCallback methods,
        // which pass it on to packageListCallback.
        discountBottomSheetFragment.setPackageCallback(this)
        val bundle = Bundle()
        // Pass package to bottomsheet
        bundle.putParcelable(Package::class.java.name, pack)
        discountBottomSheetFragment.arguments = bundle
        // Uses the child fragment manager, so the sheet belongs to this fragment.
        NavigationManager.showBottomSheetDialogFragment(
            childFragmentManager, discountBottomSheetFragment,
            DiscountBottomSheetFragment.FRAGMENT_NAME
        )
    }

    override fun showSuccessfulPurchaseMessage(pack: Package) {
        packageListCallback?.showSuccessfulPurchaseMessage(pack)
    }

    override fun showUnsuccessfulPurchaseMessage() {
        packageListCallback?.showUnsuccessfulPurchaseMessage()
    }

    private fun showLoginBottomSheetDialogFragment() {
        val loginBottomSheetDialogFragment = LoginBottomSheetDialogFragment()
        loginBottomSheetDialogFragment.setOnLoginCallback(this)
        NavigationManager.showBottomSheetDialogFragment(
            childFragmentManager, loginBottomSheetDialogFragment,
            LoginBottomSheetDialogFragment.FRAGMENT_NAME
        )
    }


    override fun onErrorHappened(apiError: ErrorModel) {
        when(apiError.errorStatus){
            ErrorStatus.UNAUTHORIZED -> {
                // An unauthorized error asks the user to log in instead of showing a message; a
                // successful login then calls loginSuccessful.
                showLoginBottomSheetDialogFragment()
            }
            else -> {
                context?.let { safeContext ->
                    getBinding()?.root?.let { safeView ->
                        CustomSnackBar.make(
                            safeView,
                            apiError.getErrorMessage() ?: "Error!",
                            BaseTransientBottomBar.LENGTH_LONG,
                            null,
                            R.drawable.ic_error_vector,
                            ContextCompat.getColor(safeContext, R.color.red)
                        )?.show()
                    }
                }
            }
        }
    }

    override fun loginSuccessful() {
        activity?.let { safeActivity ->
            eventsTracker.onLogin(safeActivity, "view", PACKAGE_ITEMS_PAGE)
        }

        context?.let { safeContext ->
            getBinding()?.root?.let { safeView ->
                CustomSnackBar.make(
                    safeView,
                    getString(R.string.success_login),
                    BaseTransientBottomBar.LENGTH_LONG,
                    null,
                    R.drawable.ic_success_tick_vector,
                    ContextCompat.getColor(safeContext, R.color.green)
                )?.show()
            }
        }

        // Runs the view model's start again after the success message has been shown.
        viewModel!!.start()
    }

    override fun loginFailed() {
        context?.let { safeContext ->
            getBinding()?.root?.let { safeView ->
                CustomSnackBar.make(
                    safeView,
                    getString(R.string.error_failed_login),
                    BaseTransientBottomBar.LENGTH_LONG,
                    null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(safeContext, R.color.red)
                )?.show()
            }
        }
    }

    override fun onNoNetworkConnection() {
        context?.let { safeContext ->
            getBinding()?.root?.let { safeView ->
                CustomSnackBar.make(
                    safeView,
                    getString(R.string.no_internet_connection),
                    BaseTransientBottomBar.LENGTH_INDEFINITE,
                    null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(safeContext, R.color.red)
                )?.show()
            }
        }
    }

    override fun onDestroyView() {
        // Set to null before super so the adapter is released with the view; the next
        // onViewCreated builds a new one.
        mAdapter = null
        super.onDestroyView()
    }
}
