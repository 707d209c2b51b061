/*
 * Exposes the one navigation action from the select-playlist bottom sheet to the new-playlist
 * screen as argument-free NavDirections built from its action id.
 */
package galbezo.ir.app.journey.presentation.archive.playlist.selectplaylist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import galbezo.ir.app.journey.R

public class SelectPlaylistBottomSheetFragmentDirections private constructor() {
  public companion object {
    public fun actionSelectPlaylistToNewPlaylist(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectPlaylist_to_newPlaylist)
  }
}
