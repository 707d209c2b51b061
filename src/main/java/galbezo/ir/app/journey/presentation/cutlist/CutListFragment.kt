/*
 * Shows two lists of song cuts for an artist or an album, one built in and one made by the user,
 * and routes taps, login and errors to the host activity. The mode and ID come from the fragment
 * arguments. The view model loads the lists, and their LiveData observers rewrite play sources,
 * fill the two adapters and toggle empty and progress views. An UNAUTHORIZED error opens a login
 * bottom sheet that reports back through loginSuccessful or loginFailed. Both adapters are rebuilt
 * in each onViewCreated and dropped in onDestroyView.
 */
package galbezo.ir.app.journey.presentation.cutlist

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentCutListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.presentation.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.presentation.main.OnMainActivityCallback
import galbezo.ir.app.journey.presentation.player.smart.OnCutListInteractionListener
import galbezo.ir.app.journey.presentation.player.smart.PlayerDefaultCutListAdapter
import galbezo.ir.app.journey.presentation.player.smart.PlayerUserCutListAdapter
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import com.android.player.util.addCustomParamToPlaySource
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import javax.inject.Inject

@AndroidEntryPoint
class CutListFragment : Hilt_CutListFragment<CutListViewModel, FragmentCutListBinding>(), OnCutListInteractionListener, OnLoginResponseListener {

    /**
     * Lazily gives a view model scoped to this fragment; the overridden viewModel property below
     * reads it for the base class.
     */
    private val viewModelDelegate = viewModels<CutListViewModel>()

    override val viewModel: CutListViewModel
        get() = viewModelDelegate.value

    val layoutId: Int = R.layout.fragment_cut_list

    val progressBar: ProgressBar? = null

    var title: String = "Cut List"

    val toolBarId: Int = 0

    private var id: Int? = null
    internal var albumId: Int? = null
    /**
     * Set on each tap of a cut and read again only by loginSuccessful to fill the login tracking
     * event.
     */
    private var selectedSongCutToPlay: SongCut? = null
    /**
     * Records which argument was found, so onRefresh can repeat the same load; stays null when
     * neither key is present.
     */
    private var mDetailPageMode: DetailPageMode? = null
    internal var mDefaultCutListAdapter: PlayerDefaultCutListAdapter? = null
    internal var mUserCutListAdapter: PlayerUserCutListAdapter? = null

    var menuId: Int = 0

    private var mCallback: OnMainActivityCallback? = null
    @Inject lateinit var eventsTracker: EventsTracker


