/*
 * Shows one artist's paged track list and connects its rows to the shared song player. In
 * onActivityCreated it binds the view model, wires a TracksAdapter and a load-more scroll
 * listener, and reads a SmartArtist from the arguments to fill the header and start the first
 * fetch. It then observes relatedTracks to feed the adapter, and observes the host activity's
 * SongPlayerViewModel so rows track the current song's visibility and playing state. The host must
 * implement OnMainActivityCallback, checked in onAttach, and must be a BaseSongPlayerActivity,
 * cast in onActivityCreated.
 */
package galbezo.ir.app.journey.presentation.artist.normal

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentDetailNormalArtistBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.SmartArtist
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.main.OnMainActivityCallback
import galbezo.ir.app.journey.presentation.tracklist.OnTrackInteractionListener
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import com.android.player.BaseSongPlayerActivity
import com.android.player.SongPlayerViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NormalArtistFragment : Hilt_NormalArtistFragment<FragmentDetailNormalArtistBinding, NormalArtistViewModel>(),
    OnTrackInteractionListener, OnLoadMoreScrollCallback {

    override var title: String = "Normal Artist"

    override val toolBarId: Int = 0

    override val progressBar: ProgressBar? = null

    override val layoutId: Int = R.layout.fragment_detail_normal_artist

    /**
     * viewModels() scopes the view model to this fragment, so it and its loaded tracks outlive
     * view recreation.
     */
    override val viewModel: NormalArtistViewModel by viewModels()

    /**
     * Nulled in onDestroyView, so every use goes through safe calls that do nothing once the view
     * is gone.
     */
    var adapter: TracksAdapter? = null

    override var menuId: Int = 0

    /**
     * Set in onAttach and cleared in onDestroy; play only navigates while it is set.
     */
    private var mCallback: OnMainActivityCallback? = null

    /**
     * Taken from the host activity, so playback state is shared with the rest of the app rather
     * than owned here.
     */
    private var playerViewModel: SongPlayerViewModel? = null

    companion object {
        val TAG: String = NormalArtistFragment::class.java.name
        val FRAGMENT_NAME: String = NormalArtistFragment::class.java.simpleName
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without OnMainActivityCallback fails fast with ClassCastException instead of
        // silently losing navigation.
        if (context is OnMainActivityCallback) mCallback = context
        else throw ClassCastException("$context must implement OnMainActivityCallback!")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding?.run {
            normalArtistViewModel = viewModel
            adapter = TracksAdapter(this@NormalArtistFragment)
            // RecyclerView.Adapter throws if stable ids change after observers register, so the
            // flag is set only on the fresh adapter before it is attached.
            if (adapter?.hasObservers() == false) adapter?.setHasStableIds(true)
            normalArtistTrackListRecyclerView.adapter = adapter
            // The listener reports back through this fragment's onLoadMore, which asks the view
            // model for the next page.
            normalArtistTrackListRecyclerView.addOnScrollListener(
                OnLoadMoreScrollListener(
                    this@NormalArtistFragment
                )
            )

            detailNormalBackImageView.setSafeOnClickListener {
                activity?.onBackPressed()
            }
        }


        arguments?.let {
            // The SmartArtist is stored under its class name; without that key neither the header
            // nor the first fetch happens.
            if (it.containsKey(SmartArtist::class.java.name)) {
                val artist = it.getParcelable<SmartArtist?>(SmartArtist::class.java.name)
                artist?.let { viewModel.setArtistData(it) }
                // The fetch is skipped when relatedTracks already has a value, so a recreated view
                // does not append the first page a second time to the view model's accumulated
                // list.
                artist?.url?.let { url ->
                    if (viewModel.relatedTracks.value == null) viewModel.getArtistTracks(url)
                }

                initializeData(artist?.name, artist?.avatar)
            }
        }

        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // the adapter is nulled.
        viewModel.relatedTracks.observe(viewLifecycleOwner, Observer {
            adapter?.trackList = it
        })

        // This is an unchecked cast, so any other host activity throws ClassCastException here.
        val baseSongActivity = activity as BaseSongPlayerActivity
        playerViewModel = baseSongActivity.songPlayerViewModel

        playerViewModel?.let {
            // With no current song nothing is updated; otherwise that song's row is told whether
            // the player is visible.
            it.isVisibleData.observe(viewLifecycleOwner, Observer { isVisible ->
                it.getSong()?.let { song -> adapter?.updateSongStatus(song, isVisible) }
            })

            it.songPlayingInfo.observe(viewLifecycleOwner, Observer { info ->
                it.getSong()?.let { song -> adapter?.updateSongPlayingStatus(song, info.isPlaying) }
            })
        }
    }

    override fun addOrRemoveBookmark(track: Track) {
    }

    override fun onErrorHappened(apiError: ErrorModel) {
    }

    override fun onNoNetworkConnection() {
    }

    private fun initializeData(title: String?, image: String?) {
        binding?.detailNormalArtistNameTextView?.text = title ?: ""
        binding?.apply {
            detailNormalArtistImageView?.loadImage(image)
        }
    }

    override fun onLoadMore(view: View) {
        viewModel.getMoreTracks()
    }

    /**
     * Playing a track opens the player page through the host instead of starting playback here.
     */
    override fun play(track: Track) {
        if (mCallback != null) mCallback?.gotoNormalPlayerPage(track)
    }

    /**
     * When the tapped track's id equals the current song's songId, playback is toggled. For
     * example, with song 5 playing, tapping track 5 pauses it, while tapping track 7 starts 7 with
     * the whole list as its queue.
     */
    override fun toggle(track: Track, trackList: List<Track>) {
        val song = playerViewModel?.getSong()
        if (song != null && song.songId == track.id) {
            playerViewModel?.toggle()
        } else playerViewModel?.playSongWithList(trackList, track)
    }

    /**
     * The adapter reference is dropped before the view goes, so it is not kept past the view it
     * was attached to.
     */
    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        mCallback = null
        super.onDestroy()
    }
}
