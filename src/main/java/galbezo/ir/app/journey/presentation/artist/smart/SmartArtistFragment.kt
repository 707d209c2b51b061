/*
 * Shows an artist's detail screen. It reads the artist id from whichever argument is present, asks
 * SmartArtistViewModel to load the artist, and fills the header, like icon and subscribe button
 * from the LiveData it observes. A three-tab layout swaps a songs list, a cut list or an album
 * list into one child container, and the scroll view and swipe-to-refresh pass load-more and
 * refresh on to the child being shown. Setting the artist as Pishvaz goes through a confirm
 * dialog. Error callbacks send unauthorized users to a login sheet and users without a
 * subscription to a package list, and artistAction records which tap started that flow so tracking
 * can report it.
 */
package galbezo.ir.app.journey.presentation.artist.smart

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentDetailSmartArtistBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.domain.model.Product
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.Rate
import galbezo.ir.app.journey.domain.model.SmartArtist
import galbezo.ir.app.journey.presentation.albumlist.artist.AlbumListOfArtistFragment
import galbezo.ir.app.journey.presentation.album.AlbumFragment
import galbezo.ir.app.journey.presentation.artist.SongCutListChangeInteractionListener
import galbezo.ir.app.journey.presentation.cutlist.CutListFragment
import galbezo.ir.app.journey.presentation.dialog.CustomBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.dialog.DialogMode
import galbezo.ir.app.journey.presentation.dialog.DialogModel
import galbezo.ir.app.journey.presentation.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.presentation.loginandpay.purchaseType.OnPackageListCallback
import galbezo.ir.app.journey.presentation.packagelist.PackageListDialogFragment
import galbezo.ir.app.journey.presentation.songlist.artist.SongListOfArtistFragment
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.onSwipeRefresh
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import me.toptas.fancyshowcase.FancyShowCaseView
import android.util.Log
import org.jetbrains.anko.bundleOf

/**
 * Implements the child-list, login and package-list callback interfaces, and assigns itself
 * directly to the songs list and to the login and package sheets it opens, so their results come
 * back here.
 */
