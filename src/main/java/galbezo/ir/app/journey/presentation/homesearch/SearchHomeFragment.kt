/*
 * Shows the search landing screen as a scrolling list of home rows that SearchHomeViewModel loads
 * and MusicHomeAdapter draws, with taps on rows coming back here through MusicHomeCallback.
 * onCreate asks for the first page, and onViewCreated builds the list and observes the loading
 * flag and row LiveData. Scrolling near the end calls onLoadMore, which asks the view model for
 * the next page. Tap handlers mostly navigate with generated directions, passing SearchHome as the
 * source location. Song taps go to the activity-scoped player view model, and errors appear as
 * snackbars.
 */
package galbezo.ir.app.journey.presentation.homesearch

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSearchHomeBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.homemusic.MusicHomeAdapter
import galbezo.ir.app.journey.presentation.homemusic.MusicHomeCallback
import galbezo.ir.app.journey.util.eventhandler.AlbumSourceLocation
import galbezo.ir.app.journey.util.eventhandler.MoreButtonLocation
import galbezo.ir.app.journey.util.eventhandler.PlaylistSourceLocation
import galbezo.ir.app.journey.util.eventhandler.SingerSourceLocation
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.startUrlIntent
import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchHomeFragment :
    Hilt_SearchHomeFragment<SearchHomeViewModel, FragmentSearchHomeBinding>(),
    MusicHomeCallback,
    OnLoadMoreScrollCallback {

    companion object {

        /**
         * TAG follows the class's qualified name, while FRAGMENT_NAME is a fixed string, so moving
         * or renaming the class changes only TAG.
         */
        val TAG: String = SearchHomeFragment::class.java.name
        val FRAGMENT_NAME: String = "SearchHomeFragment"
    }

    override val viewModel: SearchHomeViewModel by viewModels()
    /**
     * Nullable because it is created in onViewCreated. Callbacks use safe calls, so updates before
     * then do nothing.
     */
    private var homeAdapter: MusicHomeAdapter? = null

    /**
     * Scoped to the host activity, so playback started here uses the same player state as other
     * screens in that activity.
     */
    private val playerViewModel by activityViewModels<SongPlayerViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching in onCreate runs the request once per fragment instance, not again each time
        // the view is rebuilt after returning from the back stack. The observer below redelivers
        // the held list.
        viewModel.getSearchHome()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // Starts empty and is filled by the searchHome observer. Each new view gets a new
            // adapter, refilled from the LiveData's current value.
            homeAdapter = MusicHomeAdapter(mutableListOf(), this@SearchHomeFragment)
            rvSearchHome.setHasFixedSize(true)
            (rvSearchHome.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            rvSearchHome.adapter = homeAdapter
            rvSearchHome.addOnScrollListener(OnLoadMoreScrollListener(this@SearchHomeFragment))

            containerSearch.setSafeOnClickListener {

                eventHandler.onSearchHeaderClick()

                findNavController().navigate(
                    SearchHomeFragmentDirections.actionSearchHomeToSearch()
                )
            }

            // Observers are tied to the view's lifecycle, so they stop when the view is destroyed
            // and are not stacked when it is rebuilt.
            viewModel.isLoadingData.observe(viewLifecycleOwner) { status ->
                animationView.ifTrueThenVisibleElseGone(status)
            }

            viewModel.searchHome.observe(viewLifecycleOwner) { newList ->
                homeAdapter?.updateList(newList)
            }
        }
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        apiError.errorStatus
        showErrorSnack(apiError.getErrorMessage())
    }

    override fun onNoNetworkConnection() {
        // The indefinite length keeps the offline message up until it is dismissed, unlike the
        // default length used for API errors.
        showErrorSnack(getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE)
    }

    override fun onCategoryClickEvent(categoryName: String, categoryId: String, index: Int) {
        // A category tile opens its category page.
        categoryId.toIntOrNull()?.let {
            // A numeric id such as "12" opens category 12. A non-numeric one such as "abc" fails
            // toIntOrNull, and the tap is ignored.
            findNavController().navigate(
                SearchHomeFragmentDirections.actionSearchHomeToCategoryDetail(it)
            )
        }
    }

    override fun onMoreClickEvent(
        productName: String,
        productType: String,
        rowPosition: Int,
        buttonLocation: MoreButtonLocation
    ) {
        // The more button of a singer row opens the list of all singers.
        if (viewModel.searchHome.value?.getOrNull(rowPosition)?.rowType == Home.RowType.Artist.id) {
            // rowPosition indexes the list currently held by searchHome. An out-of-range position
            // gives null from getOrNull, so nothing happens.
            findNavController().navigate(SearchHomeFragmentDirections.actionSearchHomeToMoreSingers())
        }
    }

    override fun onItemClickEvent(home: Home, adapterPosition: Int, index: Int) {
        // not implement at the moment
    }

    override fun onBannerClickEvent(itemName: String, bannerUrl: String, rowPosition: Int, index: Int) {

    }

    override fun onLoadMore(view: View) {
        viewModel.loadMoreData()
    }

    override fun goToPlaylistDetail(query: Query) {
        // Items without an id are ignored, and a missing name is passed as an empty string.
        query.id?.let {
            findNavController().navigate(
                MainGraphDirections.actionGlobalPlaylistDetailFragment(

                    it,
                    query.name ?: "",
                    PlaylistSourceLocation.SearchHome
                )
            )
        }
    }

    /**
     * Moods open the same playlist detail screen as playlists, with the same source location.
     */
    override fun goToMoodDetail(query: Query) {
        query.id?.let {
            findNavController().navigate(
                MainGraphDirections.actionGlobalPlaylistDetailFragment(

                    it,
                    query.name ?: "",
                    PlaylistSourceLocation.SearchHome
                )
            )
        }
    }

    override fun gotoSmartPlayerPage(query: Query, playlist: List<Song>?) {
        // A null playlist becomes an empty list, and the tapped query is turned into the Song to
        // start.
        playerViewModel.playSongWithList(playlist.orEmpty(), Song(query))


    }

    override fun gotoProductDetailPage(productId: Int) {
        findNavController().navigate(MainGraphDirections.actionGlobalProductDetailFragment(productId))

    }

    override fun gotoArtistPage(query: Query?) {
        // Both the query and its id must be present, otherwise the tap does nothing.
        query?.let {
            it.id?.let { id ->
                findNavController().navigate(
                    MainGraphDirections.actionGlobalSingerFragment(id, it.name ?: "", SingerSourceLocation.SearchHome)
                )
            }
        }
    }

    override fun gotoCustomUrl(customUrl: String) {
        // Empty URLs are skipped, so no intent is started without a target.
        if (customUrl.isNotEmpty())
            startUrlIntent(customUrl)
    }

    override fun gotoAlbum(query: Query) {
        query.id?.let {
            findNavController().navigate(MainGraphDirections.actionGlobalAlbumFragment( it, AlbumSourceLocation.SearchHome))
        }

    }


}
