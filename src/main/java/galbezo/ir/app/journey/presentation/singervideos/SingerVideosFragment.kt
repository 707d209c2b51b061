/*
 * Shows a singer's music videos in a two-column grid, loading the first page when the fragment is
 * created and further pages when the list is scrolled. The view model's loading and list LiveData
 * drive the progress animation and the adapter. Tapping a video stops the activity-wide player and
 * opens video detail, while errors and lost connectivity appear as snackbars. The adapter exists
 * only between onViewCreated and onDestroyView.
 */
package galbezo.ir.app.journey.presentation.singervideos

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.databinding.FragmentSimpleListBinding
import galbezo.ir.app.journey.util.eventhandler.VideoSourceLocation
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SingerVideosFragment :
    Hilt_SingerVideosFragment<SingerVideosViewModel, FragmentSimpleListBinding>(), OnLoadMoreScrollCallback,
    SingerVideosCallback {

    companion object {
        val TAG: String = SingerVideosFragment::class.java.name
        val FRAGMENT_NAME: String = "SingerVideosFragment"
    }

    private var mAdapter: SingerVideosAdapter? = null
    override val viewModel: SingerVideosViewModel by viewModels()
    /**
     * Scoped to the activity, so stop() acts on the same player other screens share.
     */
    private val playerViewModel: SongPlayerViewModel by activityViewModels()
    private val args by navArgs<SingerVideosFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here rather than in onViewCreated means a recreated view, such as after
        // returning from video detail, does not refetch; the list LiveData hands its last value to
        // the new observer.
        viewModel.loadVideoList(args.singerId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            containerHeader.makeVisible()
            tvTitle.text = getString(R.string.music_video)
            ivBack.setSafeOnClickListener {
                findNavController().popBackStack()
            }
            rvList.layoutManager =
                GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            rvList.setHasFixedSize(true)
            mAdapter = SingerVideosAdapter(this@SingerVideosFragment)
            rvList.adapter = mAdapter
            // The listener calls back into onLoadMore, which asks the view model for the next
            // page.
            rvList.addOnScrollListener(OnLoadMoreScrollListener(this@SingerVideosFragment))

            // Observe loading LiveData
            viewModel.isLoadingData.observe(viewLifecycleOwner) { isLoading ->
                animationView.ifTrueThenVisibleElseGone(isLoading)
            }

            // Observe video list LiveData
            viewModel.videoListData.observe(viewLifecycleOwner) { list ->
                mAdapter?.videoList = list
            }
        }
    }

    override fun onVideoClicked(video: Video) {
        playerViewModel.stop()
        // The player is stopped even when the video has no id, since this return comes after
        // stop().
        val id = video.id ?: return
        findNavController().navigate(
            MainGraphDirections.actionGlobalVideoDetail(
                id,
                VideoSourceLocation.SingerVideos
            )
        )
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        showErrorSnack(apiError.getErrorMessage())
    }

    override fun onNoNetworkConnection() {
        // Indefinite length keeps the message up until dismissed, unlike the error snack, which
        // uses the default length.
        showErrorSnack(getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE)
    }

    override fun onLoadMore(view: View) {
        viewModel.loadMoreVideoList()
    }

    override fun onDestroyView() {
        // Cleared so the adapter does not outlive the view; the observers are bound to
        // viewLifecycleOwner, so no list update reaches it afterwards.
        mAdapter = null
        super.onDestroyView()
    }
}
