/*
 * Shows a paged list of song cuts for one song id, plays them through the hosting activity's
 * shared player, and lets the user set a cut as a ring-back tone. The view model loads the cuts
 * and reports loading, active-package and subscription results through LiveData that this fragment
 * observes, while the player's LiveData drives each row's playing state in the adapter. Setting a
 * tone runs in this order: setAsRbt stores mSongCut, a confirm dialog opens, and onAccept asks for
 * the active package. The observer then either sends the cut's subscribe URL or opens the purchase
 * dialogs, and a successful purchase asks for the active package again, which closes the loop.
 */
package galbezo.ir.app.journey.presentation.video.cutlist

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentVideoCutListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.dialog.CustomBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.dialog.DialogMode
import galbezo.ir.app.journey.presentation.dialog.DialogModel
import galbezo.ir.app.journey.presentation.loginandpay.purchaseType.OnPackageListCallback
import galbezo.ir.app.journey.presentation.loginandpay.purchaseType.OnPurchaseTypeCallback
import galbezo.ir.app.journey.presentation.loginandpay.purchaseType.PackageListDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.purchaseType.PurchaseTypeBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.singlePurchase.OnSinglePurchaseCallback
import galbezo.ir.app.journey.presentation.loginandpay.singlePurchase.SinglePurchaseBottomSheetDialogFragment
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener

import com.android.player.BaseSongPlayerActivity
import com.android.player.SongPlayerViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

/**
 * Acts as the callback target for the adapter's row actions, the load-more scroll listener and the
 * three purchase dialogs, so the list, paging and purchase flow all route back through these
 * overrides.
 */
