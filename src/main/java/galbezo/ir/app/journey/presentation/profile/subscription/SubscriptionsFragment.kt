/*
 * Shows the signed-in user's subscriptions in two lists, active and reserved, and offers buttons
 * to buy a package or log in. View setup and LiveData observers are wired in onViewCreated: the
 * view model's loading, authorization, list and unsubscribe streams drive two adapters, the empty
 * views, the login prompt and snackbars. The shared flag showReserved is set by the active-list
 * observer and read by checkEmptyView, so the reserved empty view depends on the last active list
 * received. Purchase and login dialogs report back through the listener interfaces this class
 * implements, and those callbacks reload data through the view model. The adapters are created per
 * view and released in onDestroyView.
 */
package galbezo.ir.app.journey.presentation.profile.subscription

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSubscriptionsBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.domain.model.Subscription
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.presentation.loginandpay.purchaseType.OnPackageListCallback
import galbezo.ir.app.journey.presentation.packagelist.PackageListDialogFragment
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import com.google.android.material.snackbar.Snackbar
import org.koin.android.viewmodel.ext.android.viewModel
import javax.inject.Inject

/**
 * Passes itself as the callback target for the adapters, the login bottom sheet and the package
 * list dialog, so their results come back through the overrides below.
 */
class SubscriptionsFragment : BaseFragment<SubscriptionListViewModel, FragmentSubscriptionsBinding>(), OnSubscriptionFragmentInteractionListener,
    OnLoginResponseListener, OnPackageListCallback {

    companion object {
        val TAG: String = SubscriptionsFragment::class.java.name
        val FRAGMENT_NAME: String = SubscriptionsFragment::class.java.simpleName
    }

    val toolBarId = 0
    val layoutId = R.layout.fragment_subscriptions
    var title = "Bookmark"
    override val viewModel by viewModel<SubscriptionListViewModel>()
    /**
     * The field-injected tracker must be assigned before any click handler or observer runs,
     * otherwise Kotlin throws on first access of the lateinit property.
     */
    @Inject lateinit var eventsTracker: EventsTracker
    val progressBar: ProgressBar? = null
    var menuId = 0
    /**
     * Both adapters are nullable so onDestroyView can drop them, and every use after creation goes
     * through safe calls.
     */
    private var activeAdapter: SubscriptionListAdapter? = null
    private var reservedAdapter: SubscriptionListAdapter? = null
    /**
     * Starts false, so the reserved empty view stays hidden until an active list containing a
     * valid subscription has been observed.
     */
    private var showReserved = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            subscriptionsBackImageView.setOnClickListener { activity?.onBackPressed() }
            btnPurchase.setOnClickListener {
                eventsTracker.onSubscriptionButtonClick(TAG)
                showPackageListDialogFragment()
            }

            // RecyclerView's setHasStableIds throws if the adapter already has observers, so the
            // flag is set on the fresh adapter before it is attached below, since attaching
            // registers the RecyclerView's own observer.
            activeAdapter = SubscriptionListAdapter(this@SubscriptionsFragment)
            if (!activeAdapter!!.hasObservers())
                activeAdapter?.setHasStableIds(true)

            rvActive.adapter = activeAdapter
            val message = getString(R.string.empty_subscription_list_text)
            // The flag-taking Html.fromHtml overload exists only from API 24, so older devices
            // fall back to the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                emptyActive.setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT))
            else
                emptyActive.setMessage(Html.fromHtml(message))

            emptyActive.btnPurchase.setOnClickListener {
                eventsTracker.onSubscriptionButtonClick(TAG)
                showPackageListDialogFragment()
            }

            // Only onChanged is overridden, so the empty views are recomputed on full data-set
            // changes only. Both empty views are refreshed from this active-adapter callback,
            // and again whenever the reserved list arrives.
            activeAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    checkEmptyView()
                }
            })

            reservedAdapter = SubscriptionListAdapter(this@SubscriptionsFragment)
            if (!reservedAdapter!!.hasObservers())
                reservedAdapter?.setHasStableIds(true)

            rvReserved.adapter = reservedAdapter
            val reservedMessage = getString(R.string.empty_reserved_subscription_list_text)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                emptyReserved.setMessage(Html.fromHtml(reservedMessage, Html.FROM_HTML_MODE_COMPACT))
            else
                emptyReserved.setMessage(Html.fromHtml(reservedMessage))

            // This button logs a reserve-specific event but opens the same package list dialog as
            // the other purchase buttons.
            emptyReserved.btnPurchase.setOnClickListener {
                eventsTracker.onReserveSubscriptionClick(TAG)
                showPackageListDialogFragment()
            }


            viewLogin.emptyLoginButton.setOnClickListener {
                showLoginBottomSheetDialogFragment()
            }

            viewModel.apply {
                isLoadingData.observe(viewLifecycleOwner, { loading ->
                    animationView.ifTrueThenVisibleElseGone(loading)
                })
                // A null value is handled like false, so the login prompt stays visible until
                // authorization is confirmed.
                isAuthorized.observe(viewLifecycleOwner, { isAuthorized ->
                    if (isAuthorized == true) {
                        viewLogin.emptyLoginButton.makeGone()
                        viewLogin.emptyLoginTextView.makeGone()
                    } else {
                        viewLogin.emptyLoginButton.makeVisible()
                        viewLogin.emptyLoginTextView.makeVisible()
                    }
                })
                subscriptionListData.observe(viewLifecycleOwner, { list ->
                    tvActive.makeVisible()
                    // Only the first two entries are shown, so a list of five subscriptions
                    // displays items one and two.
                    val firstTwo = list.take(2).toMutableList()
                    // On an empty list the purchase button, reserved section and showReserved keep
                    // whatever state the previous non-empty list left them in.
                    if (firstTwo.isNotEmpty()) {
                        // Reserved section is shown only while a valid subscription exists
                        val activePackage = firstTwo.firstOrNull { it.valid == true }
                        // Example: for [valid=false, valid=true], activePackage is the second
                        // item, so the purchase button hides and the reserved title and list
                        // appear. A valid value of null counts as not valid.
                        btnPurchase.ifTrueThenVisibleElseGone(activePackage == null)
                        showReserved = activePackage != null
                        tvReserved.ifTrueThenVisibleElseGone(showReserved)
                        rvReserved.ifTrueThenVisibleElseGone(showReserved)
                    }
                    // Empty views refresh here only through the active adapter's onChanged
                    // observer, so they update only if this setter reports a full data-set change.
                    activeAdapter?.subscriptionList = firstTwo
                })
                reservedSubscriptionListData.observe(viewLifecycleOwner, { list ->
                    reservedAdapter?.subscriptionList = list as MutableList<Subscription>
                    // Called directly because the reserved adapter has no data observer of its
                    // own.
                    checkEmptyView()
                })
                // Routes the updated subscription to the adapter matching its isReserved flag.
                // When isReserved is null, neither list is updated, but the success snackbar and
                // tracking event still fire.
                isUserUnsubscribed.observe(viewLifecycleOwner, { subscribe ->
                    if (subscribe.isReserved == false)
                        activeAdapter?.updateSubscription(subscribe)
                    if (subscribe.isReserved == true)
                        reservedAdapter?.updateSubscription(subscribe)
                    // The outer let ensures context is non-null, which is what makes the later
                    // context!! inside the snackbar call hold.
                    context?.let {
                        binding?.root?.let {
                            CustomSnackBar.make(it,
                                getString(R.string.cancel_subscription_successfully),
                                Snackbar.LENGTH_LONG, null,
                                R.drawable.ic_success_tick_vector,
                                ContextCompat.getColor(context!!, R.color.green))?.show()
                        }
                    }
                    activity?.apply {
                        eventsTracker.onUnSubscribe(this)
                    }
                })
            }
        }
    }

    /**
     * Example: when authorized with zero active items, the active empty view shows. When
     * unauthorized, both empty views hide and the login prompt takes their place. A null adapter
     * gives a null itemCount, which is not equal to 0, so the view hides.
     */
    private fun checkEmptyView() {
        binding?.emptyActive?.containerEmpty?.ifTrueThenVisibleElseGone(viewModel.isAuthorized.value == true && activeAdapter?.itemCount == 0)
        binding?.emptyReserved?.containerEmpty?.ifTrueThenVisibleElseGone(showReserved && viewModel.isAuthorized.value == true && reservedAdapter?.itemCount == 0)
    }

    /**
     * Invoked by the adapters, which received this fragment as their listener, and delegates
     * straight to the view model.
     */
    override fun unsubscribe(subscription: Subscription) {
        viewModel.unsubscribe(subscription)
    }


    /**
     * Uses the child fragment manager so the dialog is tied to this fragment, and sets this as the
     * callback so purchase results return to the two overrides below.
     */
    private fun showPackageListDialogFragment() {
        val packageListFragment = PackageListDialogFragment()
        packageListFragment.setPackageListCallback(this)
        NavigationManager.showDialogFragment(childFragmentManager, packageListFragment, PackageListDialogFragment.FRAGMENT_NAME)
    }

    /**
     * The purchased package is ignored, and a successful purchase simply reloads the lists.
     */
    override fun showSuccessfulPurchaseMessage(pack: Package) = viewModel.getData()
    override fun showUnsuccessfulPurchaseMessage() {
        context?.let {
            binding?.root?.let {
                CustomSnackBar.make(it,
                    getString(R.string.purchase_was_unsuccessful_please_try_again),
                    Snackbar.LENGTH_LONG, null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(context!!, R.color.red))
                    ?.show()
            }
        }
    }

    private fun showLoginBottomSheetDialogFragment() {
        val loginBottomSheetDialogFragment = LoginBottomSheetDialogFragment()
        loginBottomSheetDialogFragment.setOnLoginCallback(this)
        NavigationManager.showBottomSheetDialogFragment(childFragmentManager, loginBottomSheetDialogFragment,
            LoginBottomSheetDialogFragment.FRAGMENT_NAME)
    }

    /**
     * An UNAUTHORIZED status opens the login sheet instead of showing an error. Any other status
     * shows a red snackbar, using a fixed fallback text when the model has no message.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.UNAUTHORIZED -> showLoginBottomSheetDialogFragment()
            else -> {
                context?.let {
                    binding?.root?.let {
                        CustomSnackBar.make(it,
                            apiError.getErrorMessage() ?: "Error!",
                            Snackbar.LENGTH_LONG, null,
                            R.drawable.ic_error_vector,
                            ContextCompat.getColor(context!!, R.color.red))?.show()
                    }
                }
            }
        }
    }

    /**
     * Logs the login, confirms it in a snackbar, then calls viewModel.start(). This is the only
     * place this fragment calls start().
     */
    override fun loginSuccessful() {
        activity?.apply {
            eventsTracker.onLogin(this, "view", FRAGMENT_NAME)
        }
        context?.let {
            binding?.root?.let {
                CustomSnackBar.make(it,
                    getString(R.string.success_login),
                    Snackbar.LENGTH_LONG, null,
                    R.drawable.ic_success_tick_vector,
                    ContextCompat.getColor(context!!, R.color.green)
                )?.show()
            }
        }
        viewModel.start()
    }

    override fun loginFailed() {
        context?.let {
            binding?.root?.let {
                CustomSnackBar.make(it,
                    getString(R.string.error_failed_login),
                    Snackbar.LENGTH_LONG, null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(context!!, R.color.red)
                )?.show()
            }
        }
    }

    /**
     * Uses an indefinite snackbar, so the no-connection notice stays on screen until it is
     * dismissed rather than timing out.
     */
    override fun onNoNetworkConnection() {
        context?.let {
            binding?.root?.let {
                CustomSnackBar.make(it,
                    getString(R.string.no_internet_connection),
                    Snackbar.LENGTH_INDEFINITE, null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(context!!, R.color.red)
                )?.show()
            }
        }
    }

    /**
     * The adapters are released before the base class tears the view down. The LiveData observers
     * need no manual removal because they were bound to viewLifecycleOwner.
     */
    override fun onDestroyView() {
        activeAdapter = null
        reservedAdapter = null
        super.onDestroyView()
    }
}
