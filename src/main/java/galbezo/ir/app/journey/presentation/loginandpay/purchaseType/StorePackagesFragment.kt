/*
 * Shows a list of store packages passed in through the fragment arguments and starts a purchase
 * when a payable package is tapped. The tapped package is kept in mSelectedPackage, so the
 * purchase result from PurchaseActivity and the view model's freePackageConsumed event can report
 * which package succeeded through packageListCallback. API errors either open a login bottom sheet
 * or show a snackbar. After a successful login, viewModel.start() is called. onViewCreated must
 * run before any package click, since it builds the adapter that delivers clicks to this fragment.
 */
package galbezo.ir.app.journey.presentation.loginandpay.purchaseType

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentPackageItemsBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.domain.model.PackageType
import galbezo.ir.app.journey.presentation.loginandpay.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.presentation.loginandpay.purchase.PurchaseActivity
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StorePackagesFragment : Hilt_StorePackagesFragment<FragmentPackageItemsBinding, PurchaseTypeViewModel>(),
    OnPackageListInteractionListener, OnLoginResponseListener {

    override val viewModel: PurchaseTypeViewModel by viewModels()
    override val progressBar: ProgressBar? = null
    override val toolBarId: Int = 0
    override val layoutId: Int = R.layout.fragment_package_items
    override var title: String = "Store Packages"
    override var menuId: Int = 0

    /**
     * Built in onViewCreated and cleared in onDestroyView, so it lives only as long as the view.
     */
    private var mAdapter: PackageListAdapter? = null
    private var mPackages: List<Package>? = null
    /**
     * Set on every package click and read later by onActivityResult and the freePackageConsumed
     * observer; it stays null until the first click.
     */
    private var mSelectedPackage: Package? = null

    /**
     * Set from outside this fragment; while it is null, purchase outcome messages are dropped
     * without error.
     */
    var packageListCallback: OnPackageListCallback? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A success message needs both RESULT_OK and request code 120, the code onPurchaseClick
        // passes to startActivityForResult; the else branch shows the unsuccessful message.
        if (resultCode == Activity.RESULT_OK && requestCode == 120)
            packageListCallback?.showSuccessfulPurchaseMessage(mSelectedPackage)
        else
            packageListCallback?.showUnsuccessfulPurchaseMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            purchaseTypeViewModel = viewModel
            // init adapter
            mAdapter = PackageListAdapter(this@StorePackagesFragment)
            mAdapter?.apply {
                // RecyclerView throws IllegalStateException if stable ids are changed after
                // observers are registered, so the flag is only set while none exist.
                if (!hasObservers()) {
                    setHasStableIds(true)
                }
            }
            rvItems.adapter = mAdapter

            // get data from a fragment's arguments
            if (arguments != null && requireArguments().containsKey("store_packages")) {
                mPackages = requireArguments().getParcelableArrayList("store_packages")
                mPackages?.let {
                    mAdapter?.setPackageList(it)
                }
            }

            // set description
            val description =
                SpannableString("\u06f9\u066a \u0645\u0627\u0644\u06cc\u0627\u062a \u0628\u0631 \u0627\u0631\u0632\u0634 \u0627\u0641\u0632\u0648\u062f\u0647 \u0628\u0647 \u0647\u0645\u0647 \u0627\u0646\u0648\u0627\u0639 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0647\u0627 \u0627\u0636\u0627\u0641\u0647 \u0645\u06cc \u0634\u0648\u062f.")
            // Colors only the first two characters of the description red; span indices 0 to 2 are
            // exclusive at both ends.
            description.setSpan(
                ForegroundColorSpan(Color.RED),
                0,
                2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvDescription.text = description
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer ignores the value it receives and reports mSelectedPackage, so nothing is
        // shown if no package has been tapped yet.
        viewModel.freePackageConsumed.observe(viewLifecycleOwner, Observer {
            mSelectedPackage?.apply {
                packageListCallback?.showSuccessfulPurchaseMessage(this)
            }
        })
    }

    override fun onPackageClicked(selectedPackage: Package) {
        mSelectedPackage = selectedPackage
        // track the click event
        activity?.apply {
            // A missing sku is sent as an empty string and a missing cost as 0, so tracking always
            // gets non-null values.
            eventsTracker.onPackageClick(
                this,
                selectedPackage.sku.orEmpty(),
                selectedPackage.cost ?: 0,
                "click",
                selectedPackage.getPaymentType().displayName
            )
        }
        // Only CHARKHOONE and BAZAAR packages open PurchaseActivity; any other payment type is
        // tracked but has no further effect.
        when (selectedPackage.getPaymentType()) {
            PackageType.CHARKHOONE, PackageType.BAZAAR -> onPurchaseClick(selectedPackage)
            else -> {
            }
        }
    }

    private fun onPurchaseClick(selectedPackage: Package) {
        startActivityForResult(
            context?.let {
                PurchaseActivity.getIntent(
                    it, selectedPackage
                )
            }, 120
        )
    }

    /**
     * Registers this fragment as the login callback, so the sheet's outcome arrives in
     * loginSuccessful or loginFailed. The sheet is shown in the child fragment manager.
     */
    private fun showLoginBottomSheetDialogFragment() {
        val loginBottomSheetDialogFragment = LoginBottomSheetDialogFragment()
        loginBottomSheetDialogFragment.setOnLoginCallback(this)
        NavigationManager.showBottomSheetDialogFragment(
            childFragmentManager,
            loginBottomSheetDialogFragment,
            LoginBottomSheetDialogFragment.FRAGMENT_NAME
        )
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        when (apiError.errorStatus) {
            // An unauthorized error opens the login sheet instead of showing the error text.
            ErrorModel.ErrorStatus.UNAUTHORIZED ->
                showLoginBottomSheetDialogFragment()
            else -> {
                // The snackbar needs both a context for the color and a root view; if either is
                // missing, the error is not shown. A null message falls back to "Error!".
                context?.also {
                    binding?.root?.also { rootView ->
                        CustomSnackBar.make(
                            rootView,
                            apiError.getErrorMessage() ?: "Error!",
                            Snackbar.LENGTH_LONG,
                            null,
                            R.drawable.ic_error_vector,
                            ContextCompat.getColor(it, R.color.red)
                        )?.show()
                    }
                }
            }
        }
    }

    override fun loginSuccessful() {
        activity?.also { safeActivity ->
            eventsTracker.onLogin(
                safeActivity,
                "view",
                PACKAGE_ITEMS_PAGE
            )
        }
        context?.also {
            binding?.root?.also { rootView ->
                CustomSnackBar.make(
                    rootView, getString(R.string.success_login),
                    Snackbar.LENGTH_LONG, null, R.drawable.ic_success_tick_vector,
                    ContextCompat.getColor(it, R.color.green)
                )?.show()
            }
        }
        // Called after the success snackbar, once the user is logged in.
        viewModel.start()
    }

    override fun loginFailed() {
        context?.also {
            binding?.root?.also { rootView ->
                CustomSnackBar.make(
                    rootView, getString(R.string.error_failed_login),
                    Snackbar.LENGTH_LONG, null, R.drawable.ic_error_vector,
                    ContextCompat.getColor(it, R.color.red)
                )?.show()
            }
        }
    }

    /**
     * Uses LENGTH_INDEFINITE, so this snackbar stays on screen until it is dismissed, unlike the
     * long-duration ones above.
     */
    override fun onNoNetworkConnection() {
        context?.also {
            binding?.root?.also { rootView ->
                CustomSnackBar.make(
                    rootView, getString(R.string.no_internet_connection),
                    Snackbar.LENGTH_INDEFINITE, null, R.drawable.ic_error_vector,
                    ContextCompat.getColor(it, R.color.red)
                )?.show()
            }
        }
    }

    override fun onDestroyView() {
        // Drops the adapter reference before the base class tears down the view.
        mAdapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Page name passed to eventsTracker.onLogin to mark where the login happened.
         */
        private const val PACKAGE_ITEMS_PAGE = "PackageItemsPage"
        /**
         * TAG holds the fully qualified class name, while FRAGMENT_NAME holds only the simple
         * class name.
         */
        val TAG: String = StorePackagesFragment::class.java.name
        val FRAGMENT_NAME: String = StorePackagesFragment::class.java.simpleName
    }
}
