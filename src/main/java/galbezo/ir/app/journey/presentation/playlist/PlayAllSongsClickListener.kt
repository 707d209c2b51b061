/*
 * Plays the allowed songs as a queue, starting from the first one. With an empty list the click
 * does nothing.
 */
package galbezo.ir.app.journey.presentation.playlist

import android.view.View
import galbezo.ir.app.journey.domain.model.Song

class PlayAllSongsClickListener(
    private val allowedList: List<Song>,
    private val fragment: PlaylistDetailFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (allowedList.isNotEmpty()) fragment.playerViewModel.playSongWithList(allowedList, allowedList[0])
    }
}
