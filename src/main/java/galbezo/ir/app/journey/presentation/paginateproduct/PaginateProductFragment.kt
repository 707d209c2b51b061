/*
 * Shows a paginated list of a product's songs and runs every play, toggle or cut tap through a
 * login check. A tap stores the chosen song, its list and a pending SongListAction, then calls
 * checkLoginState. The user observer carries out that stored action, so the action must be set
 * before the check. Cutting also needs an active package: activePackageData either opens a
 * subscription dialog that leads to the package list, or starts CutActivity for a result.
 * Observers on the shared SongPlayerViewModel keep each row's playing state in step with the
 * player.
 */
package galbezo.ir.app.journey.presentation.paginateproduct

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Product
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.presentation.artist.SongCutListChangeInteractionListener
import galbezo.ir.app.journey.presentation.cut.CutActivity
import galbezo.ir.app.journey.presentation.dialog.CustomBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.dialog.DialogMode
import galbezo.ir.app.journey.presentation.dialog.DialogModel
import galbezo.ir.app.journey.presentation.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.presentation.loginandpay.purchaseType.OnPackageListCallback
import galbezo.ir.app.journey.presentation.packagelist.PackageListDialogFragment
import galbezo.ir.app.journey.presentation.main.MainActivity
import galbezo.ir.app.journey.presentation.main.OnMainActivityCallback
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import galbezo.ir.app.journey.util.setSafeOnClickListener

import com.android.player.BaseSongPlayerActivity
import com.android.player.SongPlayerViewModel
import com.android.player.domain.model.RequestMethod
import com.android.player.domain.model.SourceRequest
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

/**
 * Acts as the listener for adapter taps, load-more scrolling, the login bottom sheet and the
 * package list dialog, so each of those reports its result back through the overrides below.
 */
