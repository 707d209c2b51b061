/*
 * Shows one group's detail screen: its name, its first member's phone number, and its purchases
 * split into active, pending and UGC lists, each in its own RecyclerView. The group comes from the
 * navigation args and is drawn at once, then fetched again through GroupDetailViewModel on every
 * resume and every swipe-refresh; each non-null groupDetail emission replaces mGroup and rebinds
 * all three adapters. Delete and disable actions go through a shared bottom-sheet dialog: the
 * tapped purchase is kept in mRbtPurchase, and the dialog's positive and negative callbacks,
 * matched by dialog id, decide what reaches the view model. Playback goes through the
 * activity-scoped SongPlayerViewModel.
 */
package galbezo.ir.app.journey.presentation.groups.detail

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentGroupDetailBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.domain.model.RbtPurchase
import galbezo.ir.app.journey.domain.model.UGC
import galbezo.ir.app.journey.presentation.customdialog.CustomDialogViewModel
import galbezo.ir.app.journey.presentation.customdialog.DialogMode
import galbezo.ir.app.journey.presentation.customdialog.DialogModel
import galbezo.ir.app.journey.presentation.groups.groupsname.GroupsNameViewModel
import galbezo.ir.app.journey.presentation.main.MainActivity
import galbezo.ir.app.journey.util.getNormalPhoneNumber
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.onSwipeRefresh
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Each of the three adapters is built with this fragment as its callback, so row actions such as
 * switch toggles, deletes and item or UGC taps land in the overrides below.
 */
