/*
 * Shows the user's list of RbtPurchase items once the view model reports an active package, and
 * lets the user play, delete or switch each item on or off. onViewCreated sets up the adapter, the
 * load-more scroll listener and the LiveData observers. The getActivePackage result decides
 * whether the empty-subscription panel shows or getData loads the list. Adapter callbacks store
 * the touched item in mRbtPurchase, which the confirmation dialog handlers read later. Purchase
 * results from the package list dialog, API errors and lost network each appear as a snackbar.
 */
package galbezo.ir.app.journey.presentation.profile.myactive.rbtsubscription

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ProgressBar

import androidx.core.content.ContextCompat.getColor
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentRbtSubscriptionListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.domain.model.RbtPurchase
import galbezo.ir.app.journey.presentation.dialog.CustomBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.dialog.DialogMode
import galbezo.ir.app.journey.presentation.dialog.DialogModel
import galbezo.ir.app.journey.presentation.loginandpay.purchaseType.OnPackageListCallback
import galbezo.ir.app.journey.presentation.packagelist.PackageListDialogFragment
import galbezo.ir.app.journey.presentation.main.OnMainActivityCallback
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener

import com.android.player.BaseSongPlayerActivity
import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import javax.inject.Inject

/**
 * Implements the adapter's RbtSubscriptionCallback, the package dialog's OnPackageListCallback and
 * the scroll listener's OnLoadMoreScrollCallback, so `this` is passed to each of them as the
 * receiver of their events.
 */
