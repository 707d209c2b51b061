/*
 * Shares a playlist in three steps. It writes a share image, wraps it in a share intent with the
 * playlist id and name, and then starts a chooser from the fragment.
 */
package galbezo.ir.app.journey.presentation.playlist

import android.content.Context
import android.content.Intent
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.util.createPlaylistShareIntent
import galbezo.ir.app.journey.util.createShareDrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Builds the share image off the main thread, then opens the chooser on the main thread.
suspend fun PlaylistDetailFragment.shareDownloadedPlaylist(context: Context, playlistId: String) {
    withContext(Dispatchers.IO) {
        val imagePath = context.createShareDrawable()
        // A playlist that has not loaded is shared with an empty name.
        val playlistName = mPlaylist?.name ?: ""
        val shareIntent: Intent = imagePath.createPlaylistShareIntent(context, playlistId, playlistName)
        withContext(Dispatchers.Main) {
            val chooser = Intent.createChooser(shareIntent, getString(R.string.menu_title_share))
            chooser?.let {
                // Playback is paused before the app leaves for the share chooser.
                playerViewModel.pause()
                startActivity(it)
            }
        }
    }
}