@AndroidEntryPoint
class VideoCutListFragment :
    Hilt_VideoCutListFragment<FragmentVideoCutListBinding, VideoCutListViewModel>(),
    VideoCutListCallback, OnLoadMoreScrollCallback, OnPurchaseTypeCallback,
    OnPackageListCallback, OnSinglePurchaseCallback {

    override var title: String = "Video Cut List"
    override var menuId: Int = 0
    override val layoutId: Int = R.layout.fragment_video_cut_list
    override val toolBarId: Int = 0
    override val progressBar: ProgressBar? = null
    override val viewModel: VideoCutListViewModel by viewModels()
    /**
     * Filled only from the SONG_ID argument; if that argument is absent, no list is requested and
     * the list stays empty.
     */
    private var songId: Int? = null

    /**
     * Taken from the hosting activity, so the activity must be a BaseSongPlayerActivity for the
     * cast in onViewCreated to succeed.
     */
    private var playerViewModel: SongPlayerViewModel? = null
    /**
     * Last SongCut the player reported; songPlayingInfo carries only a flag, so this tells the
     * adapter which row the flag applies to.
     */
    private var playingCut: SongCut? = null
    var mAdapter: VideoCutListAdapter? = null

    /**
     * Cut chosen for ring-back tone; it is read by the confirm dialog text, the single-purchase
     * dialog arguments and the subscribe call once a package is active.
     */
    var mSongCut: SongCut? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        playerViewModel = (activity as BaseSongPlayerActivity).songPlayerViewModel



        if (arguments?.containsKey(SONG_ID) == true) {
            songId = arguments?.getInt(SONG_ID) as Int
            with(songId) {
                if (this != null) {
                    viewModel.getSongCutListByAlbumId(songId = this)
                }
            }
        }

        binding?.run {
            ivBack.setSafeOnClickListener {
                activity?.onBackPressed()
            }

            rvList.layoutManager = LinearLayoutManager(context)

            mAdapter = VideoCutListAdapter(this@VideoCutListFragment)

            // RecyclerView refuses to change stable ids once observers are registered, so the flag
            // is set only while none are; the adapter here is brand new, so this always applies.
            if (mAdapter?.hasObservers() == false) {
                mAdapter?.setHasStableIds(true)
            }

            rvList.adapter = mAdapter



            // Reaching the list end calls onLoadMore, which asks the view model for the next page;
            // new pages then arrive through cutListData.
            rvList.addOnScrollListener(
                OnLoadMoreScrollListener(
                    this@VideoCutListFragment
                )
            )


            with(viewModel) {

                isLoadingData.observe(viewLifecycleOwner, Observer {
                    this@run.animationView.ifTrueThenVisibleElseGone(it)
                })


                cutListData.observe(viewLifecycleOwner, Observer {
                    mAdapter?.setCutList(it)
                })

                // A null package means the user has none, so the purchase flow starts; otherwise
                // the chosen cut's subscribe URL is sent, and nothing happens if mSongCut or its
                // URL is null.
                activePackageData.observe(viewLifecycleOwner, Observer {
                    if (it == null) {
                        showPurchaseTypeDialogFragment()

                    } else {

                        mSongCut?.subscribeUrl?.let {
                            viewModel.setCutAsRingBackTone(songUrl = it)
                        }


                    }
                })

                // Every emission shows the success message; the emitted value itself is not read.
                isSubscribedData.observe(viewLifecycleOwner, Observer {

                    context?.let {
                        binding?.root?.let { view ->


                            CustomSnackBar.make(
                                view = view,
                                message = getString(R.string.your_song_was_selected_as_pishvaz),
                                duration = Snackbar.LENGTH_LONG,
                                icon = R.drawable.ic_success_tick_vector,
                                color = ContextCompat.getColor(it, R.color.green)
                            )?.show()
                        }
                    }
                })

            }

            playerViewModel?.let { player ->
                player.playerData.observe(viewLifecycleOwner, Observer { aSong ->
                    if (aSong != null && aSong is SongCut) {
                        playingCut = aSong
                        mAdapter?.updateSongStatus(aSong=aSong)
                    }
                })

                // When the player's visibility changes, rows are refreshed from whatever song the
                // player currently holds.
                player.isVisibleData.observe(viewLifecycleOwner, Observer {
                    val aSong = player.getSong()
                    if (aSong != null) {
                        mAdapter?.updateSongStatus(aSong)
                    }
                })

                // Until some cut has played, playingCut is null and these updates are ignored.
                player.songPlayingInfo.observe(viewLifecycleOwner,

                    Observer { songPlayingInfo ->
                        playingCut?.let {

                            mAdapter?.updateSongPlayingStatus(
                                aSong = it,
                                playing = songPlayingInfo.isPlaying
                            )
                        }
                    }
                )


            }
        }


    }


    override fun setAsRbt(songCut: SongCut) {
        mSongCut = songCut

        showConfirmSubscriptionDialog()
    }

    /**
     * The id comparison decides the action: tapping the cut already in the player pauses or
     * resumes it, while tapping any other cut starts it with the whole list as the queue.
     */
    override fun onCutToggleClicked(songCut: SongCut, cutList: List<SongCut>) {


        // The tapped cut is already loaded in the player: only toggle play/pause
        playerViewModel?.let {
            if ((it.getSong() as? SongCut)?.id == songCut.id)
                it.toggle()
            else
                it.playSongWithList(
                    songList = cutList,
                    aSong = songCut
                )
        }

    }

    /**
     * Unlike the toggle, this always restarts playback from the tapped cut with the given list.
     */
    override fun onItemClicked(songCut: SongCut, cutList: List<SongCut>) {
        playerViewModel?.playSongWithList(cutList, songCut)
    }


    /**
     * Disabled cuts are those still pending upload, so instead of playing, a warning message is
     * shown.
     */
    override fun onDisabledCutClicked(songCut: SongCut) {
        context?.let {
            binding?.root?.let { view ->


                CustomSnackBar.make(
                    view = view,

                    message = getString(R.string.song_cut_pending_upload_in_server),
                    duration = Snackbar.LENGTH_LONG,
                    icon = R.drawable.ic_warning_vector,
                    color = ContextCompat.getColor(it, R.color.yellow)
                )?.show()
            }
        }
    }

    /**
     * Any earlier copy of this dialog is removed in the same transaction before the new one is
     * shown, so only one copy is ever open; adding to the back stack lets Back close it.
     */
    private fun showConfirmSubscriptionDialog() {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val prev =
            childFragmentManager.findFragmentByTag(CustomBottomSheetDialogFragment.FRAGMENT_NAME)

        if (prev != null) {
            fragmentTransaction.remove(prev)
        }
        fragmentTransaction.addToBackStack(null)

        // The description is formatted with the cut's song name, or an empty string when no cut is
        // stored.
        val dialogModel = DialogModel(
            title = getString(R.string.text_subscribtion_pishvaz_title),
            content = String.format(
                getString(R.string.text_subscription_smart_cut_song_description_as_ring_back_tone),
                mSongCut?.song ?: ""
            ),
            dialogMode = DialogMode.TWO_BUTTON,
            onAccept = ::onAccept,
            onReject = ::onReject
        )

        CustomBottomSheetDialogFragment().apply {
            this.dialogModel = dialogModel

        }.show(
            fragmentTransaction,
            CustomBottomSheetDialogFragment.FRAGMENT_NAME
        )
    }

    /**
     * The answer comes back asynchronously through activePackageData, which decides between
     * subscribing and purchasing.
     */
    private fun onAccept(dialog: CustomBottomSheetDialogFragment) {
        dialog.dismiss()

        viewModel.getActivePackage()

        eventsTracker.onSetAsPishvaz(TAG)
    }

    private fun onReject(dialog: CustomBottomSheetDialogFragment) {
        dialog.dismiss()
    }


    override fun onLoadMore(view: View) {

        viewModel.loadMoreItems()

    }


    private fun showPurchaseTypeDialogFragment() {
        NavigationManager.showDialogFragment(
            fragmentManager = childFragmentManager,
            dialogFragment = PurchaseTypeBottomSheetDialogFragment().apply {
                purchaseTypeCallback = this@VideoCutListFragment
            },
            dialogTag = PurchaseTypeBottomSheetDialogFragment.FRAGMENT_NAME
        )
    }

    /**
     * 1 opens the package list and 2 opens the single-purchase sheet; any other value is ignored.
     */
    override fun onSubmit(purchaseType: Int) {
        when (purchaseType) {
            1 -> {
                showPackageListDialogFragment()
            }
            2 -> {
                showSinglePurchaseBottomSheetDialogFragment()
            }
        }
    }

    private fun showPackageListDialogFragment() {
        NavigationManager.showDialogFragment(
            fragmentManager = childFragmentManager,
            dialogFragment = PackageListDialogFragment().apply {
                packageListCallback = this@VideoCutListFragment
            },
            dialogTag = PackageListDialogFragment.FRAGMENT_NAME
        )
    }

    /**
     * sku and cost fall back to an empty string and 0 when no package is given. The purchase-type
     * sheet is closed, and then the active package is requested again so the observer can send the
     * subscribe URL.
     */
    override fun showSuccessfulPurchaseMessage(pack: Package?) {
        activity?.let {
            eventsTracker.onSubscribe(
                it,
                pack?.sku ?: "",
                pack?.cost ?: 0,
                "",
                FRAGMENT_NAME,
                0,
                FRAGMENT_NAME
            )
        }

        childFragmentManager.findFragmentByTag(PurchaseTypeBottomSheetDialogFragment.FRAGMENT_NAME)
            ?.let {
                // A failed cast or dismiss is swallowed, leaving the sheet open instead of
                // crashing.
                try {
                    (it as BottomSheetDialogFragment).dismiss()
                } catch (ex: Exception) {
                }
            }
        viewModel.getActivePackage()

    }

    /**
     * Closes the purchase-type sheet the same way as on success, then shows a red error message;
     * no package request follows.
     */
    override fun showUnsuccessfulPurchaseMessage() {
        childFragmentManager.findFragmentByTag(PurchaseTypeBottomSheetDialogFragment.FRAGMENT_NAME)
            ?.let {
                try {
                    (it as BottomSheetDialogFragment).dismiss()
                } catch (ex: Exception) {
                }
            }

        context?.let {
            binding?.root?.let { view ->

                CustomSnackBar.make(
                    view = view,
                    message = getString(R.string.purchase_was_unsuccessful_please_try_again),
                    duration = Snackbar.LENGTH_LONG,
                    icon = R.drawable.ic_error_vector,
                    color = ContextCompat.getColor(it, R.color.red)
                )?.show()
            }
        }
    }

    /**
     * The stored cut is passed in the arguments under the SongCut class name as key, so the sheet
     * can read the same cut back.
     */
    private fun showSinglePurchaseBottomSheetDialogFragment() {
        val singlePurchaseBottomSheetDialogFragment = SinglePurchaseBottomSheetDialogFragment()
        singlePurchaseBottomSheetDialogFragment.singlePurchaseCallback = this
        val bundle = Bundle()
        bundle.putParcelable(SongCut::class.java.name, mSongCut)
        singlePurchaseBottomSheetDialogFragment.arguments = bundle
        NavigationManager.showDialogFragment(
            fragmentManager = childFragmentManager,
            dialogFragment = singlePurchaseBottomSheetDialogFragment,
            dialogTag = SinglePurchaseBottomSheetDialogFragment.FRAGMENT_NAME
        )
    }

    /**
     * Only closes the purchase-type sheet; the single-purchase sheet itself is left as it is.
     */
    override fun onSinglePurchaseAction() {
        childFragmentManager.findFragmentByTag(PurchaseTypeBottomSheetDialogFragment.FRAGMENT_NAME)
            ?.let {
                try {
                    (it as BottomSheetDialogFragment).dismiss()
                } catch (ex: Exception) {
                }
            }
    }


    /**
     * The server message is shown when present, otherwise a generic fallback text.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        val statusCode = apiError.errorStatus

        context?.let {
            binding?.root?.let { view ->
                CustomSnackBar.make(
                    view = view,
                    message = apiError.errorMessage ?: "Error!",
                    duration = Snackbar.LENGTH_LONG,
                    icon = R.drawable.ic_error_vector,
                    color = ContextCompat.getColor(it, R.color.red)
                )?.show()
            }
        }
    }

    /**
     * Uses an indefinite duration, so the message stays until it is dismissed.
     */
    override fun onNoNetworkConnection() {

        context?.let {
            binding?.root?.let { view ->

                CustomSnackBar.make(
                    view = view,
                    message = getString(R.string.no_internet_connection),
                    duration = Snackbar.LENGTH_INDEFINITE,
                    icon = R.drawable.ic_error_vector,
                    color = ContextCompat.getColor(it, R.color.red)
                )?.show()
            }
        }

    }

    /**
     * Playback is stopped only while the player is visible, so leaving this screen does not stop a
     * player that is already hidden.
     */
    override fun onDestroy() {

        if (playerViewModel?.isVisibleData?.value == true) {
            playerViewModel?.stop()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The adapter holds this fragment as its callback, so it is dropped with the view;
        // onViewCreated builds a new one.
        mAdapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Passed to the events tracker as the screen name for subscriptions.
         */
        val FRAGMENT_NAME: String = VideoCutListFragment::class.java.simpleName
        const val SONG_ID = "song_id"
    }
}
