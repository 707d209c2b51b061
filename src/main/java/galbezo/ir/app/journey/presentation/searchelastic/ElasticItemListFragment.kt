/*
 * Shows the search results for one index and query as a scrolling list, lets the user open albums
 * and singers, and starts song playback only after a login check. onViewCreated reads the index
 * and query from the arguments, asks ElasticItemListViewModel to load the list and sets up either
 * a one-column song adapter or a two-column grid adapter. onActivityCreated then connects the view
 * model's list data to whichever adapter was created. Playing a song stores the item and asks the
 * view model for the login state; the user observer then either sets up the shared
 * SongPlayerViewModel and hands the song id to the host activity, or opens a login bottom sheet.
 * Scrolling near the end asks for more pages, and errors, login results and lost connectivity are
 * shown as snackbars.
 */
package galbezo.ir.app.journey.presentation.searchelastic

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSimpleListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.ElasticSearchItem
import galbezo.ir.app.journey.domain.model.ElasticSearchMain
import galbezo.ir.app.journey.presentation.album.AlbumFragment
import galbezo.ir.app.journey.presentation.artist.SongCutListChangeInteractionListener
import galbezo.ir.app.journey.presentation.artist.smart.SmartArtistFragment
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.presentation.main.OnMainActivityCallback
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.TransitionAnimation
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener

import com.android.player.BaseSongPlayerActivity
import com.android.player.SongPlayerViewModel
import com.android.player.domain.model.RequestMethod
import com.android.player.domain.model.SourceRequest
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import org.jetbrains.anko.bundleOf

