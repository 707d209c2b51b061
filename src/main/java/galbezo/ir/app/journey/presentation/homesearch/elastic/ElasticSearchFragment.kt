/*
 * Shows recommended-tab search results for keys published by the activity-scoped SearchViewModel.
 * Each key goes from updatedSearchKey into this fragment's own view model via performSearch, and
 * the results come back through elasticData. That result stream feeds the adapter and the
 * empty-state text, and it fires search analytics. Every click callback logs an event, saves the
 * current query to search history, and navigates through the parent nav controller only when the
 * item has an id. The last query and its history flag are kept in fields so that the click
 * handlers can report them.
 */
package galbezo.ir.app.journey.presentation.homesearch.elastic

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentElasticSearchBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.search.ElasticSearchItem
import galbezo.ir.app.journey.presentation.homesearch.search.SearchTab
import galbezo.ir.app.journey.presentation.homesearch.search.SearchViewModel
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.parentNavController
import galbezo.ir.app.journey.util.eventhandler.AlbumSourceLocation
import galbezo.ir.app.journey.util.eventhandler.PlaylistSourceLocation
import galbezo.ir.app.journey.util.eventhandler.SingerSourceLocation
import galbezo.ir.app.journey.util.eventhandler.VideoSourceLocation
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ElasticSearchFragment :
    Hilt_ElasticSearchFragment<ElasticSearchViewModel, FragmentElasticSearchBinding>(),
    ElasticSearchCallback {

    companion object {
        val FRAGMENT_NAME = "ElasticSearchFragment"
    }

    override val viewModel: ElasticSearchViewModel by viewModels()
    private val searchViewModel: SearchViewModel by activityViewModels()
    /**
     * Set in onViewCreated and set to null in onDestroyView, so a new adapter is built each time
     * the view is recreated.
     */
    private var mAdapter: ElasticSearchAdapter? = null
    /**
     * Holds the query of the latest elasticData emission. It is null until the first one, and the
     * click handlers report that null as an empty string through orEmpty.
     */
    private var mQuery: String? = null
    /**
     * Copied from each emission's isFromHistory and turned into the "History" or "Input" source
     * label for click events.
     */
    private var isHistorySearch: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The two-argument Html.fromHtml with a mode flag exists only from API 24, so older
            // devices use the single-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvEmpty.text = Html.fromHtml(
                    getString(R.string.empty_search_result_text),
                    Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                tvEmpty.text = Html.fromHtml(getString(R.string.empty_search_result_text))
            }
            mAdapter = ElasticSearchAdapter(this@ElasticSearchFragment)
            rvSearch.adapter = mAdapter
            // Any vertical movement, down or up, reports a scroll to the shared view model. When
            // dy is 0, as in a purely horizontal scroll, nothing is reported.
            rvSearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (dy > 0)
                        searchViewModel.searchScrolled() // Scrolling down
                    else if (dy < 0) searchViewModel.searchScrolled() // Scrolling up
                }
            })
            // The loading animation is shown only while the view model reports that loading is in
            // progress.
            viewModel.isLoadingData.observe(viewLifecycleOwner, { isLoading ->

                animationView.ifTrueThenVisibleElseGone(isLoading)
            })
            // onSearch is logged only when the query changes. The first emission always logs
            // because mQuery starts as null. If "abc" arrives twice in a row, only the first
            // emission logs.
            viewModel.elasticData.observe(viewLifecycleOwner, { data ->
                if (mQuery != data.query) {
                    eventHandler.onSearch(data.query, SearchTab.RECOMMENDED.tabTitle)
                }
                mQuery = data.query
                isHistorySearch = data.isFromHistory
                // An empty result logs a no-result event and shows tvEmpty. The empty list is
                // still handed to the adapter, which clears any previous rows.
                data.getElasticData().also {
                    if (it.isEmpty()) {
                        eventHandler.onSearchNoResult(data.query)
                    }
                    tvEmpty.ifTrueThenVisibleElseGone(it.isEmpty())
                    mAdapter?.elasticData = it
                }
            })
            // The pair's first and second values are passed unchanged as the two arguments of
            // performSearch.
            searchViewModel.updatedSearchKey.observe(viewLifecycleOwner, {
                viewModel.performSearch(it.first, it.second)
            })
        }
    }

    /**
     * The id and source name go through string templates, so a null id or source is reported as
     * the text "null". The content type is a fixed string that differs per callback.
     */
    override fun onPlaylistClicked(item: ElasticSearchItem, index: Int) {
        eventHandler.onSearchResultClick(
            mQuery.orEmpty(), SearchTab.RECOMMENDED.tabTitle,
            "${item.id}", "${item.source?.name}", "PLAYLIST", index,
            if (isHistorySearch) "History" else "Input"
        )
        viewModel.addSearchHistory(mQuery.orEmpty())

        // The id is converted with toInt before navigating. If the id is null, or
        // parentNavController returns null, the click still logs and saves history but does not
        // navigate.
        item.id?.also {
            parentNavController(R.id.main_nav_host)?.navigate(
                MainGraphDirections.actionGlobalPlaylistDetailFragment(
                    it.toInt(),
                    "${item.source?.name}",
                    PlaylistSourceLocation.ElasticSearch
                )
            )
        }
    }

    override fun onAlbumClicked(item: ElasticSearchItem, index: Int) {
        eventHandler.onSearchResultClick(
            mQuery.orEmpty(), SearchTab.RECOMMENDED.tabTitle,
            "${item.id}", "${item.source?.name}", "ALBUM", index,
            if (isHistorySearch) "History" else "Input"
        )
        viewModel.addSearchHistory(mQuery.orEmpty())

        item.id?.also {
            parentNavController(R.id.main_nav_host)?.navigate(
                MainGraphDirections.actionGlobalAlbumFragment(it.toInt(), AlbumSourceLocation.ElasticSearch)
            )
        }
    }

    override fun onVideoClicked(item: ElasticSearchItem, index: Int) {
        eventHandler.onSearchResultClick(
            mQuery.orEmpty(), SearchTab.RECOMMENDED.tabTitle,
            "${item.id}", "${item.source?.name}", "VIDEO", index,
            if (isHistorySearch) "History" else "Input"
        )
        viewModel.addSearchHistory(mQuery.orEmpty())
        item.id?.also {
            parentNavController(R.id.main_nav_host)?.navigate(
                MainGraphDirections.actionGlobalVideoDetail(
                    it.toInt(),
                    VideoSourceLocation.ElasticSearch
                )
            )
        }
    }

    override fun onSingerClicked(item: ElasticSearchItem, index: Int) {
        eventHandler.onSearchResultClick(
            mQuery.orEmpty(), SearchTab.RECOMMENDED.tabTitle,
            "${item.id}", "${item.source?.name}", "SINGER", index,
            if (isHistorySearch) "History" else "Input"
        )
        viewModel.addSearchHistory(mQuery.orEmpty())
        // Unlike the playlist callback, a missing source name becomes an empty string here rather
        // than the text "null".
        item.id?.also {
            parentNavController(R.id.main_nav_host)?.navigate(
                MainGraphDirections.actionGlobalSingerFragment(
                    it.toInt(), item.source?.name ?: "",
                    SingerSourceLocation.ElasticSearch
                )
            )
        }

    }

    override fun onPlaySongClicked(item: ElasticSearchItem, index: Int) {
        eventHandler.onSearchResultClick(
            mQuery.orEmpty(), SearchTab.RECOMMENDED.tabTitle,
            "${item.id}", "${item.source?.name}", "SONG", index,
            if (isHistorySearch) "History" else "Input"
        )
        viewModel.addSearchHistory(mQuery.orEmpty())

        item.id?.also {
            parentNavController(R.id.main_nav_host)?.navigate(
                MainGraphDirections.actionGlobalMusicPlayerDialogFragment(it.toInt())
            )
        }
    }

    /**
     * The when has only an else branch, so every error status shows a snackbar with the model's
     * message.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        when (apiError.errorStatus) {
            else -> showErrorSnack(apiError.getErrorMessage())
        }
    }

    /**
     * LENGTH_INDEFINITE keeps the no-connection snackbar on screen until it is dismissed or
     * replaced.
     */
    override fun onNoNetworkConnection() {
        showErrorSnack(getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE)
    }

    override fun onDestroyView() {
        // The adapter reference is dropped before the view is torn down, and the next
        // onViewCreated builds a fresh one.
        mAdapter = null
        super.onDestroyView()
    }
}
