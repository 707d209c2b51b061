/*
 * Shows a paged list of the user's Rbt purchases and lets them play, delete, activate or
 * deactivate each one. onViewCreated builds the adapter, attaches a load-more scroll listener and
 * subscribes to the view model's LiveData streams, which then drive the list, the loading
 * animation, the player and the result snackbars. Row events from the adapter either call the view
 * model directly or first open a confirmation bottom sheet. The item awaiting confirmation is kept
 * in mRbtPurchase, so it must be stored before a dialog opens for its callbacks to act on it.
 */
package galbezo.ir.app.journey.presentation.profile.myactive.rbtsingl

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentRbtSinglListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.RbtPurchase
import galbezo.ir.app.journey.presentation.dialog.CustomBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.dialog.DialogMode
import galbezo.ir.app.journey.presentation.dialog.DialogModel
import galbezo.ir.app.journey.presentation.main.MainActivity
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener

import com.android.player.BaseSongPlayerActivity
import com.android.player.SongPlayerViewModel

import dagger.hilt.android.AndroidEntryPoint
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import javax.inject.Inject

/**
 * Hilt generates the base class; OnLoadMoreScrollCallback brings paging requests and
 * RbtSingleCallback brings the adapter's row events.
 */
@AndroidEntryPoint
class RbtSingleListFragment : Hilt_RbtSingleListFragment<RbtSingleListViewModel, FragmentRbtSinglListBinding>(),
    OnLoadMoreScrollCallback, RbtSingleCallback {

    val layoutId = R.layout.fragment_rbt_singl_list

    var menuId = 0

    val toolBarId = 0

    var title = "Rbt Single List"

    override val viewModel: RbtSingleListViewModel by viewModels()

    /**
     * Injected by Hilt, so it is usable only after injection has run and before that access
     * throws.
     */
    @Inject lateinit var eventsTracker: EventsTracker

    /**
     * Cleared in onDestroyView and rebuilt in onViewCreated, which is why every use goes through a
     * null-safe call.
     */
    private var mAdapter: RbtSingleListAdapter? = null

    private var playerViewModel: SongPlayerViewModel? = null

    /**
     * The single item pending a delete or switch confirmation; each new tap overwrites it, and the
     * dialog callbacks read it rather than receiving the item.
     */
    private var mRbtPurchase: RbtPurchase? = null

    val progressBar: ProgressBar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must be a BaseSongPlayerActivity, otherwise this cast throws
        // ClassCastException.
        playerViewModel = (activity as BaseSongPlayerActivity).songPlayerViewModel
        // With no binding, nothing below is wired up and the screen stays inert.
        binding?.let { binding ->
            mAdapter = RbtSingleListAdapter(this)
            binding.rvList.adapter = mAdapter
            binding.rvList.addOnScrollListener(OnLoadMoreScrollListener(this))
            // Only onChanged is overridden, so the empty view is rechecked on full data-set
            // notifications but not on item-range ones.
            mAdapter?.registerAdapterDataObserver(object :
                RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    checkEmptyView()
                }
            })
            // The first page is requested before the observers attach; LiveData still delivers its
            // latest value to an observer added afterwards.
            viewModel.loadRbtPurchaseData()
            viewModel.songCut.observe(viewLifecycleOwner) {
                // Song cuts are tagged as TYPE_NORMAL_CUT before playback, while tracks at the
                // next observer are passed to the player unchanged.
                it.songType = MainActivity.TYPE_NORMAL_CUT
                playerViewModel?.playSingleSong(it)
            }
            viewModel.track.observe(viewLifecycleOwner) {
                playerViewModel?.playSingleSong(it)
            }
            viewModel.isLoadingData.observe(viewLifecycleOwner) {
                binding.animationView.ifTrueThenVisibleElseGone(it)
            }
            // Each emission replaces the adapter's whole list.
            viewModel.rbtData.observe(viewLifecycleOwner) {
                mAdapter?.list = it
            }
            viewModel.isRbtDeleted.observe(viewLifecycleOwner) {
                mAdapter?.onItemRemoved(it)
            }
            viewModel.isRbtActivated.observe(viewLifecycleOwner) {
                // The pair holds the purchase and its new state: true shows the activated message
                // and false the cancelled message, both in the same green success style.
                if (it.second) {
                    context?.apply {
                        this@RbtSingleListFragment.binding?.root?.let { view ->
                            CustomSnackBar.make(
                                view, getString(
                                    R.string.rbt_purchase_was_activated_successfully,
                                    it.first.itemName
                                ), Toast.LENGTH_SHORT, null, R.drawable.ic_success_tick_vector,
                                ContextCompat.getColor(this, R.color.green)
                            )?.show()
                        }
                    }
                } else {
                    context?.apply {
                        this@RbtSingleListFragment.binding?.root?.let { view ->
                            CustomSnackBar.make(
                                view, getString(
                                    R.string.rbt_purchase_was_cancelled_successfully,
                                    it.first.itemName
                                ), Toast.LENGTH_SHORT, null, R.drawable.ic_success_tick_vector,
                                ContextCompat.getColor(this, R.color.green)
                            )?.show()
                        }
                    }
                }
            }
            // On failure, the item is handed back to onItemStatusUpdate, the same call the dialog
            // paths use to redraw a row's switch.
            viewModel.statusChangeFailed.observe(viewLifecycleOwner) {
                mAdapter?.onItemStatusUpdate(it)
            }
        }
    }

    /**
     * Nothing is deleted here; the item is stored and onAccept performs the delete only after
     * confirmation.
     */
    override fun deleteRbt(rbt: RbtPurchase) {
        mRbtPurchase = rbt
        showConfirmDeleteDialog(rbt)
    }

    private fun showConfirmDeleteDialog(rbt: RbtPurchase) {
        // Any dialog already under the same tag is removed in the same transaction, so one dialog
        // is shown at a time; addToBackStack lets Back pop it, and show(transaction, tag) commits
        // the transaction.
        childFragmentManager.beginTransaction().apply {
            childFragmentManager.findFragmentByTag(CustomBottomSheetDialogFragment.FRAGMENT_NAME)
                ?.let {
                    remove(it)
                }
            addToBackStack(null)
        }.let { fragmentTransaction ->
            CustomBottomSheetDialogFragment().apply {
                dialogModel = DialogModel(
                    title = getString(R.string.text_subscribtion_pishvaz_title),
                    description = String.format(
                        getString(R.string.my_active_delete_description),
                        rbt.itemName ?: ""
                    ),
                    dialogMode = DialogMode.TWO_BUTTON,
                    positiveButtonClicked = ::onAccept,
                    negativeButtonClicked = ::onReject
                )
            }
                .show(fragmentTransaction, CustomBottomSheetDialogFragment.FRAGMENT_NAME)
        }
    }

    private fun onReject(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {
        bottomSheetDialogFragment.dismiss()
    }

    /**
     * The dialog is dismissed first, then the stored item is deleted; if nothing is stored, no
     * request is made.
     */
    private fun onAccept(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {
        bottomSheetDialogFragment.dismiss()
        mRbtPurchase?.let {
            viewModel.deleteRbtPurchase(it)
        }
    }

    /**
     * Turning a switch on calls the view model at once, but turning it off waits for the
     * confirmation dialog. For example, isChecked = false leads to showConfirmSwitchDialog, and
     * the request is sent only from onAcceptSwitch.
     */
    override fun onSwitchClick(isChecked: Boolean, rbt: RbtPurchase) {
        mRbtPurchase = rbt
        if (isChecked) {
            activity?.let {
                eventsTracker.setToggleMySingle(it, rbt, "activating")
            }
            viewModel.toggleRbtPurchase(isChecked, rbt)
        } else {
            showConfirmSwitchDialog()
        }
    }

    private fun showConfirmSwitchDialog() {
        childFragmentManager.beginTransaction().apply {
            childFragmentManager.findFragmentByTag(CustomBottomSheetDialogFragment.FRAGMENT_NAME)
                ?.let {
                    remove(it)
                }
            addToBackStack(null)
        }.let { fragmentTransaction ->
            CustomBottomSheetDialogFragment().apply {
                dialogModel = DialogModel(
                    title = getString(R.string.text_subscribtion_pishvaz_title),
                    description = String.format(
                        getString(R.string.rbt_single_switch_description)
                    ),
                    dialogMode = DialogMode.TWO_BUTTON,
                    positiveButtonClicked = ::onAcceptSwitch,
                    negativeButtonClicked = ::onRejectSwitch,
                    dismissCallback = ::onDismissDialog
                )
            }
                .show(fragmentTransaction, CustomBottomSheetDialogFragment.FRAGMENT_NAME)
        }
    }

    /**
     * When the dialog reports a dismissal that was not a user rejection, the stored item's
     * playStatus is forced back to true and its row redrawn, so the switch shows on again.
     */
    private fun onDismissDialog(isUserRejected: Boolean) {
        if (!isUserRejected) {
            mRbtPurchase?.apply {
                playStatus = true
                mAdapter?.onItemStatusUpdate(this)
            }
        }
    }

    /**
     * Deactivation is tracked and sent only from here, always with false, for the item stored by
     * onSwitchClick.
     */
    private fun onAcceptSwitch(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {
        bottomSheetDialogFragment.dismiss()
        mRbtPurchase?.let { rbt ->
            activity?.let {
                eventsTracker.setToggleMySingle(it, rbt, "deactivating")
            }
            viewModel.toggleRbtPurchase(false, rbt)
        }
    }

    /**
     * The stored playStatus is inverted before the dismiss, so false becomes true. If playStatus
     * is null, it is left as is and no redraw happens.
     */
    private fun onRejectSwitch(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {
        val purchase = mRbtPurchase
        purchase?.playStatus?.let {
            purchase.playStatus = !it
            mAdapter?.onItemStatusUpdate(purchase)
        }
        bottomSheetDialogFragment.dismiss()
    }

    /**
     * purchaseType 7 asks for song cut detail, passing activeToneId as both arguments, and 1 asks
     * for track detail. Any other type, or a null activeToneId, does nothing. Results come back
     * through the songCut and track observers.
     */
    override fun onItemClick(rbt: RbtPurchase) {
        rbt.activeToneId?.let {
            when (rbt.purchaseType) {
                7 -> {
                    viewModel.getSongCutDetail(it, it)
                }

                1 -> {
                    viewModel.getTrackDetailUseCase(it)
                }
            }
        }
    }

    override fun onLoadMore(view: View) {
        viewModel.loadMoreItems()
    }

    /**
     * The empty view is shown only when an adapter exists with zero items; with a null adapter,
     * null == 0 is false and the view is hidden.
     */
    private fun checkEmptyView() {
        binding?.let { binding ->
            binding.tvEmpty?.ifTrueThenVisibleElseGone(mAdapter?.itemCount == 0)
        }
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // This when has only an else branch, so every error status falls through to the same
        // snackbar.
        when (apiError.errorStatus) {
            else -> {}
        }
        context?.let {
            binding?.apply {
                // If getErrorMessage returns null, the literal "Error!" is shown instead.
                root?.let { rootView ->
                    CustomSnackBar.make(
                        rootView,
                        apiError.getErrorMessage() ?: "Error!",
                        Toast.LENGTH_SHORT, null, R.drawable.ic_error_vector,
                        ContextCompat.getColor(it, R.color.red)
                    )?.show()
                }
            }
        }

    }

    /**
     * The no-network notice uses the same red error style as onErrorHappened.
     */
    override fun onNoNetworkConnection() {
        context?.let {
            binding?.apply {
                root?.let { rootView ->
                    // -2: shown until dismissed
                    CustomSnackBar.make(
                        rootView,
                        getString(R.string.no_internet_connection),
                        -2, null, R.drawable.ic_error_vector,
                        ContextCompat.getColor(it, R.color.red)
                    )?.show()
                }
            }
        }
    }

    /**
     * The adapter reference is dropped before super so the fragment keeps nothing tied to the
     * destroyed view.
     */
    override fun onDestroyView() {
        mAdapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * FRAGMENT_NAME holds the simple class name, while TAG holds the fully qualified one.
         */
        val FRAGMENT_NAME = RbtSingleListFragment::class.java.simpleName
        val TAG = RbtSingleListFragment::class.java.name
    }
}
