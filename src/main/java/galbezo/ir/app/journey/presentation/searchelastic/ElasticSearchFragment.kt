/*
 * Drives a search screen: each edit to the search field stores the trimmed text and asks the view
 * model to search, while the search icon or keyboard action also tracks the search, but only for
 * three or more characters. Results come back through the view model's searchResult stream, are
 * typed, checked for emptiness and handed to ElasticMainAdapter, which calls back into this
 * fragment for "show all", item and play clicks. Playing a song is a two-step flow: the clicked
 * item is stored, the view model checks login, and the user stream then either opens the login
 * sheet or sets the player's request source and opens the player for that item.
 */
package galbezo.ir.app.journey.presentation.searchelastic

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.ElasticSearchItem
import galbezo.ir.app.journey.domain.model.ElasticSearchMain
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResult
import galbezo.ir.app.journey.presentation.album.AlbumFragment
import galbezo.ir.app.journey.presentation.artist.smart.SmartArtistFragment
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
import com.android.player.domain.model.RequestMethod
import com.android.player.domain.model.SourceRequest
import com.google.android.material.snackbar.BaseTransientBottomBar
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.bundleOf

@AndroidEntryPoint
class ElasticSearchFragment : Hilt_ElasticSearchFragment(), OnElasticSearchInteractionListener,
    OnLoginResponseListener {

    override val toolBarId: Int = 0
    override val progressBar: ProgressBar? = null

    override var title: String = "Elastic Search"

    override val viewModel: ElasticSearchViewModel by viewModels()
    override val layoutId: Int = R.layout.fragment_elastic_search

    /**
     * Set in onAttach and cleared in onDestroy, so it is non-null between those callbacks.
     */
    private var mCallback: OnMainActivityCallback? = null
    private var playerViewModel: SongPlayerViewModel? = null
    private var mAdapter: ElasticMainAdapter? = null
    /**
     * Trimmed text of the search field, updated on every edit; read by performSearch and passed on
     * by onShowAll, and null until the first edit.
     */
    private var query: String? = null
    /**
     * Set by onPlaySongClicked and read when the user stream emits and on login success. It is not
     * cleared after navigation, so a later authorized user emission opens the player for the same
     * item again.
     */
    private var selectedItem: ElasticSearchItem? = null

    companion object {
        val FRAGMENT_NAME: String = ElasticSearchFragment::class.java.simpleName
        /**
         * Page label sent with the login event in loginSuccessful.
         */
        private const val ELASTIC_PAGE = "ElasticSearchPage"
    }

    override var menuId: Int = 0

    /**
     * Fails fast with ClassCastException when the host does not implement OnMainActivityCallback,
     * so later player navigation can rely on the callback.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnMainActivityCallback) {
            mCallback = context
        } else
            throw ClassCastException("$context must implement OnMainActivityCallback!")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes the host is a BaseSongPlayerActivity; any other host makes this cast throw.
        playerViewModel = (activity as BaseSongPlayerActivity).songPlayerViewModel
        binding?.apply {
            elasticViewModel = viewModel
            etSearch.requestFocus()
            etSearch.showKeyboard()

            // The adapter keeps this fragment as its listener, which is why onDestroyView drops
            // it.
            mAdapter = ElasticMainAdapter(this@ElasticSearchFragment)
            rvSearch.adapter = mAdapter

            // An empty listener makes the header clickable, so taps on it are consumed instead of
            // reaching views underneath.
            containerHeader.setOnClickListener { }
            ivBack.setOnClickListener {
                root.hideKeyboard()
                activity?.onBackPressed()
            }

            ivSearch.setOnClickListener { performSearch() }

            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                // Searches on every change with no minimum length, unlike performSearch; typing
                // "ab " stores "ab" and still asks the view model to search.
                override fun afterTextChanged(p0: Editable?) {
                    query = p0.toString().trim()
                    viewModel.performSearch(p0.toString().trim())
                }
            })

            // Returns true only for the search action, consuming it; other actions return false
            // and keep their default handling.
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch()
                    true
                } else false
            }

            viewModel.searchResult.observe(viewLifecycleOwner, { result ->
                when (result) {
                    is UseCaseResult.Success -> {
                        // Runs before the empty check and before the adapter is given the data, so
                        // both see the data after this call.
                        result.data.setSearchItemTypes()
                        checkEmptyData(result.data)
                        mAdapter?.elasticData = result.data
                        animationView.makeGone()
                    }
                    is UseCaseResult.Failure -> {
                        animationView.makeGone()
                        this@ElasticSearchFragment.onErrorHappened(result.errorModel)
                    }
                    is UseCaseResult.Progress -> animationView.makeVisible()
                }
            })

            // A null or unauthorized user opens the login sheet; otherwise the player is given a
            // GET source whose URL keeps an {id} placeholder and whose token is sent as "JWT
            // <token>", and only then is the pending item opened. A null item id opens id 0.
            viewModel.user.observe(viewLifecycleOwner, { user ->
                if (user == null || !user.isUserAuthorized())
                    showLoginBottomSheetDialogFragment()
                else {
                    playerViewModel?.setSourceRequest(SourceRequest(
                        url = "https://api.app.example/smart/v2/song/{id}/play/",
                        method = RequestMethod.GET,
                        tokenStr = "JWT ${user.token}"
                    ))
                    selectedItem?.let {
                        mCallback?.gotoSmartPlayerPage(it.id?.toInt() ?: 0, null)
                    }
                }
            })
        }
    }

    /**
     * The empty message shows only when songs, singers and albums are all null or empty; with no
     * songs, null singers and one album it stays hidden.
     */
    private fun checkEmptyData(result: ElasticSearchMain) {
        val hasEmptyData: Boolean = result.elasticSong.isNullOrEmpty() &&
                result.elasticSinger.isNullOrEmpty() &&
                result.elasticAlbum.isNullOrEmpty()
        binding?.emptyView?.emptyTextView?.ifTrueThenVisibleElseGone(hasEmptyData)
    }

    /**
     * Opens the full list for one index with the current query, which is null if nothing was typed
     * yet.
     */
    override fun onShowAll(index: String) {
        navigationListener?.navigateTo(
            fragment = ElasticItemListFragment().apply {
                arguments = bundleOf(
                    "key_extra_elastic_index" to index,
                    "key_extra_elastic_query" to query
                )
            },
            fragmentTag = ElasticItemListFragment.FRAGMENT_NAME,
            transitionAnimation = TransitionAnimation.FADE,
            addToBackStack = true,
            false
        )
    }

    /**
     * Only album and singer indexes navigate, each passing the id as an Int with 0 when it is
     * null; any other index does nothing here.
     */
    override fun onItemClicked(item: ElasticSearchItem) {
        val index = item.index
        if (index == ElasticSearchMain.ElasticItemType.ALBUM.indexName) {
            navigationListener?.navigateTo(
                fragment = AlbumFragment().apply {
                    arguments = bundleOf("key_album_id" to (item.id?.toInt() ?: 0))
                },
                fragmentTag = AlbumFragment.FRAGMENT_NAME,
                transitionAnimation = TransitionAnimation.FADE,
                addToBackStack = true,
                false
            )
        } else if (index == ElasticSearchMain.ElasticItemType.SINGER.indexName) {
            navigationListener?.navigateTo(
                fragment = SmartArtistFragment().apply {
                    arguments = bundleOf("KEY_ARTIST_ID" to (item.id?.toInt() ?: 0))
                },
                fragmentTag = SmartArtistFragment.FRAGMENT_NAME,
                transitionAnimation = TransitionAnimation.FADE,
                addToBackStack = true,
                false
            )
        }
    }

    /**
     * The answer arrives asynchronously through the user observer set up in onViewCreated, which
     * reads selectedItem.
     */
    override fun onPlaySongClicked(item: ElasticSearchItem) {
        selectedItem = item
        viewModel.checkLoginState()
    }

    private fun performSearch() = binding?.apply {
        // Needs at least three characters after trimming: "ab" does nothing, while "abc" hides the
        // keyboard, logs a search event and asks the view model to search.
        if (!query.isNullOrEmpty() && (query?.length ?: 0) >= 3) {
            etSearch.hideKeyboard()
            eventsTracker.onSearch("elastic_search", query ?: "")
            viewModel.performSearch(query ?: "")
        }
    }

    /**
     * An unauthorized error is handled by asking for login rather than showing a message; other
     * errors show a long snackbar with the error's message, or "Error!" when there is none.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.UNAUTHORIZED -> showLoginBottomSheetDialogFragment()
            else -> context?.let {
                binding?.root?.let { root ->
                    CustomSnackBar.make(
                        parent = root,
                        message = apiError.getErrorMessage() ?: "Error!",
                        duration = BaseTransientBottomBar.LENGTH_LONG,
                        null,
                        errorIconRes = R.drawable.ic_error_vector,
                        iconTint = ContextCompat.getColor(it, R.color.red)
                    )?.show()
                }
            }
        }
    }

    /**
     * Uses an indefinite snackbar, so the notice stays until it is dismissed or replaced.
     */
    override fun onNoNetworkConnection() {
        context?.let {
            binding?.root?.let { root ->
                CustomSnackBar.make(
                    parent = root,
                    message = getString(R.string.no_internet_connection),
                    duration = BaseTransientBottomBar.LENGTH_INDEFINITE,
                    null,
                    errorIconRes = R.drawable.ic_error_vector,
                    iconTint = ContextCompat.getColor(it, R.color.red)
                )?.show()
            }
        }
    }

    /**
     * Shown through the child fragment manager with this fragment as its callback, so
     * loginSuccessful and loginFailed are delivered here.
     */
    private fun showLoginBottomSheetDialogFragment() {
        NavigationManager.showBottomSheetDialogFragment(
            fragmentManager = childFragmentManager,
            dialogFragment = LoginBottomSheetDialogFragment().apply {
                onLoginCallback = this@ElasticSearchFragment
            },
            fragmentName = LoginBottomSheetDialogFragment.FRAGMENT_NAME
        )
    }

    /**
     * Logs the login against the pending item, using id 0 and an empty source name when no item is
     * selected, then shows a success snackbar; this method does not itself start playback.
     */
    override fun loginSuccessful() {
        activity?.let { activity ->
            eventsTracker.onLogin(activity,
                "play",
                ELASTIC_PAGE,
                selectedItem?.id?.toInt() ?: 0,
                selectedItem?.source?.name ?: ""
            )

        }
        context?.let {
            binding?.root?.let { root ->
                CustomSnackBar.make(
                    parent = root,
                    message = getString(R.string.success_login),
                    duration = BaseTransientBottomBar.LENGTH_LONG,
                    null,
                    errorIconRes = R.drawable.ic_success_tick_vector,
                    iconTint = ContextCompat.getColor(it, R.color.green)
                )?.show()
            }
        }
    }

    override fun loginFailed() {
        context?.let {
            binding?.root?.let { root ->
                CustomSnackBar.make(
                    parent = root,
                    message = getString(R.string.error_failed_login),
                    duration = BaseTransientBottomBar.LENGTH_LONG,
                    null,
                    errorIconRes = R.drawable.ic_error_vector,
                    iconTint = ContextCompat.getColor(it, R.color.red)
                )?.show()
            }
        }
    }

    /**
     * Drops the adapter with the view, since it holds this fragment as its listener.
     */
    override fun onDestroyView() {
        mAdapter = null
        super.onDestroyView()
    }

    /**
     * Clears the callback taken in onAttach.
     */
    override fun onDestroy() {
        mCallback = null
        super.onDestroy()
    }
}
