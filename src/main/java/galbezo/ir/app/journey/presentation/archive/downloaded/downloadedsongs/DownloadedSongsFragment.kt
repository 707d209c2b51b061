/*
 * Shows the current user's downloaded songs as a list and sends each item action to the shared
 * player. After the view is created, it asks the view model for the user id. Each id that arrives
 * loads that user's downloads from the download manager, maps them to Song objects and hands them
 * to the adapter, which calls back through SongListCallback. Play and toggle go to the
 * activity-scoped player view model. Removal updates the adapter and the download manager using
 * the stored user id.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded.downloadedsongs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSimpleListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.singer.Singer
import galbezo.ir.app.journey.presentation.archive.downloaded.DownloadedViewModel
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.songlist.SongListCallback
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.parentNavController
import com.android.downloader.MyDownloadManager
import com.android.downloader.domain.model.DownloadType
import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DownloadedSongsFragment : Hilt_DownloadedSongsFragment<DownloadedViewModel, FragmentSimpleListBinding>(),
    SongListCallback {

    companion object {
        val TAG: String = DownloadedSongsFragment::class.java.name
        val FRAGMENT_NAME = "DownloadedSongsFragment"
    }

    @Inject
    lateinit var downloadManager: MyDownloadManager

    private var mAdapter: DownloadedSongsAdapter? = null
    /**
     * Set only by the userId observer, so it stays null until the first emission and removal does
     * nothing before then.
     */
    private var userId: Int? = null

    override val viewModel: DownloadedViewModel by viewModels()
    /**
     * Scoped to the activity, so this screen drives the same player instance the activity and its
     * other fragments share.
     */
    private val playerViewModel: SongPlayerViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            containerHeader.makeGone()
            tvEmpty.text = getString(R.string.empty_downloaded_songs)
            viewModel.apply {
                val pAdapter = DownloadedSongsAdapter(this@DownloadedSongsFragment)
                rvList.layoutManager = LinearLayoutManager(context)
                (rvList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                rvList.setHasFixedSize(true)
                rvList.adapter = pAdapter
                mAdapter = pAdapter
                getUserId()
                // Every emission reloads the downloads for that id and replaces the adapter's
                // whole list instead of patching it.
                userId.observe(viewLifecycleOwner) { uId ->
                    this@DownloadedSongsFragment.userId = uId
                    val songs = downloadManager.getDownloadedSongs(uId)
                    tvEmpty.ifTrueThenVisibleElseGone(songs.isEmpty())
                    animationView.makeGone()
                    // Both avatar fields take productAvatar, and only the singer's name is filled
                    // in from the download record.
                    mAdapter?.songList = songs.map {
                        Song(
                            id = it.productId,
                            name = it.productName,
                            avatar = it.productAvatar,
                            featureAvatar = it.productAvatar,
                            singer = Singer(name = it.productSinger)
                        )
                    }
                }
            }
        }
    }

    override fun onDownloadSongClicked(song: Song) {
        /*Do Nothing*/
    }

    override fun onSongItemClicked(song: Song, songList: List<Song>, index: Int) {
        // Logs the list position, the subtitle (empty when null) and the Music download type
        // before starting playback of the whole list from this song.
        eventHandler.onArchiveDownloadItemClick(index, song.subtitle.orEmpty(), song.songId.toString(), DownloadType.Music.name)
        playerViewModel.playSongWithList(songList, song)
    }

    override fun onToggleSongClicked(song: Song, songList: List<Song>, index: Int) {
        // When the player's current song differs from the tapped one, that song is started with
        // its list; otherwise the current playback is only toggled.
        if (playerViewModel.getSong()?.songId != song.id) {

            eventHandler.onArchiveDownloadItemClick(index, song.subtitle.orEmpty(), song.songId.toString(), DownloadType.Music.name)
            playerViewModel.playSongWithList(songList, song)
        } else {
            playerViewModel.toggle()
        }
    }

    override fun addToPlaylistClicked(song: Song) {
        showSelectPlaylistBottomSheet(song)
    }

    override fun addToCurrentListClicked(song: Song) {
        playerViewModel.addToCurrentList(song)
    }

    override fun onRemoveDownloadClicked(song: Song) {
        if (userId != null) {
            userId?.let {
                // The item is removed from the adapter before the empty check below, so that check
                // sees the shortened list.
                mAdapter?.onItemRemoved(song)
                downloadManager.removeSingleSong(song.songId, it)
                binding?.tvEmpty?.ifTrueThenVisibleElseGone(mAdapter?.songList?.isEmpty() == true)
            }
        }
    }

    private fun showSelectPlaylistBottomSheet(song: Song) {
        // Navigates on the controller of the main host; when none is found, the safe call skips
        // the navigation.
        parentNavController(R.id.main_nav_host)?.navigate(
            MainGraphDirections.actionGlobalSelectPlaylistDialog(song)
        )
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        showErrorSnack(apiError.getErrorMessage())
    }

    override fun onNoNetworkConnection() {
        // The indefinite length keeps the no-connection message on screen until it is dismissed.
        showErrorSnack(getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE)
    }
}