@AndroidEntryPoint
class GroupDetailFragment :
    Hilt_GroupDetailFragment<GroupDetailViewModel, FragmentGroupDetailBinding>(),
    GroupDetailCallback,
    GroupPendingPurchaseCallback,
    GroupUgcCallback {

    override val viewModel: GroupDetailViewModel by viewModels()

    /**
     * Scoped to the activity, so the instance outlives this fragment's trip to the bottom-sheet
     * dialog; its positiveCallback and negativeCallback values are matched against CUSTOM_DELETE
     * and CUSTOM_DISABLE.
     */
    private val customViewModel: CustomDialogViewModel by activityViewModels()

    private val playerViewModel: SongPlayerViewModel by activityViewModels()

    /**
     * Scoped to R.id.groups_graph, so it lives as long as that graph is on the back stack and a
     * name result posted by another destination in the graph reaches this fragment.
     */
    private val groupNameViewModel by navGraphViewModels<GroupsNameViewModel>(R.id.groups_graph) { defaultViewModelProviderFactory }

    private val args: GroupDetailFragmentArgs by navArgs()

    /**
     * Starts as the args group, is replaced by each fetched group, and has its name changed in
     * place by the edit-name result.
     */
    var mGroup: Group? = null

    private var mActiveAdapter: GroupDetailAdapter? = null

    private var mPendingAdapter: GroupPendingAdapter? = null

    private var mUgcAdapter: GroupUgcAdapter? = null

    private var job: Job? = null

    /**
     * The purchase the user last acted on; the dialog callbacks read it, so it must be set before
     * a dialog is shown, and a later tap overwrites it.
     */
    private var mRbtPurchase: RbtPurchase? = null

    companion object {
        /**
         * Dialog ids that tell the shared dialog callbacks which confirmation they are answering.
         */
        private const val CUSTOM_DELETE = 302
        private const val CUSTOM_DISABLE = 303
        val TAG: String = GroupDetailFragment::class.java.name
        val FRAGMENT_NAME = "GroupDetailFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mGroup = args.group
        binding?.run {
            // Signals within 100 ms of each other collapse into one fetch. The flow runs in
            // viewModelScope, which outlives the view, so the job is kept and cancelled in
            // onDestroyView.
            job = refreshLayout
                .onSwipeRefresh()
                .debounce(100)
                .onEach {
                    // The swipe spinner is hidden at once; progress is shown through
                    // containerLoading instead.
                    refreshLayout.isRefreshing = false
                    mGroup?.id?.let {
                        viewModel.getGroupDetail(it)
                    }
                }
                .launchIn(viewModel.viewModelScope)

            mActiveAdapter = GroupDetailAdapter(this@GroupDetailFragment)
            // Only full-change notifications on the active list trigger the empty check; the
            // pending and UGC adapters have no observer, so distinctGroupPurchases checks again
            // after setting all three lists.
            mActiveAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    checkEmptyView()
                }
            })
            rvActiveList.adapter = mActiveAdapter

            mPendingAdapter = GroupPendingAdapter(this@GroupDetailFragment)
            rvPendingList.adapter = mPendingAdapter

            mUgcAdapter = GroupUgcAdapter(this@GroupDetailFragment)
            rvUgcList.adapter = mUgcAdapter

            // A positive scroll delta (scrolling down) shrinks the extended FAB and a negative one
            // extends it; the isExtended guards mean each switch happens once per change of
            // direction.
            nestedView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if ((scrollY - oldScrollY) > 0 && fabRecord.isExtended) {
                    fabRecord.shrink()
                } else if ((scrollY - oldScrollY) < 0 && !fabRecord.isExtended) {
                    fabRecord.extend()
                }
            })

            // Draws the args group straight away so the screen is filled before the fetch returns.
            mGroup?.let { loadGroupData(it) }

            ivBack.setSafeOnClickListener {
                findNavController().popBackStack()
            }

            ivEdit.setSafeOnClickListener {
                mGroup?.let { currentGroup ->
                    showEditGroupNameDialog(currentGroup)
                }
            }

            fabRecord.setSafeOnClickListener {
                mGroup?.id?.let {
                    findNavController().navigate(
                        GroupDetailFragmentDirections.actionGroupDetailToGroupsRecorder(
                            it
                        )
                    )
                }
            }

            viewModel.apply {
                isLoadingData.observe(viewLifecycleOwner) {
                    containerLoading.ifTrueThenVisibleElseGone(it)
                }

                songCut.observe(viewLifecycleOwner) {
                    // The cut is tagged as a group tone before it goes to the player.
                    it.songType = MainActivity.TYPE_GROUP_TONE
                    playerViewModel.playSingleSong(it)
                }

                groupDetail.observe(viewLifecycleOwner) {
                    it?.let {
                        mGroup = it
                        loadGroupData(it)
                    }
                }

                isRbtDeleted.observe(viewLifecycleOwner) {
                    // If the deleted purchase's tone is the one loaded in the player, playback
                    // stops before the row is removed.
                    if (it.activeToneId == playerViewModel.getSong()?.songId) {
                        playerViewModel.stop()
                    }
                    mActiveAdapter?.onItemRemoved(it)
                }

                isRbtActivated.observe(viewLifecycleOwner) {
                    // first is the purchase and second tells whether it was activated or
                    // cancelled, which picks the message.
                    if (it.second)
                        showSuccessSnack(
                            getString(
                                R.string.rbt_purchase_was_activated_successfully,
                                it.first.itemName
                            )
                        )
                    else
                        showSuccessSnack(
                            getString(
                                R.string.rbt_purchase_was_cancelled_successfully,
                                it.first.itemName
                            )
                        )
                }

                statusChangeFailed.observe(viewLifecycleOwner) {
                    // On failure the purchase is handed back to the adapter so its row is redrawn.
                    mActiveAdapter?.onItemStatusUpdate(it)
                }
            }

            groupNameViewModel.groupNameCallback.observe(viewLifecycleOwner) {
                // The name is patched locally, with no new fetch.
                mGroup?.name = it.name
                this@GroupDetailFragment.binding?.tvGroupName?.text = it.name.orEmpty()
            }

            customViewModel.apply {
                positiveCallback.observe(viewLifecycleOwner) {
                    when (it) {
                        CUSTOM_DELETE -> {
                            mRbtPurchase?.let {
                                viewModel.deleteGroupPurchase(it)
                            }
                        }

                        CUSTOM_DISABLE -> {
                            mRbtPurchase?.let {
                                // The row is redrawn before the deactivate request is sent,
                                // without waiting for its result.
                                mActiveAdapter?.onItemStatusUpdate(it)
                                viewModel.toggleRbtPurchase(false, it)
                            }
                        }
                    }
                }
                negativeCallback.observe(viewLifecycleOwner) {
                    when (it) {
                        CUSTOM_DISABLE -> {
                            mRbtPurchase?.let {
                                // Declining the disable dialog sets playStatus back to true and
                                // redraws the row, undoing the switch the user turned off.
                                it.playStatus = true
                                mActiveAdapter?.onItemStatusUpdate(it)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun checkEmptyView() {
        binding?.containerEmpty?.let {
            // True only when all three adapters report zero items; if any adapter is null the
            // comparison is false and the empty view stays hidden.
            val isVisible = (mActiveAdapter?.itemCount == 0 && mPendingAdapter?.itemCount == 0 && mUgcAdapter?.itemCount == 0)
            it.ifTrueThenVisibleElseGone(
                isVisible
            )
        }
    }

    private fun showEditGroupNameDialog(group: Group) {
        findNavController().navigate(GroupDetailFragmentDirections.actionGroupDetailToGroupsName(group))
    }

    private fun loadGroupData(currentGroup: Group) {
        binding?.run {
            tvGroupName.text = currentGroup.name.orEmpty()
            // Only the first member's number is shown; with no members or no number the text is
            // empty.
            tvPhoneNumber.text =
                currentGroup.members?.firstOrNull()?.phoneNumber?.getNormalPhoneNumber().orEmpty()
            distinctGroupPurchases(currentGroup.purchases, currentGroup.userUgc)
        }
    }

    private fun distinctGroupPurchases(
        rbtPurchases: List<RbtPurchase>?,
        userUgc: List<UGC>?,
    ) {
        binding?.run {
            // status 20 marks an active purchase, anything else is pending
            val active = rbtPurchases?.filter { it.status == 20 }
            // Example: statuses 20, 10, 20 give two active rows and one pending. A null purchase
            // list leaves both lists null, so their labels and lists are hidden.
            val pending = rbtPurchases?.filter { it.status != 20 }

            tvActiveLabel.ifTrueThenVisibleElseGone(!active.isNullOrEmpty())
            rvActiveList.ifTrueThenVisibleElseGone(!active.isNullOrEmpty())

            tvPendingLabel.ifTrueThenVisibleElseGone(!pending.isNullOrEmpty())
            rvPendingList.ifTrueThenVisibleElseGone(!pending.isNullOrEmpty())

            tvUgcLabel.ifTrueThenVisibleElseGone(!userUgc.isNullOrEmpty())
            rvUgcList.ifTrueThenVisibleElseGone(!userUgc.isNullOrEmpty())

            // Each adapter gets a list, empty rather than null, so stale rows from an earlier
            // fetch are always replaced.
            mActiveAdapter?.apply { list = active.orEmpty() }
            mPendingAdapter?.apply { list = pending.orEmpty() }
            mUgcAdapter?.apply { list = userUgc.orEmpty() }
            checkEmptyView()
        }
    }

    override fun deleteRbt(rbt: RbtPurchase) {
        // Stored before the dialog opens, because the positive callback deletes whatever
        // mRbtPurchase holds.
        mRbtPurchase = rbt
        showConfirmDeleteDialog()
    }

    private fun showConfirmDeleteDialog() {
        val dialogModel = DialogModel(
            title = getString(R.string.text_subscribtion_pishvaz_title),
            description = (String.format(getString(R.string.remove_group_purchase_description))),
            dialogMode = DialogMode.TWO_BUTTON,
            dialogId = CUSTOM_DELETE
        )

        findNavController().navigate(
            MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(
                dialogModel
            )
        )
    }

    override fun onSwitchClick(isChecked: Boolean, rbt: RbtPurchase) {
        mRbtPurchase = rbt
        // Turning a purchase on activates it straight away; turning it off first asks for
        // confirmation through the CUSTOM_DISABLE dialog.
        if (isChecked)
            viewModel.toggleRbtPurchase(true, rbt)
        else
            showConfirmSwitchDialog()
    }

    private fun showConfirmSwitchDialog() {
        val dialogModel = DialogModel(
            title = getString(R.string.text_subscribtion_pishvaz_title),
            description = (String.format(getString(R.string.deactivating_group_purchase_description))),
            dialogMode = DialogMode.TWO_BUTTON,
            dialogId = CUSTOM_DISABLE
        )

        findNavController().navigate(
            MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(
                dialogModel
            )
        )
    }

    override fun onItemClick(rbt: RbtPurchase) {
        // Purchases without a tone id are ignored, and no fetch is made when that tone is already
        // the player's current song; otherwise the fetched cut arrives through songCut.
        rbt.activeToneId?.let {
            if (playerViewModel.getSong()?.songId != it)
                viewModel.getSongCutDetail(it)
        }
    }

    override fun onGroupUgcClicked(ugc: UGC) {
        // A UGC item with no file is ignored; otherwise the item itself is played, with no detail
        // fetch.
        ugc.file?.let {
            playerViewModel.playSingleSong(ugc)
        }
    }

    override fun onResume() {
        super.onResume()
        Log.i("yyy", "onResume: ${mGroup?.id}")
        // Fetches on every resume, so changes made on screens such as the recorder show up when
        // the user comes back.
        mGroup?.id?.let {
            viewModel.getGroupDetail(it)
        }
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        showErrorSnack(apiError.getErrorMessage())
    }

    override fun onNoNetworkConnection() {
        // An indefinite snackbar stays until the user dismisses it.
        showErrorSnack(getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE)
    }

    override fun onDestroyView() {
        // Cancels the swipe collector, which would otherwise keep running in viewModelScope after
        // the view and its binding are gone.
        job?.cancel()
        super.onDestroyView()
    }

}
