/*
 * Shows the detail screen for one search category, whose id comes from the navigation arguments.
 * The data is requested once when the fragment is created. Each new view then builds two adapters
 * and observes the view model's loading flag and category data to fill the header and both lists.
 * The adapters report clicks back through CategoryDetailCallback, which either navigates or drives
 * the activity-wide song player. Errors and lost connectivity surface as snackbars.
 */
package galbezo.ir.app.journey.presentation.homesearch.categorydetail

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentCategoryDetailBinding
import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.playlist.Playlist
import galbezo.ir.app.journey.domain.model.search.SearchCategory
import galbezo.ir.app.journey.domain.model.search.SearchCategoryItem
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.singer.Singer
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.eventhandler.AlbumSourceLocation
import galbezo.ir.app.journey.util.eventhandler.SingerSourceLocation
import galbezo.ir.app.journey.util.eventhandler.VideoSourceLocation

import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryDetailFragment :
    Hilt_CategoryDetailFragment<CategoryDetailViewModel, FragmentCategoryDetailBinding>(),
    CategoryDetailCallback {


    companion object {
        val TAG: String = CategoryDetailFragment::class.java.name
        val FRAGMENT_NAME: String = "CategoryDetailFragment"
    }

    /**
     * Scoped to this fragment, so the loaded data outlives view recreation while the fragment
     * stays on the back stack.
     */
    override val viewModel: CategoryDetailViewModel by viewModels()
    /**
     * Shared with the activity, so stopping or starting playback here affects the same player as
     * every other screen.
     */
    private val playerViewModel: SongPlayerViewModel by activityViewModels()
    private val args: CategoryDetailFragmentArgs by navArgs()

    /**
     * Both adapters are kept only while a view exists; they are created in onViewCreated and
     * cleared in onDestroyView.
     */
    var mCategoryAdapter: CategoryTabAdapter? = null
    var mDetailAdapter: CategoryDetailAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so returning from the back stack rebuilds
        // the view without fetching again. The LiveData observers then receive the last stored
        // value.
        viewModel.getCategoryDetailData(args.categoryId)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding is null, no adapters, listeners or observers are set up.
        binding?.apply {
            // Initialize the adapters
            val detailAdapter = CategoryDetailAdapter(items = arrayListOf(), this@CategoryDetailFragment)
            rvCategoryDetail.adapter = detailAdapter
            mDetailAdapter = detailAdapter
            val categoryAdapter = CategoryTabAdapter(listener = this@CategoryDetailFragment)
            rvCategoryList.adapter = categoryAdapter
            mCategoryAdapter = categoryAdapter

            // Set back button click listener
            ivBack.setSafeOnClickListener {
                findNavController().popBackStack()
            }

            // Observe loading state
            viewModel.isLoadingData.observe(viewLifecycleOwner) { isLoading ->
                animationView.ifTrueThenVisibleElseGone(isLoading)
            }

            // Observe Category Home data
            viewModel.categoryHome.observe(viewLifecycleOwner) {  data ->
                tvCategoryName.text = data.categoryDetail.category?.name ?: ""
                // A missing category leaves the name blank and passes a null avatar to loadImage.
                ivCategoryImage.loadImage(data.categoryDetail.category?.avatar,R.color.taupeGray)

                // Update detail adapter
                mDetailAdapter?.updateList(data.categoryDetail.items.orEmpty())

                // Update category adapter
                mCategoryAdapter?.categoryList = data.categoryList
            }
        }
    }


    /**
     * The references are dropped before super so the adapters, which hold view-bound data, do not
     * outlive the destroyed view.
     */
    override fun onDestroyView() {
        mCategoryAdapter = null
        mDetailAdapter = null
        super.onDestroyView()
    }

    /**
     * Navigation happens only when the item has an id. The screen's own categoryId travels along,
     * and a missing itemType is sent as -1.
     */
    override fun onCategoryMoreItemsClicked(searchCategoryItem: SearchCategoryItem) {
        searchCategoryItem.id?.let {
            findNavController().navigate(
                CategoryDetailFragmentDirections.actionCategoryDetailToCategoryMoreItems(
                    categoryId = args.categoryId,
                    itemId = it,
                    title = searchCategoryItem.title,
                    itemType = searchCategoryItem.itemType ?: -1,
                )
            )
        }
    }

    /**
     * The id only gates navigation; the whole SearchCategory object is passed as the argument.
     */
    override fun onSubCategoryClicked(searchCategory: SearchCategory) {
        searchCategory.id?.let {
            findNavController().navigate(
                CategoryDetailFragmentDirections.actionCategoryDetailToCategorySongs(
                    category = searchCategory,
                )
            )
        }
    }

    /**
     * A singer without an id is ignored, and a missing name is sent as an empty string.
     */
    override fun onSingerClicked(singer: Singer) {
        singer.id?.let {
            findNavController().navigate(
                MainGraphDirections.actionGlobalSingerFragment(
                    it, singer.name ?: "", SingerSourceLocation.CategoryDetail
                )
            )
        }
    }


    override fun onVideoClicked(video: Video) {
        // Playback stops before the id check, so it stops even when a missing id prevents
        // navigation.
        playerViewModel.stop()
        video.id?.let {
            findNavController().navigate(
                MainGraphDirections.actionGlobalVideoDetail(
                    it, VideoSourceLocation.CategoryDetail
                )
            )
        }
    }

    /**
     * The full list goes with the tapped song, so the player receives the surrounding songs along
     * with the chosen one.
     */
    override fun onSongClicked(songList: List<Song>, song: Song) {
        playerViewModel.playSongWithList(
            songList,song
        )
    }

    /**
     * Unlike the other handlers, album.id is passed without a null check.
     */
    override fun onAlbumClicked(album: Album) {
        findNavController().navigate(
            MainGraphDirections.actionGlobalAlbumFragment(
                albumId = album.id, source = AlbumSourceLocation.CategoryDetail
            )
        )
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        val errorStatus = apiError.errorStatus
        // The snackbar text comes from the error model's own message.
        showErrorSnack(apiError.getErrorMessage())
    }

    /**
     * An indefinite snackbar stays on screen until it is dismissed or replaced.
     */
    override fun onNoNetworkConnection() {
        showErrorSnack(
            getString(R.string.no_internet_connection),
            Snackbar.LENGTH_INDEFINITE
        )
    }

    override fun onPlaylistClicked(playlist: Playlist) {
    }

}