@AndroidEntryPoint
class ElasticItemListFragment : Hilt_ElasticItemListFragment<ElasticItemListViewModel>(),
        OnElasticSearchInteractionListener,
        OnLoadMoreScrollCallback, OnLoginResponseListener {

    companion object {
        /**
         * Used as the fragment's name in event tracking calls.
         */
        val FRAGMENT_NAME = ElasticItemListFragment::class.java.simpleName

        /**
         * Both argument keys must be present for the header to appear and for anything to load. If
         * either key is missing, index stays null and the list stays empty.
         */
        const val KEY_EXTRA_ELASTIC_INDEX = "key_extra_elastic_index"
        const val KEY_EXTRA_ELASTIC_QUERY = "key_extra_elastic_query"
    }

    override val viewModel: ElasticItemListViewModel by viewModels()
    override val layoutId: Int
        get() = R.layout.fragment_simple_list
    override val toolBarId: Int = 0
    override val progressBar: ProgressBar?
        get() = null
    override var title: String = "Elastic item list"
    override var menuId: Int = 0

    private var mCallback: OnMainActivityCallback? = null

    /**
     * Taken from the host activity in onViewCreated so that playback requests go to the player the
     * activity owns.
     */
    private var playerViewModel: SongPlayerViewModel? = null

    private var index: String? = null
    private var query: String? = null

     /**
      * Only one of these two adapters is created for a given index. The other stays null, and the
      * null-safe writes in the observers skip it.
      */
     var mSongAdapter: ElasticSongAdapter? = null
     var mItemAdapter: ElasticItemListAdapter? = null

    /**
     * Remembers the song whose play button was tapped. The asynchronous login check and the login
     * callbacks read it later.
     */
    private var selectedItem: ElasticSearchItem? = null

    var listener: SongCutListChangeInteractionListener? = null

    /**
     * The host activity must implement OnMainActivityCallback. Otherwise attaching fails at once
     * with a ClassCastException. The reference is cleared in onDestroy.
     */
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
        // Assumes the host is a BaseSongPlayerActivity. Any other host makes this cast throw.
        playerViewModel = (activity as BaseSongPlayerActivity).songPlayerViewModel
        (binding as FragmentSimpleListBinding?)?.run {
            baseViewModel = viewModel

            arguments?.let {
                if (it.containsKey(KEY_EXTRA_ELASTIC_INDEX) &&
                        it.containsKey(KEY_EXTRA_ELASTIC_QUERY)) {
                    containerHeader.makeVisible()
                    index = it.getString(KEY_EXTRA_ELASTIC_INDEX)
                    // The "" default covers a key that maps to null, so query is non-null once
                    // this branch runs.
                    query = it.getString(KEY_EXTRA_ELASTIC_QUERY, "")
                    tvTitle.text = query
                    ivBack.setOnClickListener { _ -> activity?.onBackPressed() }
                }
            }

            // The load is started before the adapter is attached. That is safe because results
            // reach the adapter only through the elasticListData observer added in
            // onActivityCreated.
            index?.let { index ->
                query?.let { query ->
                    viewModel.loadElasticSongList(query, index)
                }

                // The song index gets a vertical single-column list. Every other index, for
                // example album or singer, gets a two-column grid of cards.
                if (index == ElasticSearchMain.ElasticItemType.SONG.indexName) {
                    rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    (rvList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                    mSongAdapter = ElasticSongAdapter(this@ElasticItemListFragment)
                    rvList.adapter = mSongAdapter
                    // The scroll listener calls onLoadMore on this fragment, which asks the view
                    // model for the next page.
                    rvList.addOnScrollListener(OnLoadMoreScrollListener(this@ElasticItemListFragment))
                } else {
                    rvList.layoutManager = GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
                    (rvList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                    mItemAdapter = ElasticItemListAdapter(this@ElasticItemListFragment)
                    rvList.adapter = mItemAdapter
                    rvList.addOnScrollListener(OnLoadMoreScrollListener(this@ElasticItemListFragment))
                }
            }
        }
    }

    /**
     * This runs after onViewCreated, so index is already set and the matching adapter already
     * exists when the observers are added.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(viewModel) {

            index?.let {
                if (it == ElasticSearchMain.ElasticItemType.SONG.indexName) {
                    // Each emission replaces the adapter's whole item list, including the pages
                    // added by loadMoreItems.
                    elasticListData.observe(viewLifecycleOwner, { list ->
                        mSongAdapter?.elasticItems = list
                    })
                } else {
                    elasticListData.observe(viewLifecycleOwner, { list ->
                        mItemAdapter?.elasticItems = list
                    })
                }
            }

            // This observer acts on every user value it receives. onPlaySongClicked sets
            // selectedItem before it calls checkLoginState, so the result applies to the tapped
            // song.
            user.observe(viewLifecycleOwner, { user ->
                if (user != null && user.isUserAuthorized()) {
                    // The player gets a GET request whose authorization value is the user's token
                    // with a "JWT " prefix. This must happen before navigation so the player page
                    // can fetch the stream.
                    playerViewModel?.setSourceRequest(SourceRequest("https://api.app.example/smart/v2/song/{id}/play/",
                            RequestMethod.GET,
                            "JWT " + user.token))
                    gotoSmartPlayerPage()
                } else {
                    showLoginBottomSheetDialogFragment()
                }
            })

        }
    }

    override fun onShowAll(index: String) {
    }

    /**
     * Albums and singers open their detail fragments. Any other index, such as songs, does nothing
     * here, because songs are handled by onPlaySongClicked.
     */
    override fun onItemClicked(item: ElasticSearchItem) {
        when (item.index) {
            ElasticSearchMain.ElasticItemType.ALBUM.indexName -> {
                navigationListener?.let {
                    // A missing id becomes 0 and is still passed to the album screen.
                    val containerArguments = bundleOf("key_album_id" to (item.id?.toInt() ?: 0))
                    val containerFragment = AlbumFragment::class.java.newInstance().apply {
                        arguments = containerArguments
                    }
                    // The two true flags are passed unchanged to the navigation listener. If
                    // navigationListener is null, the click is ignored.
                    it.navigateTo(containerFragment, AlbumFragment.FRAGMENT_NAME, TransitionAnimation.FADE, true, true)
                }
            }
            ElasticSearchMain.ElasticItemType.SINGER.indexName -> {
                navigationListener?.let {
                    val containerArguments = bundleOf("KEY_ARTIST_ID" to (item.id?.toInt() ?: 0))
                    val containerFragment = SmartArtistFragment::class.java.newInstance().apply {
                        arguments = containerArguments
                    }
                    it.navigateTo(containerFragment, SmartArtistFragment.FRAGMENT_NAME, TransitionAnimation.FADE, true, true)
                }
            }
        }
    }

    override fun onPlaySongClicked(item: ElasticSearchItem) {
        selectedItem = item
        // Only the login check is started here. Navigation or the login sheet follows from the
        // user observer in onActivityCreated.
        viewModel.checkLoginState()

        activity?.let {
            eventsTracker.onPlay(it, FRAGMENT_NAME, "elastic_song")
        }
    }

    /**
     * Skips navigation when the fragment is no longer attached, for example when the user value
     * arrives after detach. Without a selected item there is no song to open.
     */
    private fun gotoSmartPlayerPage() {
        if (context != null) {
            selectedItem?.let {
                mCallback?.gotoSmartPlayerPage(it.id?.toInt() ?: 0, null)
            }
        }
    }

    private fun showLoginBottomSheetDialogFragment() {
        val loginFragment = LoginBottomSheetDialogFragment()
        // This fragment receives loginSuccessful and loginFailed from the sheet.
        loginFragment.onLoginCallback = this

        // The child fragment manager ties the sheet to this fragment's lifetime.
        NavigationManager.showBottomSheetDialogFragment(
            childFragmentManager,
            loginFragment,
            LoginBottomSheetDialogFragment.FRAGMENT_NAME)
    }

    /**
     * An UNAUTHORIZED error is treated as a login prompt. Every other status shows a red snackbar
     * with the model's message, or "Error!" when there is none.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.UNAUTHORIZED -> {
                showLoginBottomSheetDialogFragment()
            }
            else -> {
                context?.let { context ->
                    (binding as FragmentSimpleListBinding?)?.run {
                        CustomSnackBar.make(
                            root,
                            apiError.getErrorMessage() ?: "Error!",
                            Snackbar.LENGTH_LONG,
                            null,
                            R.drawable.ic_error_vector,
                            ContextCompat.getColor(context, R.color.red))?.also { it.show() }
                    }
                }
            }
        }
    }

    /**
     * Records the login together with the selected song's id and source name, using 0 and "" when
     * they are missing. It then shows a success snackbar but does not start playback itself.
     */
    override fun loginSuccessful() {
        activity?.let {
            eventsTracker.onLogin(it, "play_elastic", FRAGMENT_NAME,
                selectedItem?.id?.toInt() ?: 0, selectedItem?.source?.name ?: "")
        }

        context?.let { context ->
            (binding as FragmentSimpleListBinding?)?.run {
                CustomSnackBar.make(
                    root,
                    getString(R.string.success_login),
                    Snackbar.LENGTH_LONG,
                    null,
                    R.drawable.ic_success_tick_vector,
                    ContextCompat.getColor(context, R.color.green))?.also { it.show() }
            }
        }
    }

    override fun loginFailed() {
        context?.let { context ->
            (binding as FragmentSimpleListBinding?)?.run {
                CustomSnackBar.make(
                    root,
                    getString(R.string.error_failed_login),
                    Snackbar.LENGTH_LONG,
                    null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(context, R.color.red))?.also { it.show() }
            }
        }
    }

    /**
     * An indefinite snackbar stays on screen until it is dismissed or replaced, unlike the long
     * ones used for other messages.
     */
    override fun onNoNetworkConnection() {
        context?.let { context ->
            (binding as FragmentSimpleListBinding?)?.run {
                CustomSnackBar.make(
                    root,
                    getString(R.string.no_internet_connection),
                    Snackbar.LENGTH_INDEFINITE,
                    null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(context, R.color.red))?.also { it.show() }
            }
        }
    }

    /**
     * Each call asks the view model for the next page. New items come back through
     * elasticListData.
     */
    override fun onLoadMore(view: View) {
        viewModel.loadMoreItems()
    }

    /**
     * The adapters are dropped with the view. A recreated view builds new ones in onViewCreated,
     * and the observers stop with viewLifecycleOwner.
     */
    override fun onDestroyView() {
        mSongAdapter = null
        mItemAdapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        mCallback = null
        super.onDestroy()
    }
}
