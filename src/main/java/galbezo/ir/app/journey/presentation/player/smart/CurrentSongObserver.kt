/*
 * Reacts to the player's current song by handing it to the fragment and starting the song-detail
 * and default cut-list loads. Only songs whose songType is 1 are taken. A repeat of the same
 * songId is skipped.
 */
package galbezo.ir.app.journey.presentation.player.smart

import androidx.lifecycle.Observer

import galbezo.ir.app.journey.databinding.FragmentSmartPlayerBinding
import galbezo.ir.app.journey.domain.model.Song

import com.android.player.domain.model.ASong

class CurrentSongObserver(
    private val binding: FragmentSmartPlayerBinding,
    private val fragment: SmartPlayerDialogFragment
) : Observer<ASong?> {
    override fun onChanged(it: ASong?) {
        it?.let {
            if (it.songType == 1) {
                // shouldFetchData lets the same songId load again; otherwise a re-emitted song
                // changes nothing.
                if (it.songId != fragment.currentSong?.songId || fragment.shouldFetchData) {
                    fragment.mSong = (it as Song)
                    fragment.currentSong = it
                    fragment.loadInitialData(it.subtitle, it.artist, it.clipArt)
                    fragment.viewModel.loadSongDetails(it.songId)
                    fragment.viewModel.loadDefaultCutList(it.id)
                }
            }
        }
    }
}
