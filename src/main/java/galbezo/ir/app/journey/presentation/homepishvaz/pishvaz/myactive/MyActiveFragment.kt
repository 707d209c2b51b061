/*
 * Shows the user's RBT purchases in a paged list and lets them play, activate, deactivate or
 * delete each one. The adapter reports item actions through MyActiveCallback. Delete and
 * deactivate first store the item in mRbtPurchase and open a two-button bottom sheet. The
 * confirmation comes back later through the activity-scoped CustomDialogViewModel, keyed by dialog
 * id. Everything MyActiveViewModel publishes is observed in onViewCreated and sent to the adapter,
 * the empty label or the shared player.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.myactive

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentMyActiveBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.RbtPurchase
import galbezo.ir.app.journey.presentation.customdialog.CustomDialogViewModel
import galbezo.ir.app.journey.presentation.customdialog.DialogMode
import galbezo.ir.app.journey.presentation.customdialog.DialogModel
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.parentNavController
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyActiveFragment : Hilt_MyActiveFragment<MyActiveViewModel, FragmentMyActiveBinding>(),
    OnLoadMoreScrollCallback, MyActiveCallback {

    override val viewModel: MyActiveViewModel by viewModels()
    /**
     * Activity-scoped so that the bottom sheet dialog and this fragment share the same
     * positiveCallback.
     */
    private val customViewModel: CustomDialogViewModel by activityViewModels()
    private val playerViewModel: SongPlayerViewModel by activityViewModels()
    /**
     * Holds the item whose delete or deactivate confirmation is pending, because the dialog result
     * carries only an id and not the item.
     */
    private var mRbtPurchase: RbtPurchase? = null

    var mAdapter: MyActiveAdapter? = null

    companion object {
        val TAG: String = MyActiveFragment::class.java.name
        val FRAGMENT_NAME: String = "MyActiveFragment"
        /**
         * Sent to the dialog as its dialogId and echoed back through positiveCallback, so each
         * confirmation can be told apart from any other dialog result.
         */
        private const val CUSTOM_DELETE = 333
        private const val CUSTOM_DISABLE = 334
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            ivBack.setSafeOnClickListener {
                findNavController().popBackStack()
            }
            fabFaq.setSafeOnClickListener {
                findNavController().navigate(
                    MyActiveFragmentDirections.actionMyActiveToFaqDialog()
                )
            }
            // A new adapter is built on each view creation with this fragment as its callback;
            // onDestroyView clears it again.
            mAdapter = MyActiveAdapter(this@MyActiveFragment)

            rvList.adapter = mAdapter
            // The shared listener calls onLoadMore to request the next page from the view model.
            rvList.addOnScrollListener(OnLoadMoreScrollListener(this@MyActiveFragment))

            rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    when {
                        // dy > 0 means the list scrolls toward later items; checking isExtended
                        // stops shrink or extend being called again on every scroll step.
                        dy > 0 && fabFaq.isExtended -> fabFaq.shrink()
                        dy < 0 && !fabFaq.isExtended -> fabFaq.extend()
                        else -> { }
                    }
                }
            })

            // Runs on every view creation, so the list is requested again when the fragment comes
            // back from the back stack.
            viewModel.getMyActiveData()

            viewModel.isLoadingData.observe(viewLifecycleOwner) {
                animationView.ifTrueThenVisibleElseGone(it)
            }

            viewModel.loadMoreShowProgress.observe(viewLifecycleOwner) {
                animationLoadMore.ifTrueThenVisibleElseGone(it)
            }

            viewModel.getSongCut().observe(viewLifecycleOwner) {
                playerViewModel.playSingleSong(it)
            }

            viewModel.getNormalCut().observe(viewLifecycleOwner) {
                // Marks the song with type 5 before it is handed to the player; the other two
                // sources pass their songs unchanged.
                it.songType = 5
                playerViewModel.playSingleSong(it)
            }

            viewModel.getTrack().observe(viewLifecycleOwner) {
                playerViewModel.playSingleSong(it)
            }

            viewModel.getRbtList().observe(viewLifecycleOwner) {
                // A null list and an empty list both show the empty label.
                tvEmpty.ifTrueThenVisibleElseGone(it == null || it.isEmpty())
                mAdapter?.rbtList = it
            }

            viewModel.isRbtDeleted.observe(viewLifecycleOwner) {
                // After a single item is removed, the adapter's own count decides the empty label,
                // since the full list is not emitted again.
                mAdapter?.onItemRemoved(it)
                tvEmpty.ifTrueThenVisibleElseGone(mAdapter?.itemCount == 0)
            }

            viewModel.isRbtActivated.observe(viewLifecycleOwner) {
                val msg = getString(R.string.rbt_purchase_was_activated_successfully, it.itemName)
                showSuccessSnack(message = msg)
                // Changes the emitted purchase itself so that the adapter redraws that row as
                // playing; the deactivate branch below sets it to false.
                it.playStatus = true
                mAdapter?.onItemStatusUpdate(it)
            }

            viewModel.isRbtDeactivated.observe(viewLifecycleOwner) {
                val msg = getString(R.string.rbt_purchase_was_cancelled_successfully, it.itemName)
                showSuccessSnack(message = msg)
                it.playStatus = false
                mAdapter?.onItemStatusUpdate(it)
            }

            customViewModel.positiveCallback.observe(viewLifecycleOwner) {
                when (it) {
                    CUSTOM_DELETE -> {
                        // If no item was stored, the confirmation does nothing. Ids from other
                        // dialogs fall through to the empty else branch.
                        mRbtPurchase?.let { rbt -> viewModel.deleteRbtPurchase(rbt) }
                    }

                    CUSTOM_DISABLE -> {
                        mRbtPurchase?.let { rbt -> viewModel.deactivateRbtPurchase(rbt) }
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onDeleteRbtClicked(rbt: RbtPurchase) {
        // A null item name is reported as an empty string, and the id and singer names are turned
        // into strings for the event.
        eventHandler.onDeleteUserRbtClick(rbt.itemName ?: "", rbt.itemId.toString(), rbt.getSingerNameJoined().toString())
        mRbtPurchase = rbt
        showConfirmDeleteDialog(rbt)
    }

    override fun onActivateClicked(rbt: RbtPurchase) {
        eventHandler.onActivateUserRbtClick(rbt.itemName ?: "", rbt.itemId.toString(), rbt.getSingerNameJoined().toString())
        // Activation needs no confirmation, so it goes straight to the view model and mRbtPurchase
        // is left unchanged.
        viewModel.activateRbtPurchase(rbt)
    }

    override fun onDeactivateClicked(rbt: RbtPurchase) {
        eventHandler.onDeactivateUserRbtClick(rbt.itemName ?: "", rbt.itemId.toString(), rbt.getSingerNameJoined().toString())
        mRbtPurchase = rbt
        showConfirmDeactivateDialog()
    }

    override fun onRbtItemClicked(rbt: RbtPurchase) {
        val tId = rbt.activeToneId
        // Items without an active tone id, or with an unlisted purchase type, are ignored. Each
        // detail request answers through one of the song-cut, normal-cut or track observers above.
        tId?.let { id ->
            // purchase type 4: song cut, 7: normal cut, 1: track
            when (rbt.purchaseType) {
                4 -> viewModel.getSongCutDetail(id)
                7 -> viewModel.getNormalCutDetail(id)
                1 -> viewModel.getTrackDetailUseCase(id)
                else -> {}
            }
        }
    }

    override fun onLoadMore(view: View) {
        viewModel.loadMoreData()
    }

    private fun showConfirmDeactivateDialog() {
        val model = DialogModel(
            title = getString(R.string.text_subscribtion_pishvaz_title),
            description = String.format(
                getString(R.string.rbt_single_switch_description)
            ),
            dialogMode = DialogMode.TWO_BUTTON,
            dialogId = CUSTOM_DISABLE
        )
        // Navigates on the parent controller of main_nav_host so that the dialog opens on the main
        // graph. Nothing opens if that controller is not found.
        parentNavController(R.id.main_nav_host)?.navigate(
            MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(model)
        )
    }

    private fun showConfirmDeleteDialog(rbt: RbtPurchase) {
        val model = DialogModel(
            title = getString(R.string.text_subscribtion_pishvaz_title),
            description = String.format(
                getString(R.string.my_active_delete_description),
                rbt.itemName ?: ""
            ),
            dialogMode = DialogMode.TWO_BUTTON,
            dialogId = CUSTOM_DELETE
        )
        parentNavController(R.id.main_nav_host)?.navigate(
            MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(model)
        )
    }

    private fun showLoginBottomSheetDialogFragment() {
        parentNavController(R.id.main_nav_host)?.navigate(
            MainGraphDirections.actionGlobalDeepLinkLoginFragment()
        )
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // An unauthorized response opens the login screen instead of a snackbar; every other
        // status shows its message.
        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.UNAUTHORIZED -> showLoginBottomSheetDialogFragment()
            else -> showErrorSnack(message = apiError.getErrorMessage())
        }
    }

    override fun onNoNetworkConnection() {
        val msg = getString(R.string.no_internet_connection)
        // Uses an indefinite snackbar, so the notice stays until it is dismissed or replaced.
        showErrorSnack(message = msg, duration = Snackbar.LENGTH_INDEFINITE)
    }

    override fun onDestroyView() {
        // Clears the adapter before the view goes away, so no adapter from the old view is kept
        // past the view's lifetime.
        mAdapter = null
        super.onDestroyView()
    }
}
