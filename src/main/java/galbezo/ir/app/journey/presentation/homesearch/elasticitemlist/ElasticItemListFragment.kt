/*
 * Shows one category of search results (song, video, album, singer or playlist) for a query,
 * chosen by matching args.index against the ElasticItemType index names. onViewCreated starts the
 * load, builds a vertical list or a two-column grid with the one matching adapter and a load-more
 * scroll listener, then observes the loading flag and the result list. Each result emission goes
 * to the adapter that was built and is logged as a search event. Item clicks come back through the
 * callback overrides, which save the query to history, navigate through the parent nav host when
 * the item id is present, and log the click.
 */
package galbezo.ir.app.journey.presentation.homesearch.elasticitemlist

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSimpleListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.search.ElasticSearchItem
import galbezo.ir.app.journey.domain.model.search.ElasticSearchMain.ElasticItemType
import galbezo.ir.app.journey.presentation.homesearch.elastic.ElasticSearchCallback
import galbezo.ir.app.journey.presentation.homesearch.elasticitemlist.adapters.ElasticAlbumAdapter
import galbezo.ir.app.journey.presentation.homesearch.elasticitemlist.adapters.ElasticPlaylistAdapter
import galbezo.ir.app.journey.presentation.homesearch.elasticitemlist.adapters.ElasticSingerAdapter
import galbezo.ir.app.journey.presentation.homesearch.elasticitemlist.adapters.ElasticSongAdapter
import galbezo.ir.app.journey.presentation.homesearch.elasticitemlist.adapters.ElasticVideoAdapter
import galbezo.ir.app.journey.presentation.homesearch.search.SearchTab
import galbezo.ir.app.journey.util.eventhandler.AlbumSourceLocation
import galbezo.ir.app.journey.util.eventhandler.PlaylistSourceLocation
import galbezo.ir.app.journey.util.eventhandler.SingerSourceLocation
import galbezo.ir.app.journey.util.eventhandler.VideoSourceLocation
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.parentNavController
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ElasticItemListFragment : Hilt_ElasticItemListFragment<ElasticItemListViewModel, FragmentSimpleListBinding>(), ElasticSearchCallback, OnLoadMoreScrollCallback {

    companion object {
        /**
         * Not const, so it is read through a generated getter on the companion rather than inlined
         * at call sites.
         */
        val FRAGMENT_NAME = "ElasticItemListFragment"
    }

    override val viewModel: ElasticItemListViewModel by viewModels()
    /**
     * Carries query, index and isHistorySearch; index selects both the adapter and the analytics
     * tab, and query is reused by the load, the history writes and every event.
     */
    private val args: ElasticItemListFragmentArgs by navArgs()

    /**
     * At most one of these five is non-null for a given view, the one matching args.index; all are
     * cleared in onDestroyView so none outlives the view it was attached to, and a recreated view
     * builds a fresh one.
     */
    private var mSongAdapter: ElasticSongAdapter? = null
    private var mVideoAdapter: ElasticVideoAdapter? = null
    private var mAlbumAdapter: ElasticAlbumAdapter? = null
    private var mSingerAdapter: ElasticSingerAdapter? = null
    private var mPlaylistAdapter: ElasticPlaylistAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If binding is null, nothing in this block runs, including the load request.
        binding?.run {
            // Runs on every view creation, so returning to this fragment from the back stack asks
            // the view model to load again.
            viewModel.loadElasticSongList(args.query, args.index)

            val empty = getString(R.string.empty_search_result_text)
            // The two-argument Html.fromHtml exists only from API 24; compact mode separates block
            // elements with single line breaks. Older devices fall back to the one-argument
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    tvEmpty.text = Html.fromHtml(empty, Html.FROM_HTML_MODE_COMPACT)

            }else{
                tvEmpty.text = Html.fromHtml(empty)
            }

            // There is no else branch: an index matching no type leaves rvList with no layout
            // manager, adapter or scroll listener, while the observers below are still attached.
            when (args.index) {
                ElasticItemType.SONG.indexName -> {
                    // Songs use a single vertical column; the other four types use a two-column
                    // grid.
                    rvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    (rvList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                    // The fragment is passed as the adapter's callback, so taps arrive at the
                    // on...Clicked overrides below.
                    mSongAdapter = ElasticSongAdapter(this@ElasticItemListFragment).also {
                        rvList.adapter = it
                    }
                    // The listener calls back into onLoadMore, which asks the view model for the
                    // next page.
                    rvList.addOnScrollListener(OnLoadMoreScrollListener(this@ElasticItemListFragment))
                }

                ElasticItemType.VIDEO.indexName -> {
                    val gridLayout = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                    rvList.layoutManager = gridLayout
                    (rvList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                    mVideoAdapter = ElasticVideoAdapter(this@ElasticItemListFragment).also {
                        rvList.adapter = it
                    }
                    rvList.addOnScrollListener(OnLoadMoreScrollListener(this@ElasticItemListFragment))
                }

                ElasticItemType.ALBUM.indexName -> {
                    val gridLayout = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                    rvList.layoutManager = gridLayout
                    (rvList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                    mAlbumAdapter = ElasticAlbumAdapter(this@ElasticItemListFragment).also {
                        rvList.adapter = it
                    }
                    rvList.addOnScrollListener(OnLoadMoreScrollListener(this@ElasticItemListFragment))
                }

                ElasticItemType.SINGER.indexName -> {
                    val gridLayout = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                    rvList.layoutManager = gridLayout
                    (rvList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                    mSingerAdapter = ElasticSingerAdapter(this@ElasticItemListFragment).also {
                        rvList.adapter = it
                    }
                    rvList.addOnScrollListener(OnLoadMoreScrollListener(this@ElasticItemListFragment))
                }

                ElasticItemType.PLAYLIST.indexName -> {
                    val gridLayout = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                    rvList.layoutManager = gridLayout
                    (rvList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                    mPlaylistAdapter = ElasticPlaylistAdapter(this@ElasticItemListFragment).also {
                        rvList.adapter = it
                    }
                    rvList.addOnScrollListener(OnLoadMoreScrollListener(this@ElasticItemListFragment))
                }
            }

            // Both observers are bound to viewLifecycleOwner, so they stop at onDestroyView and
            // are added again when the view is recreated.
            with(viewModel) {
                isLoadingData.observe(viewLifecycleOwner) {
                    animationView.ifTrueThenVisibleElseGone(it)
                }

                // An empty list both fires the no-result event and shows tvEmpty; a non-empty list
                // hides it.
                elasticListData.observe(viewLifecycleOwner) { list ->
                    if (list.isEmpty())
                        eventHandler.onSearchNoResult(args.query)
                    tvEmpty.ifTrueThenVisibleElseGone(list.isEmpty())

                    // A search event is logged on every emission, so if the view model emits again
                    // after loadMoreItems, the same query is logged once more.
                    when(args.index){
                        ElasticItemType.SONG.indexName -> {
                            eventHandler.onSearch(args.query, SearchTab.SONG.tabTitle)
                            // The safe call matters only if the adapter was cleared or never
                            // built; otherwise the whole received list replaces the adapter's
                            // items.
                            mSongAdapter?.elasticItems = list
                        }
                        ElasticItemType.VIDEO.indexName -> {
                            eventHandler.onSearch(args.query, SearchTab.VIDEO.tabTitle)
                            mVideoAdapter?.elasticItems = list
                        }
                        ElasticItemType.ALBUM.indexName -> {
                            eventHandler.onSearch(args.query, SearchTab.ALBUM.tabTitle)
                            mAlbumAdapter?.elasticItems = list
                        }
                        ElasticItemType.SINGER.indexName -> {
                            eventHandler.onSearch(args.query, SearchTab.SINGER.tabTitle)
                            mSingerAdapter?.elasticItems = list
                        }
                        ElasticItemType.PLAYLIST.indexName -> {
                            eventHandler.onSearch(args.query, SearchTab.PLAYLIST.tabTitle)
                            mPlaylistAdapter?.elasticItems = list
                        }
                    }


                }
            }
        }
    }

    /**
     * Every click handler follows the same order: save the query to history, navigate if the id is
     * non-null, then log the click whether or not navigation happened.
     */
    override fun onPlaylistClicked(item: ElasticSearchItem, index: Int) {
        viewModel.addSearchHistory(args.query)
        // A null id skips navigation, and parentNavController returning null also skips it
        // silently.
        item.id?.toInt()?.let {
            parentNavController(R.id.main_nav_host)?.navigate(
                MainGraphDirections.actionGlobalPlaylistDetailFragment(
                    it,
                    item.source?.name.orEmpty(),
                    PlaylistSourceLocation.ElasticItemList,
                ),
            )
        }
        // item.id.toString() and source?.name.toString() produce the text "null" for missing
        // values, unlike the orEmpty used for navigation.
        eventHandler.onSearchResultClick(
            args.query,
            SearchTab.PLAYLIST.tabTitle,
            item.id.toString(),
            item.source?.name.toString(),
            "PLAYLIST",
            index,
            if (args.isHistorySearch) "History" else "Input"
        )
    }

    override fun onAlbumClicked(item: ElasticSearchItem, index: Int) {
        viewModel.addSearchHistory(args.query)
        // Only the id and a source location are passed to the album screen, with no name, unlike
        // the playlist and singer screens.
        item.id?.toInt()?.let {
            parentNavController(R.id.main_nav_host)?.navigate(
                MainGraphDirections.actionGlobalAlbumFragment(
                    albumId = it,
                    source = AlbumSourceLocation.ElasticItemList,
                ),
            )
        }
        eventHandler.onSearchResultClick(
            args.query,
            SearchTab.ALBUM.tabTitle,
            item.id.toString(),
            item.source?.name.toString(),
            "ALBUM",
            index,
            if (args.isHistorySearch) "History" else "Input"
        )
    }

    override fun onVideoClicked(item: ElasticSearchItem, index: Int) {
        viewModel.addSearchHistory(args.query)
        // Opens the video detail screen with the id and the source location only.
        item.id?.toInt()?.let {
            parentNavController(R.id.main_nav_host)?.navigate(
                MainGraphDirections.actionGlobalVideoDetail(
                    it,
                    VideoSourceLocation.ElasticItemList,
                ),
            )
        }
        eventHandler.onSearchResultClick(
            args.query,
            SearchTab.VIDEO.tabTitle,
            item.id.toString(),
            item.source?.name.toString(),
            "VIDEO",
            index,
            if (args.isHistorySearch) "History" else "Input"
        )
    }

    override fun onSingerClicked(item: ElasticSearchItem, index: Int) {
        viewModel.addSearchHistory(args.query)
        item.id?.toInt()?.let {
            // The singer name passed here is empty when source or its name is null.
            parentNavController(R.id.main_nav_host)?.navigate(
                MainGraphDirections.actionGlobalSingerFragment(
                    singerId = it,
                    singerName = item.source?.name.orEmpty(),
                    source = SingerSourceLocation.ElasticItemList,
                ),
            )
        }

        eventHandler.onSearchResultClick(
            args.query,
            SearchTab.SINGER.tabTitle,
            item.id.toString(),
            item.source?.name.toString(),
            "SINGER",
            index,
            if (args.isHistorySearch) "History" else "Input"
        )
    }

    /**
     * The song branch does not open a detail page; it opens the music player dialog with just the
     * song id.
     */
    override fun onPlaySongClicked(item: ElasticSearchItem, index: Int) {
        viewModel.addSearchHistory(args.query)
        item.id?.toInt()?.let {
            parentNavController(R.id.main_nav_host)?.navigate(
                MainGraphDirections.actionGlobalMusicPlayerDialogFragment(it),
            )
        }
        eventHandler.onSearchResultClick(
            args.query,
            SearchTab.SONG.tabTitle,
            item.id.toString(),
            item.source?.name.toString(),
            "SONG",
            index,
            if (args.isHistorySearch) "History" else "Input"
        )
    }

    /**
     * Reports the message from the error model through the shared snackbar helper, using that
     * helper's default duration.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        apiError.errorStatus

        showErrorSnack(apiError.getErrorMessage())
    }

    override fun onNoNetworkConnection() {
        // The no-connection snackbar is indefinite, so it stays until it is dismissed or replaced.
        showErrorSnack(getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE)
    }

    /**
     * The scrolled view is not used; paging state lives in the view model.
     */
    override fun onLoadMore(view: View) {
        viewModel.loadMoreItems()
    }

    /**
     * The adapters are cleared before super so the references are gone by the time the base class
     * tears the view down.
     */
    override fun onDestroyView() {
        mSongAdapter = null
        mAlbumAdapter = null
        mVideoAdapter = null
        mSingerAdapter = null
        mPlaylistAdapter = null
        super.onDestroyView()
    }
}
