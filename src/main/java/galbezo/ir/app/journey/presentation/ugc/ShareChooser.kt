package galbezo.ir.app.journey.presentation.ugc

import android.content.Intent

import galbezo.ir.app.journey.R

/**
 * Launches the system share chooser for the prepared share [Intent], pausing playback first.
 */
internal fun UGCFragment.startUGCShareChooser(shareIntent: Intent) {
    Intent.createChooser(shareIntent, getString(R.string.menu_title_share))
        ?.let { chooser ->
            playerViewModel.pause()
            // Playback is paused first so audio stops before the chooser appears.
            startActivity(chooser)
        }
}