@AndroidEntryPoint
class SmartArtistFragment :
    Hilt_SmartArtistFragment<FragmentDetailSmartArtistBinding, SmartArtistViewModel>(),
    SongCutListChangeInteractionListener, OnLoginResponseListener,
    OnPackageListCallback {


    override val layoutId: Int = R.layout.fragment_detail_smart_artist
    override val viewModel: SmartArtistViewModel by viewModels()

    override val toolBarId: Int = 0

    override var menuId: Int = 0

    /**
     * Set by the first tap on frameAnchor and cleared by the second tap or by the delayed reset,
     * so two taps count as a double tap only while it is true.
     */
    private var likeTappedOnce = false

    /**
     * Last artist emitted by artistData. The songs and albums tabs read their URLs from it, so
     * those tabs show nothing until it is set.
     */
    private var mArtist: SmartArtist? = null

    /**
     * Taken from the launch arguments, not from the loaded artist. It is used for the cut list,
     * tracking and reloads, and stays null if no known argument key is present.
     */
    private var artistId: Int? = null

    /**
     * Holds the swipe-refresh collection so onDestroyView can cancel it.
     */
    private var job: Job? = null

    override var title: String = "Smart Artist"

    override val progressBar: ProgressBar? = null

    /**
     * The user action that last started a request, LIKE or SET_RBT. Its name goes into login and
     * purchase events, or an empty string if no action was taken.
     */
    private var artistAction: ArtistAction? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            eventsTracker.onViewPage(it, ARTIST_PAGE)
        }

        // Stays disabled until artistData delivers an artist, which enables it and sets its click
        // handler.
        binding?.detailArtistSelectAsPishvazTextView?.apply {
            isEnabled = false
        }


        // Each recognized key is checked in turn. A bundle holding several of them requests the
        // data once per key, and artistId ends up as the id from the last key present, in the
        // order Product, SmartArtist, Query, KEY_ARTIST_ID.
        arguments?.let {
            if (it.containsKey(Product::class.java.name)) {
                val product: Product? = it.getParcelable(Product::class.java.name)
                // A null product, query list or id leaves artistId null, so no load is requested
                // for this key.
                artistId = product?.query?.get(0)?.id

                artistId?.let { id ->
                    viewModel.getArtistData(id)
                }
            }

            if (it.containsKey(SmartArtist::class.java.name)) {
                val artist: SmartArtist? = it.getParcelable(SmartArtist::class.java.name)
                artistId = artist?.id

                artistId?.let { id ->
                    viewModel.getArtistData(id)
                }
            }

            if (it.containsKey(Query::class.java.name)) {
                val query: Query? = it.getParcelable(Query::class.java.name)
                artistId = query?.id

                artistId?.let { id ->
                    viewModel.getArtistData(id)
                }
            }

            // getInt is only reached after containsKey, so its default of 0 for a missing key
            // never applies here.
            if (it.containsKey(KEY_ARTIST_ID)) {
                val id = it.getInt(KEY_ARTIST_ID)
                artistId = id

                viewModel.getArtistData(id)
            }
        }

        binding?.apply {

            // Gives the layout's data binding expressions access to the view model.
            smartArtistViewModel = viewModel

            // Any emission is treated as a successful Pishvaz request; the value itself is not
            // read. The button switches to the active text with a no-op click, a success snackbar
            // shows, and the artist is tracked if artistId is known.
            viewModel.isSubscribedData.observe(viewLifecycleOwner) {
                detailArtistSelectAsPishvazTextView.text = getString(R.string.active)
                detailArtistSelectAsPishvazTextView.setSafeOnClickListener {
                    // nothing
                }

                context?.let { cxt ->
                    binding?.let { bindingTemp ->
                        bindingTemp.root.let { view ->
                            CustomSnackBar.make(
                                view,
                                getString(R.string.your_song_was_selected_as_pishvaz),
                                Snackbar.LENGTH_LONG,
                                null,
                                R.drawable.ic_success_tick_vector,
                                ContextCompat.getColor(cxt, R.color.green)
                            )?.show()
                        }
                    }
                }


                artistId?.let { id ->
                    eventsTracker.setArtist(FRAGMENT_NAME, id, viewModel.artistName)
                }
            }

            // Every tab selection goes through selectTab, so the order in which setTabLayout adds
            // tabs must match the POS_ constants.
            detailArtistTabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    Log.d(AlbumFragment.TAG, "onTabSelected() called with: tab = [$tab]")
                    selectTab(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    Log.d(AlbumFragment.TAG, "onTabUnselected() called with: tab = [$tab]")
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    Log.d(AlbumFragment.TAG, "onTabReselected() called with: tab = [$tab]")
                }

            })

            // Can emit more than once, so setTabLayout guards against adding the tabs again. Each
            // emission refreshes the header, the like icon and the button state.
            viewModel.artistData.observe(viewLifecycleOwner) { artist ->

                detailAlbumLikeNumberTextView.makeVisible()

                // The showcase is built on every emission, but showOnce with CASE_ARTIST lets the
                // library show it only the first time.
                activity?.let {
                    val selectAsPishvazShowCase =
                        FancyShowCaseView.Builder(it)
                            .focusOn(detailArtistSelectAsPishvazTextView)
                            .customView(R.layout.show_case_artist, null)
                            .showOnce(CASE_ARTIST)
                            .build()
                    selectAsPishvazShowCase.show()
                }

                // Stored before setTabLayout runs, so the songs tab it selects already finds the
                // URLs it needs.
                mArtist = artist

                binding?.artist = artist

                detailArtistSelectAsPishvazTextView.makeVisible()
                detailArtistSelectAsPishvazTextView.isEnabled = true

                setTabLayout()

                // A null artist or rate falls through to the empty-heart icon.
                if (artist?.rate?.statusMode == Rate.StatusMode.LIKE) {
                    detailArtistUserLikeImageView.setImageResource(R.drawable.ic_favorite_fill_white_24px_vector)
                } else {
                    detailArtistUserLikeImageView.setImageResource(R.drawable.ic_favorite_border_white_24px_vector)
                }

                // A false or null isSubscribed offers the subscribe action; true leaves the button
                // with a click that does nothing.
                if (artist?.isSubscribed == true) {
                    detailArtistSelectAsPishvazTextView.text = getString(R.string.active)
                    detailArtistSelectAsPishvazTextView.setSafeOnClickListener {
                        // nothing
                    }
                } else {
                    detailArtistSelectAsPishvazTextView.text =
                        getString(R.string.set_artist_as_pishvaz)

                    detailArtistSelectAsPishvazTextView.setSafeOnClickListener {
                        showConfirmSubscriptionDialog()
                    }
                }
            }


            // Keeps the heart icon in step with like toggles without reloading the whole artist.
            viewModel.artistRate.observe(viewLifecycleOwner) {
                if (it?.statusMode == Rate.StatusMode.LIKE) {
                    detailArtistUserLikeImageView.setImageResource(R.drawable.ic_favorite_fill_white_24px_vector)
                } else {
                    detailArtistUserLikeImageView.setImageResource(R.drawable.ic_favorite_border_white_24px_vector)
                }
            }

            // Only a true value is tracked; false or null does nothing.
            viewModel.isLikedSuccessful.observe(viewLifecycleOwner) {
                if (it == true) {
                    artistId?.let { id ->
                        eventsTracker.onLikeArtist(FRAGMENT_NAME, id, viewModel.artistName)
                    }
                }
            }

            // debounce handles only the last pull after pulls stop for 5 seconds, and the spinner
            // stays until then. For example, pulls at 0 s and 3 s are handled once, at 8 s.
            job = artistDetailSwipeRefreshLayout.onSwipeRefresh()
                .debounce(5000L)
                .onEach {
                    artistDetailSwipeRefreshLayout.isRefreshing = false

                    // Only a cut list child is refreshed. Pull-to-refresh is disabled on the other
                    // tabs anyway.
                    val fragment = childFragmentManager.findFragmentById(R.id.detail_artist_container)

                    if (fragment is CutListFragment) {
                        fragment.onRefresh()
                    }
                }
                .launchIn(viewModel.viewModelScope)

            detailArtistInfoImageView.setSafeOnClickListener {
                showInfoDialog()
            }

            detailArtistBackImageView.setSafeOnClickListener {
                activity?.onBackPressed()
            }

            // Plays the animation only when liking, not when unliking, judged from the rate before
            // the toggle request.
            detailArtistUserLikeImageView.setSafeOnClickListener {
                artistAction = ArtistAction.LIKE
                if (viewModel.artistRate.value?.statusMode != Rate.StatusMode.LIKE) {
                    likeMotionAnimation()
                }
                viewModel.changeArtistLikeStatus()
            }

            // Only downward scrolls that land exactly at the bottom ask the shown child for more
            // items. With a content height of 3000 and a view height of 1200, diff is 1800, so
            // scrollY 1800 triggers a load and 1799 does not.
            detailArtistNestedScrollView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    if (scrollY > oldScrollY) {
                        val view = v.getChildAt(0)
                        val diff: Int = view.measuredHeight - v.measuredHeight

                        if (scrollY == diff) {
                            val fragment = childFragmentManager.findFragmentById(R.id.detail_artist_container)
                            if (fragment is CutListFragment) {
                                fragment.onLoadMore()
                            }

                            // An album list child gets no load-more call.
                            if (fragment is SongListOfArtistFragment) {
                                fragment.onLoadMore()
                            }
                        }
                    }

                }
            )

            // Double tap on the anchor within 400 ms likes the artist
            frameAnchor.setOnClickListener {
                // On the second tap the artist is liked only if not already liked, so a double tap
                // never unlikes, yet the animation plays either way.
                if (likeTappedOnce) {
                    likeTappedOnce = false
                    if (viewModel.artistRate.value?.statusMode != Rate.StatusMode.LIKE) {
                        viewModel.changeArtistLikeStatus()
                    }
                    likeMotionAnimation()
                } else {
                    likeTappedOnce = true
                    // Posts a reset that clears the flag on the main thread 400 ms later.
                    frameAnchor.postDelayed({ likeTappedOnce = false }, 400L)
                }

            }
        }
    }

    /**
     * Sets the state1-to-state2 transition on the like MotionLayout, then runs it to its end.
     */
    private fun likeMotionAnimation() {
        binding?.motionLike?.setTransition(R.id.state1, R.id.state2)
        binding?.motionLike?.transitionToEnd()
    }


    /**
     * Returns at once if tabs already exist, so repeated artist emissions never add duplicates.
     * The three tabs are added in the order the POS_ constants expect, then the songs tab is
     * selected.
     */
    private fun setTabLayout() {
        binding?.apply {
            if (detailArtistTabLayout.tabCount != 0) {
                return
            }

            detailArtistTabLayout.addTab(detailArtistTabLayout.newTab().setText(getString(R.string.songs)))
            detailArtistTabLayout.addTab(detailArtistTabLayout.newTab().setText(getString(R.string.cut_list)))

            detailArtistTabLayout.addTab(detailArtistTabLayout.newTab().setText(getString(R.string.albums)))

            val tab = detailArtistTabLayout.getTabAt(POS_SONGS_TAB_ITEM)
            tab?.select()
        }
    }

    /**
     * Positions other than 0, 1 and 2 are ignored.
     */
    fun selectTab(position: Int) {
        when (position) {
            POS_SONGS_TAB_ITEM -> {
                selectSongsTabItem()
            }
            POS_CUT_LIST_TAB_ITEM -> {
                selectCutListTabItem()
            }
            POS_ALBUM_LIST_TAB_ITEM -> {
                selectAlbumListTabItem()
            }
        }
    }

    /**
     * Html.fromHtml turns the marked-up info text into plain text for the dialog. Closing only
     * dismisses it, and the help tap is tracked.
     */
    private fun showInfoDialog() {
        val dialogModel = DialogModel(
            title = getString(R.string.artist_page),
            description = Html.fromHtml(getString(R.string.artist_page_info_text)).toString(),
            dialogMode = DialogMode.NONE,
            negativeButtonClicked = ::onClose
        )

        val dialog = CustomBottomSheetDialogFragment()
        dialog.dialogModel = dialogModel
        dialog.show(childFragmentManager.beginTransaction(),
            CustomBottomSheetDialogFragment.FRAGMENT_NAME)

        eventsTracker.onHelpClick(FRAGMENT_NAME)
    }

    private fun onClose(cbsd: CustomBottomSheetDialogFragment) {
        cbsd.dismiss()
    }

    /**
     * Disables pull-to-refresh because only the cut list handles it. With no albumsUrl, no child
     * is swapped in and the previous one stays.
     */
    private fun selectAlbumListTabItem() {
        binding?.apply {
            artistDetailSwipeRefreshLayout?.isEnabled = false
        }

        val albumListUrl = mArtist?.albumsUrl

        albumListUrl?.let {
            val albumListOfArtistFragment = AlbumListOfArtistFragment().apply {
                arguments = bundleOf("key_extra_album_list_of_artist" to albumListUrl)
            }

            NavigationManager.navigateTo(
                childFragmentManager, albumListOfArtistFragment, R.id.detail_artist_container,
                AlbumListOfArtistFragment.FRAGMENT_NAME)
        }
    }

    /**
     * Needs both the songs URL and the id from the loaded artist. This fragment is passed as the
     * listener, so a cut-list change inside the songs list calls onSongCutListChanged.
     */
    private fun selectSongsTabItem() {
        binding?.apply {
            artistDetailSwipeRefreshLayout?.isEnabled = false
        }

        val songs = mArtist?.songsUrl
        val artistId = mArtist?.id

        songs?.let { url ->
            artistId?.let { id ->
                val songListOfArtistFragment = SongListOfArtistFragment().apply {
                    arguments = bundleOf(
                        "key_extra_song_list_url" to url,
                        "key_extra_singer_id" to id
                    )
                }
                songListOfArtistFragment.listener = this

                NavigationManager.navigateTo(
                    childFragmentManager, songListOfArtistFragment, R.id.detail_artist_container,
                    SongListOfArtistFragment.FRAGMENT_NAME
                )
            }
        }
    }


    /**
     * Unlike the other tabs, this one enables refresh and uses artistId from the arguments, so it
     * works before the artist loads. The tag built here is the one onSongCutListChanged looks up.
     */
    private fun selectCutListTabItem() {

        binding?.apply {
            artistDetailSwipeRefreshLayout?.isEnabled = true
        }

        val cutListFragment = CutListFragment().apply {
            arguments = bundleOf(KEY_ARTIST_ID to artistId)
        }

        NavigationManager.navigateTo(childFragmentManager, cutListFragment,
            R.id.detail_artist_container,
            "Artist " + CutListFragment.FRAGMENT_NAME)
    }

    /**
     * Switches to the cut list tab, which through the tab listener puts a cut list in the
     * container. It then reloads the fragment found under the shared tag for this artist.
     */
    override fun onSongCutListChanged() {
        binding?.apply {
            detailArtistTabLayout?.getTabAt(POS_CUT_LIST_TAB_ITEM)?.select()
        }

        val fragment = childFragmentManager.findFragmentByTag("Artist " + CutListFragment.FRAGMENT_NAME)
        if (fragment is CutListFragment) {
            artistId?.let { id ->
                fragment.loadDataByArtistId(id)
            }
        }
    }

    /**
     * Tracks the tap first. Any dialog already under the same tag is removed in the same
     * transaction that shows the new one, so only one stays; show commits that transaction, which
     * is also added to the back stack.
     */
    private fun showConfirmSubscriptionDialog() {
        eventsTracker.onSetAsPishvaz(TAG)

        val ft: FragmentTransaction = childFragmentManager.beginTransaction()
        childFragmentManager.findFragmentByTag(CustomBottomSheetDialogFragment.FRAGMENT_NAME)?.let {
            ft.remove(it)
        }
        ft.addToBackStack(null)
        val dialogFragment = CustomBottomSheetDialogFragment()
        val dialogModel = DialogModel(
            title = getString(R.string.text_subscribtion_pishvaz_title),
            description = String.format(getString(R.string.are_you_sure_to_set_song_as_ring_back_tone),
                viewModel.artistName),
            dialogMode = DialogMode.TWO_BUTTON,
            positiveButtonClicked = ::onAccept,
            negativeButtonClicked = ::onReject
        )

        dialogFragment.dialogModel = dialogModel

        dialogFragment.show(ft, CustomBottomSheetDialogFragment.FRAGMENT_NAME)
    }

    /**
     * Sets SET_RBT before the request so a later login or purchase event carries that action.
     */
    private fun onAccept(cbsd: CustomBottomSheetDialogFragment) {
        cbsd.dismiss()
        artistAction = ArtistAction.SET_RBT
        viewModel.setArtistAsRBT()
    }

    private fun onReject(cbsd: CustomBottomSheetDialogFragment) {
        cbsd.dismiss()
    }

    private fun showLoginBottomSheetDialogFragment() {
        NavigationManager.showBottomSheetDialogFragment(
            childFragmentManager,
            LoginBottomSheetDialogFragment().apply {
                onLoginCallback = this@SmartArtistFragment
            }, LoginBottomSheetDialogFragment.FRAGMENT_NAME)
    }

    private fun showPackageListBottomSheetDialogFragment() {
        NavigationManager.showDialogFragment(
            childFragmentManager,
            PackageListDialogFragment().apply {
                packageListCallback = this@SmartArtistFragment
            }, PackageListDialogFragment.FRAGMENT_NAME)
    }

    /**
     * UNAUTHORIZED opens the login sheet and NO_SUBSCRIPTION opens the package list. Anything else
     * shows the error's message, or a generic text when it has none.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        if (apiError.errorStatus == ErrorModel.ErrorStatus.UNAUTHORIZED) {
            showLoginBottomSheetDialogFragment()
        } else if (apiError.errorStatus == ErrorModel.ErrorStatus.NO_SUBSCRIPTION) {
            showPackageListBottomSheetDialogFragment()
        } else {
            context?.let { cxt ->
                binding?.let { bindingTemp ->
                    bindingTemp.root.let { view ->
                        CustomSnackBar.make(
                            view,
                            apiError.getErrorMessage() ?: "Error!",
                            Snackbar.LENGTH_LONG,
                            null,
                            R.drawable.ic_error_vector,
                            ContextCompat.getColor(cxt, R.color.red)
                        )?.show()
                    }
                }
            }
        }
    }

    /**
     * Reports the login with the pending action name (or an empty string) and artistId (or 0). It
     * does not retry the request itself.
     */
    override fun loginSuccessful() {
        activity?.let {
            eventsTracker.onLogin(
                it,
                artistAction?.name ?: "",
                ARTIST_PAGE,
                artistId ?: 0,
                viewModel.artistName
            )
        }

        context?.let { cxt ->
            binding?.let { bindingTemp ->
                bindingTemp.root.let { view ->
                    CustomSnackBar.make(
                        view,
                        getString(R.string.success_login),
                        Snackbar.LENGTH_LONG,
                        null,
                        R.drawable.ic_success_tick_vector,
                        ContextCompat.getColor(cxt, R.color.green)
                    )?.show()
                }
            }
        }
    }

    override fun loginFailed() {
        context?.let { cxt ->
            binding?.let { bindingTemp ->
                bindingTemp.root.let { view ->
                    CustomSnackBar.make(
                        view,
                        getString(R.string.error_failed_login),
                        Snackbar.LENGTH_LONG,
                        null,
                        R.drawable.ic_error_vector,
                        ContextCompat.getColor(cxt, R.color.red)
                    )?.show()
                }
            }
        }
    }

    /**
     * Uses LENGTH_INDEFINITE so the message stays until dismissed.
     */
    override fun onNoNetworkConnection() {
        context?.let { cxt ->
            binding?.let { bindingTemp ->
                bindingTemp.root.let { view ->
                    CustomSnackBar.make(
                        view,
                        getString(R.string.no_internet_connection),
                        Snackbar.LENGTH_INDEFINITE,
                        null,
                        R.drawable.ic_error_vector,
                        ContextCompat.getColor(cxt, R.color.red)
                    )?.show()
                }
            }
        }
    }

    /**
     * After tracking the subscription, it calls setArtistAsRBT again, so a purchase started by a
     * NO_SUBSCRIPTION error completes the original request.
     */
    override fun showSuccessfulPurchaseMessage(pack: Package) {
        activity?.let {
            eventsTracker.onSubscribe(
                it,
                pack?.sku ?: "",
                pack?.cost ?: 0,
                artistAction?.name ?: "",
                ARTIST_PAGE, artistId ?: 0, viewModel.artistName
            )
        }

        viewModel.setArtistAsRBT()
    }

    override fun showUnsuccessfulPurchaseMessage() {
        context?.let { cxt ->
            binding?.let { bindingTemp ->
                bindingTemp.root.let { view ->
                    CustomSnackBar.make(
                        view,
                        getString(R.string.purchase_was_unsuccessful_please_try_again),
                        Snackbar.LENGTH_LONG,
                        null,
                        R.drawable.ic_error_vector,
                        ContextCompat.getColor(cxt, R.color.red)
                    )?.show()
                }
            }
        }
    }

    /**
     * The refresh collection runs in viewModelScope, which outlives the view, so it is cancelled
     * before the view and its binding go away.
     */
    override fun onDestroyView() {
        job?.cancel()
        super.onDestroyView()
    }

    /**
     * Their names are sent as text in tracking events.
     */
    private enum class ArtistAction {
        LIKE, SET_RBT
    }

    companion object {
        /**
         * Argument key read in onViewCreated and also passed to the cut list child.
         */
        const val KEY_ARTIST_ID = "KEY_ARTIST_ID"
        /**
         * These positions must match the order in which setTabLayout adds the tabs.
         */
        const val POS_SONGS_TAB_ITEM = 0
        const val POS_CUT_LIST_TAB_ITEM = 1
        const val POS_ALBUM_LIST_TAB_ITEM = 2

        private val TAG = SmartArtistFragment::class.java.name
        val FRAGMENT_NAME: String = SmartArtistFragment::class.java.simpleName

        /**
         * Key that showOnce uses so the artist showcase appears a single time.
         */
        private const val CASE_ARTIST = "case_artist"
        private const val ARTIST_PAGE = "ArtistPage"

    }
}
