/*
 * Runs a search screen: it reads the search mode from the arguments, sends typed text to
 * SearchViewModel and shows the results in a SearchAdapter, which calls back into this fragment
 * when an item is tapped. Album and artist taps push new fragments through navigationListener, and
 * a cut tap stops the player and opens CutActivity. Playing works differently by mode. Normal mode
 * opens the player right away. Smart mode stores the song and asks the ViewModel for the login
 * state. The user observer then either sets an authorized source request and opens the smart
 * player, or shows the login sheet, whose result comes back through loginSuccessful or
 * loginFailed.
 */
package galbezo.ir.app.journey.presentation.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSearchBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.SearchMode
import galbezo.ir.app.journey.domain.model.SearchResult
import galbezo.ir.app.journey.domain.model.SmartArtist
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResult
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.presentation.album.AlbumFragment
import galbezo.ir.app.journey.presentation.artist.normal.NormalArtistFragment
import galbezo.ir.app.journey.presentation.artist.smart.SmartArtistFragment
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.cut.CutActivity
import galbezo.ir.app.journey.presentation.loginandpay.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.presentation.main.OnMainActivityCallback
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.TransitionAnimation
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.hideKeyboard
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.showKeyboard

import com.android.player.BaseSongPlayerActivity
import com.android.player.SongPlayerViewModel
import com.android.player.domain.model.ASong
import com.android.player.domain.model.RequestMethod
import com.android.player.domain.model.SourceRequest
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import org.jetbrains.anko.bundleOf

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding, SearchViewModel>(), OnSearchFragmentInteractionListener,
    OnLoginResponseListener{

    override val viewModel: SearchViewModel by viewModels()
    override val layoutId: Int
        get() = R.layout.fragment_search
    override val toolBarId: Int
        get() = 0
    override var menuId: Int = 0
    override val progressBar: ProgressBar?
        get() = null
    override var title: String = "Search"
    private var query: String? = null
    private var mAdapter: SearchAdapter? = null
    private var mSearchMode = SearchMode.Normal
    private var selectedSongToPlay: Song? = null
    private var mCallback: OnMainActivityCallback? = null
    private var playerViewModel: SongPlayerViewModel? = null
    private var song: Song? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement OnMainActivityCallback throws, so mCallback
        // is set from attach until onDestroy clears it.
        mCallback = if (context is OnMainActivityCallback) context else throw ClassCastException("$context must implement OnMainActivityCallback!")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws a ClassCastException if the host activity is not a
        // BaseSongPlayerActivity.
        playerViewModel = (activity as BaseSongPlayerActivity).songPlayerViewModel
        binding?.apply {

            arguments?.apply {
                if (containsKey(SearchMode::class.java.name)) {
                    // The mode is read before the adapter is built further down, so the adapter
                    // gets the passed mode. Without the argument, the mode stays Normal.
                    mSearchMode = get(SearchMode::class.java.name) as SearchMode
                    when (mSearchMode) {
                        // Only Normal gets the normal hint. Every other mode gets the smart hint.
                        SearchMode.Normal -> searchEditText.hint = context?.getString(R.string.search_normal_hint)
                        else -> searchEditText.hint = context?.getString(R.string.search_smart_hint)
                    }
                }
            }

            searchEditText.requestFocus()
            showKeyboard(searchEditText)

            // The fragment itself is passed as the adapter's listener, so item taps reach onPlay
            // and the goto methods below.
            mAdapter = SearchAdapter(this@SearchFragment, mSearchMode)
            searchRecyclerView.adapter = mAdapter

            //Prevent click through UI
            searchHeaderContainer.setOnClickListener {
                // Do not remove
            }

            // Search bar back press click listener
            searchBackImageView.setOnClickListener {
                // The keyboard is hidden before the back press so it does not stay open over the
                // screen that is revealed.
                hideKeyboard(root)
                activity?.apply {
                    onBackPressed()
                }
            }

            // Search icon button click listener
            searchImageView.setOnClickListener {
                performSearch()
            }

            // Text edit listener
            searchEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    // The trimmed text is kept in query for the button and IME paths. This line
                    // searches on every edit with no length check, so typing "ab" queries the
                    // ViewModel here, while pressing search with "ab" does nothing.
                    query = editable.toString().trim()
                    viewModel.performSearch(query = editable.toString().trim())
                }
            })


            // Returning true consumes the IME search action. Other actions return false and keep
            // their default handling.
            searchEditText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }


            // Progress shows animationView. Success and Failure both hide it before handling the
            // result.
            viewModel.searchResult.observe(viewLifecycleOwner) {
                when (it) {
                    is UseCaseResult.Success -> {
                        val searchResult = it.data
                        // Item types are set on the result before checkEmptyData runs and before
                        // the adapter receives it.
                        searchResult.setSearchItemTypes()
                        checkEmptyData(searchResult)
                        mAdapter?.searchResult = searchResult
                        animationView.makeGone()
                    }
                    is UseCaseResult.Failure -> {
                        animationView.makeGone()
                        onErrorHappened(it.errorModel)
                    }
                    is UseCaseResult.Progress -> {
                        animationView.makeVisible()
                    }
                }
            }

            // This observer runs whenever the user LiveData emits, such as after checkLoginState
            // from onPlay. An authorized user gets a GET source request whose header carries the
            // user's token. A null or unauthorized user gets the login sheet.
            viewModel.user.observe(
                viewLifecycleOwner
            ) { user: User? ->
                if (user != null && user.isUserAuthorized()) {
                    playerViewModel?.setSourceRequest(
                        SourceRequest(
                            url = "https://api.journey.example/smart/v2/song/{id}/play/",
                            method = RequestMethod.GET,
                            requestHeader = "JWT ${user.token}"
                        )
                    )

                    song?.apply {
                       // The pending song is cleared before navigating, so a later user emission
                       // does not open the smart player again for the same tap.
                       this@SearchFragment.song = null
                       mCallback?.gotoSmartPlayerPage(this, null)
                    }
                }
                else {
                    showLoginBottomSheetDialogFragment()
                }

            }
        }
    }

    internal fun checkEmptyData(result: SearchResult) {
        // The result counts as empty only when all four lists are null or empty. One non-empty
        // list is enough to hide the empty view.
        val isEmpty: Boolean = result.tones.isNullOrEmpty()
                        && result.singer.isNullOrEmpty()
                        && result.albums.isNullOrEmpty()
                        && result.songs.isNullOrEmpty()

        binding?.apply {
            searchEmptyView?.emptyTextView?.ifTrueThenVisibleElseGone(isEmpty)
        }
    }

    override fun onPlay(song: Song, searchMode : SearchMode) {
        when (searchMode) {
            SearchMode.Normal -> {
                // Normal mode needs no login check and goes straight to the normal player with a
                // track built from the song.
                val track = song.createTrack()
                mCallback?.gotoNormalPlayerPage(track)
            }
            SearchMode.Smart -> {
                // In Smart mode, song is consumed and cleared by the user observer.
                // selectedSongToPlay is never cleared here and feeds the login analytics in
                // loginSuccessful.
                this.song = song
                selectedSongToPlay = song
                viewModel.checkLoginState()
            }
        }
    }

    override fun gotoAlbumPage(album: Album) {
        navigationListener?.apply {
            // Creating the fragment through the class's newInstance needs a public no-argument
            // constructor. The album travels in the arguments under its class name.
            val albumFragment: Fragment = AlbumFragment::class.java.newInstance()
            albumFragment.arguments = bundleOf(Album::class.java.name to album)

            navigateTo(
                fragment = albumFragment,
                tag = AlbumFragment.FRAGMENT_NAME,
                animation = TransitionAnimation.FADE,
                addToBackStack = true,
                clearBackStack = false
            )
        }
    }

    override fun gotoCutPage(song: Song) {
        // Playback is stopped before CutActivity starts. The cast throws if the Song is not an
        // ASong.
        this.playerViewModel?.stop()
        context?.let {
            CutActivity.startWithUrl(it,song as ASong)
        }
    }

    override fun gotoNormalArtistPage(item: SmartArtist) {
        navigationListener?.apply {

            val artistFragment: Fragment = NormalArtistFragment::class.java.newInstance()
            // The artist is stored under SmartArtist's class name, the same key the smart artist
            // page below uses.
            artistFragment.arguments = bundleOf(SmartArtist::class.java.name to item)

            navigateTo(
                fragment = artistFragment,
                tag =  NormalArtistFragment.FRAGMENT_NAME,
                animation = TransitionAnimation.FADE,
                addToBackStack = true,
                clearBackStack = false
            )
        }
    }

    override fun gotoSmartArtistPage(artist: SmartArtist) {
        navigationListener?.apply {

            val artistFragment: Fragment = SmartArtistFragment::class.java.newInstance()
            artistFragment.arguments = bundleOf(SmartArtist::class.java.name to artist)

            navigateTo(
                fragment = artistFragment,
                tag = SmartArtistFragment.FRAGMENT_NAME,
                animation = TransitionAnimation.FADE,
                addToBackStack = true,
                clearBackStack = false
            )
        }
    }

    /**
     * A search from the icon or the IME needs a trimmed query of at least 3 characters: "abc"
     * searches and logs the mode and query, while "ab" or a null query (nothing typed yet) is
     * ignored.
     */
    private fun performSearch() {
        binding?.apply {
            query?.let { query ->
                if ((query.isNotEmpty()) && (query.length >= 3)) {
                    hideKeyboard(searchEditText)
                    eventsTracker.onSearch("${mSearchMode}",query)
                    viewModel.performSearch(query)
                }
            }
        }
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // UNAUTHORIZED opens the login sheet instead of showing a message. Every other status
        // shows a red snackbar with the error message, or "Error!" when there is none.
        val errorStatus: ErrorModel.ErrorStatus? = apiError.errorStatus
        when (errorStatus) {
            ErrorModel.ErrorStatus.UNAUTHORIZED -> {
                showLoginBottomSheetDialogFragment()
            }
            else -> {
                context?.let { context ->
                    binding?.apply {
                        root?.also {
                            CustomSnackBar.make(
                                view = it,
                                message = apiError.getErrorMessage() ?: "Error!",
                                duration = Snackbar.LENGTH_LONG,
                                action = null,
                                iconId = R.drawable.ic_error_vector,
                                tintColor = ContextCompat.getColor(context, R.color.red)
                            )?.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * The no-connection snackbar uses an indefinite duration, so it stays on screen until it is
     * dismissed or replaced.
     */
    override fun onNoNetworkConnection() {
        context?.let { context ->
            binding?.apply {
                root?.also {
                    CustomSnackBar.make(
                        view = it,
                        message = getString(R.string.no_internet_connection),
                        duration = Snackbar.LENGTH_INDEFINITE,
                        action = null,
                        iconId = R.drawable.ic_error_vector,
                        tintColor = ContextCompat.getColor(context, R.color.red)
                    )?.show()
                }
            }
        }
    }

    private fun showLoginBottomSheetDialogFragment() {
        val dialogFragment = LoginBottomSheetDialogFragment()
        // Setting the callback routes the sheet's result to loginSuccessful or loginFailed. The
        // sheet is shown on childFragmentManager under its own tag.
        dialogFragment.onLoginCallback = this
        NavigationManager.showBottomSheetDialogFragment(
            childFragmentManager,
            dialogFragment,
            LoginBottomSheetDialogFragment.FRAGMENT_NAME
        )
    }

    override fun loginSuccessful() {
        activity?.also {
            // When no song was selected, such as a login started from an UNAUTHORIZED error, the
            // event is logged with id 0 and an empty name.
            val songId: Int = selectedSongToPlay?.songId ?: 0
            val songName: String = selectedSongToPlay?.subtitle ?: ""
            eventsTracker.onLogin(it, "play", SEARCH_PAGE, songId, songName)
        }
        context?.let { context ->
            binding?.apply {
                root?.also {
                    CustomSnackBar.make(
                        view = it,
                        message = getString(R.string.success_login),
                        duration = Snackbar.LENGTH_LONG,
                        action = null,
                        iconId = R.drawable.ic_success_tick_vector,
                        tintColor = ContextCompat.getColor(context, R.color.green)
                    )?.show()
                }
            }
        }
    }

    override fun loginFailed() {
        context?.let { context ->
            binding?.apply {
                root?.also {
                    CustomSnackBar.make(
                        view = it,
                        message = getString(R.string.error_failed_login),
                        duration = Snackbar.LENGTH_LONG,
                        action = null,
                        iconId = R.drawable.ic_error_vector,
                        tintColor = ContextCompat.getColor(context, R.color.red)
                    )?.show()
                }
            }
        }
    }

    override fun onDestroyView() {
        // The adapter is dropped along with the view and rebuilt in onViewCreated.
        mAdapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The callback is released in onDestroy, not when the view is destroyed, so it outlives
        // view recreation.
        mCallback = null
        super.onDestroy()
    }

    companion object {
        /**
         * FRAGMENT_NAME is the class's simple name, for use as this fragment's tag. SEARCH_PAGE
         * names this screen in the login event.
         */
        val FRAGMENT_NAME = SearchFragment::class.java.simpleName
        private const val SEARCH_PAGE: String = "SearchPage"
    }
}