@AndroidEntryPoint
class PaginateProductFragment : Hilt_PaginateProductFragment(),
    PaginateProductCallback,
    OnLoadMoreScrollCallback,
    OnLoginResponseListener,
    OnPackageListCallback {

    companion object {
        /**
         * Passed as the screen name in every eventsTracker call in this class.
         */
        val FRAGMENT_NAME: String = PaginateProductFragment::class.java.simpleName

        //use to start Cut Activity with startActivityForResult
        private const val REQUEST_CODE_CUT_ACTIVITY = 14251
    }

    /**
     * Set from outside and null by default; it is told only when CutActivity returns RESULT_OK for
     * this fragment's request code.
     */
    var listener: SongCutListChangeInteractionListener? = null

    /**
     * [mAdapter] is object of [PaginateProductAdapter]
     */
    private var mAdapter: PaginateProductAdapter? = null

    /**
     * [mCallback] is object of [OnMainActivityCallback]
     */
    private var mCallback: OnMainActivityCallback? = null

    /**
     * Taken from the hosting activity, so this fragment shares one player with the rest of the
     * screen.
     */
    private var playerViewModel: SongPlayerViewModel? = null
    /**
     * Holds the song from the last tap, but the playerData observer may overwrite it with the
     * matching list entry, or with null when the playing song is not in mSongList.
     */
    private var mSong: Song? = null
    /**
     * Stays null until the first play or toggle tap, so the playerData observer cannot match any
     * song before then.
     */
    private var mSongList: List<Song>? = null
    /**
     * Read from the arguments and checked again after a cut returns, to decide whether to reopen
     * the player page.
     */
    private var product: Product? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity must implement OnMainActivityCallback; any other host makes attaching
        // fail at once.
        if (context !is OnMainActivityCallback) {
            throw ClassCastException("$context must implement OnMainActivityCallback!")
        }

        this.mCallback = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException if the host is not a BaseSongPlayerActivity.
        playerViewModel = (activity as BaseSongPlayerActivity).songPlayerViewModel

        binding?.apply {
            arguments?.let {
                // Arguments are keyed by the Product class name; without that key no list is
                // requested and the title stays unset.
                if (it.containsKey(Product::class.java.name)) {
                    product = it.getParcelable(Product::class.java.name)
                    // A product with a null url shows its title but loads no songs.
                    product?.url?.let { url ->
                        viewModel.getProductSongList(url)
                    }
                    tvTitle.text = product?.title
                }
            }
            ivBack.setSafeOnClickListener {
                activity?.onBackPressed()
            }

            rvList.layoutManager = LinearLayoutManager(context)
            // A new adapter is built for each view, because onDestroyView drops the previous one.
            mAdapter = PaginateProductAdapter(listener = this@PaginateProductFragment)

            // setHasStableIds throws if the adapter already has observers, so it must run before
            // the adapter is attached to rvList two lines below.
            if (!mAdapter!!.hasObservers()) {
                mAdapter?.setHasStableIds(true)
            }

            rvList.adapter = mAdapter
            // Scrolling near the end calls onLoadMore, which asks the view model for the next
            // page.
            rvList.addOnScrollListener(OnLoadMoreScrollListener(callback = this@PaginateProductFragment))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // added again for a new view.
        viewModel.isLoadingData.observe(viewLifecycleOwner) {
            binding?.animationView?.let { animationView ->
                animationView.ifTrueThenVisibleElseGone(it)
            }
        }
        // Each emission replaces the adapter's whole song list.
        viewModel.songListData.observe(viewLifecycleOwner) {
            mAdapter?.songList = it
        }

        playerViewModel?.let { playerVM ->
            playerVM.playerData.observe(viewLifecycleOwner) {
                // Only Song items of the smart type are handled; any other value the player emits
                // is ignored here.
                if (it is Song && it.songType == MainActivity.TYPE_SMART) {
                    // For example, if the player emits id 7 and mSongList holds an item with id 7,
                    // mSong becomes that item and its row is marked; otherwise mSong becomes null
                    // and no row changes.
                    mSong = mSongList?.firstOrNull { item -> item.id == it.id }
                    if (mSong != null) {
                        mAdapter?.updateSongPlayingStatus(it)
                    }
                }
            }

            playerVM.isVisibleData.observe(viewLifecycleOwner) {
                // Pairs the visibility flag with the player's current song, and does nothing when
                // the player has no song.
                playerViewModel?.getSong()?.let { song ->
                    mAdapter?.updateSongStatus(song, it)
                }
            }

            playerVM.songPlayingInfo.observe(viewLifecycleOwner) {
                // Only the row of mSong is updated, so nothing changes while mSong is null.
                mSong?.let { song ->
                    mAdapter?.updateSongPlayingStatus(song, it.isPlaying)
                }
            }
        }

        // This is where the pending songListAction runs, after checkLoginState makes the user data
        // emit.
        viewModel.user.observe(viewLifecycleOwner) {
            if (it != null && it.isUserAuthorized()) {
                // Sends the user's token as a JWT authorization value to the player before any
                // playback starts.
                playerViewModel?.setSourceRequest(
                    SourceRequest(
                        "https://api.service.example/smart/v2/song/{id}/play/",
                        RequestMethod.GET,
                        "JWT ${it.token}"
                    )
                )

                when (songListAction) {
                    SongListAction.CUT -> {
                        // The tracking id falls back to 0 when no song is stored.
                        activity?.let { activity ->
                            eventsTracker.onCutSongsClick(
                                activity,
                                FRAGMENT_NAME,
                                mSong?.id ?: 0
                            )
                        }
                        // The result arrives through activePackageData, observed below.
                        viewModel.getActivePackage()
                    }
                    SongListAction.TOGGLE -> {
                        // Compares the player's songId with the stored song's id: a match pauses
                        // or resumes, anything else starts the stored song with its list, or with
                        // an empty list if none is stored.
                        if (playerViewModel?.getSong()?.songId == mSong?.id)
                            playerViewModel?.toggle()
                        else
                            mSong?.let { song ->
                                playerViewModel?.playSongWithList(mSongList.orEmpty(), song)
                            }
                    }
                    else -> gotoSmartPlayerPage()
                }
            } else {
                // Reached for a null or unauthorized user; loginSuccessful below does not itself
                // re-run the pending action.
                showLoginBottomSheetDialogFragment()
            }
        }

        viewModel.activePackageData.observe(viewLifecycleOwner) {
            // A null package means no active subscription, so a confirmation is shown instead of
            // CutActivity.
            if (it == null) {
                showConfirmSubscriptionDialog()
            } else {
                gotoCutPage()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the cut request is handled; cancelled results change
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CUT_ACTIVITY) {
                listener?.onSongCutListChanged()

                // Setting PLAY and checking login again makes the user observer open the smart
                // player page for the stored song.
                if (product != null) {
                    songListAction = SongListAction.PLAY
                    viewModel.checkLoginState()
                }
            }
        }
    }

    /**
     * [gotoSmartPlayerPage] is function which called whenever we need to go to SmartPlayerPage
     */
    private fun gotoSmartPlayerPage() {
        // Needs an attached fragment and a stored song; a null list is sent as empty.
        if (context != null) {
            mSong?.let { song ->
                mCallback?.gotoSmartPlayerPage(song, mSongList.orEmpty())
            }
        }
    }

    /**
     * [gotoCutPage] is function which called whenever we need to go to CutPage
     */
    private fun gotoCutPage() {

        // Playback stops before CutActivity opens.
        playerViewModel?.stop()

        // The intent is null when the fragment is detached or no song is stored, and then nothing
        // starts.
        val intent = context?.let { safeContext ->
            mSong?.let { song ->
                CutActivity.startWithUrl(safeContext, song)
            }
        }
        intent?.let { startActivityForResult(it, REQUEST_CODE_CUT_ACTIVITY) }
    }

    /**
     * Unlike play and toggle, a cut tap leaves mSongList unchanged.
     */
    override fun gotoCutPage(song: Song) {
        this.mSong = song

        songListAction = SongListAction.CUT
        viewModel.checkLoginState()
    }

    /**
     * Differs from onPlay only in the action it stores: TOGGLE pauses or resumes a song that is
     * already loaded instead of opening the player page.
     */
    override fun onToggle(song: Song, songList: List<Song>) {
        mSong = song
        mSongList = songList
        songListAction = SongListAction.TOGGLE
        viewModel.checkLoginState()

        activity?.let { activity ->
            eventsTracker.onPlay(activity, FRAGMENT_NAME, "smart_song")
        }
    }

    /**
     * PLAY falls through to the else branch of the user observer and opens the smart player page.
     */
    override fun onPlay(song: Song, songList: List<Song>) {
        songListAction = SongListAction.PLAY
        mSong = song
        mSongList = songList
        viewModel.checkLoginState()

        activity?.let { activity ->
            eventsTracker.onPlay(activity, FRAGMENT_NAME, "smart_song")
        }
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // An unauthorized error opens the login sheet; every other status shows a red snackbar,
        // with "Error!" when there is no message.
        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.UNAUTHORIZED -> {
                showLoginBottomSheetDialogFragment()
            }
            else -> {
                if (context != null && binding != null) {
                    CustomSnackBar.make(
                        binding!!.root,
                        apiError.getErrorMessage() ?: "Error!",
                        Snackbar.LENGTH_LONG,
                        null,
                        iconResId = R.drawable.ic_error_vector,
                        bgColor = ContextCompat.getColor(context!!, R.color.red)
                    )?.show()
                }
            }
        }
    }

    /**
     * PLAY has no branch of its own in the user observer and is handled by its else branch.
     */
    enum class SongListAction {
        PLAY, CUT, TOGGLE
    }

    /**
     * [songListAction] is enum which used when user logged in successfully and it showed if user want
     * to play clicked item or want to go to [CutActivity]
     * if equal [SongListAction.PLAY] it will go to the smart player page
     * if equal [SongListAction.CUT] it will show a subscription confirm dialog if user has no active subscription package
     * otherwise it goes to [CutActivity]
     */
    private var songListAction: SongListAction? = null

    /**
     * [showLoginBottomSheetDialogFragment] is function which called whenever we need to show [LoginBottomSheetDialogFragment]
     */
    private fun showLoginBottomSheetDialogFragment() {
        // The callback routes loginSuccessful and loginFailed back to this fragment.
        val loginBottomSheetDialogFragment =
            LoginBottomSheetDialogFragment().apply {
                onLoginCallback = this@PaginateProductFragment
            }

        NavigationManager.showBottomSheetDialogFragment(
            childFragmentManager,
            loginBottomSheetDialogFragment,
            LoginBottomSheetDialogFragment.FRAGMENT_NAME
        )
    }

    /**
     * Logs the pending action lowercased, e.g. CUT becomes "cut", and a null action becomes
     * "null".
     */
    override fun loginSuccessful() {
        activity?.let { activity ->
            eventsTracker.onLogin(
                activity,
                songListAction.toString().lowercase(),
                FRAGMENT_NAME,
                mSong?.songId ?: 0,
                mSong?.subtitle ?: ""
            )
        }

        // Context and binding are checked because this callback can arrive after the view is gone.
        if (context != null && binding != null) {
            CustomSnackBar.make(
                binding!!.root,
                getString(R.string.success_login),
                Snackbar.LENGTH_LONG,
                null,
                iconResId = R.drawable.ic_success_tick_vector,
                bgColor = ContextCompat.getColor(context!!, R.color.green)
            )?.show()
        }
    }

    override fun loginFailed() {
        if (context != null && binding != null) {
            CustomSnackBar.make(
                binding!!.root,
                getString(R.string.error_failed_login),
                Snackbar.LENGTH_LONG,
                null,
                iconResId = R.drawable.ic_error_vector,
                bgColor = ContextCompat.getColor(context!!, R.color.red)
            )?.show()
        }
    }

    override fun onNoNetworkConnection() {
        if (context != null && binding != null) {
            // An indefinite snackbar stays until it is dismissed.
            CustomSnackBar.make(
                binding!!.root,
                getString(R.string.no_internet_connection),
                Snackbar.LENGTH_INDEFINITE,
                null,
                iconResId = R.drawable.ic_error_vector,
                bgColor = ContextCompat.getColor(context!!, R.color.red)
            )?.show()
        }
    }

    private fun showConfirmSubscriptionDialog() {
        // Any dialog already shown under the same tag is removed in the same transaction, so two
        // confirmations do not stack.
        val ft = childFragmentManager.beginTransaction()
        childFragmentManager.findFragmentByTag(CustomBottomSheetDialogFragment.FRAGMENT_NAME)
            ?.let { fragment ->
                ft.remove(fragment)
            }
        ft.addToBackStack(null)

        // The format call has no arguments, so the string resource is used as it stands.
        val model = DialogModel(
            getString(R.string.text_subscribtion_pishvaz_title),
            java.lang.String.format(getString(R.string.you_need_subscription_to_cut_songs)),
            dialogMode = DialogMode.TWO_BUTTON,
            positiveButtonClicked = {
                onAccept(it)
            }, negativeButtonClicked = {
                onReject(it)
            }
        )
        val dialog = CustomBottomSheetDialogFragment().apply {
            dialogModel = model
        }

        // Showing with the transaction commits the removal, the back stack entry and the new
        // dialog together.
        dialog.show(ft, CustomBottomSheetDialogFragment.FRAGMENT_NAME)
    }

    /**
     * The package list that opens next reports its outcome through showSuccessfulPurchaseMessage
     * or showUnsuccessfulPurchaseMessage.
     */
    private fun onAccept(dialog: CustomBottomSheetDialogFragment) {
        dialog.dismiss()
        showPackageListBottomSheetDialogFragment()
    }

    private fun onReject(dialog: CustomBottomSheetDialogFragment) {
        dialog.dismiss()
    }

    private fun showPackageListBottomSheetDialogFragment() {
        NavigationManager.showDialogFragment(
            childFragmentManager,
            PackageListDialogFragment().apply {
                packageListCallback = this@PaginateProductFragment
            },
            PackageListDialogFragment.FRAGMENT_NAME
        )
    }

    override fun onLoadMore(view: View) {
        // The scroll listener's view argument is not used here.
        viewModel.loadMoreItems()
    }

    /**
     * A successful purchase goes straight to the cut page for the stored song, with no second
     * login or package check; sku and cost fall back to "" and 0.
     */
    override fun showSuccessfulPurchaseMessage(pack: galbezo.ir.app.journey.domain.model.Package) {
        activity?.let { activity ->
            eventsTracker.onSubscribe(
                activity,
                pack?.sku
                    ?: "", pack?.cost ?: 0, "", FRAGMENT_NAME, 0,
                FRAGMENT_NAME
            )
        }

        gotoCutPage()
    }

    override fun showUnsuccessfulPurchaseMessage() {
        if (context != null && binding != null) {
            CustomSnackBar.make(
                binding!!.root,
                getString(R.string.purchase_was_unsuccessful_please_try_again),
                Snackbar.LENGTH_LONG,
                null,
                iconResId = R.drawable.ic_error_vector,
                bgColor = ContextCompat.getColor(context!!, R.color.red)
            )?.show()
        }
    }

    /**
     * onDestroyView()
     * method called when the Fragment's view is destroyed. It releases the adapter reference.
     */
    override fun onDestroyView() {

        // The adapter is released with the view and rebuilt in onViewCreated.
        mAdapter = null

        super.onDestroyView()
    }


    override fun onDestroy() {
        // Pairs with the assignment in onAttach.
        mCallback = null
        super.onDestroy()
    }

    /**
     * Scoped to this fragment, so it survives view recreation but not the fragment itself.
     */
    override val viewModel: PaginateProductViewModel by viewModels()
    override val layoutId: Int = R.layout.fragment_paginate_product
    override val progressBar: ProgressBar? = null
    override val toolBarId: Int = 0
    override var title: String = "Paginate Product"
    override var menuId: Int = 0
}
