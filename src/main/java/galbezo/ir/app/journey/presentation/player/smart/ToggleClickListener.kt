/*
 * Handles the play/pause button. It toggles the player when it already holds the fragment's song,
 * and otherwise starts that song within the fragment's list.
 */
package galbezo.ir.app.journey.presentation.player.smart

import android.view.View

import galbezo.ir.app.journey.databinding.FragmentSmartPlayerBinding

import com.android.player.SongPlayerViewModel

class ToggleClickListener(
    private val songPlayerModel: SongPlayerViewModel,
    private val binding: FragmentSmartPlayerBinding,
    private val fragment: SmartPlayerDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (songPlayerModel.getSong()?.songId == fragment.mSong?.songId) {
            fragment.playerViewModel?.toggle()
        } else {
            fragment.mSong?.let {
                // A null song list falls back to a list holding just this song.
                fragment.playerViewModel?.playSongWithList(fragment.mSongList ?: listOf(it), it)
            }
        }
    }
}