    companion object {
        private const val CUT_LIST_PAGE = "CutListPage"
        /**
         * Passed as the screen name in play tracking events.
         */
        val FRAGMENT_NAME: String = CutListFragment::class.java.simpleName
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement OnMainActivityCallback, or attaching fails with
        // ClassCastException; the cut player page is opened through it.
        if (context is OnMainActivityCallback) {
            mCallback = context
        } else {
            throw ClassCastException("$context must implement OnMainActivityCallback!")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both keys are checked in turn; if both are present, both loads run and ALBUM wins the
        // mode because it is set last.
        if (arguments?.containsKey("KEY_ARTIST_ID") == true) {
            id = arguments?.get("KEY_ARTIST_ID") as Int
            mDetailPageMode = DetailPageMode.ARTIST
            id?.let { loadDataByArtistId(it) }
        }
        if (arguments?.containsKey("key_album_id") == true) {
            albumId = arguments?.get("key_album_id") as Int
            mDetailPageMode = DetailPageMode.ALBUM
            albumId?.let { loadDataByAlbumId(it) }
        }

        // Every view setup and observer registration is skipped when the binding is null.
        binding?.let { binding ->
            binding.viewModel = viewModel
            // Kept invisible rather than gone until the first user list emission decides between
            // the empty text and the list.
            binding.cutListUserEmptyTextView.visibility = View.INVISIBLE
            binding.cutListUserShowProgress = true
            binding.cutListDefaultShowProgress = true

            mDefaultCutListAdapter = PlayerDefaultCutListAdapter(this)
            mUserCutListAdapter = PlayerUserCutListAdapter(this)

            // Set Adapter to RecyclerViews
            binding.cutListUserRecyclerView.adapter = mUserCutListAdapter
            binding.cutListDefaultRecyclerView.adapter = mDefaultCutListAdapter

            // Setup Observers

            viewModel.defaultCutListData.observe(viewLifecycleOwner) { defaultList ->
                // addAlbumIdParaToCutPlaySource
                albumId?.let { albumId ->
                    defaultList.forEach { songCut ->
                        songCut.source = addCustomParamToPlaySource(albumId, songCut.source)
                    }
                }

                // The adapter list is swapped whenever the new list differs from it, so a shorter
                // or empty emission replaces it too.
                mDefaultCutListAdapter?.defaultCutList?.let {
                    if (it != defaultList) {
                        mDefaultCutListAdapter?.defaultCutList = defaultList
                    }
                }

                // Progress is read from the view model's observable flag at the moment of
                // emission, not from the list itself.
                binding.cutListDefaultShowProgress = viewModel.isProgressBarVisible.get()
            }

            viewModel.userCutListData.observe(viewLifecycleOwner) { userCutList ->
                // addAlbumIdParaToCutPlaySource
                albumId?.let { albumId ->
                    userCutList.forEach { songCut ->
                        songCut.source = addCustomParamToPlaySource(albumId, songCut.source)
                    }
                }

                // An empty user list shows the empty text and hides the list entirely, so no blank
                // area is left.
                if (userCutList.isNullOrEmpty()) {
                    binding.cutListUserEmptyTextView.visibility = View.VISIBLE
                    binding.cutListUserRecyclerView.visibility = View.GONE
                } else {
                    binding.cutListUserEmptyTextView.visibility = View.GONE
                    binding.cutListUserRecyclerView.visibility = View.VISIBLE
                }
                // Same rule as the default list: replaced whenever the new list differs, so the
                // adapter follows the same emission as the empty-state view, removals included.
                mUserCutListAdapter?.userCutList?.let {
                    if (it != userCutList) {
                        mUserCutListAdapter?.userCutList = userCutList
                    }
                }

                // The user list reads the same shared progress flag as the default list.
                binding.cutListUserShowProgress = viewModel.isProgressBarVisible.get()
            }

            // Subscribed song cut as pishvaz response
            viewModel.isSubscribedData.observe(viewLifecycleOwner, {
                // The emitted value itself is ignored; any emission shows the success snackbar, as
                // long as a context and the root view exist.
                context?.let { context ->
                    this@CutListFragment.binding?.root?.let { view ->
                        CustomSnackBar.make(view, getString(R.string.your_song_was_selected_as_pishvaz), Snackbar.LENGTH_LONG, null, R.drawable.ic_success_tick_vector, ContextCompat.getColor(context, R.color.green))?.show()
                    }
                }
            })
        }
    }

    /**
     * Cuts still pending upload are not played; the tap only shows a yellow warning.
     */
    override fun onDisabledCutClicked(songCut: SongCut) {
        context?.let { context ->
            binding?.root?.let { view ->
                CustomSnackBar.make(view, getString(R.string.song_cut_pending_upload_in_server), Snackbar.LENGTH_LONG, null, R.drawable.ic_warning_vector, ContextCompat.getColor(context, R.color.yellow))?.show()
            }
        }
    }

    /**
     * The whole list is handed on with the tapped cut, so the player page receives the surrounding
     * cuts too.
     */
    override fun onSongCutClicked(songCut: SongCut, isUserCreated: Boolean, list: List<SongCut>) {
        selectedSongCutToPlay = songCut
        mCallback?.gotoCutPlayerPage(songCut, list)

        activity?.let {
            eventsTracker.onPlay(it, FRAGMENT_NAME, "smart_cut")
        }
    }

    fun loadDataByArtistId(artistId: Int) {
        // Calls made after the fragment is removed are dropped instead of reaching the view model.
        if (!isAdded) return
        viewModel.getSongCutListByArtistId(artistId)
    }

    fun loadDataByAlbumId(albumId: Int) {
        if (!isAdded) return
        viewModel.getSongCutListByAlbumId(albumId)
    }

    /**
     * Registering this fragment as callback makes the sheet's result arrive in loginSuccessful or
     * loginFailed below.
     */
    private fun showLoginBottomSheetDialogFragment() {
        val loginBottomSheetFragment = LoginBottomSheetDialogFragment()
        loginBottomSheetFragment.setOnLoginCallback(this)

        NavigationManager.showBottomSheetDialogFragment(
            childFragmentManager,
            loginBottomSheetFragment,
            LoginBottomSheetDialogFragment.FRAGMENT_NAME
        )
    }

    override fun loginSuccessful() {
        activity?.let {
            // Fallback values are used when no cut has been tapped yet, so the event is still
            // sent.
            val songId = selectedSongCutToPlay?.songId ?: 0
            val subtitle = selectedSongCutToPlay?.subtitle ?: ""
            eventsTracker.onLogin(it, "play", CUT_LIST_PAGE, songId, subtitle)
        }

        context?.let { context ->
            binding?.root?.let { view ->
                CustomSnackBar.make(view, getString(R.string.success_login), Snackbar.LENGTH_LONG, null, R.drawable.ic_success_tick_vector, ContextCompat.getColor(context, R.color.green))?.show()
            }
        }
    }

    override fun loginFailed() {
        context?.let { context ->
            binding?.root?.let { view ->
                CustomSnackBar.make(view, getString(R.string.error_failed_login), Snackbar.LENGTH_LONG, null, R.drawable.ic_error_vector, ContextCompat.getColor(context, R.color.red))?.show()
            }
        }
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // Only an UNAUTHORIZED status leads to login; every other status becomes a red snackbar.
        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.UNAUTHORIZED -> {
                showLoginBottomSheetDialogFragment()
            }
            else -> {
                context?.let { context ->
                    binding?.root?.let { view ->
                        CustomSnackBar.make(view, apiError.getErrorMessage() ?: "Error!", Snackbar.LENGTH_LONG, null, R.drawable.ic_error_vector, ContextCompat.getColor(context, R.color.red))?.show()
                    }
                }
            }
        }
    }

