/*
 * Handles a newly loaded song. It stores the song on the fragment, stops shared playback if a
 * different song is playing, requests the play link and logs the play event.
 */
package galbezo.ir.app.journey.presentation.player.smart

import androidx.lifecycle.Observer

import galbezo.ir.app.journey.databinding.FragmentSmartPlayerBinding
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.util.setSafeOnClickListener

class SmartSongObserver(private val binding: FragmentSmartPlayerBinding,
                        private val fragment: SmartPlayerDialogFragment) : Observer<Song> {

    override fun onChanged(song: Song) {
        fragment.mSong = song
        // Playback stops when the player has no song or a different songId, so the same song keeps
        // playing uninterrupted.
        if (fragment.playerViewModel?.getSong() == null || fragment.playerViewModel?.getSong()?.songId != song.songId) {
            fragment.playerViewModel?.stopPlayingSong()
        }
        fragment.viewModel.getPlayLink(song.songId)
        fragment.eventsTracker.onPlaySmartSong(SmartPlayerDialogFragment.FRAGMENT_NAME, song)
        binding.tvDemo.setSafeOnClickListener {
            fragment.showDemoTooltip()
        }
    }
}
