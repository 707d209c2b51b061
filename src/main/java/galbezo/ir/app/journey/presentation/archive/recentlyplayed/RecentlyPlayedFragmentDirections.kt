/*
 * Builds the navigation action from the recently played screen to the recent songs screen. The
 * song array goes into a Bundle under the "songList" key. The private constructor means callers
 * must use the companion factory.
 */
package galbezo.ir.app.journey.presentation.archive.recentlyplayed

import android.os.Bundle

import androidx.navigation.NavDirections

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.domain.model.Song

class RecentlyPlayedFragmentDirections private constructor() {
  private data class ActionRecentlyPlayedToRecentlySongs(
    val songList: Array<Song>
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_recentlyPlayed_to_recentlySongs

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Putting the array with putParcelableArray requires Song to be Parcelable.
        result.putParcelableArray("songList", this.songList)
        return result
      }
  }

  companion object {
    fun actionRecentlyPlayedToRecentlySongs(songList: Array<Song>): NavDirections =
            ActionRecentlyPlayedToRecentlySongs(songList)
  }
}