@AndroidEntryPoint
class RbtSubscriptionListFragment : Hilt_RbtSubscriptionListFragment<RbtSubscriptionListViewModel, FragmentRbtSubscriptionListBinding>(), RbtSubscriptionCallback,
    OnPackageListCallback, OnLoadMoreScrollCallback {

    companion object {

        /**
         * Fully qualified class name, passed to the events tracker as the source when the purchase
         * button is clicked.
         */
        val TAG = RbtSubscriptionListFragment::class.java.name
        /**
         * Simple class name, used as both sourcePage and sourceName in the subscribe event.
         */
        val FRAGMENT_NAME = RbtSubscriptionListFragment::class.java.simpleName
    }

    val toolBarId = 0
    val progressBar: ProgressBar? = null
    override val viewModel: RbtSubscriptionListViewModel by viewModels()
    @Inject lateinit var eventsTracker: EventsTracker

    var menuId: Int = 0
    var title: String = "Rbt Subscription List"
    val layoutId = R.layout.fragment_rbt_subscription_list

    /**
     * Set in onAttach; attaching fails outright if the host does not implement the callback.
     */
    private var mCallback: OnMainActivityCallback? = null

    private var mAdapter: RbtSubscriptionListAdapter? = null

    /**
     * The item that the latest delete or switch action refers to. Dialog handlers read this field
     * instead of receiving the item, so a later tap on another row before a dialog resolves
     * changes which item the dialog acts on.
     */
    private var mRbtPurchase: RbtPurchase? = null

    /**
     * Taken from the host activity, so the songs requested here play on the activity's shared
     * player.
     */
    private var playerViewModel: SongPlayerViewModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnMainActivityCallback) {
            mCallback = context
        } else {
            throw ClassCastException("$context must implement OnMainActivityCallback!")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the host to be a BaseSongPlayerActivity; any other host throws a
        // ClassCastException here.
        playerViewModel = (activity as BaseSongPlayerActivity).songPlayerViewModel

        // If the binding is null, no adapter or observers are set up for this view.
        binding?.let { binding ->

            mAdapter = RbtSubscriptionListAdapter(this)
            binding.rvList.adapter = mAdapter
            // When the list nears its end, the listener calls onLoadMore, which asks the view
            // model for the next page.
            binding.rvList.addOnScrollListener(OnLoadMoreScrollListener(this))

            // Only onChanged is overridden, so only whole-data-set change notifications re-check
            // the empty label.
            mAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver () {
                override fun onChanged() {
                    super.onChanged()
                    checkEmptyView()
                }

            })

            val emptySubscriptionString = getString(R.string.empty_rbt_subscription_list_text)

            // The two-argument Html.fromHtml exists only from API 24; older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvPurchase.text = Html.fromHtml(emptySubscriptionString, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.tvPurchase.text = Html.fromHtml(emptySubscriptionString)
            }

            binding.btnPurchase.setSafeOnClickListener {
                eventsTracker.onSubscriptionButtonClick(TAG)
                showPackageListDialogFragment()
            }

            // Starts the load chain: activePackageData, then getData, then rbtData, then the
            // adapter.
            viewModel.getActivePackage()

            viewModel.isLoadingData.observe(viewLifecycleOwner) {
                binding.animationView.ifTrueThenVisibleElseGone(it)
            }

            // A null package means the user has no subscription, so the purchase panel is shown.
            // Every non-null emission hides the panel and requests the first page again.
            viewModel.activePackageData.observe(viewLifecycleOwner) { ap ->
                if (ap == null) {
                    binding.emptySubscription.makeVisible()
                } else {
                    binding.emptySubscription.makeGone()
                    viewModel.getData()
                }
            }

            // Assigning the list replaces the adapter's whole contents rather than appending to
            // them.
            viewModel.rbtData.observe(viewLifecycleOwner) { rbtList ->
                mAdapter?.list = rbtList
            }

            viewModel.songCut.observe(viewLifecycleOwner) { songCut ->
                playerViewModel?.playSingleSong(songCut)
            }

            viewModel.isRbtDeleted.observe(viewLifecycleOwner) { rbt ->
                mAdapter?.onItemRemoved(rbt)
            }

            // In the pair, first is the affected purchase and second is true for activation and
            // false for cancellation. Both cases show a green success snackbar containing the item
            // name.
            viewModel.isRbtActivated.observe(viewLifecycleOwner) { pair ->

                // activated successfully
                if (pair.second) {
                    context?.let { context ->

                        this@RbtSubscriptionListFragment.binding?.let { binding ->

                            val snackBar = CustomSnackBar.make(
                                view = binding.root,
                                message = getString(R.string.rbt_purchase_was_activated_successfully, pair.first.itemName),
                                duration = Snackbar.LENGTH_LONG, listener = null, iconResId = R.drawable.ic_success_tick_vector,
                                bgColor = getColor(context, R.color.green))
                            snackBar?.show()
                        }
                    }
                } else {
                    // cancelled successfully
                    context?.let { context ->

                        this@RbtSubscriptionListFragment.binding?.let { binding ->

                            val snackBar = CustomSnackBar.make(
                                view = binding.root,
                                message = getString(R.string.rbt_purchase_was_cancelled_successfully, pair.first.itemName),
                                duration = Snackbar.LENGTH_LONG, listener = null, iconResId = R.drawable.ic_success_tick_vector,
                                bgColor = getColor(context, R.color.green))
                            snackBar?.show()
                        }
                    }
                }
            }

            // The adapter redraws the row from the given item, so the switch shows the status the
            // item now holds.
            viewModel.statusChangeFailed.observe(viewLifecycleOwner) { rbt ->
                mAdapter?.onItemStatusUpdate(rbt)
            }
        }
    }

    override fun onLoadMore(view: View) {
        viewModel.loadMoreItems()
    }

    /**
     * Nothing is deleted here; deletion waits for the positive button in the confirmation dialog.
     */
    override fun deleteRbt(rbt: RbtPurchase) {
        mRbtPurchase = rbt

        showConfirmDeleteDialog(rbt)
    }

    private fun showConfirmDeleteDialog(rbt: RbtPurchase) {

        // Create an object of the dialog model and fill it with the required data:
        val transaction = childFragmentManager.beginTransaction()
        // Any earlier bottom sheet with the same tag is removed in the same transaction, so only
        // one is shown; adding to the back stack lets Back pop it.
        val prevFragment = childFragmentManager.findFragmentByTag(CustomBottomSheetDialogFragment.FRAGMENT_NAME)
        prevFragment?.let {
            transaction.remove(it)
        }
        transaction.addToBackStack(null)

        val title = getString(R.string.text_subscribtion_pishvaz_title)
        // A null item name is replaced by an empty string in the description placeholder.
        val message =
            String.format(
                getString(R.string.my_active_delete_description),
                rbt.itemName ?: "")

        // No dismissCallback is passed, so closing this dialog without a button changes nothing,
        // unlike the switch dialog.
        val dialogModel = DialogModel(
            title = title,
            description = message,
            dialogMode = DialogMode.TWO_BUTTON,
            positiveButtonClicked = ::onAccept,
            negativeButtonClicked = ::onReject
        )

        val bottomSheetDialogFragment = CustomBottomSheetDialogFragment()
        bottomSheetDialogFragment.dialogModel = dialogModel
        bottomSheetDialogFragment.show(transaction, CustomBottomSheetDialogFragment.FRAGMENT_NAME)
    }

    private fun onReject(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {

        // Dismiss the dialog
        bottomSheetDialogFragment.dismiss()
    }

    /**
     * Deletes whichever item mRbtPurchase holds at the moment of acceptance; if it is null,
     * nothing is requested.
     */
    private fun onAccept(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {

        // Dismiss the dialog
        bottomSheetDialogFragment.dismiss()

        mRbtPurchase?.let { viewModel.deleteRbtSubscription(it) }
    }

    /**
     * Turning a switch on is sent at once, with no confirmation. Turning it off first asks for
     * confirmation, while the row already shows the switch as off.
     */
    override fun onSwitchClick(isChecked: Boolean, rbt: RbtPurchase) {
        mRbtPurchase = rbt

        if (isChecked) {
            activity?.let { eventsTracker.setToggleMySub(it, rbt, "activating") }
            viewModel.toggleRbtPurchase(true, rbt)
        } else {
            showConfirmSwitchDialog()
        }
    }

    private fun showConfirmSwitchDialog() {
        // Create an object of the dialog model and fill it with the required data:
        val transaction = childFragmentManager.beginTransaction()
        val prevFragment = childFragmentManager.findFragmentByTag(CustomBottomSheetDialogFragment.FRAGMENT_NAME)
        prevFragment?.let {
            transaction.remove(it)
        }
        transaction.addToBackStack(null)

        val title = getString(R.string.text_subscribtion_pishvaz_title)
        val message =
            String.format(
                getString(R.string.rbt_subscription_switch_description))

        // Unlike the delete dialog, this one registers onDismissDialog, so the row can be restored
        // when the sheet closes without a button press.
        val dialogModel = DialogModel(
            title = title,
            description = message,
            dialogMode = DialogMode.TWO_BUTTON,
            positiveButtonClicked = ::onAcceptSwitch,
            negativeButtonClicked = ::onRejectSwitch,
            dismissCallback = ::onDismissDialog
        )

        val bottomSheetDialogFragment = CustomBottomSheetDialogFragment()
        bottomSheetDialogFragment.dialogModel = dialogModel
        bottomSheetDialogFragment.show(transaction, CustomBottomSheetDialogFragment.FRAGMENT_NAME)
    }

    /**
     * userClicked false means the sheet closed without either button. The item's playStatus is
     * then set back to true and its row redrawn, so the switch shows on again.
     */
    private fun onDismissDialog(userClicked: Boolean) {

        if (userClicked.not()) {

            mRbtPurchase?.let { rbt ->

                rbt.playStatus = true
                mAdapter?.onItemStatusUpdate(rbt)
            }
        }
    }

    /**
     * Logs a deactivating event, then asks the view model to switch the item off. The outcome
     * arrives through isRbtActivated on success or statusChangeFailed on failure.
     */
    private fun onAcceptSwitch(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {

        // Dismiss the dialog
        bottomSheetDialogFragment.dismiss()

        mRbtPurchase?.let {
            activity?.let { activity ->

                eventsTracker.setToggleMySub(activity, it, "deactivating")
            }
            viewModel.toggleRbtPurchase(false, it)
        }
    }

    /**
     * Inverts the stored playStatus and redraws the row before dismissing; a null playStatus
     * leaves the row untouched. For example, a stored false becomes true.
     */
    private fun onRejectSwitch(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {

        mRbtPurchase?.let { rbt ->
            rbt.playStatus?.let {
                rbt.playStatus = it.not()
                mAdapter?.onItemStatusUpdate(rbt)
            }
        }

        // Dismiss the dialog
        bottomSheetDialogFragment.dismiss()
    }

    /**
     * Items without an activeToneId send no request. Otherwise the same converted id is passed as
     * both arguments, and the result comes back through songCut to the player.
     */
    override fun onItemClick(rbt: RbtPurchase) {

        rbt.activeToneId?.let { toneId ->

            viewModel.getSongCutDetail(toneId.toInt(), toneId.toInt())
        }
    }

    /**
     * The label shows only when the adapter exists and has zero items; with a null adapter the
     * comparison is null == 0, which is false, so the label is hidden.
     */
    private fun checkEmptyView () {

        binding?.let { binding ->

            binding.tvEmpty?.let {

                it.ifTrueThenVisibleElseGone(mAdapter?.itemCount == 0)
            }
        }
    }

    /**
     * Drops the fragment's reference to the adapter, because the fragment can outlive its view;
     * onViewCreated builds a new one.
     */
    override fun onDestroyView() {
        mAdapter = null
        super.onDestroyView()
    }

    /**
     * The dialog reports back through showSuccessfulPurchaseMessage or
     * showUnsuccessfulPurchaseMessage on this fragment.
     */
    private fun showPackageListDialogFragment() {

        val dialog = PackageListDialogFragment()
        dialog.setPackageListCallback(this)

        NavigationManager.showDialogFragment(childFragmentManager, dialog, PackageListDialogFragment.FRAGMENT_NAME)
    }

    /**
     * Logs the subscribe event with the package sku and cost, defaulting to "" and 0, then hides
     * the empty panel. It reloads the list directly with getData, without re-querying the active
     * package.
     */
    override fun showSuccessfulPurchaseMessage(pack: Package) {
        activity?.let {
            eventsTracker.onSubscribe(
                activity = it,
                sku = pack?.sku ?: "",
                price = pack?.cost ?: 0,
                action = "",
                sourcePage = FRAGMENT_NAME,
                sourceId = 0,
                sourceName = FRAGMENT_NAME
            )
        }

        binding?.emptySubscription?.makeGone()


        viewModel.getData()
    }

    override fun showUnsuccessfulPurchaseMessage() {
        context?.let {

            binding?.let { binding ->

                val snackBar = CustomSnackBar.make(
                    view = binding.root,
                    message = getString(R.string.purchase_was_unsuccessful_please_try_again),
                    duration = Snackbar.LENGTH_LONG, listener = null, iconResId = R.drawable.ic_error_vector,
                    bgColor = getColor(it, R.color.red))
                snackBar?.show()
            }
        }
    }

    /**
     * The snackbar shows the model's message, falling back to "Error!" when getErrorMessage
     * returns null.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        val errorStatus = apiError.errorStatus
        val errorMessage = apiError.getErrorMessage()

        context?.let {

            binding?.let { binding ->

                val snackBar = CustomSnackBar.make(
                    view = binding.root,
                    message = errorMessage ?: "Error!",
                    duration = Snackbar.LENGTH_LONG, listener = null, iconResId = R.drawable.ic_error_vector,
                    bgColor = getColor(it, R.color.red))
                snackBar?.show()
            }
        }
    }

    /**
     * Unlike onErrorHappened, the message here comes from string resources rather than the error
     * model.
     */
    override fun onNoNetworkConnection() {
        context?.let {

            binding?.let { binding ->

                // LENGTH_INDEFINITE: shown until dismissed
                val snackBar = CustomSnackBar.make(
                    view = binding.root,
                    message = getString(R.string.no_internet_connection),
                    duration = Snackbar.LENGTH_INDEFINITE,
                    listener = null, iconResId = R.drawable.ic_error_vector,
                    bgColor = getColor(it, R.color.red))
                snackBar?.show()
            }
        }
    }

}
