/*
 * Builds a share image and intent on the IO dispatcher, then on Main wraps them in a chooser,
 * pauses playback and starts the chooser from the fragment.
 */
package galbezo.ir.app.journey.presentation.player.music

import android.content.Context
import android.content.Intent
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.util.createShareDrawable
import galbezo.ir.app.journey.util.createShareImageIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ShareDrawableTask(
  ctx: Context,
  title: String,
  fragment: MusicPlayerDialogFragment,
) {
  withContext(Dispatchers.IO) {
    val shareFile = ctx.createShareDrawable()
    val shareImageIntent = shareFile.createShareImageIntent(
        ctx,

        title,
        fragment.mSong?.subtitle ?: "",
        fragment.mSong?.artist ?: "",
      )
    // The UI work switches back to Main, which is where the fragment calls run.
    withContext(Dispatchers.Main) {
      val chooser = Intent.createChooser(
          shareImageIntent,
          fragment.getString(R.string.menu_title_share)
        )
      if (chooser != null) {
        // pause media player
        fragment.playerViewModel.pause()
        fragment.startActivity(chooser)
      }
    }
  }
}
