/*
 * Shows the purchases hub screen, which offers two entries: one opens the single-tone list and one
 * opens the subscriptions list. Navigation goes through the host activity, captured in onAttach as
 * a NavigationListener. onViewCreated then records the page view and wires the back arrow and both
 * entries. API failures and lost connectivity appear as red snackbars over the layout root, and
 * only while both context and binding exist.
 */
package galbezo.ir.app.journey.presentation.profile.mypurchase

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentMyPurchaseBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.base.EmptyViewModel
import galbezo.ir.app.journey.presentation.profile.mypurchase.single.SingleRBTListFragment
import galbezo.ir.app.journey.presentation.profile.mypurchase.subscription.SubscriptionsFragment
import galbezo.ir.app.journey.util.TransitionAnimation
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar

import com.google.android.material.snackbar.BaseTransientBottomBar

import dagger.hilt.android.AndroidEntryPoint

import org.jetbrains.anko.bundleOf
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import javax.inject.Inject
import galbezo.ir.app.journey.presentation.base.NavigationListener

@AndroidEntryPoint
class MyPurchaseFragment :
    Hilt_MyPurchaseFragment<EmptyViewModel, FragmentMyPurchaseBinding>() {

    companion object {
        /**
         * Page name sent to the events tracker when the view is created.
         */
        private const val MY_PURCHASE_PAGE = "MyPurchasePage"
        val TAG: String = MyPurchaseFragment::class.java.name
        val FRAGMENT_NAME: String = MyPurchaseFragment::class.java.simpleName
    }

    var menuId: Int = 0

    val layoutId: Int = R.layout.fragment_my_purchase

    val toolBarId: Int = 0

    val progressBar: ProgressBar? = null

    var title: String = "MyPurchase"
    override val viewModel: EmptyViewModel by viewModels()
    var navigationListener: NavigationListener? = null
    /**
     * Field-injected by Hilt during onAttach, before onViewCreated uses it for page tracking.
     */
    @Inject lateinit var eventsTracker: EventsTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast gives null when the host does not implement NavigationListener, and both
        // navigation helpers then do nothing.
        navigationListener = context as? NavigationListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracking needs the activity, so no page view is recorded when the fragment has no
        // activity.
        activity?.let { eventsTracker.onViewPage(it, MY_PURCHASE_PAGE) }
        binding?.apply {
            ivBack.setOnClickListener {
                // Pop the parent's stack when this is its only entry, otherwise fall back to the activity
                val count = parentFragment?.childFragmentManager?.backStackEntryCount ?: 0
                // A missing parent fragment gives a count of 0, which takes the activity branch.
                if (count == 1) {
                    parentFragment?.childFragmentManager?.popBackStackImmediate()
                } else {
                    activity?.onBackPressed()
                }
            }
            containerSingle.setOnClickListener {
                gotoSingleListPage()
            }

            containerSubscription.setOnClickListener {
                gotoSubscriptionListPage()
            }
        }

    }

    private fun gotoSingleListPage() {
        // Creates a new SingleRBTListFragment with an empty argument bundle and passes it with its
        // FRAGMENT_NAME tag and a fade transition. It asks for a back-stack entry and passes false
        // for isAddStrategy.
        navigationListener?.navigateTo(
            SingleRBTListFragment::class.java.newInstance()
                .apply {
                    arguments = bundleOf()
                },
            SingleRBTListFragment.FRAGMENT_NAME,
            TransitionAnimation.FADE,
            addToBackStack = true,
            isAddStrategy = false
        )
    }

    private fun gotoSubscriptionListPage() {
        // Same call shape as gotoSingleListPage but for SubscriptionsFragment, so both entries use
        // the same transition and back-stack flags.
        navigationListener?.navigateTo(
            SubscriptionsFragment::class.java.newInstance()
                .apply {
                    arguments = bundleOf()
                },
            SubscriptionsFragment.FRAGMENT_NAME,
            TransitionAnimation.FADE,
            addToBackStack = true,
            isAddStrategy = false
        )
    }

    /**
     * Shows the error's message, or the literal "Error!" when getErrorMessage returns null, for
     * the long duration. Nothing is shown once context or binding is gone.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        context?.let { context ->
            binding?.run {
                root.let { view ->
                    CustomSnackBar.make(
                        view,
                        apiError.getErrorMessage() ?: "Error!",
                        BaseTransientBottomBar.LENGTH_LONG,
                        null,
                        iconResId = R.drawable.ic_error_vector,
                        bgColor = ContextCompat.getColor(context, R.color.red)
                    )?.show()
                }
            }
        }
    }

    /**
     * Passes the indefinite duration constant instead of the long one used for API errors, with
     * the localized no-connection text.
     */
    override fun onNoNetworkConnection() {
        context?.let { context ->
            binding?.run {
                root.let { view ->
                    CustomSnackBar.make(
                        view,
                        getString(R.string.no_internet_connection),
                        BaseTransientBottomBar.LENGTH_INDEFINITE,
                        null,
                        iconResId = R.drawable.ic_error_vector,
                        bgColor = ContextCompat.getColor(context, R.color.red)
                    )?.show()
                }
            }
        }
    }

}
