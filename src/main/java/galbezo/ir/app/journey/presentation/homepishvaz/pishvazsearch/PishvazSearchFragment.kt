/*
 * Runs a tone and track search screen. The trimmed text of the search field is passed to the view
 * model once it has at least three characters. A digits-only query always goes to track search.
 * Any other query goes to tone or track search according to the source navigation argument. Before
 * each search, the matching adapter is attached to the list, and view-model LiveData fills it.
 * Subscribe clicks request details, and when those details arrive the observers open the purchase
 * bottom sheet.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvazsearch

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentPishvazSearchBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.ToneSearchSource
import galbezo.ir.app.journey.domain.model.search.NormalSearchSource
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneArgType
import galbezo.ir.app.journey.util.eventhandler.ActivateButtonLocation
import galbezo.ir.app.journey.util.eventhandler.PishvazSearchSourceLocation
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import galbezo.ir.app.journey.util.hideKeyboard
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.showKeyboard
import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PishvazSearchFragment :
    Hilt_PishvazSearchFragment<PishvazSearchViewModel, FragmentPishvazSearchBinding>(),
    PishvazSearchCallback, OnLoadMoreScrollCallback {

    /**
     * Trimmed text from the latest edit, or null before any edit; both performSearch and
     * onLoadMore route on it, so paging follows the same branch as the search that filled the
     * list.
     */
    private var query: String? = null
    override val viewModel: PishvazSearchViewModel by viewModels()
    /**
     * Scoped to the activity, so the toggle handlers compare against whatever song the shared
     * player currently holds.
     */
    private val playerViewModel: SongPlayerViewModel by activityViewModels()
    private val args: PishvazSearchFragmentArgs by navArgs()
    /**
     * Both adapters are built in onViewCreated and cleared in onDestroyView; performSearch
     * attaches only one of them to rvList at a time.
     */
    private var mToneAdapter: PishvazSearchTonesAdapter? = null
    private var mTrackAdapter: PishvazSearchTracksAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {

            // Focusing the field and raising the keyboard on open lets the user type straight
            // away.
            etSearch.requestFocus()
            etSearch.showKeyboard()

            ivBack.setSafeOnClickListener {
                findNavController().popBackStack()
            }

            // The search icon behaves like the keyboard search action: it searches and closes the
            // keyboard, as long as the query is long enough.
            ivSearch.setSafeOnClickListener {
                performSearch(true)
            }

            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) = Unit

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
                // Every edit re-runs the search with the keyboard left open; typing "ab" does
                // nothing, and the third character ("abc") starts a search.
                override fun afterTextChanged(p0: Editable?) {
                    query = p0.toString().trim()
                    performSearch()
                }
            })

            etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Returning true consumes the search action; any other action returns false
                    // and keeps its default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        performSearch(true)
                        return true
                    }
                    return false
                }
            })

            mToneAdapter = PishvazSearchTonesAdapter(listener = this@PishvazSearchFragment)
            mTrackAdapter = PishvazSearchTracksAdapter(listener = this@PishvazSearchFragment)

            // This listener calls onLoadMore on this fragment to request the next page.
            rvList.addOnScrollListener(OnLoadMoreScrollListener(this@PishvazSearchFragment))
            // Any vertical scroll, up or down, drops focus and hides the keyboard; a purely
            // horizontal scroll (dy == 0) leaves both alone.
            rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (dy > 0) {
                        clearFocus()
                    } else if (dy < 0) {
                        clearFocus()
                    }
                }
            })

            viewModel.isLoadingData.observe(viewLifecycleOwner) {
                animationView.ifTrueThenVisibleElseGone(it)
            }
            // The track and tone observers share tvEmpty, so the list emitted most recently
            // decides whether it shows.
            viewModel.trackList.observe(viewLifecycleOwner) {
                tvEmpty.ifTrueThenVisibleElseGone(it.isEmpty())
                mTrackAdapter?.trackList = it
            }
            viewModel.toneList.observe(viewLifecycleOwner) {
                tvEmpty.ifTrueThenVisibleElseGone(it.isEmpty())
                mToneAdapter?.toneList = it
            }

            // Fires after getSongCutDetail from a tone subscribe click and opens the purchase
            // sheet for that cut.
            viewModel.songCut.observe(viewLifecycleOwner) {
                findNavController().navigate(
                    directions = MainGraphDirections.actionGlobalTonePurchaseBottomSheet(
                        argType = PurchaseToneArgType.Cut(songCut = it)
                    )
                )
            }
            // Fires after getTrackDetailUseCase from a track subscribe click and opens the
            // purchase sheet for that system track.
            viewModel.track.observe(viewLifecycleOwner) {
                findNavController().navigate(
                    directions = MainGraphDirections.actionGlobalTonePurchaseBottomSheet(
                        argType = PurchaseToneArgType.SystemTrack(track = it)
                    )
                )
            }
        }
    }

    private fun clearFocus() {
        binding?.etSearch?.apply {
            clearFocus()
            hideKeyboard()
        }
    }

    private fun performSearch(closeKeyboard: Boolean = false) {
        binding?.apply {
            // A null query or one shorter than three characters returns early, before the keyboard
            // is touched or any search runs.
            if ((query?.length ?: 0) >= 3) {
                if (closeKeyboard) {
                    etSearch.hideKeyboard()
                    etSearch.clearFocus()
                }
                // Digits-only text takes precedence over the source argument: "0912" searches
                // tracks even from the Smart source. The adapter is swapped in before the request,
                // so results land in the list that is shown.
                val isDigit: Boolean = query != null && TextUtils.isDigitsOnly(query)
                if (isDigit) {
                    rvList.adapter = mTrackAdapter
                    viewModel.performTrackSearch(key = query.orEmpty())
                } else if (args.source == PishvazSearchSourceLocation.Smart) {
                    rvList.adapter = mToneAdapter
                    viewModel.performToneSearch(key = query.orEmpty())
                } else if (args.source == PishvazSearchSourceLocation.Normal) {
                    rvList.adapter = mTrackAdapter
                    viewModel.performTrackSearch(key = query.orEmpty())
                }
            }
        }
    }

    /**
     * Opens the song-cut player dialog for the tapped tone's songId.
     */
    override fun onToneItemClicked(item: ToneSearchSource) {
        val direction: NavDirections =
            MainGraphDirections.actionGlobalSongCutPlayerDialogFragment(item.songId)
        findNavController().navigate(direction)
    }

    /**
     * If the tapped tone is the one the shared player holds, it is toggled in place; otherwise the
     * current song is stopped and the player dialog opens for the new one.
     */
    override fun onToneToggleClicked(item: ToneSearchSource) {
        val currentlyPlayingSong = playerViewModel.getSong()
        if (currentlyPlayingSong != null && currentlyPlayingSong.songId == item.songId) {
            playerViewModel.toggle()
        } else {
            playerViewModel.stopPlayingSong()
            val direction: NavDirections =
                MainGraphDirections.actionGlobalSongCutPlayerDialogFragment(item.songId)
            findNavController().navigate(direction)
        }
    }

    /**
     * Logs the activation event with its list index, then asks for the song-cut detail; the
     * songCut observer handles navigation when the result arrives.
     */
    override fun onToneSubscribeClicked(item: ToneSearchSource, index: Int) {
        eventHandler.onActivateButtonClick(
            singerName = item.subtitle.orEmpty(),
            songId = item.songId.toString(),
            songName = item.artist.orEmpty(),
            index = index,
            source = ActivateButtonLocation.SmartToneSearch
        )
        viewModel.getSongCutDetail(toneId = item.songId)
    }

    /**
     * Opens the normal player dialog for the tapped track's songId.
     */
    override fun onTrackItemClicked(item: NormalSearchSource) {
        val direction: NavDirections =
            MainGraphDirections.actionGlobalNormalPlayerDialogFragment(item.songId)
        findNavController().navigate(direction)
    }

    /**
     * Same matching as onToneToggleClicked, except that a different track opens the normal player
     * dialog.
     */
    override fun onTrackToggleClicked(item: NormalSearchSource) {
        val currentlyPlayingSong = playerViewModel.getSong()
        if (currentlyPlayingSong != null && currentlyPlayingSong.songId == item.songId) {
            playerViewModel.toggle()
        } else {
            playerViewModel.stopPlayingSong()
            val direction: NavDirections =
                MainGraphDirections.actionGlobalNormalPlayerDialogFragment(item.songId)
            findNavController().navigate(direction)
        }
    }

    /**
     * Logs the event with the NormalToneSearch location, then requests the track detail; the track
     * observer opens the purchase sheet.
     */
    override fun onTrackSubscribeClicked(item: NormalSearchSource, index: Int) {
        eventHandler.onActivateButtonClick(
            singerName = item.subtitle.orEmpty(),
            songId = item.songId.toString(),
            songName = item.artist.orEmpty(),
            index = index,
            source = ActivateButtonLocation.NormalToneSearch
        )
        viewModel.getTrackDetailUseCase(id = item.songId)
    }

    /**
     * Uses the same routing as performSearch but without the three-character check, so paging
     * continues the list type that was last searched.
     */
    override fun onLoadMore(view: View) {
        if (query != null && TextUtils.isDigitsOnly(query)) {
            viewModel.loadMoreTrackList()
        } else if (args.source == PishvazSearchSourceLocation.Smart) {
            viewModel.loadMoreToneList()
        } else if (args.source == PishvazSearchSourceLocation.Normal) {
            viewModel.loadMoreTrackList()
        }
    }

    /**
     * The adapters hold this fragment as their listener; clearing them before super drops
     * references tied to the destroyed view.
     */
    override fun onDestroyView() {
        mToneAdapter = null
        mTrackAdapter = null
        super.onDestroyView()
    }

    /**
     * Only the error's message is shown, in a snackbar.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        val code = apiError.errorStatus
        val errorMessage = apiError.getErrorMessage()
        showErrorSnack(errorMessage)
    }

    /**
     * The no-connection message is passed with an indefinite length, unlike API errors, which use
     * the default duration.
     */
    override fun onNoNetworkConnection() {
        val noConnectionErrorMessage = getString(R.string.no_internet_connection)
        showErrorSnack(noConnectionErrorMessage, Snackbar.LENGTH_INDEFINITE)
    }
}
