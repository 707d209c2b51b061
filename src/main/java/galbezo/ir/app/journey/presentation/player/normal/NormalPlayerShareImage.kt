/*
 * Builds a share image and intent for the fragment's current track, then switches to the main
 * dispatcher to open a system chooser, pausing playback just before the chooser starts.
 */
package galbezo.ir.app.journey.presentation.player.normal

import android.content.Context
import android.content.Intent
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.util.createShareDrawable
import galbezo.ir.app.journey.util.createShareImageIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun shareNormalPlayerImage(
    ctx: Context,
    downloadLink: String,
    playerFragment: NormalPlayerDialogFragment
) {
    val shareFile = ctx.createShareDrawable()
    // A missing track, subtitle or artist is passed as an empty string.
    val shareIntent =
        shareFile.createShareImageIntent(
            ctx,
            downloadLink,
            playerFragment.mTrack?.subtitle ?: "",
            playerFragment.mTrack?.artist ?: ""
        )
    // The chooser is started through the fragment, so this step runs on the main dispatcher.
    withContext(Dispatchers.Main) {

        Intent.createChooser(
            shareIntent,
            playerFragment.getString(R.string.menu_title_share)
        )?.let {
            playerFragment.playerViewModel.pause()
            playerFragment.startActivity(it)
        }
    }
}
