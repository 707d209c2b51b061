/*
 * Lists the signed-in user's current subscription and any reserved ones, and handles
 * unsubscribing, buying a package and logging in. The view model's LiveData streams drive it:
 * loading, authorization, the active list, the reserved list and unsubscribe results are each
 * observed in onViewCreated and pushed into two RecyclerView adapters or into visibility changes.
 * The adapters call back through the interaction listener to unsubscribe or reserve. The purchase
 * dialog and login sheet report back through their callbacks, which reload data through the view
 * model. Results and errors are shown as coloured snackbars.
 */
package galbezo.ir.app.journey.presentation.profile.mypurchase.subscription

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSubscriptionsBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.domain.model.Subscription
import galbezo.ir.app.journey.presentation.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.presentation.loginandpay.purchaseType.OnPackageListCallback
import galbezo.ir.app.journey.presentation.packagelist.PackageListDialogFragment
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import javax.inject.Inject

@AndroidEntryPoint
class SubscriptionsFragment :
    Hilt_SubscriptionsFragment<SubscriptionListViewModel, FragmentSubscriptionsBinding>(),
    OnSubscriptionFragmentInteractionListener,
    OnLoginResponseListener,
    OnPackageListCallback {

    companion object {
        /**
         * TAG is the fully qualified class name and is passed to the click events, while
         * FRAGMENT_NAME is the simple name used as the source page in subscribe and login events.
         */
        val TAG: String = SubscriptionsFragment::class.java.name
        val FRAGMENT_NAME: String = SubscriptionsFragment::class.java.simpleName
    }

    override val viewModel: SubscriptionListViewModel by viewModels()

    @Inject lateinit var eventsTracker: EventsTracker
    private var activeAdapter: SubscriptionListAdapter? = null
    private var reservedAdapter: ReservedListAdapter? = null
    /**
     * Set by the active-list observer and read by checkEmptyView, so the reserved section and its
     * empty text only appear when a valid active subscription exists.
     */
    private var showReserved = false

    var title = "Bookmark"
    var menuId: Int = 0
    val toolBarId: Int = 0
    val layoutId: Int = R.layout.fragment_subscriptions
    val progressBar: ProgressBar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            subscriptionsBackImageView.setOnClickListener {
                activity?.onBackPressed()
            }

            activeAdapter = SubscriptionListAdapter(this@SubscriptionsFragment)
            // RecyclerView throws if stable ids are changed after an observer is registered, so
            // the flag is set only while the new adapter has none, before any observer below is
            // attached.
            activeAdapter?.apply {
                if (!hasObservers()) {
                    setHasStableIds(true)
                }
            }
            rvActive.adapter = activeAdapter

            val emptyActiveText =
                getString(R.string.empty_subscription_list_text)
            // FROM_HTML_MODE_COMPACT needs API 24 (N), so older devices fall back to the
            // deprecated one-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                emptyActive.setMessage(
                    Html.fromHtml(emptyActiveText, Html.FROM_HTML_MODE_COMPACT)
                )
            } else {
                @Suppress("DEPRECATION")
                emptyActive.setMessage(Html.fromHtml(emptyActiveText))
            }

            emptyActive.btnPurchase.text =
                getString(R.string.purchase)

            emptyActive.btnPurchase.setSafeOnClickListener {
                eventsTracker.onSubscriptionButtonClick(TAG)

                showPackageListDialogFragment()
            }

            // Only the active adapter gets this observer, so both empty states are recomputed only
            // when the active list reports a full change, not when the reserved list changes.
            activeAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    checkEmptyView()
                }
            })

            reservedAdapter = ReservedListAdapter(this@SubscriptionsFragment)
            reservedAdapter?.apply {
                if (!hasObservers()) {
                    setHasStableIds(true)
                }
            }
            rvReserved.adapter = reservedAdapter

            val emptyReservedText =
                getString(R.string.empty_reserved_subscription_list_text)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvEmptyReserved.text =
                    Html.fromHtml(emptyReservedText, Html.FROM_HTML_MODE_COMPACT)
            } else {
                @Suppress("DEPRECATION")
                tvEmptyReserved.text = Html.fromHtml(emptyReservedText)
            }

            viewLogin.emptyLoginButton.setSafeOnClickListener { showLoginBottomSheetDialogFragment() }

            // The loading animation is shown while the view model reports loading, and hidden
            // otherwise.
            viewModel.isLoadingData.observe(viewLifecycleOwner, {
                animationView.ifTrueThenVisibleElseGone(it)
            })

            // A null value counts as not authorized, so the login prompt stays visible until the
            // view model emits true.
            viewModel.isAuthorized.observe(viewLifecycleOwner, { isCurrentUserAuthorized ->
                if (isCurrentUserAuthorized == true) {
                    this.viewLogin.emptyLoginButton.makeGone()
                    this.viewLogin.emptyLoginTextView.makeGone()
                } else {
                    this.viewLogin.emptyLoginButton.makeVisible()
                    this.viewLogin.emptyLoginTextView.makeVisible()
                }
            })

            // The active adapter gets a new list of zero or one item, and the reserved header and
            // list are toggled together. For example, with items whose valid values are [null,
            // false, true, true], the third item is shown and showReserved becomes true. With none
            // true, the list is empty and the reserved views are hidden.
            viewModel.subscriptionListData.observe(viewLifecycleOwner, { subscriptionList ->
                tvActive.makeVisible()
                // Only the first valid subscription is shown in the active list
                val activeSub = subscriptionList.find { subscription ->
                    subscription.valid == true
                }

                showReserved = activeSub != null

                tvReserved.ifTrueThenVisibleElseGone(showReserved)
                rvReserved.ifTrueThenVisibleElseGone(showReserved)

                activeAdapter?.apply {
                    this.subscriptionList = mutableListOf<Subscription>().run {
                        if (activeSub != null) add(activeSub)
                        this
                    }
                }
            })

            viewModel.reservedSubscriptionListData.observe(viewLifecycleOwner, { subscriptionList ->
                reservedAdapter?.apply {
                    // The reserved list is handed to the adapter in reverse order as a new mutable
                    // copy, so the view model's list is not changed.
                    reservedList = subscriptionList.reversed().toMutableList()
                }
            })

            // The emitted subscription goes to the adapter that matches its isReserved flag. If
            // isReserved is null, neither adapter is updated, but the success snackbar and the
            // unsubscribe event still fire.
            viewModel.isUserUnsubscribed.observe(viewLifecycleOwner, { subscription ->
                if (subscription.isReserved == false) {
                    activeAdapter?.updateSubscription(subscription)
                }

                if (subscription.isReserved == true) {
                    reservedAdapter?.updateSubscription(subscription)
                }

                // The snackbar is built only while the fragment has a context and a live binding,
                // so a late emission after the view is gone shows nothing.
                context?.also { context ->
                    binding?.root?.let {
                        CustomSnackBar.make(
                            view = it,
                            message = getString(R.string.cancel_subscription_successfully),
                            duration = Snackbar.LENGTH_LONG,
                            listener = null,
                            iconResId = R.drawable.ic_success_tick_vector,
                            bgColor = ContextCompat.getColor(context, R.color.green)
                        )
                    }?.show()
                }

                activity?.let { activity ->
                    eventsTracker.onUnSubscribe(activity)
                }
            })
        }
    }

    /**
     * The active empty state needs an authorized user and zero active items. The reserved empty
     * text also needs showReserved and exactly one item in the reserved adapter. Both read the
     * current LiveData value rather than observing it.
     */
    private fun checkEmptyView() {
        binding?.emptyActive?.containerEmpty?.ifTrueThenVisibleElseGone(
            viewModel.isAuthorized.value == true && activeAdapter?.itemCount == 0
        )

        binding?.tvEmptyReserved?.ifTrueThenVisibleElseGone(
            showReserved && viewModel.isAuthorized.value == true && reservedAdapter?.itemCount == 1
        )
    }

    /**
     * Called by the list adapters. The result comes back later through isUserUnsubscribed rather
     * than as a return value.
     */
    override fun unsubscribe(subscription: Subscription) {
        viewModel.unsubscribe(subscription)
    }

    override fun onReserveButtonClick() {
        eventsTracker.onReserveSubscriptionClick(TAG)

        showPackageListDialogFragment()
    }

    /**
     * The dialog is hosted on the child fragment manager with this fragment as its package
     * callback, so the purchase outcome returns to showSuccessfulPurchaseMessage or
     * showUnsuccessfulPurchaseMessage.
     */
    private fun showPackageListDialogFragment() {
        PackageListDialogFragment().apply {
            setPackageListCallback(this@SubscriptionsFragment)
        }.also { packageListDialogFragment ->
            NavigationManager.showDialogFragment(
                supportFragmentManager = childFragmentManager,
                fragment = packageListDialogFragment,
                tag = PackageListDialogFragment.FRAGMENT_NAME
            )
        }
    }

    /**
     * The purchase is logged with the package's sku and cost, falling back to an empty string and
     * zero when missing. Then getData reloads the lists so the new subscription appears.
     */
    override fun showSuccessfulPurchaseMessage(pack: Package) {
        activity?.let { activity ->
            eventsTracker.onSubscribe(
                activity,
                pack?.sku ?: "",
                pack?.cost ?: 0,
                action = "",
                sourcePage = FRAGMENT_NAME,
                sourceId = 0,
                sourceName = FRAGMENT_NAME
            )
        }

        viewModel.getData()
    }

    override fun showUnsuccessfulPurchaseMessage() {
        context?.also { context ->
            binding?.root?.let {
                CustomSnackBar.make(
                    view = it,
                    message = getString(R.string.purchase_was_unsuccessful_please_try_again),
                    duration = Snackbar.LENGTH_LONG,
                    listener = null,
                    iconResId = R.drawable.ic_error_vector,
                    bgColor = ContextCompat.getColor(context, R.color.red)
                )
            }?.show()
        }
    }

    /**
     * The login sheet uses this fragment as its callback, so the result lands in loginSuccessful
     * or loginFailed.
     */
    private fun showLoginBottomSheetDialogFragment() {
        LoginBottomSheetDialogFragment().apply {
            setOnLoginCallback(this@SubscriptionsFragment)
        }.also { loginBottomSheetDialogFragment ->
            NavigationManager.showBottomSheetDialogFragment(
                supportFragmentManager = childFragmentManager,
                fragment = loginBottomSheetDialogFragment,
                tag = LoginBottomSheetDialogFragment.FRAGMENT_NAME
            )
        }
    }

    /**
     * An unauthorized error opens the login sheet instead of showing a message. Any other status
     * shows its error message, or the literal "Error!" when the message is null.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.UNAUTHORIZED -> {
                showLoginBottomSheetDialogFragment()
            }

            else -> {
                context?.also { context ->
                    binding?.root?.let {
                        CustomSnackBar.make(
                            view = it,
                            message = apiError.getErrorMessage() ?: "Error!",
                            duration = Snackbar.LENGTH_LONG,
                            listener = null,
                            iconResId = R.drawable.ic_error_vector,
                            bgColor = ContextCompat.getColor(context, R.color.red)
                        )
                    }?.show()
                }
            }
        }
    }

    /**
     * After the login event and success snackbar, viewModel.start() reloads the screen's data for
     * the now signed-in user.
     */
    override fun loginSuccessful() {
        activity?.let { activity ->
            eventsTracker.onLogin(activity, "view", FRAGMENT_NAME)
        }
        context?.also { context ->
            binding?.root?.let {
                CustomSnackBar.make(
                    view = it,
                    message = getString(R.string.success_login),
                    duration = Snackbar.LENGTH_LONG,
                    listener = null,
                    iconResId = R.drawable.ic_success_tick_vector,
                    bgColor = ContextCompat.getColor(context, R.color.green)
                )
            }?.show()
        }

        viewModel.start()
    }

    override fun loginFailed() {
        context?.also { context ->
            binding?.root?.let {
                CustomSnackBar.make(
                    view = it,
                    message = getString(R.string.error_failed_login),
                    duration = Snackbar.LENGTH_LONG,
                    listener = null,
                    iconResId = R.drawable.ic_error_vector,
                    bgColor = ContextCompat.getColor(context, R.color.red)
                )
            }?.show()
        }
    }

    /**
     * Unlike the other snackbars, this one uses an indefinite duration, so it stays on screen
     * until it is dismissed or replaced.
     */
    override fun onNoNetworkConnection() {
        context?.also { context ->
            binding?.root?.let {
                CustomSnackBar.make(
                    view = it,
                    message = getString(R.string.no_internet_connection),
                    duration = Snackbar.LENGTH_INDEFINITE,
                    listener = null,
                    iconResId = R.drawable.ic_error_vector,
                    bgColor = ContextCompat.getColor(context, R.color.red)
                )
            }?.show()
        }
    }

    /**
     * The adapters are dropped before super so that nothing outlives the view they were attached
     * to. The LiveData observers stop on their own because they are bound to viewLifecycleOwner.
     */
    override fun onDestroyView() {
        activeAdapter = null
        reservedAdapter = null
        super.onDestroyView()
    }
}
