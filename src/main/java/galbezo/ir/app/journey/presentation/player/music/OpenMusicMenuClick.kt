/*
 * A click callback that navigates from the music player to the music menu, passing the fragment's
 * current song, the lyrics given at construction and the fragment's report detail.
 */
package galbezo.ir.app.journey.presentation.player.music

import android.view.View
import androidx.navigation.fragment.findNavController
import galbezo.ir.app.journey.domain.model.SongLyrics
import galbezo.ir.app.journey.util.safeNavigate

@Suppress("UnknownNullness")
internal class OpenMusicMenuClick(
  private val fragment: MusicPlayerDialogFragment,
  private val lyrics: SongLyrics?,
) : (@ParameterName(name = "it") View) -> Unit {
  override fun invoke(it: View) {
    // With no current song, the click is ignored and no navigation happens.
    val song = fragment.mSong ?: return
    fragment.findNavController().safeNavigate(
        MusicPlayerDialogFragmentDirections.actionMusicPlayerToMusicMenu(
          song,
          lyrics,
          fragment.mReportDetail,
        ),
      )
  }
}