    override fun onNoNetworkConnection() {
        context?.let { context ->
            binding?.root?.let { view ->
                CustomSnackBar.make(view, getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE, null, R.drawable.ic_error_vector, ContextCompat.getColor(context, R.color.red))?.show()
            }
        }
    }

    fun onRefresh() {
        // Repeats whichever load onViewCreated chose; with no mode set, nothing is reloaded.
        when (mDetailPageMode) {
            DetailPageMode.ALBUM -> albumId?.let { loadDataByAlbumId(it) }
            DetailPageMode.ARTIST -> id?.let { loadDataByArtistId(it) }
            null -> {}
        }
    }

    fun onLoadMore() {
        // The cast assumes the default list uses a LinearLayoutManager.
        val layoutManager = binding?.cutListDefaultRecyclerView?.layoutManager as LinearLayoutManager

        // itemVisibleCount + firstVisiblePosition <= itemCount
        if (layoutManager.childCount + layoutManager.findFirstVisibleItemPosition() <= viewModel.defaultCutItemsCount) {
            viewModel.loadMoreItems()
        }
    }

    override fun onDestroyView() {
        // The adapters hold this fragment as listener, so they are released with the view and
        // rebuilt in onViewCreated.
        mDefaultCutListAdapter = null
        mUserCutListAdapter = null

        super.onDestroyView()
    }

    override fun onDestroy() {
        // The activity callback lives until onDestroy rather than onDetach, so taps during view
        // teardown still reach it.
        mCallback = null
        super.onDestroy()
    }

    /**
     * Tells which ID onRefresh reloads with.
     */
    private enum class DetailPageMode {
        ALBUM,
        ARTIST
    }
}
